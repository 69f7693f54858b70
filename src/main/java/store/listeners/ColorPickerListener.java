package store.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

import app.category.adapter.ColorPickerAdapter;

import app.graphics.model.ColorPickerModel;

import app.callbacks6.CrashReportHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles taps in the color list. Position 0 builds and shows a custom picker dialog. Other
 * positions return the tapped color as the activity result and finish.
 */
public final class ColorPickerListener implements ColorPickerAdapter.ColorClickListener {

    public final StoreActivity activity;

    public ColorPickerListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorClick(ColorPickerModel model, int position) {
        // The first entry opens a custom color picker dialog, any other entry returns its color
        if (position == 0) {
            StoreActivity activity = this.activity;
            int DEFAULT_REQUEST = StoreActivity.DEFAULT_REQUEST;
            a7.b_2 builder = new a7.b_2(activity.getContext());
            builder.a.a.e = "Choose color";
            // -65536 is 0xFFFF0000 as an ARGB int, opaque red, used as the first preset.
            int color = -65536;
            builder.h[0] = color;
            b7.c_2 renderer = a7.c_2.a(z6.b_2.b_3.FLOWER);
            builder.c.setRenderer(renderer);
            int density = 12;
            builder.c.setDensity(density);
            NoOpColorCallback listener = NoOpColorCallback.INSTANCE;
            builder.c.r.add(listener);
            StoreActivity activity1 = this.activity;
            CrashReportHandler handler = new CrashReportHandler(activity1);
            builder.a.e("ok", new a7.a_2(builder, handler));
            DismissClickListener dismissClickListener = DismissClickListener.INSTANCE;
            builder.a.d("cancel", dismissClickListener);
            Context ctx = builder.a.a.a;
            z6.b_2 picker = builder.c;
            Integer[] presets = builder.h;
            // The selected preset seeds the picker. A null slot falls back to -1 (0xFFFFFFFF,
            // opaque white), so the picker always gets a color.
            int selectedIndex = builder.c(presets);
            picker.i = presets;
            picker.j = selectedIndex;
            Integer textColor = presets[selectedIndex];
            picker.c(textColor != null ? textColor : -1, true);
            builder.c.setShowBorder(true);
            // -1 is MATCH_PARENT width. Both sliders use the same height resource resolved against
            // ctx.
            LinearLayout.LayoutParams lightnessParams = new LinearLayout.LayoutParams(-1,
                    a7.b_2.a(ctx, z6.e_2.default_slider_height));
            builder.d = new c7.c_2(ctx);
            builder.d.setLayoutParams(lightnessParams);
            // The lightness slider is added to builder.b before the alpha slider, so it appears
            // above it. Each slider is linked to the picker and seeded from the presets.
            builder.b.addView(builder.d);
            builder.c.setLightnessSlider(builder.d);
            builder.d.setColor(builder.b(builder.h));
            builder.d.setShowBorder(true);
            LinearLayout.LayoutParams alphaParams = new LinearLayout.LayoutParams(-1,
                    a7.b_2.a(ctx, z6.e_2.default_slider_height));
            builder.e = new c7.b_2(ctx);
            builder.e.setLayoutParams(alphaParams);
            builder.b.addView(builder.e);
            builder.c.setAlphaSlider(builder.e);
            builder.e.setColor(builder.b(builder.h));
            builder.e.setShowBorder(true);
            // The dialog is kept in activity.dialog and shown through that field. checkNotNull
            // throws if building returned null.
            activity.dialog = builder.a.a();
            Dialog dialog = activity.dialog;
            Intrinsics.checkNotNull(dialog);
            dialog.show();
        } else {
            Activity activity2 = this.activity;
            Intent resultIntent = new Intent();
            // Every position except 0 needs a non-null model. The color goes back under the
            // "color" extra with result code -1 (RESULT_OK).
            Intrinsics.checkNotNull(model);
            resultIntent.putExtra("color", model.color);
            activity2.setResult(-1, resultIntent);
            activity.finish();
        }
    }
}
