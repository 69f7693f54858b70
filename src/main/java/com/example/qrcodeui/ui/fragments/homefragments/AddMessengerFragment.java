/*
 * Screen with a recipient field, a message field, a back button and a done button. onCreateView
 * inflates the layout, checks that each required child exists and wraps the kept views in an
 * AddMessengerBinding; onViewCreated reads that binding, so it depends on onCreateView having
 * stored it first. onViewCreated attaches the text and click listeners, adjusts the window's
 * system-bar flags and makes the header taller by the status bar height. The StatusViewModel is
 * built lazily through the two producer classes declared beside this fragment.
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
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.ViewFinder;

import app.dimen.DimenIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.qrcode.viewmodel.StatusViewModel;

import app.clicks.ActionClickListener;
import clicks.ScreenNameClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import databinding.AddMessengerBinding;

import qrcode.AdConfig;
import widgets.TextChangeListener;

public final class AddMessengerFragment extends Fragment {
    /**
     * Zero. It is the starting value of savedId and the status bar height used when the platform
     * reports no such dimension.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by onCreateView. While it is still null, each read in onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    public AddMessengerBinding binding;
    /**
     * Nothing is built here. ViewModelLazy calls the store and factory producers and creates or
     * fetches the StatusViewModel only on its first getValue.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatusViewModel.class),
            new AddMessengerFragment$ViewModelStore(this), new AddMessengerFragment$ViewModelFactory(this));
    public long savedId = DEFAULT_VALUE;
    /** Last accepted back tap (app.clicks.ActionClickListener case 0: one a second). */
    public long timestamp;
    /** Last accepted send tap (app.clicks.HomeClickListener case 1). */
    public long lastClickTime;

    // =========================================================================
    // LIFECYCLE
    // =========================================================================

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kotlin parameter check: a null inflater throws NullPointerException before anything is
        // inflated.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached, so the returned root is added to its container
        // by the fragment framework, not here.
        View rootView = getLayoutInflater().inflate(LayoutIds.fragment_add_messenger, null, false);
        // Each step stores the ID it is about to check in i. When any lookup below returns null,
        // control falls through to the throw with i naming the missing view.
        int i = ViewIds.btnActionBack;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(rootView, i);
        if (imageButton != null) {
            i = ViewIds.btnActionDone;
            ImageButton imageButton2 = (ImageButton) ViewFinder.findChildViewById(rootView, i);
            if (imageButton2 != null) {
                i = ViewIds.editTextMessage;
                EditText editText = (EditText) ViewFinder.findChildViewById(rootView, i);
                if (editText != null) {
                    i = ViewIds.editTextRecipient;
                    EditText editText2 = (EditText) ViewFinder.findChildViewById(rootView, i);
                    if (editText2 != null) {
                        i = ViewIds.headerConstraint;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, i);
                        if (constraintLayout != null) {
                            i = ViewIds.horizontalStart;
                            // The guidelines and the two label TextViews are only checked for
                            // presence. They are not passed to the binding.
                            if (((Guideline) ViewFinder.findChildViewById(rootView, i)) != null) {
                                i = ViewIds.textViewMessage;
                                if (((TextView) ViewFinder.findChildViewById(rootView, i)) != null) {
                                    i = ViewIds.textViewRecipient;
                                    if (((TextView) ViewFinder.findChildViewById(rootView, i)) != null) {
                                        i = ViewIds.verticalEnd;
                                        if (((Guideline) ViewFinder.findChildViewById(rootView, i)) != null) {
                                            i = ViewIds.verticalStart;
                                            if (((Guideline) ViewFinder.findChildViewById(rootView, i)) != null) {
                                                i = ViewIds.viewShadowTop;
                                                View viewShadowTop = ViewFinder.findChildViewById(rootView, i);
                                                if (viewShadowTop != null) {
                                                    // The layout root must itself be a ConstraintLayout,
                                                    // or this cast throws ClassCastException.
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
                                                    this.binding = new AddMessengerBinding(constraintLayout2, imageButton, imageButton2, editText, editText2, constraintLayout, viewShadowTop);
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
            }
        }
        // Reached only after a failed lookup. getResourceName turns i into a readable resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AddMessengerBinding binding = this.binding;
        // Kotlin lateinit check: throwUninitializedPropertyAccessException throws, so the throw
        // null after it never runs.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText textInput = binding.editTextRecipient;
        Intrinsics.checkNotNullExpressionValue(textInput, "this");
        int configState = AdConfig.state;
        // Recipient text edits go to a TextChangeListener that is given the same EditText it
        // listens to.
        textInput.addTextChangedListener(new TextChangeListener(textInput));
        AddMessengerBinding binding_alt = this.binding;
        if (binding_alt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back listener holds this fragment and the integer 1. The done listener also receives
        // the done button view itself.
        binding_alt.btnActionBack.setOnClickListener(new ActionClickListener(this, 1));
        View textDone = binding_alt.btnActionDone;
        textDone.setOnClickListener(new ScreenNameClickListener(this, textDone, 1));
        // Any exception from these window calls is caught and dropped, so the header sizing below
        // still runs.
        try {
            int sdkVersionCode = Build.VERSION.SDK_INT;
            // setStatusBarColor exists only from API 21. Older versions therefore set the
            // translucent flag, while newer ones clear it and set status bar color 0, which is
            // fully transparent.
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
        AddMessengerBinding binding_alt2 = this.binding;
        if (binding_alt2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout headerEnd = binding_alt2.headerConstraint;
        ViewGroup.LayoutParams layoutParams = null;
        // If the header has no layout params, the resize is skipped but requestLayout below still
        // runs.
        if (headerEnd != null) {
            layoutParams = headerEnd.getLayoutParams();
        }
        if (layoutParams != null) {
            // Header height plus the status bar height, if the system reports one
            float headerHeight = getResources().getDimension(DimenIds._44sdp);
            int status_bar_height_id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeightPixels = DEFAULT_VALUE;
            // getIdentifier returns 0 for an unknown name. In that case the status bar height
            // stays 0 and the header keeps only its own height.
            if (status_bar_height_id > 0) {
                Resources resources2 = getResources();
                statusBarHeightPixels = resources2.getDimensionPixelSize(status_bar_height_id);
            }
            // The sum is truncated, not rounded. For example, a 115.5 px header plus a 63 px
            // status bar gives 178.5, which is stored as 178.
            layoutParams.height = (int) (headerHeight + statusBarHeightPixels);
        }
        AddMessengerBinding binding_alt3 = this.binding;
        if (binding_alt3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout headerEnd_alt = binding_alt3.headerConstraint;
        if (headerEnd_alt != null) {
            // Changing layoutParams.height in place does not re-lay out the view by itself.
            // requestLayout makes the header remeasure with its new height.
            headerEnd_alt.requestLayout();
        }
    }

    // =========================================================================
    // UI HELPERS
    // =========================================================================

    public final void setTranslucentStatus(boolean isOn) {
        // Sets (isOn true) or clears (isOn false) only bit 0x4000000 of the window flags and
        // leaves every other bit as it was. setAttributes then pushes the changed params back to
        // the window.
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
