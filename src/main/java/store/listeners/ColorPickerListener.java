/*
 * Handles taps in the store's colour list. The first entry builds and shows a custom colour dialog
 * that is kept on the activity. Any other entry finishes the activity with that entry's colour as
 * its result.
 */
package store.listeners;

import android.app.Activity;
import android.app.Dialog;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import android.content.Intent;

import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

import app.category.adapter.ColorPickerAdapter;

import app.graphics.model.ColorPickerModel;

import app.callbacks6.CrashReportHandler;

import kotlin.jvm.internal.Intrinsics;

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
            // Title, first preset (-65536 = 0xFFFF0000, opaque red), flower wheel of density 12,
            // lightness and alpha sliders with borders; "ok" hands the colour to the handler.
            int color = -65536;
            // The live selection callback does nothing, so moving the wheel has no effect until ok
            // is pressed.
            NoOpColorCallback listener = NoOpColorCallback.INSTANCE;
            StoreActivity activity1 = this.activity;
            CrashReportHandler handler = new CrashReportHandler(activity1);
            DismissClickListener dismissClickListener = DismissClickListener.INSTANCE;
            // The built dialog is stored in the activity's dialog field before it is shown, so the
            // activity holds the reference to the open dialog.
            activity.dialog = ColorPickerDialogBuilder.with(activity.getContext())
                    .setTitle("Choose color")
                    .initialColor(color)
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorSelectedListener(listener)
                    .setPositiveButton("ok", handler)
                    .setNegativeButton("cancel", dismissClickListener)
                    .showLightnessSlider(true)
                    .showAlphaSlider(true)
                    .showBorder(true)
                    .build();
            Dialog dialog = activity.dialog;
            Intrinsics.checkNotNull(dialog);
            dialog.show();
        } else {
            Activity activity2 = this.activity;
            Intent resultIntent = new Intent();
            // A null model throws here, so every position other than the first needs a model.
            Intrinsics.checkNotNull(model);
            resultIntent.putExtra("color", model.color);
            // -1 is Activity.RESULT_OK. The calling screen reads the colour int from the "color"
            // extra, and finish then returns control to it.
            activity2.setResult(-1, resultIntent);
            activity.finish();
        }
    }
}
