// Stand-in: the shrunken name of kotlin.coroutines.jvm.internal.SuspendLambda (served kotlin-stdlib); the code's create takes and gives c7.d_2, the shrunken Continuation.
package e7;

import c7.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda implements d_2<Object> {
    public h_2(int arity, d_2 completion) {
        super(arity, completion);
    }

    public abstract d_2<?> create(Object value, d_2<?> completion);

    /**
     * kotlinx-coroutines starts a lambda through this served create; the completion it passes (the
     * launched coroutine) is handed on as a d_2.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        d_2<?> continuation = completion instanceof d_2 ? (d_2<?>) completion : new Completion(completion);
        return (Continuation<Unit>) create(value, continuation);
    }

    static final class Completion implements d_2<Object> {
        final Continuation<Object> delegate;

        Completion(Continuation<?> delegate) {
            this.delegate = (Continuation<Object>) delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
