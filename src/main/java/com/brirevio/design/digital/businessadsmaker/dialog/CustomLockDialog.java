/*
 * Shows a dialog with a main title, an icon and two titled description blocks, all taken from the
 * constructor, using dialog_custom_lock_layout at seven eighths of the screen width over a
 * transparent window. The Android lifecycle sets the order: onCreate picks the style,
 * onCreateDialog clears the window background, onCreateView inflates and builds binding,
 * onViewCreated writes texts and icon and attaches click handlers, and onActivityCreated sizes the
 * window. Texts and icon are written inside try blocks that discard failures, while the click
 * setup is not guarded. Cancel and dismiss both call the listener's onDismiss when a listener is
 * set.
 */
package com.brirevio.design.digital.businessadsmaker.dialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

import listeners.ActionClickListener;
import listeners.MultiClickListener;
import listeners.SwitchClickListener;

import app.ui.binding.CustomLockBinding;

public final class CustomLockDialog extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * The five text fields are set once by the main constructor and written into the binding's
     * text views by onViewCreated.
     */
    public final String adsDescription;
    public final String adsTitle;
    public final String mainTitle;
    /**
     * Shown with setImageResource inside a try block whose exceptions are discarded; the
     * no-argument constructor leaves it 0.
     */
    public final int iconResId;
    /**
     * May be null, as the no-argument constructor passes; onCancel and onDismiss check it before
     * calling.
     */
    public final CustomLockDialog.CustomLockListener listener;
    public final String proDescription;

    public final String proTitle;
    /**
     * Null until onActivityCreated copies getDialog() into it.
     */
    public Dialog dialog;
    /**
     * Filled only by onCreateView and read by onViewCreated.
     */
    public CustomLockBinding binding;

    // Constructor used for default arguments; an empty type is used when bit 0x80 of the mask is set
    public CustomLockDialog(String txtMainTitle, String txtProTitleName, String txtProDiscription, int iconResId,
                            String txtAdsTitleDis, String txtAdsDiscription, CustomLockDialog.CustomLockListener listener, String type, int mask,
                            DefaultConstructorMarker marker) {
        // Only bit 0x80, the eighth argument, is tested; other mask bits never replace an argument
        // and the marker is not read. For example, mask 0x80 with a null type passes the empty
        // string and the main constructor's null check succeeds, while mask 0 with a null type
        // makes that check throw.
        this(txtMainTitle, txtProTitleName, txtProDiscription, iconResId, txtAdsTitleDis, txtAdsDiscription, listener,
                (mask & 0x80) != 0
                        ? ""
                        : type);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Null-checked below; a missing dialog or window throws NullPointerException.
        this.dialog = getDialog();

        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills metrics with the default display's size in pixels.
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screenWidth = metrics.widthPixels;
        // Integer division keeps about seven eighths: 1440 px gives 1440 - 180 = 1260 px.
        int dialogWidth = screenWidth - screenWidth / 8;

        Dialog dialog = this.dialog;
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so only the width is fixed.
        window.setLayout(dialogWidth, -2);
    }

    @Override
    public void onCancel(DialogInterface dialog2) {
        Intrinsics.checkNotNullParameter(dialog2, "dialog");
        super.onCancel(dialog2);
        // Cancel reports through onDismiss; CustomLockListener has no cancel method.
        CustomLockDialog.CustomLockListener customLockListener = this.listener;
        if (customLockListener != null) {
            customLockListener.onDismiss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate; STYLE_NO_TITLE drops the title bar.
        setStyle(STYLE_NO_TITLE, R.style.materialButton);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Color 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the returned root becomes the dialog's content view.
        View view = inflater.inflate(R.layout.dialog_custom_lock_layout, null, false);

        // id is set to each ID just before its lookup, so a null result falls through to the throw
        // below naming that ID. All sixteen IDs must exist, but only the root and nine views reach
        // the binding; the two buttons here are ConstraintLayouts, not TextViews.
        int id = R.id.btnNagative;
        ConstraintLayout negativeButton = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
        if (negativeButton != null) {
            id = R.id.btnPositive;
            ConstraintLayout positiveButton = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (positiveButton != null) {
                id = R.id.constraintLayout14;
                ConstraintLayout constraintLayout14 = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                if (constraintLayout14 != null) {
                    id = R.id.constraintLayout8;
                    // Cast to CardView, so the layout must put this ID on a CardView or the cast
                    // throws ClassCastException.
                    CardView constraintLayout8 = (CardView) ViewFinder.findChildViewById(view, id);
                    if (constraintLayout8 != null) {
                        id = R.id.constraintLayout9;
                        ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                        if (constraintLayout9 != null) {
                            id = R.id.group2;
                            // Group is a ConstraintLayout helper; it is looked up only to confirm
                            // it exists and is not kept.
                            Group group2 = (Group) ViewFinder.findChildViewById(view, id);
                            if (group2 != null) {
                                id = R.id.iv_close;
                                ImageView closeButton = (ImageView) ViewFinder.findChildViewById(view, id);
                                if (closeButton != null) {
                                    id = R.id.iv_dialog_logo;
                                    ImageView logoImage = (ImageView) ViewFinder.findChildViewById(view, id);
                                    if (logoImage != null) {
                                        id = R.id.textView37;
                                        TextView textView37 = (TextView) ViewFinder.findChildViewById(view, id);
                                        if (textView37 != null) {
                                            id = R.id.textView38;
                                            TextView textView38 = (TextView) ViewFinder.findChildViewById(view, id);
                                            if (textView38 != null) {
                                                id = R.id.txtAdsDis;
                                                TextView adsDescriptionText = (TextView) ViewFinder.findChildViewById(view, id);
                                                if (adsDescriptionText != null) {
                                                    id = R.id.txtAdsTitle;
                                                    TextView adsTitleText = (TextView) ViewFinder.findChildViewById(view, id);
                                                    if (adsTitleText != null) {
                                                        id = R.id.txtMessage;
                                                        TextView messageText = (TextView) ViewFinder.findChildViewById(view, id);
                                                        if (messageText != null) {
                                                            id = R.id.txtProDis;
                                                            TextView proDescriptionTextView = (TextView) ViewFinder.findChildViewById(view, id);
                                                            if (proDescriptionTextView != null) {
                                                                id = R.id.txtProTitle;
                                                                TextView proTitleTextView = (TextView) ViewFinder.findChildViewById(view, id);
                                                                if (proTitleTextView != null) {
                                                                    id = R.id.txtTitle;
                                                                    TextView titleTextView = (TextView) ViewFinder.findChildViewById(view, id);
                                                                    if (titleTextView != null) {
                                                                        // The root must be a ConstraintLayout or this cast
                                                                        // throws ClassCastException.
                                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                                        this.binding = new CustomLockBinding(
                                                                                rootView,
                                                                                negativeButton,
                                                                                positiveButton,
                                                                                closeButton,
                                                                                logoImage,
                                                                                adsDescriptionText,
                                                                                adsTitleText,
                                                                                proDescriptionTextView,
                                                                                proTitleTextView,
                                                                                titleTextView);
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
        // Dismiss reports to the same onDismiss as cancel.
        CustomLockDialog.CustomLockListener customLockListener = this.listener;
        if (customLockListener != null) {
            customLockListener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Catching Exception here also swallows the UninitializedPropertyAccessException thrown
        // just below, and a failure midway leaves the later texts unset with no report.
        try {
            CustomLockBinding textBinding = this.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textBinding.mainTitleText.setText(mainTitle);
            textBinding.proTitleText.setText(proTitle);
            textBinding.proDescriptionText.setText(proDescription);
            textBinding.adsTitleText.setText(adsTitle);
            textBinding.adsDescriptionText.setText(adsDescription);
        } catch (Exception e) {
        }

        // A separate try means the icon is still attempted when writing the texts failed.
        try {
            CustomLockBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageBinding.logoImage.setImageResource(iconResId);
        } catch (Exception e) {
        }

        // Checked again outside any try, so an unset binding propagates from here and no click
        // handler is attached.
        CustomLockBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Each of the three views gets a handler built with this dialog and an int argument; what
        // each does is defined in that handler class.
        binding.positiveButton.setOnClickListener(new SwitchClickListener(this,1));
        binding.negativeButton.setOnClickListener(new MultiClickListener(this,2));
        binding.closeButton.setOnClickListener(new ActionClickListener(this,1));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Main constructor: all six string arguments are checked with checkNotNullParameter, which
     * throws with the parameter's name when one is null; the icon ID and listener are not checked.
     */
    public CustomLockDialog(String txtMainTitle, String txtProTitleName, String txtProDiscription, int iconResId,
                            String txtAdsTitleDis, String txtAdsDiscription, CustomLockDialog.CustomLockListener listener, String type) {
        super();
        Intrinsics.checkNotNullParameter(txtMainTitle, "txtMainTitle");
        Intrinsics.checkNotNullParameter(txtProTitleName, "txtProTitleName");
        Intrinsics.checkNotNullParameter(txtProDiscription, "txtProDiscription");
        Intrinsics.checkNotNullParameter(txtAdsTitleDis, "txtAdsTitleDis");
        Intrinsics.checkNotNullParameter(txtAdsDiscription, "txtAdsDiscription");
        Intrinsics.checkNotNullParameter(type, "type");
        mainTitle = txtMainTitle;
        proTitle = txtProTitleName;
        proDescription = txtProDiscription;
        this.iconResId = iconResId;
        adsTitle = txtAdsTitleDis;
        adsDescription = txtAdsDiscription;
        this.listener = listener;
    }

    /**
     * DialogFragment needs a public no-argument constructor so the framework can recreate it; this
     * one supplies empty texts, icon 0, a null listener and an empty type.
     */
    public CustomLockDialog() {
        this("", "", "", 0, "", "", null, "");
    }

    /**
     * Listener interface for dialog actions.
     */
    public interface CustomLockListener {
        /**
         * The click callbacks receive the dialog instance; onDismiss takes none.
         */
        void onPrimaryClick(CustomLockDialog customLockDialog);
        void onSecondaryClick(CustomLockDialog customLockDialog);
        /**
         * Called from both onCancel and onDismiss when a listener is set.
         */
        void onDismiss();
    }
}
