/*
 * Turns a string into a QR code bitmap with ZXing. The constructor keeps the text only when it is
 * non-empty and records that in hasContent. toBitmap returns null when there is no content.
 * Otherwise it asks MultiFormatWriter for an 800×800 BitMatrix and gives each set module
 * foregroundColor and every other module backgroundColor. It then copies that pixel array into an
 * ARGB_8888 bitmap. Any exception during encoding also returns null.
 */
package qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public final class QrBitmapEncoder {
    /**
     * -1 is 0xFFFFFFFF, opaque white. The foreground default -16777216 is 0xFF000000, opaque
     * black. Both fields and format can be changed before calling toBitmap.
     */
    public int backgroundColor = -1;
    public String content;
    public int foregroundColor = -16777216;
    public BarcodeFormat format = BarcodeFormat.QR_CODE;
    public boolean hasContent = false;

    public QrBitmapEncoder(String data) {
        this.content = null;
        // A null or empty argument leaves content null, so hasContent ends up false.
        if (data != null && data.length() > 0) {
            this.content = data;
        }
        String str = this.content;
        boolean present = false;
        if (str != null && str.length() > 0) {
            present = true;
        }
        this.hasContent = present;
    }

    public final Bitmap toBitmap() {
        if (!this.hasContent) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> map = null;
            String str = this.content;
            int length = str.length();
            int index = 0;
            // UTF-8 is only requested when the content has characters beyond Latin-1
            while (true) {
                // Reaching the end means no character is above 255, and a null str here means no
                // hint map. For example, "café" has é at 233 and gets no hint, while "€" at 8364
                // gets UTF-8.
                if (index >= length) {
                    str = null;
                    break;
                } else if (str.charAt(index) > 255) {
                    str = "UTF-8";
                    break;
                } else {
                    index++;
                }
            }
            if (str != null) {
                map = new EnumMap<>(EncodeHintType.class);
                map.put(EncodeHintType.CHARACTER_SET, str);
            }
            // map stays null when no character set is needed. 800 is the size requested from the
            // writer, and the bitmap takes the matrix's actual width and height.
            BitMatrix encode = new MultiFormatWriter().encode(this.content, this.format, 800, 800, map);
            int width = encode.getWidth();
            int height = encode.getHeight();
            // An 800×800 matrix needs 640,000 ints.
            int[] pixels = new int[(width * height)];
            for (int y = 0; y < height; y++) {
                // The array is filled row by row, so pixel (x, y) sits at y * width + x. This
                // matches setPixels with a stride of width.
                int rowOffset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[rowOffset + x] = encode.get(x, y) ? this.foregroundColor : this.backgroundColor;
                }
            }
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            createBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return createBitmap;
        } catch (Exception unused) {
            return null;
        }
    }
}
