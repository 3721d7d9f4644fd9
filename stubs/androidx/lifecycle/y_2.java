// Stand-in: the shrunken name of androidx.lifecycle.MutableLiveData (served lifecycle-livedata-core); e is observe, i is removeObserver, k is setValue.
package androidx.lifecycle;

public class y_2<T> extends MutableLiveData<T> {
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void i(Observer<? super T> observer) {
        removeObserver(observer);
    }

    public void k(T value) {
        setValue(value);
    }
}
