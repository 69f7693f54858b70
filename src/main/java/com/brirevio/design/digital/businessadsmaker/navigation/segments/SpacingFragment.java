/*
 * Drives a spacing panel with a letter-spacing seek bar, a line-spacing seek bar and a colour bar,
 * each with plus and minus buttons. The navigation arguments seed the SpacingPanel view model's
 * LiveData in onViewCreated. In onClick, each button press moves its bar by two steps and writes
 * the bar's progress back into the view model: divided by ten for spacing, raw for colour.
 * Observers tied to the view lifecycle then react to those LiveData changes. The save button
 * stores both spacing values as saved-state entries under "letterSpacing" and "lineSpacing" and
 * then goes back; onDetach asks the current sticker's old sticker to re-lay out its text and
 * notifies its property-change callback. Call order matters: onAttach takes the host as a
 * StickerEventListener, onCreate builds the view model, onCreateView needs that model to bind the
 * layout, and onViewCreated needs the binding.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.brirevio.design.digital.businessadsmaker.R;
import com.valrero.vision.stickerview.CurvedTextSticker;

import ui.addfragments.ForwardingObserver;
import app.callbacks2.SpacingFragmentArgs;
import app.ui.binding.FontSettingsBaseBinding;
import ui.callbacks.ClickListener;
import ui.binding.ViewExtensionsKt;
import app.ui.helper.AppExtensionsKt;
import app.callbacks4.FragmentObserver;
import app.callbacks4.FragmentValueObserver;
import app.sticker.StickerEventListener;
import app.sticker.StickerItem;
import app.util.StringBuilders;
import app.textstyle.SpacingPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Implements ClickListener. onCreateView hands this instance to the view model as clickCallback,
 * and onClick works out which bound view was pressed.
 */
public final class SpacingFragment extends Fragment implements ClickListener {

    public static final int DEFAULT_MODE = 0;
    /**
     * Works like a Kotlin lateinit: it stays null until onCreateView assigns it. Every read checks
     * for null and throws UninitializedPropertyAccessException, so using it before the view exists
     * fails at once instead of with a NullPointerException.
     */
    public FontSettingsBaseBinding binding;
    /**
     * Created in onCreate with this fragment as the ViewModelStoreOwner, so it survives
     * configuration changes but not the fragment; every read throws if onCreate has not run.
     */
    public SpacingPanel viewModel;
    /**
     * The host context, cast in onAttach; only onDetach reads it, to reach the current sticker.
     */
    public StickerEventListener stickerCallback;
    /**
     * Maximum progress of the letter-spacing seek bar. Because onClick divides progress by ten, 25
     * caps letter spacing at 2.5.
     */
    public int seekMax = 25;
    /**
     * Resolves SpacingFragmentArgs from the argument Bundle that ArgumentsProvider supplies. If
     * the fragment was opened without arguments, the first getSettings call throws.
     */
    public final NavArgsLazy settingsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SpacingFragmentArgs.class), new ArgumentsProvider(this));

    /**
     * Both spacing values in onViewCreated are read through here, so they come from the same
     * arguments Bundle.
     */
    public final SpacingFragmentArgs getSettings() {
        return (SpacingFragmentArgs) settingsLazy.getValue();
    }

    @Override
    public void onClick(View view) {
        // Each branch below compares the clicked view against one bound view and returns once it
        // has handled it, so at most one branch runs per click.
        Intrinsics.checkNotNullParameter(view, "view");
        FontSettingsBaseBinding fontSettingsBaseBinding = binding;
        if (fontSettingsBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both current spacing values are written as saved-state entries before
        // requireActivity().onBackPressed() leaves the screen. The values are whatever the
        // LiveData holds: seeded from the arguments in onViewCreated and then changed by the
        // buttons.
        if (Intrinsics.areEqual(view, fontSettingsBaseBinding.saveBar.saveButton)) {
            SpacingPanel spacingPanel = viewModel;
            if (spacingPanel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ViewExtensionsKt.setSavedStateValue(this, spacingPanel.letterSpacing.getValue(), "letterSpacing");
            SpacingPanel spacingPanel2 = viewModel;
            if (spacingPanel2 != null) {
                ViewExtensionsKt.setSavedStateValue(this, spacingPanel2.lineSpacing.getValue(), "lineSpacing");
                requireActivity().onBackPressed();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        FontSettingsBaseBinding fontSettingsBaseBinding2 = binding;
        if (fontSettingsBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The colour plus and minus buttons step the colour bar by two and copy its integer
        // progress into colorValue. The bar clamps progress to its range, so the stored value is
        // the clamped one: on a max of 100, pressing plus at 99 stores 100, not 101.
        if (Intrinsics.areEqual(view, fontSettingsBaseBinding2.plusColor)) {
            FontSettingsBaseBinding fontSettingsBaseBinding3 = binding;
            if (fontSettingsBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressBar progressBar = fontSettingsBaseBinding3.colorBar;
            if (fontSettingsBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Progress is read back after setProgress instead of being computed, so the LiveData
            // only ever receives a value inside the bar's range.
            progressBar.setProgress(progressBar.getProgress() + 2);
            SpacingPanel spacingPanel3 = viewModel;
            if (spacingPanel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            MutableLiveData<Integer> colorValue = spacingPanel3.colorValue;
            FontSettingsBaseBinding fontSettingsBaseBinding4 = binding;
            if (fontSettingsBaseBinding4 != null) {
                colorValue.setValue(fontSettingsBaseBinding4.colorBar.getProgress());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        FontSettingsBaseBinding fontSettingsBaseBinding5 = binding;
        if (fontSettingsBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (Intrinsics.areEqual(view, fontSettingsBaseBinding5.minusColor)) {
            FontSettingsBaseBinding fontSettingsBaseBinding6 = binding;
            if (fontSettingsBaseBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressBar progressBar2 = fontSettingsBaseBinding6.colorBar;
            if (fontSettingsBaseBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            progressBar2.setProgress(progressBar2.getProgress() - 2);
            SpacingPanel spacingPanel4 = viewModel;
            if (spacingPanel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            MutableLiveData<Integer> colorValue2 = spacingPanel4.colorValue;
            FontSettingsBaseBinding fontSettingsBaseBinding7 = binding;
            if (fontSettingsBaseBinding7 != null) {
                colorValue2.setValue(fontSettingsBaseBinding7.colorBar.getProgress());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        FontSettingsBaseBinding fontSettingsBaseBinding8 = binding;
        if (fontSettingsBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Letter spacing: the seek bar moves by two and progress / 10 is stored as a float. For
        // example, progress 10 becomes 12 and letterSpacing becomes 1.2. With the max of 25, a
        // press at 24 clamps to 25, giving 2.5.
        if (Intrinsics.areEqual(view, fontSettingsBaseBinding8.plusLatter)) {
            FontSettingsBaseBinding fontSettingsBaseBinding9 = binding;
            if (fontSettingsBaseBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressBar progressBar3 = fontSettingsBaseBinding9.seekBar;
            if (fontSettingsBaseBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            progressBar3.setProgress(progressBar3.getProgress() + 2);
            SpacingPanel spacingPanel5 = viewModel;
            if (spacingPanel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            MutableLiveData<Float> letterSpacing = spacingPanel5.letterSpacing;
            FontSettingsBaseBinding fontSettingsBaseBinding10 = binding;
            if (fontSettingsBaseBinding10 != null) {
                letterSpacing.setValue(fontSettingsBaseBinding10.seekBar.getProgress() / 10.0f);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        FontSettingsBaseBinding fontSettingsBaseBinding11 = binding;
        if (fontSettingsBaseBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Mirrors the plus case. The bar clamps at zero, so a press at progress 1 stores 0.0, not
        // -0.1.
        if (Intrinsics.areEqual(view, fontSettingsBaseBinding11.minusLatter)) {
            FontSettingsBaseBinding fontSettingsBaseBinding12 = binding;
            if (fontSettingsBaseBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressBar progressBar4 = fontSettingsBaseBinding12.seekBar;
            if (fontSettingsBaseBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            progressBar4.setProgress(progressBar4.getProgress() - 2);
            SpacingPanel spacingPanel6 = viewModel;
            if (spacingPanel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            MutableLiveData<Float> letterSpacing2 = spacingPanel6.letterSpacing;
            FontSettingsBaseBinding fontSettingsBaseBinding13 = binding;
            if (fontSettingsBaseBinding13 != null) {
                letterSpacing2.setValue(fontSettingsBaseBinding13.seekBar.getProgress() / 10.0f);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        FontSettingsBaseBinding fontSettingsBaseBinding14 = binding;
        if (fontSettingsBaseBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Line spacing uses seekBarLine, whose max onViewCreated sets to 50. Values therefore run
        // from 0.0 to 5.0, and each press moves them by 0.2 unless the bar clamps.
        if (Intrinsics.areEqual(view, fontSettingsBaseBinding14.plusLine)) {
            FontSettingsBaseBinding fontSettingsBaseBinding15 = binding;
            if (fontSettingsBaseBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressBar progressBar5 = fontSettingsBaseBinding15.seekBarLine;
            if (fontSettingsBaseBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            progressBar5.setProgress(progressBar5.getProgress() + 2);
            SpacingPanel spacingPanel7 = viewModel;
            if (spacingPanel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            MutableLiveData<Float> lineSpacing = spacingPanel7.lineSpacing;
            FontSettingsBaseBinding fontSettingsBaseBinding16 = binding;
            if (fontSettingsBaseBinding16 != null) {
                lineSpacing.setValue(fontSettingsBaseBinding16.seekBarLine.getProgress() / 10.0f);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        FontSettingsBaseBinding fontSettingsBaseBinding17 = binding;
        if (fontSettingsBaseBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is the last branch, so it needs no return; a click on any view not matched above
        // falls through and changes nothing.
        if (Intrinsics.areEqual(view, fontSettingsBaseBinding17.minusLine)) {
            FontSettingsBaseBinding fontSettingsBaseBinding18 = binding;
            if (fontSettingsBaseBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressBar progressBar6 = fontSettingsBaseBinding18.seekBarLine;
            if (fontSettingsBaseBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            progressBar6.setProgress(progressBar6.getProgress() - 2);
            SpacingPanel spacingPanel8 = viewModel;
            if (spacingPanel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            MutableLiveData<Float> lineSpacing2 = spacingPanel8.lineSpacing;
            FontSettingsBaseBinding fontSettingsBaseBinding19 = binding;
            if (fontSettingsBaseBinding19 != null) {
                lineSpacing2.setValue(fontSettingsBaseBinding19.seekBarLine.getProgress() / 10.0f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement StickerEventListener; if it does not, this cast throws
        // ClassCastException during attach.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        stickerCallback = (StickerEventListener) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must run before onCreateView, which binds this view model into the layout and
        // stores this fragment on it.
        viewModel = new ViewModelProvider(this).get(SpacingPanel.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        FontSettingsBaseBinding binding = (FontSettingsBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_spacing, viewGroup, false, null);
        SpacingPanel spacingPanel = viewModel;
        if (spacingPanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        binding.setViewModel(spacingPanel);
        // Using the view lifecycle instead of the fragment's own lifecycle stops LiveData-bound
        // views from updating after onDestroyView.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        SpacingPanel spacingPanel2 = viewModel;
        if (spacingPanel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The view model keeps this fragment as its ClickListener, whose onClick is defined above.
        spacingPanel2.clickCallback = this;
        // The field is assigned only after the view model and lifecycle owner are set on the
        // binding, so every later reader gets a fully configured binding.
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Everything here sits inside a catch-all, so any failure is printed and the detach goes
        // ahead. That covers an unset stickerCallback, which throws
        // UninitializedPropertyAccessException, and an exception anywhere in the sticker chain.
        try {
            StickerEventListener callback = this.stickerCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                throw null;
            }
            // If the current sticker has an old sticker, it is asked to re-lay out its text; if
            // there is none, this step is skipped.
            StickerItem oldSticker = callback.getCurrentSticker().getMOldSticker();
            if (oldSticker != null) {
                oldSticker.relayoutText();
            }
            StickerEventListener callback2 = this.stickerCallback;
            if (callback2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                throw null;
            }
            // The old sticker is looked up again. Each link (old sticker, base text sticker,
            // listener) may be null, and the notification below is sent only when all three exist.
            StickerItem oldSticker2 = callback2.getCurrentSticker().getMOldSticker();
            if (oldSticker2 != null) {
                CurvedTextSticker curvedTextSticker = oldSticker2.getMBaseTextSticker();
                if (curvedTextSticker != null) {
                    Function1<Boolean, Unit> onPropertyChanged = curvedTextSticker.getOnPropertyChanged();
                    if (onPropertyChanged != null) {
                        // The listener receives Boolean.FALSE as its single argument.
                        onPropertyChanged.invoke(Boolean.FALSE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Runs after onCreateView, so the binding and view model read below are already assigned.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FontSettingsBaseBinding fontSettingsBaseBinding = binding;
        if (fontSettingsBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SeekBar seekBarLine = fontSettingsBaseBinding.seekBarLine;
        Intrinsics.checkNotNullExpressionValue(seekBarLine, "binding.seekBarLine");
        // All six spacing controls (both seek bars and their plus and minus buttons) are switched
        // on through enableView with true before any values are seeded.
        AppExtensionsKt.enableView(seekBarLine, true);
        FontSettingsBaseBinding fontSettingsBaseBinding2 = binding;
        if (fontSettingsBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SeekBar seekBar = fontSettingsBaseBinding2.seekBar;
        Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBar");
        AppExtensionsKt.enableView(seekBar, true);
        FontSettingsBaseBinding fontSettingsBaseBinding3 = binding;
        if (fontSettingsBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView plusLatter = fontSettingsBaseBinding3.plusLatter;
        Intrinsics.checkNotNullExpressionValue(plusLatter, "binding.plusLatter");
        AppExtensionsKt.enableView(plusLatter, true);
        FontSettingsBaseBinding fontSettingsBaseBinding4 = binding;
        if (fontSettingsBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView minusLatter = fontSettingsBaseBinding4.minusLatter;
        Intrinsics.checkNotNullExpressionValue(minusLatter, "binding.minusLatter");
        AppExtensionsKt.enableView(minusLatter, true);
        FontSettingsBaseBinding fontSettingsBaseBinding5 = binding;
        if (fontSettingsBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView plusLine = fontSettingsBaseBinding5.plusLine;
        Intrinsics.checkNotNullExpressionValue(plusLine, "binding.plusLine");
        AppExtensionsKt.enableView(plusLine, true);
        FontSettingsBaseBinding fontSettingsBaseBinding6 = binding;
        if (fontSettingsBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView minusLine = fontSettingsBaseBinding6.minusLine;
        Intrinsics.checkNotNullExpressionValue(minusLine, "binding.minusLine");
        AppExtensionsKt.enableView(minusLine, true);
        FontSettingsBaseBinding fontSettingsBaseBinding7 = binding;
        if (fontSettingsBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The letter bar's max comes from seekMax (25), which gives a letter-spacing range of 0.0
        // to 2.5 after onClick divides by ten.
        fontSettingsBaseBinding7.seekBar.setMax(seekMax);
        SpacingPanel spacingPanel = viewModel;
        if (spacingPanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Seeds the panel from the navigation arguments. letterSpacing keeps the float, and
        // marginTop gets the same value scaled to the progress range and truncated to an int, so
        // 1.25 gives 12.
        spacingPanel.letterSpacing.setValue(getSettings().letterSpacing);
        SpacingPanel spacingPanel2 = viewModel;
        if (spacingPanel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        spacingPanel2.marginTop.setValue((int) (getSettings().letterSpacing * 10));
        SpacingPanel spacingPanel4 = viewModel;
        if (spacingPanel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Registered after seeding and tied to the view lifecycle, so the observer is removed
        // together with the view. LiveData also delivers the current value to an observer as soon
        // as it becomes active.
        spacingPanel4.letterSpacing.observe(getViewLifecycleOwner(), new FragmentValueObserver(this, 1));
        FontSettingsBaseBinding fontSettingsBaseBinding8 = binding;
        if (fontSettingsBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The line bar allows 50 steps, so line spacing spans 0.0 to 5.0.
        fontSettingsBaseBinding8.seekBarLine.setMax(50);
        SpacingPanel spacingPanel5 = viewModel;
        if (spacingPanel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        spacingPanel5.lineSpacing.setValue(getSettings().lineSpacing);
        SpacingPanel spacingPanel6 = viewModel;
        if (spacingPanel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Follows the same pattern as marginTop: a lineSpacing of 1.5 gives 15, and 1.55 truncates
        // to 15 as well.
        spacingPanel6.marginBottom.setValue((int) (getSettings().lineSpacing * 10));
        SpacingPanel spacingPanel8 = viewModel;
        if (spacingPanel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        spacingPanel8.lineSpacing.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        SpacingPanel spacingPanel9 = viewModel;
        if (spacingPanel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // This fragment never writes lockSpacing; it only observes it, so its value comes from the
        // view model.
        spacingPanel9.lockSpacing.observe(getViewLifecycleOwner(), new ForwardingObserver(this, 5));
    }

    /**
     * Supplies the argument Bundle to NavArgsLazy. It reads getArguments on each invoke and never
     * substitutes an empty Bundle.
     */
    private final class ArgumentsProvider extends Lambda implements Function0 {
        private final Fragment fragment;

        ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            // A missing Bundle is treated as an error, and the message includes the fragment's
            // toString so the screen that was opened without arguments can be identified.
            throw new IllegalStateException(StringBuilders.createBuilder("Fragment ").append(fragment).append(" has null arguments").toString());
        }
    }
}
