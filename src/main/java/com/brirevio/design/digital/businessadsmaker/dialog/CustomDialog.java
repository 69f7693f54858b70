/*
 * Shows a dialog whose title, message, button labels and icon are fixed at construction, using
 * dialog_custom_layout at seven eighths of the screen width over a transparent window. The Android
 * lifecycle sets the order: onCreate picks the style, onCreateDialog clears the window background,
 * onCreateView inflates and builds binding, onViewCreated writes the texts and icon and attaches
 * click handlers, and onActivityCreated sizes the window. The positive button calls the listener
 * directly, the negative button and close icon go through separate handler classes, and cancel or
 * dismiss call the listener's onDismiss.
 */
package com.brirevio.design.digital.businessadsmaker.dialog;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.facebook.ads.NativeAdLayout;
import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

import app.ui.binding.CustomDialogBinding;

import app.callbacks3.ClickHandler;

import app.clicks.FragmentClickListener;


public final class CustomDialog extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public static final int classInit = 0;
    /**
     * May be null; the positive-button lambda, onCancel and onDismiss each check it before
     * calling.
     */
    public final CustomDialogListener listener;
    public final String message;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final String title;
    /**
     * Must name a drawable resource: onViewCreated resolves it with ContextCompat.getDrawable,
     * which throws Resources.NotFoundException for an unknown ID.
     */
    public final int iconResId;
    public Dialog dialog;
    /**
     * Filled only by onCreateView; onViewCreated throws UninitializedPropertyAccessException if it
     * is still null.
     */
    public CustomDialogBinding binding;

    /**
     * Stores every argument as given; nothing is checked for null here.
     */
    public CustomDialog(
            String title,
            String message,
            String primaryButtonText,
            String secondaryButtonText,
            int iconResId,
            CustomDialogListener listener) {
        this.title = title;
        this.message = message;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.iconResId = iconResId;
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Null-checked below; a missing dialog or window throws NullPointerException.
        this.dialog = getDialog();

        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenWidth = metrics.widthPixels;
        // Integer division keeps about seven eighths: a 720 px screen gives 720 - 90 = 630 px.
        int dialogWidth = screenWidth - screenWidth / 8;

        Dialog dialog = this.dialog;
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
        window.setLayout(dialogWidth, -2);
    }

    @Override
    public void onCancel(DialogInterface dialog2) {
        Intrinsics.checkNotNullParameter(dialog2, "dialog");
        super.onCancel(dialog2);
        // Cancel reports through onDismiss as well; the listener has no cancel method.
        CustomDialogListener customDialogListener = this.listener;
        if (customDialogListener != null) {
            customDialogListener.onDismiss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle must run before the dialog is created to take effect, hence onCreate;
        // STYLE_NO_TITLE removes the title bar.
        setStyle(STYLE_NO_TITLE, R.style.materialButton);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Color 0 is fully transparent, leaving only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_custom_layout, null, false);
        // id is set to each ID just before its lookup, so a null result falls through to the throw
        // below naming that ID. All eleven IDs must exist; the root, both buttons, three
        // ConstraintLayouts, the ad placeholder, the close icon and the logo go into the binding,
        // while the native ad container, message and title are only checked.
        int id = R.id.btnNagative;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.btnPositive;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.constraintLayout10;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.constraintLayout4;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                    if (constraintLayout2 != null) {
                        id = R.id.constraintLayout8;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                        if (constraintLayout3 != null) {
                            id = R.id.fl_adplaceholder;
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, id);
                            if (frameLayout != null) {
                                id = R.id.iv_close;
                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = R.id.iv_dialog_logo;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, id);
                                    if (imageView2 != null) {
                                        id = R.id.native_banner_ad_container;
                                        NativeAdLayout nativeAdLayout = (NativeAdLayout) ViewFinder.findChildViewById(view, id);
                                        if (nativeAdLayout != null) {
                                            id = R.id.txtMessage;
                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                id = R.id.txtTitle;
                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    // The root must be a ConstraintLayout or this cast
                                                    // throws ClassCastException.
                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                    this.binding = new CustomDialogBinding(
                                                            rootView,
                                                            textView,
                                                            textView2,
                                                            constraintLayout,
                                                            constraintLayout2,
                                                            constraintLayout3,
                                                            frameLayout,
                                                            imageView,
                                                            imageView2);
                                                    return rootView;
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
        // getResourceName gives the full package:type/entry name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Dismiss and cancel both end in the listener's onDismiss.
        CustomDialogListener customDialogListener = this.listener;
        if (customDialogListener != null) {
            customDialogListener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Title and message are found again with findViewById instead of through binding;
        // onCreateView has already confirmed both IDs exist in this view.
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        TextView txtMessage = view.findViewById(R.id.txtMessage);
        txtMessage.setText(message);
        txtTitle.setText(title);

        // Only reached after onCreateView has set binding during normal view creation.
        CustomDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageView) binding.logoImage).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(requireContext(), iconResId));
        // primaryButtonText labels the positive button and secondaryButtonText the negative one.
        binding.positiveButton.setText(primaryButtonText);
        binding.negativeButton.setText(secondaryButtonText);

        // The negative button and close icon get handlers built with this dialog and an int
        // argument; their behaviour lives in those classes.
        binding.negativeButton.setOnClickListener(new ClickHandler(this,2));
        // listener is read at click time, so a dialog built with a null listener just ignores this
        // button.
        binding.positiveButton.setOnClickListener(v -> {
            // The positive button ("Delete", "Save"...) is the listener's secondary action.
            if (listener != null) listener.onSecondaryClick(this);
        });
        ((ImageView) binding.closeButton).setOnClickListener(new FragmentClickListener(this,1));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * This class calls onSecondaryClick from the positive button and onDismiss from both cancel
     * and dismiss; onDismiss alone takes no dialog argument.
     */
    public interface CustomDialogListener {
        void onPrimaryClick(CustomDialog dialog);
        void onSecondaryClick(CustomDialog dialog);
        void onImageClick(CustomDialog dialog);
        void onCloseClick(CustomDialog dialog);
        void onDismiss();
    }

    /** The same callbacks under the name the screens implement. */
    public interface DialogCallback extends CustomDialogListener {
    }
}
