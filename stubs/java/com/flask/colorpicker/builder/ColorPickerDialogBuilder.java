// Stand-in for QuadFlask colorpicker (com.github.QuadFlask:colorpicker, not served).
// ColorPickerDialogBuilder: builds an AlertDialog holding a ColorPickerView and optional
// lightness and alpha sliders; the positive button hands the picked colour to the listener.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final LinearLayout pickerContainer;
    private final ColorPickerView colorPickerView;
    private final Integer[] initialColors = {null, null, null, null, null};
    private boolean isLightnessSliderEnabled = true;
    private boolean isAlphaSliderEnabled = true;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        pickerContainer.setPadding(padding, padding, padding, 0);
        colorPickerView = new ColorPickerView(context);
        pickerContainer.addView(colorPickerView,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        builder.setView(pickerContainer);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        initialColors[0] = initialColor;
        return this;
    }

    public ColorPickerDialogBuilder initialColors(int[] colors) {
        for (int i = 0; i < colors.length && i < initialColors.length; i++) {
            initialColors[i] = colors[i];
        }
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        colorPickerView.setWheelType(wheelType);
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        colorPickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        colorPickerView.addOnColorSelectedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        // allColors is always the builder's initial slots and is never updated by picks, while in
        // the library the slot of the selected preview box takes the picked colour.
        builder.setPositiveButton(text, (dialog, which) ->
                listener.onClick(dialog, colorPickerView.getSelectedColor(), initialColors));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder showLightnessSlider(boolean show) {
        isLightnessSliderEnabled = show;
        return this;
    }

    public ColorPickerDialogBuilder showAlphaSlider(boolean show) {
        isAlphaSliderEnabled = show;
        return this;
    }

    public ColorPickerDialogBuilder showBorder(boolean show) {
        colorPickerView.setShowBorder(show);
        return this;
    }

    public AlertDialog build() {
        Context context = builder.getContext();
        Integer initial = null;
        for (Integer color : initialColors) {
            if (color != null) {
                initial = color;
                break;
            }
        }
        colorPickerView.setInitialColor(initial != null ? initial : 0xFFFFFFFF);
        if (isLightnessSliderEnabled) {
            pickerContainer.addView(slider(context, Math.round(colorPickerView.getLightness() * 100),
                    value -> colorPickerView.setLightness(value / 100f)));
        }
        if (isAlphaSliderEnabled) {
            pickerContainer.addView(slider(context, Math.round(android.graphics.Color.alpha(
                    colorPickerView.getSelectedColor()) / 2.55f), value -> colorPickerView.setAlphaValue(value / 100f)));
        }
        return builder.create();
    }

    private interface IntListener {
        void onValue(int value);
    }

    private static SeekBar slider(Context context, int start, IntListener listener) {
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setProgress(start);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    listener.onValue(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        return seekBar;
    }
}
