// Stand-in: the shrunken name of kotlinx.coroutines.internal.MainDispatcherLoader (served kotlinx-coroutines-core); a is its dispatcher, Dispatchers.Main.
package kotlinx.coroutines.internal;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
    public static final MainCoroutineDispatcher a = MainDispatcherLoader.dispatcher;
}
