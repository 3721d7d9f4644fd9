package viewmodel;

import java.util.ArrayList;

import Y6.s_2;

import app.ui.base.BaseViewModel;
import app.video.VideoEncoder;

import e7.h_2;

import gif.GifSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import l7.p_2;

import model.FrameSource;

/**
 * Encodes the frames the operation keeps on a worker thread, posting state events: 0 before, 1
 * with each progress percent, then 2 with the outputs or 3 with the failure.
 */
public final class ApplyOperationJob extends h_2 implements p_2 {
    public final ConverterViewModel viewModel;
    public final FrameSource frameSource;
    public int label;

    public ApplyOperationJob(ConverterViewModel viewModel, FrameSource frameSource, c7.d_2<? super ApplyOperationJob> completion) {
        super(2, (c7.d_2) completion);
        this.viewModel = viewModel;
        this.frameSource = frameSource;
    }

    @Override
    public final c7.d_2<s_2> create(Object obj, c7.d_2<?> completion) {
        return (c7.d_2<s_2>) (c7.d_2) new ApplyOperationJob(this.viewModel, this.frameSource, (c7.d_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyOperationJob) (Object) create(obj, (c7.d_2) obj2)).invokeSuspend(s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            Y6.g_2.b(obj);
            GifSource source = this.viewModel.gifSource.getValue();
            if (source == null) {
                return s_2.a;
            }
            final ConverterViewModel converterViewModel = this.viewModel;
            final GifSource kept = source.keep(this.frameSource.getFrameIndices());
            BaseViewModel.setState(converterViewModel, 0, null, 2);
            this.label = 1;
            obj = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, continuation) -> encode(converterViewModel, kept), this);
            if (obj == suspended) {
                return suspended;
            }
        } else {
            Y6.g_2.b(obj);
        }
        return s_2.a;
    }

    public static Object encode(final ConverterViewModel viewModel, GifSource kept) {
        try {
            VideoEncoder encoder = new VideoEncoder();
            encoder.progressListener = percent -> BaseViewModel.setState(viewModel, 1, percent, 0);
            encoder.setImageSource(kept);
            ArrayList outputs = encoder.encodeFrames();
            BaseViewModel.setState(viewModel, 2, outputs, 0);
        } catch (Throwable thrown) {
            thrown.printStackTrace();
            BaseViewModel.setState(viewModel, 3, thrown, 0);
        }
        return s_2.a;
    }
}
