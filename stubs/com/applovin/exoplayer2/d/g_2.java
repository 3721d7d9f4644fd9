// Stand-in for the ad SDK's player event listener (g_2) and its dispatcher (a_2), both shrunken
// names: the dispatcher hands itself to one listener.
package com.applovin.exoplayer2.d;

public interface g_2 {
    void onEvent(a_2 dispatcher);

    final class a_2 {
        public static void d(a_2 dispatcher, g_2 listener) {
            listener.onEvent(dispatcher);
        }
    }
}
