package vision;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

/**
 * Stand-in for ML Kit's InputImage (served only from Google's Maven): an image as a bitmap (format -1) or as a byte
 * buffer in an ImageFormat (NV21 17, YV12 842094169, YUV_420_888 35).
 */
public class InputImageData {
    private final Bitmap bitmap;
    private final ByteBuffer byteBuffer;
    private final int format;

    public InputImageData(Bitmap bitmap, ByteBuffer byteBuffer, int format) {
        this.bitmap = bitmap;
        this.byteBuffer = byteBuffer;
        this.format = format;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    public int getFormat() {
        return format;
    }
}
