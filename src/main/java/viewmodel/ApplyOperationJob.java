/*
 * Runs as a Kotlin suspend lambda. invoke makes a copy, and invokeSuspend picks the kept frames
 * from the loaded GifSource on the calling dispatcher, posts the first state, then suspends in
 * withContext on the IO dispatcher while encode drives VideoEncoder. label records whether the
 * setup has already run.
 */
package viewmodel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;

import app.ui.base.BaseViewModel;
import app.video.VideoEncoder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import gif.GifSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import model.FrameSource;

/**
 * Encodes the frames the operation keeps on a worker thread, posting state events: 0 before, 1
 * with each progress percent, then 2 with the outputs or 3 with the failure.
 */
public final class ApplyOperationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConverterViewModel viewModel;
    public final FrameSource frameSource;
    /**
     * Holds 0 until the IO step is entered and 1 afterwards, so a resumed call skips the setup and
     * only checks the result.
     */
    public int label;

    public ApplyOperationJob(ConverterViewModel viewModel, FrameSource frameSource, Continuation<? super ApplyOperationJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.frameSource = frameSource;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new ApplyOperationJob(this.viewModel, this.frameSource, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh copy, so the label of one run never leaks into another.
        return ((ApplyOperationJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            GifSource source = this.viewModel.gifSource.getValue();
            // Without a loaded GIF the job ends with no state event at all.
            if (source == null) {
                return Unit.INSTANCE;
            }
            final ConverterViewModel converterViewModel = this.viewModel;
            // A TrimRange of 2 to 4 keeps frames 2, 3 and 4 with their delays; an index past the
            // frames throws here, before state 0.
            final GifSource kept = source.keep(this.frameSource.getFrameIndices());
            BaseViewModel.setState(converterViewModel, 0, null, 2);
            // Set before the call, so the resumed invocation goes to the else branch.
            this.label = 1;
            obj = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, continuation) -> encode(converterViewModel, kept), this);
            if (obj == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    public static Object encode(final ConverterViewModel viewModel, GifSource kept) {
        try {
            VideoEncoder encoder = new VideoEncoder();
            // Progress events are posted from whatever thread the encoder reports on.
            encoder.progressListener = percent -> BaseViewModel.setState(viewModel, 1, percent, 0);
            encoder.setImageSource(kept);
            ArrayList outputs = encoder.encodeFrames();
            BaseViewModel.setState(viewModel, 2, outputs, 0);
        } catch (Throwable thrown) {
            // Catching every Throwable turns any encoder failure into state 3 instead of failing
            // the coroutine.
            thrown.printStackTrace();
            BaseViewModel.setState(viewModel, 3, thrown, 0);
        }
        return Unit.INSTANCE;
    }
}
