/*
 * A Runnable whose behaviour is chosen by kind: 0 uploads a bitmap into a FrameRenderer's texture,
 * 1 passes an event to the key of a Map.Entry, and any other value hands owner and data to
 * g_2.a_2.d.
 */
package app.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.applovin.exoplayer2.d.g_2;

import java.util.Map;

public final class TextureUploadTask implements Runnable {
    public final Object owner;
    public final Object data;
    public final int kind;

    public final void run() {
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) data;
                bitmap.getWidth();
                FrameRenderer renderer = (FrameRenderer) owner;
                bitmap.getHeight();
                // Runs on the GL thread from drawFrame and binds the texture generated in
                // initProgram before the upload.
                GLES20.glBindTexture(0xDE1, renderer.textureIds[0]);
                GLUtils.texImage2D(0xDE1, 0, bitmap, 0);
                GLES20.glTexParameteri(0xDE1, 0x2800, 0x2601);
                GLES20.glTexParameteri(0xDE1, 0x2801, 0x2601);
                GLES20.glTexParameteri(0xDE1, 0x2802, 0x812F);
                GLES20.glTexParameteri(0xDE1, 0x2803, 0x812F);
                // The bitmap is recycled right after the upload, so whoever queued it must not use
                // it again.
                bitmap.recycle();
                break;
            }
            case 1: {
                Object obj = ((Map.Entry) owner).getKey();

                Object obj2 = data;
                ((events.EventHandler)obj).handle((events.Event)obj2);
                break;
            }
            default: {
                g_2.a_2.d(((g_2.a_2) owner), (g_2) data);
                break;
            }
        }
    }

    public TextureUploadTask(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }
}
