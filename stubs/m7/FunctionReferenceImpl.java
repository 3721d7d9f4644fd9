// Stand-in: the shrunken name of kotlin.jvm.internal.FunctionReferenceImpl (served kotlin-stdlib); d is its bound receiver.
package m7;

public abstract class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object d;

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.d = receiver;
    }
}
