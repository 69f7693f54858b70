// Stand-in for the FFmpeg command wrapper (EpMedia's VideoHandle package; its native ffmpeg is
// not served). EpEditor.execCmd: there is no ffmpeg on this machine, so nothing is encoded, cut,
// cropped or scaled. A command whose input (the argument after "-i") is a readable file has its
// output (the last argument) written, then reports progress 1 and success, as a finished run
// would: a ".gif" output becomes a one-frame GIF of the input's first frame (as the platform's
// MediaMetadataRetriever gives it, at most 320 px, 216 colours); any other output a byte copy of
// the input. A command without a readable input (or, for a GIF, without a frame) reports failure.
// Both from a worker thread, as the real wrapper does. The last command is kept (lastCommand).
package VideoHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EpEditor {
    /** The arguments of the last command asked for. */
    public static volatile List<String> lastCommand = Collections.emptyList();

    private EpEditor() {
    }

    /** Runs "ffmpeg " + cmd; duration (µs of media) scales progress. */
    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        // The duration is ignored here, and progress is reported only once, as 1. The real wrapper
        // uses the duration to turn ffmpeg's running time into fractional progress during the run.
        run(new ArrayList<>(Arrays.asList(cmd.trim().split("\\s+"))), listener);
    }

    /** Runs a command given as arguments (the first one being "ffmpeg"). */
    public static void execCmd(CmdList cmd, long duration, OnEditorListener listener) {
        run(new ArrayList<>(cmd), listener);
    }

    private static void run(List<String> args, OnEditorListener listener) {
        lastCommand = Collections.unmodifiableList(args);
        new Thread(() -> {
            // Only the first "-i" is read and the last argument is taken as the output, so a
            // command with several inputs or option-laden outputs copies just its first input.
            // Real ffmpeg would use every input.
            int in = args.indexOf("-i");
            File input = in >= 0 && in + 1 < args.size() ? new File(args.get(in + 1)) : null;
            File output = args.size() > 1 ? new File(args.get(args.size() - 1)) : null;
            boolean ok = input != null && input.isFile() && output != null && !output.equals(input);
            if (ok) {
                try {
                    if (output.getName().toLowerCase(java.util.Locale.US).endsWith(".gif")) {
                        ok = writeStillGif(input, output);
                    } else {
                        copy(input, output);
                    }
                } catch (IOException | RuntimeException e) {
                    ok = false;
                }
            }
            if (!ok) {
                android.util.Log.w("EpEditor", "ffmpeg is not available; command not run");
            }
            if (listener != null) {
                if (ok) {
                    listener.onProgress(1f);
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }, "ffmpeg-cmd").start();
    }

    private static void copy(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        byte[] buffer = new byte[64 * 1024];
        try (InputStream is = new FileInputStream(source); OutputStream os = new FileOutputStream(target)) {
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        }
    }

    private static boolean writeStillGif(File input, File output) throws IOException {
        android.graphics.Bitmap frame;
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(input.getAbsolutePath());
            frame = retriever.getFrameAtTime(0);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
        if (frame == null) {
            return false;
        }
        float scale = Math.min(1f, 320f / Math.max(frame.getWidth(), frame.getHeight()));
        int w = Math.max(1, Math.round(frame.getWidth() * scale));
        int h = Math.max(1, Math.round(frame.getHeight() * scale));
        android.graphics.Bitmap small = android.graphics.Bitmap.createScaledBitmap(frame, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        java.io.ByteArrayOutputStream gif = new java.io.ByteArrayOutputStream();
        gif.write("GIF89a".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        short16(gif, w);
        short16(gif, h);
        gif.write(0xF7); // global colour table of 256 entries
        gif.write(0);
        gif.write(0);
        for (int i = 0; i < 256; i++) { // 6x6x6 colour cube, the rest black
            int r = i < 216 ? i / 36 * 51 : 0;
            int g = i < 216 ? i / 6 % 6 * 51 : 0;
            int b = i < 216 ? i % 6 * 51 : 0;
            gif.write(r);
            gif.write(g);
            gif.write(b);
        }
        gif.write(0x2C);
        short16(gif, 0);
        short16(gif, 0);
        short16(gif, w);
        short16(gif, h);
        gif.write(0);
        gif.write(8); // LZW minimum code size
        // every pixel as a 9-bit literal code, with a clear code often enough that the code size never grows
        java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
        int bits = 0;
        int bitCount = 0;
        int sinceClear = 0;
        int[] codes = new int[pixels.length + pixels.length / 250 + 3];
        int n = 0;
        codes[n++] = 256;
        for (int p : pixels) {
            if (sinceClear == 250) {
                codes[n++] = 256;
                sinceClear = 0;
            }
            int r = (p >> 16 & 0xFF) * 6 / 256;
            int g = (p >> 8 & 0xFF) * 6 / 256;
            int b = (p & 0xFF) * 6 / 256;
            codes[n++] = r * 36 + g * 6 + b;
            sinceClear++;
        }
        codes[n++] = 257;
        for (int i = 0; i < n; i++) {
            bits |= codes[i] << bitCount;
            bitCount += 9;
            while (bitCount >= 8) {
                data.write(bits & 0xFF);
                bits >>>= 8;
                bitCount -= 8;
            }
        }
        if (bitCount > 0) {
            data.write(bits & 0xFF);
        }
        byte[] packed = data.toByteArray();
        for (int off = 0; off < packed.length; off += 255) {
            int len = Math.min(255, packed.length - off);
            gif.write(len);
            gif.write(packed, off, len);
        }
        gif.write(0);
        gif.write(0x3B);
        File parent = output.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream os = new FileOutputStream(output)) {
            gif.writeTo(os);
        }
        return true;
    }

    private static void short16(java.io.ByteArrayOutputStream out, int value) {
        out.write(value & 0xFF);
        out.write(value >> 8 & 0xFF);
    }
}
