// Stand-in: the shrunken name of kotlin.jvm.functions.Function0 (served kotlin-stdlib).
package l7;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
