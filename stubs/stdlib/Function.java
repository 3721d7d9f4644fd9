// Stand-in: a renamed package's kotlin.Function (served kotlin-stdlib).
package stdlib;

public interface Function<R> extends kotlin.Function<R> {
}
