/*
 * Shows a dialog whose feature rows are chosen by string keys, and reports its closing to an
 * optional listener. The fragment lifecycle calls the steps in order. onCreateView inflates and
 * binds the view. onViewCreated makes the rows named in the item list visible and gives the two
 * buttons click listeners. onActivityCreated then sizes the window to seven eighths of the screen
 * width. getBinding works only after onCreateView. Cancelling, dismissing and pausing all end in
 * the listener's onDismiss when a listener is given.
 */
package com.brirevio.design.digital.businessadsmaker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.clicks.ClickDispatcher2;
import app.clicks.NavigationClickListener2;
import app.ui.binding.ProFeatureDialogBinding;

import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ProDialog extends DialogFragment {

    /**
     * Set once in onCreateView and read through getBinding, which throws while it is still null.
     */
    public ProFeatureDialogBinding binding;
    /**
     * Filled from getDialog() in onActivityCreated and null before that.
     */
    public Dialog dialog;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Keys naming the rows to show. The list is stored as passed, so changes the caller makes
     * before onViewCreated runs still change which rows appear.
     */
    public final ArrayList<String> items;
    /**
     * May be null; both call sites check it before calling onDismiss.
     */
    public final DismissListener listener;

    /**
     * A null list fails at once in checkNotNullParameter, while a null listener is allowed.
     */
    public ProDialog(ArrayList<String> mList, int flag, DismissListener listener) {
        Intrinsics.checkNotNullParameter(mList, "mList");
        this.items = mList;

        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = getDialog();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Integer division drops the remainder: a 1080-pixel-wide screen gives 1080 - 135 = 945,
        // and 1000 gives 875. The height follows the content.
        int dialogWidth = width - width / 8;
        Dialog dialog1 = dialog;
        // getDialog can return null, and checkNotNull then throws here rather than later in
        // getWindow.
        Intrinsics.checkNotNull(dialog1);
        Window window = dialog1.getWindow();
        Intrinsics.checkNotNull(window);
        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        if (this.listener != null) {
            this.listener.onDismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before onCreateDialog builds the dialog, or the style and
        // theme have no effect.
        setStyle(1, R.style.materialButton);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog1 = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog1, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog1.getWindow();
        Intrinsics.checkNotNull(window);
        // A ColorDrawable of 0 has zero alpha, so the window draws nothing behind the inflated
        // layout.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the root gets no layout params from a container; the width
        // set in onActivityCreated governs instead.
        View inflate = inflater.inflate(R.layout.pro_feature_dialog, null, false);
        // i always holds the ID being looked up, so a null lookup makes the exception below name
        // exactly that view. For example, a layout without clTop yields a message naming clTop.
        int i = R.id.btnPositiveN;
        TextView btnPositiveN = (TextView) ViewFinder.findChildViewById(inflate, R.id.btnPositiveN);
        if (btnPositiveN != null) {
            i = R.id.clBottom;
            ConstraintLayout clBottom = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clBottom);
            if (clBottom != null) {
                i = R.id.clCenter;
                ConstraintLayout clCenter = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clCenter);
                if (clCenter != null) {
                    i = R.id.clTop;
                    ConstraintLayout clTop = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clTop);
                    if (clTop != null) {
                        i = R.id.constraintLayout8;
                        ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.constraintLayout8);
                        if (constraintLayout8 != null) {
                            i = R.id.imageView62;
                            ImageView imageView62 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imageView62);
                            if (imageView62 != null) {
                                i = R.id.iv_closeV;
                                ImageView ivCloseV = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_closeV);
                                if (ivCloseV != null) {
                                    i = R.id.mLlAnim;
                                    LinearLayout mLlAnim = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.mLlAnim);
                                    if (mLlAnim != null) {
                                        i = R.id.mLlCurve;
                                        LinearLayout mLlCurve = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.mLlCurve);
                                        if (mLlCurve != null) {
                                            i = R.id.mLlFont;
                                            LinearLayout mLlFont = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.mLlFont);
                                            if (mLlFont != null) {
                                                i = R.id.mLlFormat;
                                                LinearLayout mLlFormat = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.mLlFormat);
                                                if (mLlFormat != null) {
                                                    i = R.id.txtMessage;
                                                    TextView txtMessage = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtMessage);
                                                    if (txtMessage != null) {
                                                        i = R.id.view6;
                                                        View view6 = ViewFinder.findChildViewById(inflate, R.id.view6);
                                                        if (view6 != null) {
                                                            // Every view looked up must exist even if it is not
                                                            // passed to the binding, or the chain falls through
                                                            // to the throw.
                                                            binding = new ProFeatureDialogBinding((ConstraintLayout) inflate, btnPositiveN, ivCloseV, mLlAnim, mLlCurve, mLlFont, mLlFormat, view6);
                                                            return getBinding().root;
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
        // Reached only when a lookup returned null; getResourceName turns i into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        if (this.listener != null) {
            this.listener.onDismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on each pause keeps the dialog from staying over a screen the user leaves and
        // returns to. The dismiss also runs onDismiss, which notifies the listener.
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context requireContext = requireContext();
        new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        requireContext.getSharedPreferences("MySetting", 0).edit();
        // Keys match exactly and case-sensitively. Unknown keys are skipped, a repeated key sets
        // the same row visible again, and an empty list leaves the rows as the layout defines
        // them. A null element throws NullPointerException at the switch.
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            switch (this.items.get(i)) {
                case "anim" :
                    getBinding().mLlAnim.setVisibility(View.VISIBLE);
                    break;
                case "curve" :
                    getBinding().mLlCurve.setVisibility(View.VISIBLE);
                    break;
                case "font" :
                    getBinding().mLlFont.setVisibility(View.VISIBLE);
                    break;
                case "format" :
                    getBinding().mLlFormat.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The listeners are attached here because the binding exists only after onCreateView.
        getBinding().btnPositiveN.setOnClickListener(new NavigationClickListener2(this, 2));
        getBinding().ivCloseV.setOnClickListener(new ClickDispatcher2(this, 1));
    }

    public ProFeatureDialogBinding getBinding() {
        ProFeatureDialogBinding proFeatureDialogBinding = this.binding;
        if (proFeatureDialogBinding != null) {
            return proFeatureDialogBinding;
        }
        // This call always throws UninitializedPropertyAccessException. The throw null after it is
        // never reached and only lets the method end without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("proFeatureDialogBinding");
        throw null;
    }

    public interface DismissListener {

        void onDialogAction(ProDialog dialog);

        /**
         * Called from both onCancel and onDismiss above, only when a listener was given.
         */
        void onDismiss();
    }
}
