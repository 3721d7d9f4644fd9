package app.ui.base;

import Y6.s_2;

import e7.h_2;

import kotlinx.coroutines.CoroutineScope;

import l7.p_2;

/**
 * Posts one StateEvent built from the captured fields to the view model's state.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.landeza.gifconverter.ui.common.BaseViewModel$setState$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")

public final class SetStateCoroutine extends h_2 implements p_2 {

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
    extra, c7.d_2<? super SetStateCoroutine> completion) {
        super(2, (c7.d_2) completion);
        this.viewModel = viewModel;
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }

    @Override

    public final c7.d_2<s_2> create(Object obj, c7.d_2<?> completion) {
        // create copies the captured fields, so each run sends the same event.
        return (c7.d_2<s_2>) (c7.d_2) new SetStateCoroutine(this.viewModel, this.type, this.payload, this
        .extra, (c7.d_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance and runs it straight through.
        return ((SetStateCoroutine) (Object) create((CoroutineScope) obj,
                (c7.d_2) obj2)).invokeSuspend(s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Y6.g_2.b(obj);
        // StateEvent takes payload first and type second, unlike this constructor.
        this.viewModel.state.setValue(new StateEvent(this.payload, this.type, this.extra));
        return s_2.a;
    }
}
