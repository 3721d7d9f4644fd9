/*
 * Callback that takes two values of independent types and returns nothing.
 */
package util;

public interface Consumer2<T, U> {
    void accept(T t, U u);
}
