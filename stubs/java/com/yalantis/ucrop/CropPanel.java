// Stand-in for uCrop (com.yalantis.ucrop, not served by the registry).
// CropPanel: the crop screen shared by UCropActivity and UCropFragment, built in code: a preview
// of the source image, a row of the offered aspect ratios and (shape mode) a row of the shapes in
// UCropActivity.list. crop() writes the centred crop of the chosen ratio to the destination Uri
// on a background thread and reports the result Intent on the main thread.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.util.Constant;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

final class CropPanel {
    interface ResultListener {
        void onResult(int resultCode, Intent data);
    }

    private static final int MAX_SIDE = 4096;

    private final Context context;
    private final Bundle options;
    private final Uri input;
    private final Uri output;
    private float ratioX;
    private float ratioY;
    final LinearLayout root;

    CropPanel(Context context, Bundle options) {
        this.context = context;
        this.options = options == null ? new Bundle() : options;
        this.input = this.options.getParcelable(UCrop.EXTRA_INPUT_URI);
        this.output = this.options.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        ratioX = this.options.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        ratioY = this.options.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        ArrayList<AspectRatio> ratios = this.options.getParcelableArrayList(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS);
        if (ratios != null && !ratios.isEmpty()) {
            AspectRatio selected = ratios.get(Math.min(
                    this.options.getInt(UCrop.Options.EXTRA_ASPECT_RATIO_SELECTED_BY_DEFAULT, 0), ratios.size() - 1));
            ratioX = selected.getAspectRatioX();
            ratioY = selected.getAspectRatioY();
        }

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(this.options.getInt(UCrop.Options.EXTRA_UCROP_ROOT_VIEW_BACKGROUND_COLOR, Color.BLACK));

        ImageView preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Bitmap bitmap = decode(context, input, 1024);
        if (bitmap != null) {
            preview.setImageBitmap(bitmap);
        }
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        boolean hideControls = this.options.getBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, false);
        if (this.options.getBoolean(UCrop.Options.EXTRA_SHAPE, false) && UCropActivity.list != null
                && !UCropActivity.list.isEmpty()) {
            LinearLayout shapes = new LinearLayout(context);
            shapes.setOrientation(LinearLayout.HORIZONTAL);
            int size = (int) (56 * context.getResources().getDisplayMetrics().density);
            for (int i = 0; i < UCropActivity.list.size(); i++) {
                final int position = i;
                ImageView shape = new ImageView(context);
                shape.setImageBitmap(UCropActivity.list.get(i));
                shape.setOnClickListener(v -> Constant.mCropPosition = position);
                shapes.addView(shape, new LinearLayout.LayoutParams(size, size));
            }
            HorizontalScrollView scroller = new HorizontalScrollView(context);
            scroller.addView(shapes);
            root.addView(scroller);
        } else if (!hideControls && ratios != null && !ratios.isEmpty()) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            for (AspectRatio ratio : ratios) {
                Button button = new Button(context);
                button.setText(ratio.getAspectRatioTitle());
                button.setOnClickListener(v -> {
                    ratioX = ratio.getAspectRatioX();
                    ratioY = ratio.getAspectRatioY();
                });
                row.addView(button);
            }
            HorizontalScrollView scroller = new HorizontalScrollView(context);
            scroller.addView(row);
            root.addView(scroller);
        }
    }

    View getView() {
        return root;
    }

    /** Crops and saves off the main thread; listener gets RESULT_OK or UCrop.RESULT_ERROR. */
    void crop(ResultListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        float x = ratioX;
        float y = ratioY;
        new Thread(() -> {
            Intent data = new Intent();
            int code;
            try {
                int[] size = cropTo(x, y);
                data.putExtra(UCrop.EXTRA_OUTPUT_URI, output);
                data.putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, size[0] / (float) size[1]);
                data.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
                data.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
                code = android.app.Activity.RESULT_OK;
            } catch (Throwable t) {
                data.putExtra(UCrop.EXTRA_ERROR, t);
                code = UCrop.RESULT_ERROR;
            }
            int resultCode = code;
            main.post(() -> listener.onResult(resultCode, data));
        }, "ucrop-save").start();
    }

    private int[] cropTo(float x, float y) throws IOException {
        if (input == null || output == null) {
            throw new IllegalArgumentException("Both input and output Uri must be specified");
        }
        Bitmap source = decode(context, input, MAX_SIDE);
        if (source == null) {
            throw new IOException("Cannot decode " + input);
        }
        Bitmap result = source;
        if (x > 0 && y > 0) {
            int w = source.getWidth();
            int h = source.getHeight();
            float ratio = x / y;
            int cw = w;
            int ch = Math.round(w / ratio);
            if (ch > h) {
                ch = h;
                cw = Math.round(h * ratio);
            }
            cw = Math.max(1, Math.min(cw, w));
            ch = Math.max(1, Math.min(ch, h));
            result = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);
        }
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        String formatName = options.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        if (formatName != null) {
            format = Bitmap.CompressFormat.valueOf(formatName);
        }
        int quality = options.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        try (OutputStream out = openOutput(context, output)) {
            result.compress(format, quality, out);
        }
        return new int[] {result.getWidth(), result.getHeight()};
    }

    static Bitmap decode(Context context, Uri uri, int maxSide) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = openInput(context, uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (bounds.outWidth / sample > maxSide || bounds.outHeight / sample > maxSide) {
                sample *= 2;
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sample;
            try (InputStream in = openInput(context, uri)) {
                return BitmapFactory.decodeStream(in, null, decode);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static InputStream openInput(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private static OutputStream openOutput(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        OutputStream out = context.getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot open " + uri);
        }
        return out;
    }
}
