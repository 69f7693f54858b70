package convert;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the GIF frame converter: decodes a GIF file into PNG frames in the cache
 * ("GifFrames/&lt;file name&gt;/frame_N.png") on a background thread, then hands the frame paths and
 * the frame rate to the callback on the main thread. The second constructor argument (options)
 * is kept for the callers' signature and not read.
 */
public class VideoConverter {
    private final Context context;
    private final Object options;

    public VideoConverter(Context context, Object options) {
        this.context = context;
        this.options = options;
    }

    public void convert(final String inputPath, final Function2<? super ArrayList<String>, ? super Integer, ?> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> frames = new ArrayList<>();
                int fps = 10;
                try {
                    fps = decode(inputPath, frames);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final int rate = fps;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.invoke(frames, rate);
                    }
                });
            }
        }).start();
    }

    /** Same as convert; the editor calls it load. */
    public void load(String inputPath, Function2<? super ArrayList<String>, ? super Integer, ?> callback) {
        convert(inputPath, callback);
    }

    /** Same as convert; the store calls it extract. */
    public void extract(String inputPath, Function2<? super ArrayList<String>, ? super Integer, ?> callback) {
        convert(inputPath, callback);
    }

    private int decode(String inputPath, ArrayList<String> frames) throws IOException {
        File input = new File(inputPath);
        byte[] data = new byte[(int) input.length()];
        InputStream in = new FileInputStream(input);
        try {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
        } finally {
            in.close();
        }
        StandardGifDecoder decoder = new StandardGifDecoder(new SimpleBitmapProvider());
        decoder.read(data);
        int count = decoder.getFrameCount();
        File dir = new File(context.getCacheDir(), "GifFrames/" + input.getName());
        dir.mkdirs();
        long totalDelay = 0;
        for (int i = 0; i < count; i++) {
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            if (frame == null) continue;
            totalDelay += decoder.getDelay(decoder.getCurrentFrameIndex());
            File out = new File(dir, "frame_" + i + ".png");
            FileOutputStream os = new FileOutputStream(out);
            try {
                frame.compress(Bitmap.CompressFormat.PNG, 100, os);
            } finally {
                os.close();
            }
            frames.add(out.getAbsolutePath());
        }
        decoder.clear();
        if (frames.isEmpty() || totalDelay <= 0) return 10;
        int fps = Math.round(1000f * frames.size() / totalDelay);
        return Math.max(1, fps);
    }

    private static final class SimpleBitmapProvider implements GifDecoder.BitmapProvider {
        @NonNull
        @Override
        public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(@NonNull Bitmap bitmap) {
        }

        @NonNull
        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(@NonNull byte[] bytes) {
        }

        @NonNull
        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(@NonNull int[] array) {
        }
    }
}
