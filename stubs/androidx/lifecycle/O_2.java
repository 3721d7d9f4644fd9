// Stand-in: the shrunken name of androidx.lifecycle.ViewModel (served lifecycle-viewmodel).
package androidx.lifecycle;

public abstract class O_2 extends ViewModel {
}
