// Stand-in: the shrunken name of kotlin.jvm.functions.Function2 (served kotlin-stdlib).
package l7;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
