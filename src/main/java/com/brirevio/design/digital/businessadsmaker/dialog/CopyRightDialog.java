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

import app.ui.binding.ContentViews;

import pf.DialogClickListener;

import app.listeners.ActionClickListener;
import app.listeners.NavigationClickListener;

public final class CopyRightDialog extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * May be null; onCancel and onDismiss check it for null before calling it.
     */
    public final CopyRightListener listener;
    /**
     * Null until onActivityCreated copies getDialog() into it.
     */
    public Dialog dialog;
    /**
     * Filled only by onCreateView; onViewCreated throws UninitializedPropertyAccessException if it
     * is still unset.
     */
    public ContentViews binding;

    // Constructor to initialize the CopyRightDialog with a CopyRightListener
    /** The listener under the name the button handlers use. */
    public final CopyRightListener getDialogListener() {
        // Returns the constructor's reference unchanged, so it can be null.
        return listener;
    }

    public CopyRightDialog(CopyRightListener listener) {
        this.listener = listener;
    }

    // Activity created callback to set the dialog's width
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // getDialog() already holds the dialog built by onCreateDialog; the checkNotNull calls
        // below throw NullPointerException if either the dialog or its window is missing.
        dialog = getDialog();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills metrics with the default display's size in pixels.
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        // Integer division keeps about seven eighths of the width: 1080 px gives 1080 - 135 = 945
        // px.
        int adjustedWidth = width - width / 8;

        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNull(dialog2);
        Window window = dialog2.getWindow();
        Intrinsics.checkNotNull(window);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so only the width is fixed and the height
        // follows the content.
        window.setLayout(adjustedWidth, -2);
    }

    // Cancel callback
    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        CopyRightListener copyRightListener = this.listener;
        if (copyRightListener != null) {
            copyRightListener.onDismiss();
        }
    }

    // OnCreate callback to set dialog style
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // DialogFragment applies setStyle only when called before the dialog is created, so it
        // belongs in onCreate; STYLE_NO_TITLE drops the title bar.
        setStyle(STYLE_NO_TITLE, R.style.materialButton);
    }

    // Create dialog
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        Window window = onCreateDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Color 0 is fully transparent, so only the layout's own background is visible around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return onCreateDialog;
    }

    // Inflate layout
    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup container,
            Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent; the returned root becomes the dialog's content view.
        View onCreateView = layoutInflater.inflate(R.layout.dialog_copy_layout, null, false);

        // i is set to each ID just before its lookup, so if a lookup returns null the chain falls
        // through to the throw below with that ID. All twelve IDs must exist, but only the root,
        // both buttons, the ad placeholder frame and the close icon go into the binding.
        int i = R.id.btnNagative;
        TextView textView = (TextView) ViewFinder.findChildViewById(onCreateView, R.id.btnNagative);
        if (textView != null) {
            i = R.id.btnPositive;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(onCreateView, R.id.btnPositive);
            if (textView2 != null) {
                i = R.id.constraintLayout10;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(onCreateView, R.id.constraintLayout10);
                if (constraintLayout != null) {
                    i = R.id.constraintLayout23;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(onCreateView, R.id.constraintLayout23);
                    if (constraintLayout2 != null) {
                        i = R.id.constraintLayout4;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(onCreateView, R.id.constraintLayout4);
                        if (constraintLayout3 != null) {
                            i = R.id.constraintLayout8;
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(onCreateView, R.id.constraintLayout8);
                            if (constraintLayout4 != null) {
                                i = R.id.fl_adplaceholder;
                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(onCreateView, R.id.fl_adplaceholder);
                                if (frameLayout != null) {
                                    i = R.id.iv_close;
                                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(onCreateView, R.id.iv_close);
                                    if (imageView != null) {
                                        i = R.id.iv_dialog_logo;
                                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(onCreateView, R.id.iv_dialog_logo);
                                        if (imageView2 != null) {
                                            i = R.id.native_banner_ad_container;
                                            NativeAdLayout nativeAdLayout = (NativeAdLayout) ViewFinder.findChildViewById(onCreateView, R.id.native_banner_ad_container);
                                            if (nativeAdLayout != null) {
                                                i = R.id.txtMessage;
                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(onCreateView, R.id.txtMessage);
                                                if (textView3 != null) {
                                                    i = R.id.txtTitle;
                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(onCreateView, R.id.txtTitle);
                                                    if (textView4 != null) {
                                                        // The root must be a ConstraintLayout; any other
                                                        // type makes this cast throw ClassCastException.
                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) onCreateView;
                                                        this.binding = new ContentViews(
                                                                constraintLayout5, textView, textView2, frameLayout, imageView);
                                                        return constraintLayout5;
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
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(onCreateView.getResources()
                .getResourceName(i)));
    }

    // Dismiss callback
    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Dismiss also reports through onDismiss, the same call onCancel makes.
        CopyRightListener copyRightListener = this.listener;
        if (copyRightListener != null) {
            copyRightListener.onDismiss();
        }
    }

    // View created callback to set button listeners
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Depends on onCreateView having run first, which the fragment lifecycle ensures when the
        // view is created normally.
        ContentViews bindingData = this.binding;
        if (bindingData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Each of the three views gets a handler built with this dialog and an int argument; what
        // each one does is defined in that handler class.
        bindingData.titleText.setOnClickListener(new DialogClickListener(this, 0));
        bindingData.subtitleText.setOnClickListener(new NavigationClickListener(this, 2));
        bindingData.iconImage.setOnClickListener(new ActionClickListener(this, 1));
    }

    // Start callback
    @Override
    public void onStart() {
        super.onStart();
    }

    // Interface for CopyRight dialog callbacks
    public interface CopyRightListener {
        void onPositiveClick();
        void onNegativeClick();
        void onDismiss();
    }
}
