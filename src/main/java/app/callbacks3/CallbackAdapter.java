/*
 * Bridges two callback interfaces to screen objects stored in one untyped target: a rewarded-ad
 * callback that marks a RewardAdManager as completed, and a colour-seekbar callback that drives
 * CustomColorFragment. Each callback casts target to its own type, so an instance made for one
 * throws ClassCastException if the other fires. The colour path resets the current text sticker's
 * paint and stores the colour in the fragment's ColorPickerPanel. It then shows the colour as hex,
 * pushes it to the current sticker, saves it under TempColor, and repaints a base swatch plus four
 * lighter and three darker ones.
 */
package app.callbacks3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.ads.RewardAdManager;
import com.rtugeek.android.colorseekbar.OnColorChangeListener;
import app.sticker.StickerEventListener;
import app.sticker.StickerItem;
import app.textstyle.ColorPickerPanel;
import app.ui.binding.ColorPickerBinding;
import app.ui.helper.AppExtensionsKt;
import app.util.StringBuilders;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.CustomColorFragment;
import com.valrero.vision.stickerview.CurvedTextSticker;
import com.brirevio.design.digital.businessadsmaker.R;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


import ui.binding.ViewExtensionsKt;


/**
 * One instance serves only one listener role, decided by the kind of object handed to the
 * constructor, because neither callback checks the type before casting.
 */
public final class CallbackAdapter implements OnUserEarnedRewardListener, OnColorChangeListener {
    /**
     * A RewardAdManager for reward events or a CustomColorFragment for colour events; a null
     * target passes the cast and then fails the null check that follows it.
     */
    public final Object target;


    /**
     * Stores obj as given with no type check, so a mismatch only surfaces when a callback fires.
     */
    public CallbackAdapter(Object obj) {
        target = obj;
    }


    /**
     * Called by the Google Mobile Ads SDK when the user earns the reward; the RewardItem amount
     * and type are not read, only the manager's completed flag is set and a message is logged
     * through logFatal.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        RewardAdManager rewardAdManager = (RewardAdManager) target;
        Intrinsics.checkNotNullParameter(rewardAdManager, "this$0");
        // Only ever set to true here; nothing in this method clears it, so a second reward leaves
        // it true.
        rewardAdManager.completed = true;
        AppExtensionsKt.logFatal("User earned the reward.");
    }


    /**
     * Receives the picked ARGB int and works in three stages: a guarded sticker reset, storing and
     * displaying the colour, then rebuilding the swatch row from the color argument.
     */
    @Override
    public final void onColorChanged(int color) {
        CustomColorFragment customColorFragment = (CustomColorFragment) target;
        Intrinsics.checkNotNullParameter(customColorFragment, "this$0");
        // Any exception in this block, whether from an unset mStickerCallback or from the sticker
        // calls themselves, is caught and dropped, so the colour is still stored and shown below.
        try {
            StickerEventListener stickerEventListener = customColorFragment.mStickerCallback;
            if (stickerEventListener != null) {
                // Clearing the shader lets the solid colour applied later take effect, since a
                // Paint with a shader draws with the shader instead of its colour.
                stickerEventListener.getCurrentSticker().getMBaseTextSticker().getPaint().setShader(null);
                StickerEventListener stickerEventListener2 = customColorFragment.mStickerCallback;
                if (stickerEventListener2 != null) {
                    // Only curved text gets the extra step of re-setting its radius to the value
                    // it already has and calling seekStop(false); a null or different effect
                    // compares unequal and skips it.
                    if (Intrinsics.areEqual(stickerEventListener2.getCurrentSticker().getMBaseTextSticker().getTextEffect(), "CURVE")) {
                        StickerEventListener stickerEventListener3 = customColorFragment.mStickerCallback;
                        if (stickerEventListener3 != null) {
                            CurvedTextSticker mBaseTextSticker = stickerEventListener3.getCurrentSticker().getMBaseTextSticker();
                            StickerEventListener stickerEventListener4 = customColorFragment.mStickerCallback;
                            if (stickerEventListener4 != null) {
                                // Kotlin default-argument calls: fromUser takes its default, false
                                mBaseTextSticker.setRadius(stickerEventListener4.getCurrentSticker().getMBaseTextSticker().getMRadius(), false);
                                StickerEventListener stickerEventListener5 = customColorFragment.mStickerCallback;
                                if (stickerEventListener5 != null) {
                                    stickerEventListener5.getCurrentSticker().getMBaseTextSticker().seekStop(false);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
            } else {
                // This throw and the matching ones above run only when mStickerCallback is null
                // and are caught by the handler below; the throw null after each never runs
                // because the call before it always throws.
                Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                throw null;
            }
        } catch (Exception unused) {
        }
        // Logs the colour the panel held before this change, since colorValue is only updated
        // further down.
        StringBuilder logBuilder = StringBuilders.createBuilder("onColorChangeListener: ");
        ColorPickerPanel colorPickerPanel = customColorFragment.viewModel;
        if (colorPickerPanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        logBuilder.append(colorPickerPanel.colorValue.getValue());
        Log.d("TAG", logBuilder.toString());
        // isSubscribed returns a boxed Boolean; the check throws on null and the if unboxes it.
        // Subscribed users get similar4 passed to showSelectedSwatch before its background is
        // redrawn further down.
        Boolean subscribed = customColorFragment.isSubscribed();
        Intrinsics.checkNotNullExpressionValue(subscribed, "isSubscribe()");
        if (subscribed) {
            ColorPickerBinding colorPickerBinding = customColorFragment.binding;
            if (colorPickerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = colorPickerBinding.similar4;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.similar4");
            customColorFragment.showSelectedSwatch(imageView);
        }
        ColorPickerBinding colorPickerBinding2 = customColorFragment.binding;
        if (colorPickerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = colorPickerBinding2.etInput;
        StringBuilder hexBuilder = StringBuilders.createBuilder("#");
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Formats all four channels as two uppercase hex digits each, e.g. 0xFF336699 gives alpha
        // 255, red 0x33, green 0x66, blue 0x99 and the string FF336699; characters 2 to 7 drop the
        // alpha, so the field shows #336699 and transparency never appears in the text.
        String hex = String.format(Locale.getDefault(), "%02X%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf(alpha), Integer.valueOf(red), Integer.valueOf(green), Integer.valueOf(blue)}, 4));
        Intrinsics.checkNotNullExpressionValue(hex, "format(locale, format, *args)");
        hexBuilder.append(hex.subSequence(2, 8));
        textView.setText(hexBuilder.toString());
        ColorPickerPanel colorPickerPanel2 = customColorFragment.viewModel;
        if (colorPickerPanel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Stores the new colour; the sticker and base-swatch steps below read it back from
        // colorValue rather than from color, each time behind a not-null check that throws if the
        // value is null.
        colorPickerPanel2.colorValue.setValue(Integer.valueOf(color));
        StickerEventListener stickerEventListener6 = customColorFragment.mStickerCallback;
        if (stickerEventListener6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
            throw null;
        }
        // Tinted stickers receive androidx.core.graphics.ColorUtils.setAlphaComponent(colour, 70), while setMColor keeps the unmodified
        // colour.
        if (stickerEventListener6.getCurrentSticker().hasImageSticker()) {
            StickerEventListener stickerEventListener7 = customColorFragment.mStickerCallback;
            if (stickerEventListener7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                throw null;
            }
            ColorPickerPanel colorPickerPanel3 = customColorFragment.viewModel;
            if (colorPickerPanel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Object selectedColor = colorPickerPanel3.colorValue.getValue();
            Intrinsics.checkNotNull(selectedColor);
            stickerEventListener7.onColorChanged(androidx.core.graphics.ColorUtils.setAlphaComponent(((Number) selectedColor).intValue(), 70));
            StickerEventListener stickerEventListener8 = customColorFragment.mStickerCallback;
            if (stickerEventListener8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                throw null;
            }
            StickerItem currentSticker = stickerEventListener8.getCurrentSticker();
            ColorPickerPanel colorPickerPanel4 = customColorFragment.viewModel;
            if (colorPickerPanel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Object stickerColor = colorPickerPanel4.colorValue.getValue();
            Intrinsics.checkNotNull(stickerColor);
            currentSticker.setMColor(((Number) stickerColor).intValue());
            ColorPickerPanel colorPickerPanel5 = customColorFragment.viewModel;
            if (colorPickerPanel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Object savedColor = colorPickerPanel5.colorValue.getValue();
            Intrinsics.checkNotNull(savedColor);
            // Saves the same untinted value under the key TempColor; both branches do this, so
            // image and non-image stickers leave the same kind of value behind.
            ViewExtensionsKt.setSavedStateValue(customColorFragment, savedColor, "TempColor");
        } else {
            // Non-image stickers receive the colour unchanged, and setMColor is not called on this
            // path.
            StickerEventListener stickerEventListener9 = customColorFragment.mStickerCallback;
            if (stickerEventListener9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                throw null;
            }
            ColorPickerPanel colorPickerPanel6 = customColorFragment.viewModel;
            if (colorPickerPanel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Object plainColor = colorPickerPanel6.colorValue.getValue();
            Intrinsics.checkNotNull(plainColor);
            stickerEventListener9.onColorChanged(((Number) plainColor).intValue());
            ColorPickerPanel colorPickerPanel7 = customColorFragment.viewModel;
            if (colorPickerPanel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Object savedPlainColor = colorPickerPanel7.colorValue.getValue();
            Intrinsics.checkNotNull(savedPlainColor);
            ViewExtensionsKt.setSavedStateValue(customColorFragment, savedPlainColor, "TempColor");
        }
        ColorPickerBinding colorPickerBinding3 = customColorFragment.binding;
        if (colorPickerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ivEight shows the exact stored colour with a 5sdp corner radius, while every shade
        // swatch below uses 10sdp and is derived from the color argument.
        View view = colorPickerBinding3.ivEight;
        GradientDrawable gradientDrawable = new GradientDrawable();
        ColorPickerPanel colorPickerPanel8 = customColorFragment.viewModel;
        if (colorPickerPanel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Object swatchColor = colorPickerPanel8.colorValue.getValue();
        Intrinsics.checkNotNull(swatchColor);
        gradientDrawable.setColor(((Number) swatchColor).intValue());
        gradientDrawable.setCornerRadius(customColorFragment.requireContext().getResources().getDimension(R.dimen._5sdp));
        view.setBackground(gradientDrawable);
        ColorPickerBinding colorPickerBinding4 = customColorFragment.binding;
        if (colorPickerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = colorPickerBinding4.ivNine;
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        // With color 0xFF336699 and ratio 0.7 each channel becomes c × 0.3 + 255 × 0.7: red 51
        // gives roughly 193, green 102 about 209, blue 153 about 224, alpha stays 255; -1 is
        // opaque white (0xFFFFFFFF).
        int tint70 = androidx.core.graphics.ColorUtils.blendARGB(color, -1, 0.7f);
        gradientDrawable2.setColor(tint70);
        ColorPickerBinding colorPickerBinding5 = customColorFragment.binding;
        if (colorPickerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The blended colour is also kept as the view's tag as a boxed Integer, so it can be read
        // back from the view without inspecting its drawable.
        colorPickerBinding5.ivNine.setTag(Integer.valueOf(tint70));
        gradientDrawable2.setCornerRadius(customColorFragment.requireContext().getResources().getDimension(R.dimen._10sdp));
        view2.setBackground(gradientDrawable2);
        ColorPickerBinding colorPickerBinding6 = customColorFragment.binding;
        if (colorPickerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view3 = colorPickerBinding6.ivTen;
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        // Same pattern at 50%, then 30% and 10% toward white; a smaller ratio keeps the swatch
        // closer to the picked colour, and 0 would return it unchanged.
        int tint50 = androidx.core.graphics.ColorUtils.blendARGB(color, -1, 0.5f);
        gradientDrawable3.setColor(tint50);
        ColorPickerBinding colorPickerBinding7 = customColorFragment.binding;
        if (colorPickerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        colorPickerBinding7.ivTen.setTag(Integer.valueOf(tint50));
        gradientDrawable3.setCornerRadius(customColorFragment.requireContext().getResources().getDimension(R.dimen._10sdp));
        view3.setBackground(gradientDrawable3);
        ColorPickerBinding colorPickerBinding8 = customColorFragment.binding;
        if (colorPickerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view4 = colorPickerBinding8.ivEleven;
        GradientDrawable gradientDrawable4 = new GradientDrawable();
        int tint30 = androidx.core.graphics.ColorUtils.blendARGB(color, -1, 0.3f);
        gradientDrawable4.setColor(tint30);
        ColorPickerBinding colorPickerBinding9 = customColorFragment.binding;
        if (colorPickerBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        colorPickerBinding9.ivEleven.setTag(Integer.valueOf(tint30));
        gradientDrawable4.setCornerRadius(customColorFragment.requireContext().getResources().getDimension(R.dimen._10sdp));
        view4.setBackground(gradientDrawable4);
        ColorPickerBinding colorPickerBinding10 = customColorFragment.binding;
        if (colorPickerBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // similar4 is the view handed to showSelectedSwatch above; its background is replaced here
        // with the 10% tint after that call.
        View view5 = colorPickerBinding10.similar4;
        GradientDrawable gradientDrawable5 = new GradientDrawable();
        int tint10 = androidx.core.graphics.ColorUtils.blendARGB(color, -1, 0.1f);
        gradientDrawable5.setColor(tint10);
        ColorPickerBinding colorPickerBinding11 = customColorFragment.binding;
        if (colorPickerBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        colorPickerBinding11.similar4.setTag(Integer.valueOf(tint10));
        gradientDrawable5.setCornerRadius(customColorFragment.requireContext().getResources().getDimension(R.dimen._10sdp));
        view5.setBackground(gradientDrawable5);
        ColorPickerBinding colorPickerBinding12 = customColorFragment.binding;
        if (colorPickerBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view6 = colorPickerBinding12.ivThirteen;
        GradientDrawable gradientDrawable6 = new GradientDrawable();
        // Darker shades blend toward opaque black, -16777216 being 0xFF000000, at 20%, 40% and
        // 60%; at 60% a red of 0x33 becomes 51 × 0.4, roughly 20. Blending with an opaque colour
        // pulls a translucent colour's alpha toward 255.
        int shade20 = androidx.core.graphics.ColorUtils.blendARGB(color, -16777216, 0.2f);
        ColorPickerBinding colorPickerBinding13 = customColorFragment.binding;
        if (colorPickerBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Here the tag is set before setColor, unlike the other swatches; the order has no effect
        // because the tag and the drawable are independent.
        colorPickerBinding13.ivThirteen.setTag(Integer.valueOf(shade20));
        gradientDrawable6.setColor(shade20);
        gradientDrawable6.setCornerRadius(customColorFragment.requireContext().getResources().getDimension(R.dimen._10sdp));
        view6.setBackground(gradientDrawable6);
        ColorPickerBinding colorPickerBinding14 = customColorFragment.binding;
        if (colorPickerBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view7 = colorPickerBinding14.ivFourteen;
        GradientDrawable gradientDrawable7 = new GradientDrawable();
        int shade40 = androidx.core.graphics.ColorUtils.blendARGB(color, -16777216, 0.4f);
        gradientDrawable7.setColor(shade40);
        ColorPickerBinding colorPickerBinding15 = customColorFragment.binding;
        if (colorPickerBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        colorPickerBinding15.ivFourteen.setTag(Integer.valueOf(shade40));
        gradientDrawable7.setCornerRadius(customColorFragment.requireContext().getResources().getDimension(R.dimen._10sdp));
        view7.setBackground(gradientDrawable7);
        ColorPickerBinding colorPickerBinding16 = customColorFragment.binding;
        if (colorPickerBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ivFifteen is the darkest swatch; the method ends without touching the sticker again, so
        // the swatches only display derived colours and do not apply them.
        View view8 = colorPickerBinding16.ivFifteen;
        GradientDrawable gradientDrawable8 = new GradientDrawable();
        int shade60 = androidx.core.graphics.ColorUtils.blendARGB(color, -16777216, 0.6f);
        gradientDrawable8.setColor(shade60);
        ColorPickerBinding colorPickerBinding17 = customColorFragment.binding;
        if (colorPickerBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        colorPickerBinding17.ivFifteen.setTag(Integer.valueOf(shade60));
        gradientDrawable8.setCornerRadius(customColorFragment.requireContext().getResources().getDimension(R.dimen._10sdp));
        view8.setBackground(gradientDrawable8);
    }
}
