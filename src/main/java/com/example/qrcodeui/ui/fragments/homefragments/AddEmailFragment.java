/*
 * Builds the add-email screen. onCreateView inflates the layout, looks up each required child view
 * in turn and keeps them in a CustomDialogBinding, throwing with the missing view's resource name
 * if a lookup fails. onViewCreated then watches the email field, sets listeners on the back and
 * done buttons, makes the status bar transparent and extends the header by the status-bar height.
 * binding is null until onCreateView has returned, and onViewCreated depends on it.
 */
package com.example.qrcodeui.ui.fragments.homefragments;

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

import app.clicks.ClickDispatcher;
import app.clicks.EmailSendClickListener;

import databinding.CustomDialogBinding;

import app.editor.ComponentNameProvider;
import app.editor.ViewModelFactoryProvider;

import kotlin.jvm.internal.Reflection;

import app.dimen.DimenIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import validation.ValidationTextWatcher;

import app.qrcode.viewmodel.StatusViewModel;

import app.ui.binding.ViewFinder;

public final class AddEmailFragment extends Fragment {
    /**
     * Set once in onCreateView. onViewCreated reads the email field, both buttons and the header
     * from it.
     */
    public CustomDialogBinding binding;
    /**
     * StatusViewModel is created on first access through the store and factory suppliers and then
     * cached, not when the fragment is constructed.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(StatusViewModel.class),
            () -> ComponentNameProvider.getActivityViewModelStore(this, "requireActivity()", "requireActivity().viewModelStore"),
            () -> ViewModelFactoryProvider.getDefaultViewModelFactory(this, "requireActivity()")
    );
    public static final int defaultFlag = 0;
    public long timestamp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the caller attaches the returned
        // root. The root must be a ConstraintLayout for the cast at the end of the chain.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_add_email, null, false);
        // buttonActive tracks the id being looked up, so when any lookup returns null the nesting
        // unwinds with that id and it names the missing view. For example, a layout without the
        // message field fails with a message ending in that field's resource name.
        int buttonActive = ViewIds.btnActionBack;
        ImageButton btnActionBack = (ImageButton) ViewFinder.findViewById(view, buttonActive);
        if (btnActionBack != null) {
            buttonActive = ViewIds.btnActionDone;
            ImageButton btnActionDone = (ImageButton) ViewFinder.findViewById(view, buttonActive);
            if (btnActionDone != null) {
                buttonActive = ViewIds.editTextEmail;
                EditText editTextEmail = (EditText) ViewFinder.findViewById(view, buttonActive);
                if (editTextEmail != null) {
                    buttonActive = ViewIds.editTextMessage;
                    EditText editTextMessage = (EditText) ViewFinder.findViewById(view, buttonActive);
                    if (editTextMessage != null) {
                        buttonActive = ViewIds.headerConstraint;
                        ConstraintLayout headerConstraint = (ConstraintLayout) ViewFinder.findViewById(view, buttonActive);
                        if (headerConstraint != null) {
                            buttonActive = ViewIds.horizontalStart;
                            Guideline horizontalStart = (Guideline) ViewFinder.findViewById(view, buttonActive);
                            if (horizontalStart != null) {
                                buttonActive = ViewIds.textViewMessage;
                                TextView textViewMessage = (TextView) ViewFinder.findViewById(view, buttonActive);
                                if (textViewMessage != null) {
                                    buttonActive = ViewIds.textViewRecipient;
                                    TextView textViewRecipient = (TextView) ViewFinder.findViewById(view, buttonActive);
                                    if (textViewRecipient != null) {
                                        buttonActive = ViewIds.verticalEnd;
                                        Guideline verticalEnd = (Guideline) ViewFinder.findViewById(view, buttonActive);
                                        if (verticalEnd != null) {
                                            buttonActive = ViewIds.verticalStart;
                                            Guideline verticalStart = (Guideline) ViewFinder.findViewById(view, buttonActive);
                                            if (verticalStart != null) {
                                                buttonActive = ViewIds.viewShadowTop;
                                                View viewShadowTop = ViewFinder.findViewById(view, buttonActive);
                                                if (viewShadowTop != null) {
                                                    // Reached only when all eleven required views were
                                                    // found.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    // The two EditTexts and the two TextViews share a
                                                    // type, so swapping them would still compile. The
                                                    // order must follow the CustomDialogBinding
                                                    // constructor.
                                                    binding = new CustomDialogBinding(root, btnActionBack, btnActionDone, editTextEmail, editTextMessage, headerConstraint, horizontalStart, textViewMessage, textViewRecipient, viewShadowTop);
                                                    return root;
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
        String resourceName = view.getResources().getResourceName(buttonActive);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the email field is watched while typing, and the message field gets no watcher.
        EditText emailView = (EditText) binding.editTextEmail;
        emailView.addTextChangedListener(new ValidationTextWatcher(emailView));

        ((ImageButton) binding.btnActionBack).setOnClickListener(new ClickDispatcher(this, 1));
        // The back button is given a ClickDispatcher with this fragment and 1 just above. The done
        // listener also receives the done button itself.
        View btnActionDone = (ImageButton) binding.btnActionDone;
        btnActionDone.setOnClickListener(new EmailSendClickListener(this, btnActionDone, 1));

        // requireActivity throws IllegalStateException when the fragment is detached. The catch
        // keeps any such failure from stopping the header resize below.
        try {
            // Below API 21 the translucent flag makes the status bar see-through. From 21 the flag
            // is cleared, since while it is set setStatusBarColor has no effect, and color 0 is
            // fully transparent.
            boolean z = Build.VERSION.SDK_INT < 21;
            if (z) {
                setTranslucentStatus(true);
            }
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(9488);
            if (Build.VERSION.SDK_INT >= 21) {
                setTranslucentStatus(false);
                requireActivity().getWindow().setStatusBarColor(0);
            }
        } catch (Exception e) {
            // Ignored
        }


        View headerConstraint = binding.headerConstraint;
        ViewGroup.LayoutParams layoutParams = null;
        if (headerConstraint != null) {
            layoutParams = headerConstraint.getLayoutParams();
        }
        if (layoutParams != null) {
            // With no status_bar_height dimen, getIdentifier returns 0 and only the base dimension
            // is used. The float sum is truncated, so 121.5 px plus 63 px becomes 184.
            layoutParams.height = (int) (getResources().getDimension(DimenIds._44sdp) + (getResources().getIdentifier("status_bar_height", "dimen", "android") > 0 ? getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android")) : 0));
        }
        // Assigning layoutParams.height alone starts no layout pass, so requestLayout makes the
        // new height take effect.
        ConstraintLayout headerConstraint1 = binding.headerConstraint;
        if (headerConstraint1 != null) {
            headerConstraint1.requestLayout();
        }
    }

    /**
     * Toggles only the translucent-status bit with OR or AND NOT, keeping the other window flags.
     * setAttributes applies the edited params to the window.
     */
    public void setTranslucentStatus(boolean on) {
        Window win = requireActivity().getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
