// Stand-in: the shrunken name of kotlinx.coroutines.Dispatchers (served kotlinx-coroutines-core); a is Default.
package kotlinx.coroutines;

import kotlinx.coroutines.scheduling.c_2;

public final class M_2 {
    public static final c_2 a = new c_2();
}
