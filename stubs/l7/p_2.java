// Stand-in: a second shrunken name of kotlin.jvm.functions.Function2 (served kotlin-stdlib), as the coroutine jobs (SuspendLambda, a Function<Object>) implement it.
package l7;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
