/*
 * Screen with a website text field, four text views used as buttons (textViewHttp, textViewHttps,
 * textViewWww, textViewCom), a back button and a done button. onCreateView inflates the layout,
 * checks each required child and stores the needed views in an AddWebsiteBinding, which
 * onViewCreated depends on. onViewCreated gives each text button a listener holding the binding
 * and that button, and gives the back and done buttons listeners holding this fragment. It then
 * adjusts the window's system-bar flags and adds the status bar height to the header. The
 * StatusViewModel is built lazily through the two neighbouring producer classes.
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

import app.ui.listeners.SwappedUndoRedoClickListener;
import app.ui.listeners.UndoRedoClickListener;

import app.editor.NavigationClickListener;

import app.dimen.DimenIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.qrcode.viewmodel.StatusViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import databinding.AddWebsiteBinding;

import ui.addfragments.AddWebsiteClickListener;
import ui.addfragments.InsertTextAltClickListener;
import ui.addfragments.InsertTextClickListener;

public final class AddWebsiteFragment extends Fragment {
    /**
     * Zero. It is the starting savedId and the fallback status bar height when the platform
     * reports none.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreateView. Each read in onViewCreated throws UninitializedPropertyAccessException
     * if it is still null.
     */
    public AddWebsiteBinding binding;
    /**
     * ViewModelLazy runs the store and factory producers and creates or fetches the
     * StatusViewModel only on its first getValue.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatusViewModel.class),
            new AddWebsiteFragment$ViewModelStore(this), new AddWebsiteFragment$ViewModelFactory(this));
    public long savedId = DEFAULT_VALUE;
    /** elapsedRealtime of the last accepted back tap (app/editor/NavigationClickListener case 1). */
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
        // Kotlin parameter check: a null inflater throws NullPointerException before inflation.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached. The fragment framework adds the returned root
        // to its container.
        View rootView = getLayoutInflater().inflate(LayoutIds.fragment_add_website, null, false);
        // Each step stores the ID it is about to check in i. When any lookup below returns null,
        // control drops to the throw with i naming the missing view.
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
                        if (((Guideline) ViewFinder.findChildViewById(rootView, i)) != null) {
                            i = ViewIds.textViewCom;
                            TextView textView = (TextView) ViewFinder.findChildViewById(rootView, i);
                            if (textView != null) {
                                i = ViewIds.textViewHttp;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, i);
                                if (textView2 != null) {
                                    i = ViewIds.textViewHttps;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(rootView, i);
                                    if (textView3 != null) {
                                        i = ViewIds.textViewWebsite;
                                        // textViewWebsite and the guidelines are only checked for
                                        // presence. The four button text views are kept in the
                                        // binding.
                                        if (((TextView) ViewFinder.findChildViewById(rootView, i)) != null) {
                                            i = ViewIds.textViewWww;
                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(rootView, i);
                                            if (textView4 != null) {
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
                                                            this.binding = new AddWebsiteBinding(constraintLayout2, imageButton, imageButton2, editText, constraintLayout, textView, textView2, textView3, textView4, viewShadowTop);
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
            }
        }
        // Reached only after a failed lookup. getResourceName turns the ID left in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AddWebsiteBinding binding = this.binding;
        // Kotlin lateinit check: the helper throws, so the throw null after it never runs.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView button = binding.textViewHttp;
        // Each text button's listener receives the whole binding, not just the text field,
        // together with the view it is attached to.
        button.setOnClickListener(new InsertTextClickListener(binding, button));
        TextView button_alt = binding.textViewHttps;
        button_alt.setOnClickListener(new InsertTextAltClickListener(binding, button_alt));
        View button_alt2 = binding.textViewWww;
        // The www and com buttons use listener classes that also take the integer 1.
        button_alt2.setOnClickListener(new UndoRedoClickListener(binding, button_alt2, 1));
        View button_alt3 = binding.textViewCom;
        button_alt3.setOnClickListener(new SwappedUndoRedoClickListener(binding, button_alt3, 1));
        AddWebsiteBinding binding_alt = this.binding;
        if (binding_alt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back listener holds this fragment and the integer 1. The done listener holds the
        // fragment and the done button.
        binding_alt.btnActionBack.setOnClickListener(new NavigationClickListener(this, 1));
        ImageButton textDone = binding_alt.btnActionDone;
        textDone.setOnClickListener(new AddWebsiteClickListener(this, textDone));
        // Any exception from the window calls is caught and dropped, so the header resize still
        // happens.
        try {
            int sdkVersionCode = Build.VERSION.SDK_INT;
            // setStatusBarColor exists only from API 21. Older versions set the translucent flag,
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
        AddWebsiteBinding binding_alt4 = this.binding;
        if (binding_alt4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout headerEnd = binding_alt4.headerConstraint;
        ViewGroup.LayoutParams layoutParams = null;
        // With no layout params, the resize is skipped but requestLayout below still runs.
        if (headerEnd != null) {
            layoutParams = headerEnd.getLayoutParams();
        }
        if (layoutParams != null) {
            // Header height plus the status bar height, if the system reports one
            float headerHeight = getResources().getDimension(DimenIds._44sdp);
            // getIdentifier returns 0 for an unknown name. statusBarHeightPixels then stays 0 and
            // the header keeps only its own height.
            int status_bar_height_id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeightPixels = DEFAULT_VALUE;
            if (status_bar_height_id > 0) {
                Resources resources2 = getResources();
                statusBarHeightPixels = resources2.getDimensionPixelSize(status_bar_height_id);
            }
            // The float sum is truncated toward zero. For example, 115.5 px plus a 63 px status
            // bar gives 178.5, which is stored as 178.
            layoutParams.height = (int) (headerHeight + statusBarHeightPixels);
        }
        AddWebsiteBinding binding_alt5 = this.binding;
        if (binding_alt5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout headerEnd_alt = binding_alt5.headerConstraint;
        // Changing layoutParams.height in place does not re-lay out the view. requestLayout makes
        // the header remeasure with the new height.
        if (headerEnd_alt != null) {
            headerEnd_alt.requestLayout();
        }
    }

    // =========================================================================
    // UI HELPERS
    // =========================================================================

    public final void setTranslucentStatus(boolean isOn) {
        // Sets (isOn true) or clears (isOn false) only bit 0x4000000 of the window flags, keeping
        // every other bit. setAttributes then applies the changed params to the window.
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
