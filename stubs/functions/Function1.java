// Stand-in: a renamed package's kotlin.jvm.functions.Function1 (served kotlin-stdlib), seen as a stdlib.Function.
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, stdlib.Function<R> {
}
