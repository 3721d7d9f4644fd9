/*
 * Coroutine body that publishes one StateEvent to a BaseViewModel's state. setState launches it.
 * create copies the captured viewModel, type, payload and extra into a fresh instance bound to the
 * given completion, and invoke runs that instance's invokeSuspend with Unit. The body sets the
 * value once and never suspends.
 */
package app.ui.base;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.landeza.gifconverter.ui.common.BaseViewModel$setState$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")

public final class SetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Object payload;

    public final Object extra;

    public final int type;

    public final BaseViewModel viewModel;

    /**
     * @param viewModel BaseViewModel
     * @param type Int
     * @param payload Object
     * @param extra Any? (null)
     */
    public SetStateCoroutine(BaseViewModel viewModel, int type, Object payload, Object
    extra, Continuation<? super SetStateCoroutine> completion) {
        // Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }

    @Override

    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new SetStateCoroutine(this.viewModel, this.type, this.payload, this
        .extra, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each invocation, so captured fields are never shared between
        // runs.
        return ((SetStateCoroutine) (Object) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is set.
        ResultKt.throwOnFailure(obj);
        // StateEvent takes the payload before the type, unlike this class's constructor.
        this.viewModel.state.setValue(new StateEvent(this.payload, this.type, this.extra));
        return Unit.INSTANCE;
    }
}
