/*
 * Screen with one text field, a back button and a done button. onCreateView inflates the layout,
 * checks each required child and keeps the needed views in an AddTextBinding, which onViewCreated
 * relies on. onViewCreated wires the buttons and, for the life of the view, observes the
 * ADD_TEXT_STRING entry in a PreferenceHolder's saved state. It also adjusts the window's
 * system-bar flags and adds the status bar height to the header. Two view models are built lazily:
 * a StatusViewModel through the neighbouring store and factory producers, and a PreferenceHolder
 * kept in this fragment's own store.
 */
package com.example.qrcodeui.ui.fragments.homefragments;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.ViewFinder;

import app.dimen.DimenIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.qrcode.viewmodel.PreferenceHolder;
import app.qrcode.viewmodel.StatusViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import databinding.AddTextBinding;

import widgets.FragmentClickListener;

import ui.addfragments.AddTextClickListener;
import ui.addfragments.ForwardingObserver;
import ui.addfragments.LogObserver;

public final class AddTextFragment extends Fragment {
    /**
     * Zero. It is the starting savedId and the status bar height used when the platform reports
     * none.
     */
    public static final int DEFAULT_VALUE = 0;
    public long savedId = DEFAULT_VALUE;

    /**
     * Field initializers run before the constructor body, so this lazy exists before
     * preferenceHolder is assigned. Neither lazy builds its view model until its first getValue.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatusViewModel.class),
            new AddTextFragment$ViewModelStore(this), new AddTextFragment$ViewModelFactory(this));
    public final ViewModelLazy preferenceHolder;
    public AddTextBinding binding;

    public AddTextFragment() {
        // The owner producer returns this fragment, so PreferenceHolder is stored in the
        // fragment's own ViewModelStore and created by the fragment's default factory. viewModel,
        // by contrast, goes through the separate store and factory producers.
        AddTextFragment$OwnerProducer ownerProducer = new AddTextFragment$OwnerProducer(this);
        preferenceHolder = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PreferenceHolder.class),
                new AddTextFragment$ViewModelStoreFromOwner(ownerProducer), this::getDefaultViewModelProviderFactory);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kotlin parameter check: a null inflater throws NullPointerException before inflation.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached. The fragment framework adds the returned root
        // to its container.
        View rootView = getLayoutInflater().inflate(LayoutIds.fragment_add_text, null, false);
        // Each step stores the ID it is about to check in i. If any lookup below returns null,
        // control falls through to the throw with i still naming that view.
        int i = ViewIds.btnActionBack;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(rootView, i);
        if (imageButton != null) {
            i = ViewIds.btnActionDone;
            ImageButton imageButton2 = (ImageButton) ViewFinder.findChildViewById(rootView, i);
            if (imageButton2 != null) {
                i = ViewIds.editTextText;
                EditText editText = (EditText) ViewFinder.findChildViewById(rootView, i);
                if (editText != null) {
                    i = ViewIds.headerConstraint;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, i);
                    if (constraintLayout != null) {
                        i = ViewIds.horizontalStart;
                        // The guidelines and textTextView are only checked for presence. The
                        // binding does not keep them.
                        if (((Guideline) ViewFinder.findChildViewById(rootView, i)) != null) {
                            i = ViewIds.textTextView;
                            if (((TextView) ViewFinder.findChildViewById(rootView, i)) != null) {
                                i = ViewIds.verticalEnd;
                                if (((Guideline) ViewFinder.findChildViewById(rootView, i)) != null) {
                                    i = ViewIds.verticalStart;
                                    if (((Guideline) ViewFinder.findChildViewById(rootView, i)) != null) {
                                        i = ViewIds.viewShadowTop;
                                        View viewShadowTop = ViewFinder.findChildViewById(rootView, i);
                                        if (viewShadowTop != null) {
                                            // The layout root must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
                                            this.binding = new AddTextBinding(constraintLayout2, imageButton, imageButton2, editText, constraintLayout, viewShadowTop);
                                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                            return constraintLayout2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. The ID in i is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // =========================================================================
    // LIFECYCLE
    // =========================================================================

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AddTextBinding binding = this.binding;
        // Kotlin lateinit check: the helper throws, so the throw null after it never runs.
        // onCreateView must have set binding first.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back listener receives this fragment and the integer 1. The done listener receives
        // the fragment and the done button.
        binding.btnActionBack.setOnClickListener(new FragmentClickListener(this, 1));
        ImageButton textDone = binding.btnActionDone;
        textDone.setOnClickListener(new AddTextClickListener(this, textDone));
        // getValue creates the PreferenceHolder on first use. getLiveData gives LiveData tied to
        // the SavedStateHandle entry under this key, so its value is part of the handle's saved
        // state.
        LiveData textData = ((PreferenceHolder) this.preferenceHolder.getValue()).savedStateHandle.getLiveData("ADD_TEXT_STRING");
        // Observing with the view lifecycle owner, not the fragment, removes the observer when the
        // view is destroyed. A recreated view on a still-live fragment therefore does not add a
        // second observer.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LogObserver logObserver = LogObserver.INSTANCE;
        // Each new value goes to a ForwardingObserver that wraps the shared LogObserver instance,
        // created with the integer 0.
        textData.observe(viewLifecycleOwner, new ForwardingObserver(logObserver, 0));
        // Any exception from the window calls is caught and dropped, so the header sizing below
        // always gets its turn.
        try {
            int sdkVersionCode = Build.VERSION.SDK_INT;
            // setStatusBarColor exists only from API 21. Older versions use the translucent flag,
            // while newer ones clear it and set color 0, which is fully transparent.
            if (sdkVersionCode < 21) {
                setTranslucentStatus(true);
            }
            // Draw behind the system bars with light status and navigation bar icons
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(9488);
            if (sdkVersionCode >= 21) {
                setTranslucentStatus(false);
                requireActivity().getWindow().setStatusBarColor(0);
            }
        } catch (Exception e) {
        }
        AddTextBinding binding_alt = this.binding;
        if (binding_alt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout headerEnd = binding_alt.headerConstraint;
        ViewGroup.LayoutParams layoutParams = null;
        // Without layout params the resize is skipped, but requestLayout below still runs.
        if (headerEnd != null) {
            layoutParams = headerEnd.getLayoutParams();
        }
        if (layoutParams != null) {
            // Header height plus the status bar height, if the system reports one
            float headerHeight = getResources().getDimension(DimenIds._44sdp);
            // getIdentifier returns 0 when the platform has no dimen of this name. The status bar
            // term then stays 0.
            int status_bar_height_id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeightPixels = DEFAULT_VALUE;
            if (status_bar_height_id > 0) {
                Resources resources2 = getResources();
                statusBarHeightPixels = resources2.getDimensionPixelSize(status_bar_height_id);
            }
            // Truncated, not rounded. For example, a 115.5 px header plus a 63 px status bar gives
            // 178.5, which is stored as 178.
            layoutParams.height = (int) (headerHeight + statusBarHeightPixels);
        }
        AddTextBinding binding_alt2 = this.binding;
        if (binding_alt2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout headerEnd_alt = binding_alt2.headerConstraint;
        // Editing layoutParams.height in place does not trigger a new layout pass. requestLayout
        // makes the header remeasure.
        if (headerEnd_alt != null) {
            headerEnd_alt.requestLayout();
        }
    }

    // =========================================================================
    // UI HELPERS
    // =========================================================================

    public final void setTranslucentStatus(boolean isOn) {
        // Sets (isOn true) or clears (isOn false) only bit 0x4000000 of the window flags, keeping
        // the other bits. setAttributes writes the changed params back to the window.
        Window window = requireActivity().getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        if (isOn) {
            winParams.flags |= 0x4000000;
        } else {
            winParams.flags &= ~0x4000000;
        }
        window.setAttributes(winParams);
    }

}
