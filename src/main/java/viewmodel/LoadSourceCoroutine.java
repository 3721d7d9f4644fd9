/*
 * A suspend lambda that never suspends: a single invokeSuspend run wraps each of the source's
 * frames in a BitmapItem and posts the list to frames.
 */
package viewmodel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;

import app.item.BitmapItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import gif.GifSource;

import kotlin.jvm.functions.Function2;

/**
 * Posts the source's frames as the trim page's frame strip.
 */
public final class LoadSourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConverterViewModel viewModel;
    public final GifSource source;

    public LoadSourceCoroutine(ConverterViewModel viewModel, GifSource source, Continuation<? super LoadSourceCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new LoadSourceCoroutine(this.viewModel, this.source, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation works on a fresh copy built by create.
        return ((LoadSourceCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList<BitmapItem> items = new ArrayList<>();
        // The loop is bounded by frameCount, so a source with no frames posts an empty strip; the
        // bitmaps go to BitmapItem as they are.
        for (int index = 0; index < this.source.frameCount; index++) {
            items.add(new BitmapItem(this.source.frames.get(index)));
        }
        // postValue works from any thread and hands the value to the main thread; of several quick
        // posts, only the latest arrives.
        this.viewModel.frames.postValue(items);
        return Unit.INSTANCE;
    }
}
