// Stand-in for the video library's image sequence encoder (jcodec's SequenceEncoder): turns bitmaps
// into RGB pictures, converts them to the encoder's colour and writes one frame each at fps.
package video.api;

import android.graphics.Bitmap;

import java.io.IOException;

import org.jcodec.common.model.Rational;

import video.model.ColorSpace;
import video.model.Picture;
import video.model.PicturePool;
import video.scale.ColorTransform;

public final class SequenceEncoder {
    public Rational fps;
    public EncoderSink sink;
    public ColorTransform transform;
    public PicturePool picturePool;
    private long timestamp;
    private long frameNo;

    public void encodeImage(Bitmap bitmap) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Picture rgb = this.picturePool.getPicture(width, height, ColorSpace.RGB);
        byte[] data = rgb.planes[0];
        for (int i = 0; i < pixels.length; i++) {
            // Samples are signed: 0..255 is stored as -128..127.
            data[3 * i] = (byte) (((pixels[i] >> 16) & 0xff) - 128);
            data[3 * i + 1] = (byte) (((pixels[i] >> 8) & 0xff) - 128);
            data[3 * i + 2] = (byte) ((pixels[i] & 0xff) - 128);
        }
        Picture picture = rgb;
        if (this.transform != null) {
            picture = this.picturePool.getPicture(width, height, this.sink.getInputColor());
            this.transform.transform(rgb, picture);
            this.picturePool.putBack(rgb);
        }
        this.sink.writeFrame(picture, this.timestamp, this.fps, this.frameNo);
        this.picturePool.putBack(picture);
        this.timestamp += this.fps.den;
        this.frameNo++;
    }
}
