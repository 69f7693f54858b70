/*
 * Screen for building a gradient. It inflates the gradient style layout and routes clicks on its
 * close, two color-slot, no-gradient, vertical and horizontal buttons through one onClick. It also
 * reflects the colors held in an activity-scoped GradientViewModel. onCreateView must run before
 * onViewCreated, which stores the NavController, wires the listeners and starts observing
 * gradientState. onClick relies on binding and navController both being set by then. The two color
 * slots open the color selection screen with ComingFrom 1 or 2 to tell them apart.
 */
package com.example.paintnavgraph.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;

import app.drawing.databinding.GradientStyleBinding;

import androidx.navigation.Navigation;
import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.datamodel.GradientModel;

import app.common.DrawableIds;
import com.brirevio.design.digital.businessadsmaker.R;
import app.common.ResourceIds;

import app.editor.LambdaObserver;

import app.brush.GradientViewModel;

public final class GradientToolFragment extends Fragment
    implements View.OnClickListener {

    public static final int STABILITY = 0;
    /**
     * Creates the GradientViewModel on the first getValue call from the activity's view-model
     * store and default factory, then returns that same instance on later calls.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Set in onCreateView; any use before that throws the uninitialized-property exception.
     */
    public GradientStyleBinding binding;
    /**
     * Set in onViewCreated; only the color-slot clicks use it, to open the color selection screen.
     */
    public NavController navController;

    public GradientToolFragment() {
        super();

        // The view model is shared with the hosting activity.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GradientViewModel.class), new ActivityViewModelStoreLookup(this), new DefaultFactoryLookup(this));
    }

    /**
     * Each call returns the instance held by viewModelLazy, creating it on the first call.
     */
    public final GradientViewModel getViewModel() {
        return (GradientViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is compared against each bound button in turn, and a view matching none
        // of them is ignored.
        GradientStyleBinding bind = this.binding;
        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (Intrinsics.areEqual(v, bind.closeButton)) {
            // Close leaves this screen through the activity's back handling rather than through
            // the NavController.
            this.requireActivity().onBackPressed();
        } else if (Intrinsics.areEqual(v, bind.addColorOneButton)) {
            // ComingFrom 1 marks the first color slot; the second slot sends 2 to the same
            // destination.
            Bundle args = BundleKt.bundleOf(new Pair[]{new Pair("ComingFrom", 1)});
            NavController controller = this.navController;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }

            controller.navigate(ResourceIds.action_gradientToolFragment_to_colorSelectionFragment, args, null);
        } else if (Intrinsics.areEqual(v, bind.addColorTwoButton)) {
            Bundle args = BundleKt.bundleOf(new Pair[]{new Pair("ComingFrom", 2)});
            NavController bun = this.navController;
            if (bun == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }

            bun.navigate(ResourceIds.action_gradientToolFragment_to_colorSelectionFragment, args, null);
        } else if (Intrinsics.areEqual(v, bind.noGradientButton)) {
            // After the reset, the colors observer redraws the slots and direction buttons from
            // whatever colors the view model then holds.
            this.getViewModel().resetGradientColors();
        } else if (Intrinsics.areEqual(v, bind.verticalGradientButton)) {
            GradientViewModel view = this.getViewModel();
            GradientModel mod = (GradientModel) view.gradientState.getValue();
            boolean enabled;
            // The vertical button toggles the radial-inner status only while the gradient is
            // enabled, and a null state counts as disabled.
            if (mod != null) {
                enabled = mod.isGradientEnabled;
            } else {
                enabled = false;
            }

            if (enabled) {
                view.changeRadialInnerStatus();
            }
        } else if (Intrinsics.areEqual(v, bind.horizontalGradientButton)) {
            GradientViewModel viewModel = this.getViewModel();
            Object state = viewModel.gradientState.getValue();
            // Unlike the vertical branch, a null state here throws from checkNotNull instead of
            // being treated as disabled.
            Intrinsics.checkNotNull(state);
            if (((GradientModel) state).isGradientEnabled) {
                viewModel.changeLinearGradientStatus();
            }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment's returned root is added to the container
        // by the fragment machinery, not by the inflater.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gradient_tool, container, false, null);
        // The message string only labels the null-check failure.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026          false\n        )");
        this.binding = (GradientStyleBinding) binding;
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Stored for onClick, which needs it for the color-slot navigation.
        this.navController = Navigation.findNavController(view);
        GradientStyleBinding bind = this.binding;
        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // All six buttons share this fragment as their listener, which is why onClick dispatches
        // by comparing views.
        bind.closeButton.setOnClickListener(this);
        bind.addColorOneButton.setOnClickListener(this);
        bind.addColorTwoButton.setOnClickListener(this);
        bind.noGradientButton.setOnClickListener(this);
        bind.verticalGradientButton.setOnClickListener(this);
        bind.horizontalGradientButton.setOnClickListener(this);
        LiveData gradientState = this.getViewModel().gradientState;
        // The fragment's view is the lifecycle owner here, so updates follow this fragment's view
        // rather than the activity's lifecycle.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Shows the chosen colors and enables the direction buttons once a color is set.
        final class ColorsObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p1) {
                this.invoke((GradientModel) p1);
                return Unit.INSTANCE;
            }

            /**
             * The passed model is only logged; the colors are read again from gradientState's
             * current value, which must be non-null.
             */
            public final void invoke(GradientModel it) {
                Log.d("TAG", "setUpButtonColors: " + it);
                GradientToolFragment fragment = GradientToolFragment.this;
                int stability = GradientToolFragment.STABILITY;
                Object state = fragment.getViewModel().gradientState.getValue();
                Intrinsics.checkNotNull(state);
                GradientModel model = (GradientModel) state;
                // An empty color list leaves the buttons as they are. A non-empty list must hold
                // at least two entries, or get(1) throws.
                if (!model.gradientColors.isEmpty()) {
                    Object first = model.gradientColors.get(0);
                    Intrinsics.checkNotNullExpressionValue(first, "gradientColors[0]");
                    int firstColor = ((Number) first).intValue();
                    Object second = model.gradientColors.get(1);
                    Intrinsics.checkNotNullExpressionValue(second, "gradientColors[1]");
                    int secondColor = ((Number) second).intValue();
                    GradientStyleBinding bind = fragment.binding;
                    if (bind == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ImageView firstButton = bind.addColorOneButton;
                    // A color of 0 picks the add-color icon and any nonzero value picks the holder
                    // icon.
                    if (firstColor != 0) {
                        firstButton.setImageResource(DrawableIds.ic_color_holder);
                    } else {
                        firstButton.setImageResource(DrawableIds.ic_add_color);
                    }

                    // The tint is applied in both cases, so the add-color icon is also given the
                    // color, including 0.
                    firstButton.setColorFilter(firstColor);
                    ImageView secondButton = bind.addColorTwoButton;
                    if (secondColor != 0) {
                        secondButton.setImageResource(DrawableIds.ic_color_holder);
                    } else {
                        secondButton.setImageResource(DrawableIds.ic_add_color);
                    }

                    secondButton.setColorFilter(secondColor);
                    // Both direction buttons are dimmed to half alpha and disabled only when both
                    // colors are 0. First 0 with second nonzero is enough to enable both at full
                    // alpha.
                    if (firstColor == 0 && secondColor == 0) {
                        bind.verticalGradientButton.setAlpha(0.5F);
                        bind.horizontalGradientButton.setAlpha(0.5F);
                        bind.verticalGradientButton.setEnabled(false);
                        bind.horizontalGradientButton.setEnabled(false);
                    } else {
                        bind.verticalGradientButton.setAlpha(1.0F);
                        bind.horizontalGradientButton.setAlpha(1.0F);
                        bind.verticalGradientButton.setEnabled(true);
                        bind.horizontalGradientButton.setEnabled(true);
                    }
                }

            }

            ColorsObserver() {
                super(1);
            }
        }

        ColorsObserver colorsObserver = new ColorsObserver();
        // Registered against the view lifecycle owner, so LiveData stops delivering once the view
        // is destroyed, and a recreated view registers a fresh observer.
        gradientState.observe(owner, new LambdaObserver(colorsObserver, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the base onCreate, since view setup happens in onCreateView and
        // onViewCreated.
        super.onCreate(savedInstanceState);
    }
}
