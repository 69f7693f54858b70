// Stand-in for AwesomeQR (not served by the registry).
// GifPipeline: GIF background mode: init() decodes the input GIF (Glide's gif decoder),
// nextFrame() hands out its frames (cropped to cropRect), the caller renders each and adds it to
// frames, and doPostRenderWorks() writes frames as an animated GIF (fixed 252-colour palette,
// original frame delays) to outputFile. errorMessage says what went wrong.
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class GifPipeline {
    public RectF cropRect;
    public File outputFile;
    public final LinkedList<Bitmap> frames = new LinkedList<>();
    public String errorMessage;

    private StandardGifDecoder decoder;
    private int frameIndex;
    private final List<Integer> delays = new ArrayList<>();

    public GifPipeline() {
    }

    public boolean init(File file) {
        try {
            byte[] data = Files.readAllBytes(file.toPath());
            GifHeader header = new GifHeaderParser().setData(data).parseHeader();
            if (header.getStatus() != GifDecoder.STATUS_OK || header.getNumFrames() <= 0) {
                errorMessage = "Not a readable GIF: " + file;
                return false;
            }
            decoder = new StandardGifDecoder(new SimpleBitmapProvider());
            decoder.setData(header, ByteBuffer.wrap(data));
            frameIndex = 0;
            return true;
        } catch (IOException | RuntimeException e) {
            errorMessage = e.toString();
            return false;
        }
    }

    /** The next decoded frame (cropped to cropRect), or null after the last one or on error. */
    public Bitmap nextFrame() {
        if (decoder == null || frameIndex >= decoder.getFrameCount()) {
            return null;
        }
        try {
            decoder.advance();
            delays.add(decoder.getNextDelay());
            Bitmap frame = decoder.getNextFrame();
            frameIndex++;
            if (frame == null) {
                errorMessage = "Cannot decode frame " + frameIndex;
                return null;
            }
            Bitmap copy = frame.copy(Bitmap.Config.ARGB_8888, true);
            if (cropRect != null) {
                Rect r = new Rect();
                cropRect.round(r);
                r.intersect(0, 0, copy.getWidth(), copy.getHeight());
                if (r.width() > 0 && r.height() > 0) {
                    copy = Bitmap.createBitmap(copy, r.left, r.top, r.width(), r.height());
                }
            }
            return copy;
        } catch (RuntimeException e) {
            errorMessage = e.toString();
            return null;
        }
    }

    /** Writes the rendered frames to outputFile as an animated GIF. */
    public boolean doPostRenderWorks() {
        if (outputFile == null) {
            errorMessage = "Output file has not been set";
            return false;
        }
        if (frames.isEmpty()) {
            errorMessage = "No frames were rendered";
            return false;
        }
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(outputFile))) {
            int width = frames.getFirst().getWidth();
            int height = frames.getFirst().getHeight();
            writeHeader(out, width, height);
            int i = 0;
            for (Bitmap frame : frames) {
                int delay = i < delays.size() ? delays.get(i) : 100;
                writeFrame(out, frame, width, height, delay);
                i++;
            }
            out.write(0x3B);
            return true;
        } catch (IOException | RuntimeException e) {
            errorMessage = e.toString();
            return false;
        } finally {
            for (Bitmap frame : frames) {
                frame.recycle();
            }
            frames.clear();
        }
    }

    // ---- GIF writing -----------------------------------------------------------------------

    private static final int[] G_LEVELS = {0, 42, 85, 127, 170, 212, 255};

    private static void writeShort(OutputStream out, int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }

    private static void writeHeader(OutputStream out, int width, int height) throws IOException {
        out.write("GIF89a".getBytes("US-ASCII"));
        writeShort(out, width);
        writeShort(out, height);
        out.write(0xF7); // global colour table, 8 bits, 256 entries
        out.write(0);
        out.write(0);
        for (int i = 0; i < 256; i++) {
            if (i < 252) {
                int r = i / 42;
                int g = (i / 6) % 7;
                int b = i % 6;
                out.write(r * 51);
                out.write(G_LEVELS[g]);
                out.write(b * 51);
            } else {
                out.write(0);
                out.write(0);
                out.write(0);
            }
        }
        out.write(new byte[] {0x21, (byte) 0xFF, 0x0B});
        out.write("NETSCAPE2.0".getBytes("US-ASCII"));
        out.write(new byte[] {0x03, 0x01, 0x00, 0x00, 0x00}); // loop forever
    }

    private static void writeFrame(OutputStream out, Bitmap frame, int width, int height, int delayMs)
            throws IOException {
        Bitmap scaled = frame.getWidth() == width && frame.getHeight() == height
                ? frame : Bitmap.createScaledBitmap(frame, width, height, true);
        int[] argb = new int[width * height];
        scaled.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] indexed = new byte[argb.length];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            int r = (((c >> 16) & 0xFF) * 5 + 127) / 255;
            int g = (((c >> 8) & 0xFF) * 6 + 127) / 255;
            int b = ((c & 0xFF) * 5 + 127) / 255;
            indexed[i] = (byte) (r * 42 + g * 6 + b);
        }
        out.write(new byte[] {0x21, (byte) 0xF9, 0x04, 0x00});
        writeShort(out, Math.max(2, delayMs / 10));
        out.write(0);
        out.write(0);
        out.write(0x2C);
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, width);
        writeShort(out, height);
        out.write(0);
        lzw(indexed, out);
    }

    /** LZW-compresses 8-bit indices into GIF image data sub-blocks. */
    private static void lzw(byte[] pixels, OutputStream out) throws IOException {
        out.write(8);
        BitSink sink = new BitSink(out);
        HashMap<Integer, Integer> table = new HashMap<>();
        int codeSize = 9;
        int next = 258;
        sink.write(256, codeSize);
        int prefix = pixels[0] & 0xFF;
        for (int i = 1; i < pixels.length; i++) {
            int k = pixels[i] & 0xFF;
            int key = (prefix << 8) | k;
            Integer code = table.get(key);
            if (code != null) {
                prefix = code;
                continue;
            }
            sink.write(prefix, codeSize);
            if (next > (1 << codeSize) - 1 && codeSize < 12) {
                codeSize++;
            }
            if (next < 4096) {
                table.put(key, next++);
            } else {
                sink.write(256, codeSize);
                table.clear();
                next = 258;
                codeSize = 9;
            }
            prefix = k;
        }
        sink.write(prefix, codeSize);
        if (next > (1 << codeSize) - 1 && codeSize < 12) {
            codeSize++;
        }
        sink.write(257, codeSize);
        sink.finish();
        out.write(0);
    }

    private static final class BitSink {
        private final OutputStream out;
        private final byte[] block = new byte[255];
        private int blockLength;
        private int acc;
        private int bits;

        BitSink(OutputStream out) {
            this.out = out;
        }

        void write(int code, int size) throws IOException {
            acc |= code << bits;
            bits += size;
            while (bits >= 8) {
                put(acc & 0xFF);
                acc >>>= 8;
                bits -= 8;
            }
        }

        private void put(int b) throws IOException {
            block[blockLength++] = (byte) b;
            if (blockLength == 255) {
                flushBlock();
            }
        }

        private void flushBlock() throws IOException {
            if (blockLength > 0) {
                out.write(blockLength);
                out.write(block, 0, blockLength);
                blockLength = 0;
            }
        }

        void finish() throws IOException {
            if (bits > 0) {
                put(acc & 0xFF);
                acc = 0;
                bits = 0;
            }
            flushBlock();
        }
    }

    /** Plain allocation for the decoder (no pooling). */
    private static final class SimpleBitmapProvider implements GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
            bitmap.recycle();
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
