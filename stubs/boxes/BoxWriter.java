// Stand-in for the video library's ftyp box (renamed): writes jcodec's FileTypeBox.
package boxes;

import java.nio.ByteBuffer;

import org.jcodec.containers.mp4.boxes.FileTypeBox;

public final class BoxWriter {
    public final FileTypeBox box;

    public BoxWriter(FileTypeBox box) {
        this.box = box;
    }

    public void write(ByteBuffer out) {
        this.box.write(out);
    }
}
