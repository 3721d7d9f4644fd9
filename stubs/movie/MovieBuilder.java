// Stand-in for the video library's image sequence encoder (renamed): turns bitmaps into RGB pictures,
// converts them to the encoder's colour and writes one frame each at the track's rate.
package movie;

import android.graphics.Bitmap;

import filters.ImageFilter;

import java.io.IOException;

import media.PictureFrame;
import media.TrackKind;

import org.jcodec.common.model.Rational;

import tables.SampleTable;

import track.TrackWriter;

public final class MovieBuilder {
    public Rational trackSource;
    public TrackWriter trackWriter;
    public ImageFilter filter;
    public SampleTable sampleTable;
    private long timestamp;
    private long frameNo;

    public void encodeImage(Bitmap bitmap) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        PictureFrame rgb = this.sampleTable.getPicture(width, height, TrackKind.INPUT);
        byte[] data = rgb.planes[0];
        for (int i = 0; i < pixels.length; i++) {
            // Samples are signed: 0..255 is stored as -128..127.
            data[3 * i] = (byte) (((pixels[i] >> 16) & 0xff) - 128);
            data[3 * i + 1] = (byte) (((pixels[i] >> 8) & 0xff) - 128);
            data[3 * i + 2] = (byte) ((pixels[i] & 0xff) - 128);
        }
        PictureFrame picture = rgb;
        if (this.filter != null) {
            picture = this.sampleTable.getPicture(width, height, this.trackWriter.getTrackKind());
            this.filter.apply(rgb, picture);
            this.sampleTable.putBack(rgb);
        }
        this.trackWriter.writeFrame(picture, this.timestamp, this.trackSource, this.frameNo);
        this.sampleTable.putBack(picture);
        this.timestamp += this.trackSource.den;
        this.frameNo++;
    }
}
