package viewmodel;

import java.util.ArrayList;

import Y6.s_2;

import app.item.BitmapItem;

import e7.h_2;

import gif.GifSource;

import l7.p_2;

/**
 * Posts the source's frames as the trim page's frame strip.
 */
public final class LoadSourceCoroutine extends h_2 implements p_2 {
    public final ConverterViewModel viewModel;
    public final GifSource source;

    public LoadSourceCoroutine(ConverterViewModel viewModel, GifSource source, c7.d_2<? super LoadSourceCoroutine> completion) {
        super(2, (c7.d_2) completion);
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public final c7.d_2<s_2> create(Object obj, c7.d_2<?> completion) {
        return (c7.d_2<s_2>) (c7.d_2) new LoadSourceCoroutine(this.viewModel, this.source, (c7.d_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSourceCoroutine) (Object) create(obj, (c7.d_2) obj2)).invokeSuspend(s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y6.g_2.b(obj);
        ArrayList<BitmapItem> items = new ArrayList<>();
        for (int index = 0; index < this.source.frameCount; index++) {
            items.add(new BitmapItem(this.source.frames.get(index)));
        }
        this.viewModel.frames.postValue(items);
        return s_2.a;
    }
}
