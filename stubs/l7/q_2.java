// Stand-in: the shrunken name of kotlin.jvm.functions.Function3 (served kotlin-stdlib), whose invoke the code writes b.
package l7;

import kotlin.jvm.functions.Function3;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R b(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return b(p1, p2, p3);
    }
}
