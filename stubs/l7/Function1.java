// Stand-in: the shrunken name of kotlin.jvm.functions.Function1 (served kotlin-stdlib).
package l7;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
