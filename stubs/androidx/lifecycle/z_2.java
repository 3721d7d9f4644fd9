// Stand-in: the shrunken name of androidx.lifecycle.Observer (served lifecycle-livedata-core), whose onChanged the code writes a.
package androidx.lifecycle;

public interface z_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
