// Stand-in: the shrunken name of androidx.lifecycle.ViewModelProvider (served lifecycle-viewmodel); a is get.
package androidx.lifecycle;

public class S_2 extends ViewModelProvider {
    public S_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
