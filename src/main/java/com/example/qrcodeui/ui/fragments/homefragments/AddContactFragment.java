/*
 * Builds the add-contact screen. onCreateView inflates the layout, looks up each required child
 * view in a fixed order and keeps them in binding, throwing if any view is absent. onViewCreated
 * then attaches validation watchers to the name and phone fields, wires the back and done buttons,
 * makes the status bar transparent and grows the header by the status-bar height. validateInputs
 * flags the name and phone fields with an error background and message when they fail the check.
 * binding is null until onCreateView returns, so onViewCreated and validateInputs must run after
 * it.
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

import ui.addfragments.AddClickListener;

import app.clicks.NavigationClickListener2;

import databinding.AddContactBinding;

import app.editor.ComponentNameProvider;
import app.editor.ViewModelFactoryProvider;

import kotlin.jvm.internal.Reflection;

import app.dimen.DimenIds;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import qrcode.AdConfig;
import validation.ValidationTextWatcher;

import app.qrcode.viewmodel.StatusViewModel;

import app.ui.binding.ViewFinder;

public final class AddContactFragment extends Fragment {
    /**
     * Assigned only in onCreateView, and read later for listeners, header sizing and validation.
     */
    public AddContactBinding binding;
    /**
     * Resolves StatusViewModel lazily: ViewModelLazy calls the store and factory suppliers on
     * first access and caches the instance, so nothing is created while the fragment is
     * constructed.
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
        // Inflated with no parent and attachToRoot false, so whoever calls onCreateView attaches
        // the returned view. The layout's root must be a ConstraintLayout for the cast further
        // down.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_add_contact, null, false);
        // buttonActive always holds the id of the view being looked up at that moment. When a
        // lookup returns null, control falls out of the nesting still carrying that id, and the
        // exception message at the end is built from it.
        int buttonActive = ViewIds.btnActionBack;
        // Every lookup in this chain is required, because any null skips all deeper lookups and
        // ends in the NullPointerException below. Adding a view means adding another nesting level
        // and setting buttonActive before its lookup.
        ImageButton btnActionBack = (ImageButton) ViewFinder.findViewById(view, buttonActive);
        if (btnActionBack != null) {
            buttonActive = ViewIds.btnActionDone;
            ImageButton btnActionDone = (ImageButton) ViewFinder.findViewById(view, buttonActive);
            if (btnActionDone != null) {
                buttonActive = ViewIds.editTextAddress;
                EditText editTextAddress = (EditText) ViewFinder.findViewById(view, buttonActive);
                if (editTextAddress != null) {
                    buttonActive = ViewIds.editTextCompany;
                    EditText editTextCompany = (EditText) ViewFinder.findViewById(view, buttonActive);
                    if (editTextCompany != null) {
                        buttonActive = ViewIds.editTextEmail;
                        EditText editTextEmail = (EditText) ViewFinder.findViewById(view, buttonActive);
                        if (editTextEmail != null) {
                            buttonActive = ViewIds.editTextJobTitle;
                            EditText editTextJobTitle = (EditText) ViewFinder.findViewById(view, buttonActive);
                            if (editTextJobTitle != null) {
                                buttonActive = ViewIds.editTextName;
                                EditText editTextName = (EditText) ViewFinder.findViewById(view, buttonActive);
                                if (editTextName != null) {
                                    buttonActive = ViewIds.editTextNotes;
                                    EditText editTextNotes = (EditText) ViewFinder.findViewById(view, buttonActive);
                                    if (editTextNotes != null) {
                                        buttonActive = ViewIds.editTextPhoneNumber;
                                        EditText editTextPhoneNumber = (EditText) ViewFinder.findViewById(view, buttonActive);
                                        if (editTextPhoneNumber != null) {
                                            buttonActive = ViewIds.headerConstraint;
                                            ConstraintLayout headerConstraint = (ConstraintLayout) ViewFinder.findViewById(view, buttonActive);
                                            if (headerConstraint != null) {
                                                buttonActive = ViewIds.horizontalStart;
                                                Guideline horizontalStart = (Guideline) ViewFinder.findViewById(view, buttonActive);
                                                if (horizontalStart != null) {
                                                    buttonActive = ViewIds.mainContactLayout;
                                                    ConstraintLayout mainContactLayout = (ConstraintLayout) ViewFinder.findViewById(view, buttonActive);
                                                    if (mainContactLayout != null) {
                                                        buttonActive = ViewIds.textViewAddress;
                                                        TextView textViewAddress = (TextView) ViewFinder.findViewById(view, buttonActive);
                                                        if (textViewAddress != null) {
                                                            buttonActive = ViewIds.textViewCompany;
                                                            TextView textViewCompany = (TextView) ViewFinder.findViewById(view, buttonActive);
                                                            if (textViewCompany != null) {
                                                                buttonActive = ViewIds.textViewEmail;
                                                                TextView textViewEmail = (TextView) ViewFinder.findViewById(view, buttonActive);
                                                                if (textViewEmail != null) {
                                                                    buttonActive = ViewIds.textViewJobTitle;
                                                                    TextView textViewJobTitle = (TextView) ViewFinder.findViewById(view, buttonActive);
                                                                    if (textViewJobTitle != null) {
                                                                        buttonActive = ViewIds.textViewName;
                                                                        TextView textViewName = (TextView) ViewFinder.findViewById(view, buttonActive);
                                                                        if (textViewName != null) {
                                                                            buttonActive = ViewIds.textViewNotes;
                                                                            TextView textViewNotes = (TextView) ViewFinder.findViewById(view, buttonActive);
                                                                            if (textViewNotes != null) {
                                                                                buttonActive = ViewIds.textViewPhoneNumber;
                                                                                TextView textViewPhoneNumber = (TextView) ViewFinder.findViewById(view, buttonActive);
                                                                                if (textViewPhoneNumber != null) {
                                                                                    buttonActive = ViewIds.verticalEnd;
                                                                                    Guideline verticalEnd = (Guideline) ViewFinder.findViewById(view, buttonActive);
                                                                                    if (verticalEnd != null) {
                                                                                        buttonActive = ViewIds.verticalStart;
                                                                                        Guideline verticalStart = (Guideline) ViewFinder.findViewById(view, buttonActive);
                                                                                        if (verticalStart != null) {
                                                                                            buttonActive = ViewIds.viewShadowTop;
                                                                                            View viewShadowTop = ViewFinder.findViewById(view, buttonActive);
                                                                                            if (viewShadowTop != null) {
                                                                                                // Reached only when all twenty-two lookups have
                                                                                                // succeeded.
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                // Several arguments share the EditText type, so
                                                                                                // swapping them would still compile. The order must
                                                                                                // follow the AddContactBinding constructor exactly.
                                                                                                binding = new AddContactBinding(root, btnActionBack, btnActionDone, editTextAddress, editTextCompany, editTextEmail, editTextJobTitle,
                                                                                                        editTextName, editTextNotes, editTextPhoneNumber, headerConstraint, viewShadowTop);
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
        // getResourceName turns the id of the first missing view into its package-qualified
        // resource name for the message. It throws Resources.NotFoundException instead if the id
        // has no resource.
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

        // Only the name and phone fields get a ValidationTextWatcher, the same two fields
        // validateInputs checks.
        EditText editTextName = binding.editTextName;
        editTextName.addTextChangedListener(new ValidationTextWatcher(editTextName));
        EditText editTextPhoneNumber = binding.editTextPhoneNumber;
        editTextPhoneNumber.addTextChangedListener(new ValidationTextWatcher(editTextPhoneNumber));

        // The back button gets a NavigationClickListener2 with this fragment and 1. The done
        // listener also receives the done button itself and 0.
        binding.btnActionBack.setOnClickListener(new NavigationClickListener2(this, 1));
        binding.btnActionDone.setOnClickListener(new AddClickListener(this, binding.btnActionDone, 0));
        // requireActivity throws IllegalStateException when the fragment is not attached. The
        // catch swallows that and any window error, so the header sizing below still runs.
        try {
            // Below API 21 the status bar can only be made see-through with
            // FLAG_TRANSLUCENT_STATUS, so the flag is set there. From 21 on it is cleared, because
            // while it is set setStatusBarColor has no effect.
            boolean z = Build.VERSION.SDK_INT < 21;
            if (z) {
                setTranslucentStatus(true);
            }
            // The same fixed flag set is applied on every API level, before the version-specific
            // step.
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(9488);
            if (Build.VERSION.SDK_INT >= 21) {
                setTranslucentStatus(false);
                // Color 0 is fully transparent ARGB, so the content shows through the status bar.
                requireActivity().getWindow().setStatusBarColor(0);
            }
        } catch (Exception e) {
            // Ignored
        }


        // The header is resized to a base height plus the status-bar height, so its content sits
        // below the transparent status bar.
        View headerConstraint = binding.headerConstraint;
        ViewGroup.LayoutParams layoutParams = null;
        if (headerConstraint != null) {
            layoutParams = headerConstraint.getLayoutParams();
        }
        if (layoutParams != null) {
            // getIdentifier returns 0 when the platform has no status_bar_height dimen, and then
            // nothing is added. For example, a base of 121.5 px plus a 63 px status bar gives
            // 184.5, which the cast truncates to 184.
            layoutParams.height = (int) (getResources().getDimension(DimenIds._44sdp) + (getResources().getIdentifier("status_bar_height", "dimen", "android") > 0 ? getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android")) : 0));
        }
        // Assigning layoutParams.height in place does not start a layout pass, so requestLayout is
        // needed for the new height to show.
        ConstraintLayout headerConstraint1 = binding.headerConstraint;
        if (headerConstraint1 != null) {
            headerConstraint1.requestLayout();
        }
    }

    /**
     * Each field is checked on its own, so both can be flagged at once. A field that passes is
     * left untouched, so an earlier error background is not cleared here.
     */
    public void validateInputs() {
        EditText editTextName = binding.editTextName;
        if (!AdConfig.isValid(editTextName)) {
            editTextName.setBackground(editTextName.getResources().getDrawable(DrawableIds.edit_text_error_background));
            editTextName.setError("Name required");
        }
        EditText editTextPhoneNumber = binding.editTextPhoneNumber;
        if (!AdConfig.isValid(editTextPhoneNumber)) {
            editTextPhoneNumber.setBackground(editTextPhoneNumber.getResources().getDrawable(DrawableIds.edit_text_error_background));
            editTextPhoneNumber.setError("Phone No. required");
        }
    }

    /**
     * Sets the bit with OR or clears it with AND NOT, so other window flags are kept.
     * setAttributes pushes the edited params back to the window.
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
