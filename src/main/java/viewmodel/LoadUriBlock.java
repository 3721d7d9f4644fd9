/*
 * Loads a GIF in two steps. invokeSuspend switches to the IO dispatcher, where decode reads the
 * whole stream into memory, parses the header with GifHeaderParser and pulls every frame through
 * StandardGifDecoder. On resumption, the finished GifSource is posted to gifSource, and label
 * records that the switch has already happened.
 */
package viewmodel;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.landeza.gifconverter.GCApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import gif.GifSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Decodes the GIF at uri on a worker thread and posts it to gifSource. A file that is not a
 * readable GIF gives a source with no frames.
 */
public final class LoadUriBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConverterViewModel viewModel;
    public final Uri uri;
    /**
     * Holds 0 on the first call and 1 once withContext has been entered, so a resumed call only
     * checks the result.
     */
    public int label;

    public LoadUriBlock(ConverterViewModel viewModel, Uri uri, Continuation<? super LoadUriBlock> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new LoadUriBlock(this.viewModel, this.uri, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadUriBlock) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            final Uri gifUri = this.uri;
            obj = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, continuation) -> decode(gifUri), this);
            // On suspension the marker is returned, and the coroutine later re-enters with label 1
            // and the decoded source in obj.
            if (obj == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // Reached both directly and after resumption, so the post happens exactly once per load.
        this.viewModel.gifSource.postValue((GifSource) obj);
        return Unit.INSTANCE;
    }

    public static GifSource decode(Uri uri) {
        ArrayList<Bitmap> frames = new ArrayList<>();
        int[] delays = new int[0];
        int width = 0;
        int height = 0;
        // The whole file is buffered in memory, 8 KB at a time, because the parser and the decoder
        // both work on a byte array.
        try (InputStream input = GCApp.AppContextHolder.getContext().getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            byte[] data = output.toByteArray();
            GifHeader header = new GifHeaderParser().setData(data).parseHeader();
            // A header that fails to parse leaves no frames and a size of 0 by 0.
            if (header.getStatus() == GifDecoder.STATUS_OK) {
                StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()), header, ByteBuffer.wrap(data));
                // Sized from the header's frame count, so any frame that never decodes leaves its
                // slot at 0.
                delays = new int[decoder.getFrameCount()];
                for (int index = 0; index < delays.length; index++) {
                    // advance moves to the next frame before each read, which starts the decoder
                    // at frame 0.
                    decoder.advance();
                    Bitmap frame = decoder.getNextFrame();
                    if (frame == null) {
                        // A null frame ends the loop early: with 3 frames of 100, 100 and 200 ms
                        // and the third failing, the source gets 2 frames and a duration of 200.
                        break;
                    }
                    // The decoder may reuse its bitmaps, so each frame is kept as a copy.
                    frames.add(frame.copy(Bitmap.Config.ARGB_8888, false));
                    delays[index] = decoder.getDelay(index);
                }
                width = header.getWidth();
                height = header.getHeight();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure drops the frames read so far. delays may keep entries, but GifSource
            // sums only as many as there are frames, so the duration is 0.
            frames.clear();
        }
        return new GifSource(width, height, frames, delays);
    }
}
