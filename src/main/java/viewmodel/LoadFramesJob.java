package viewmodel;

import java.util.ArrayList;

import Y6.s_2;

import app.frames.FrameItem;

import e7.h_2;

import gif.GifSource;

import l7.p_2;

/**
 * Posts the source's frames as the picker sheet's items, none selected.
 */
public final class LoadFramesJob extends h_2 implements p_2 {
    public final ConverterViewModel viewModel;
    public final GifSource source;

    public LoadFramesJob(ConverterViewModel viewModel, GifSource source, c7.d_2<? super LoadFramesJob> completion) {
        super(2, (c7.d_2) completion);
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public final c7.d_2<s_2> create(Object obj, c7.d_2<?> completion) {
        return (c7.d_2<s_2>) (c7.d_2) new LoadFramesJob(this.viewModel, this.source, (c7.d_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFramesJob) (Object) create(obj, (c7.d_2) obj2)).invokeSuspend(s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y6.g_2.b(obj);
        ArrayList<FrameItem> items = new ArrayList<>();
        for (int index = 0; index < this.source.frameCount; index++) {
            items.add(new FrameItem(this.source.frames.get(index)));
        }
        this.viewModel.loadedFrames.postValue(items);
        return s_2.a;
    }
}
