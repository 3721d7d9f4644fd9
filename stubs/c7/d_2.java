// Stand-in: the shrunken name of kotlin.coroutines.Continuation (served kotlin-stdlib).
package c7;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
