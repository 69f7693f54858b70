/*
 * Full-screen text editing dialog: it takes its initial text from the "text" argument and lets the
 * user edit it. On a confirmed non-blank entry, it hands the text to the host activity through
 * TextSubmitListener. The host is captured on attach, and the binding is built from the inflated
 * layout before the view is filled and the click actions are wired. The window is stretched to
 * full size with a transparent background on start. Both cancel and a successful save go through
 * hideWithAnimation, which fades the card and lets a delayed step dismiss the dialog 700 ms later.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

import app.ads2.AdState;
import app.base.BaseActivity;
import app.ui.binding.EditDialogBinding;
import app.callbacks4.DeferredAction;
import app.callbacks4.EditDialogShowListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.ui.binding.ViewFinder;

public final class EditDialog extends DialogFragment {
    public static final int DEFAULT_STATE;
    /**
     * Captured in onAttach. The save action casts it to TextSubmitListener when delivering text
     * and skips delivery while it is null.
     */
    public BaseActivity storyListener;
    /**
     * Set in onCreateView; every later access checks it first and throws an uninitialized-property
     * error if the view was never created.
     */
    public EditDialogBinding binding;

    /**
     * Cancel button action: starts the fade-and-dismiss sequence without delivering any text.
     */
    final class CancelClickAction extends Lambda implements Function1 {
        public CancelClickAction() {
            super(1);
        }

        public final Object invoke(Object arg) {
            View it = (View) arg;
            Intrinsics.checkNotNullParameter(it, "it");
            EditDialog.this.hideWithAnimation();
            return Unit.INSTANCE;
        }
    }


    /**
     * The host activity must implement this to receive text, since the save action casts the host
     * to it.
     */
    public interface TextSubmitListener {
        public void onTextSubmitted(String text);
    }



    /**
     * Save button action; it chooses between submitting and warning based on the trimmed text.
     */
    final class SaveClickAction extends Lambda implements Function1 {
        public SaveClickAction() {
            super(1);
        }

        public final Object invoke(Object arg) {
            View it = (View) arg;
            Intrinsics.checkNotNullParameter(it, "it");
            // Trimming is only for the check. For example, "  hi " trims to "hi" (length 2) and
            // passes, while "   " trims to empty and shows the toast.
            String input = StringsKt.trim((CharSequence) binding.etText.getText().toString()).toString();
            if (input.length() > 0 && !StringsKt.isBlank(input)){
                // The hide starts before delivery, and the listener gets the untrimmed field text,
                // so "  hi " arrives with its spaces.
                EditDialog.this.hideWithAnimation();
                if(EditDialog.this.storyListener!=null){
                    ((TextSubmitListener) EditDialog.this.storyListener).onTextSubmitted(binding.etText.getText().toString());
                }
            } else {
                Toast.makeText(EditDialog.this.requireContext(), "Please enter some text!", Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        }
    }

    @Override public void onAttach( Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must be an editor activity (StoriesActivity, VideoStoryActivity, LogoStoryActivity).
        // Any other context fails the cast with a ClassCastException.
        this.storyListener = (BaseActivity) context;

    }

    @Override public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required view is looked up in turn, and id holds the last one tried. When a lookup
        // fails, the exception below names the first missing view.
        View view = inflater.inflate(R.layout.dailog_layout_edit, container, false);
        int id = R.id.btnNagative;
        AppCompatButton btnNagative = (AppCompatButton) ViewFinder.findChildViewById(view, id);
        if (btnNagative != null) {
            id = R.id.btnPositive;
            AppCompatButton btnPositive = (AppCompatButton) ViewFinder.findChildViewById(view, id);
            if (btnPositive != null) {
                id = R.id.cardRoot;
                ConstraintLayout cardRoot = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                if (cardRoot != null) {
                    id = R.id.cardView3;
                    CardView cardView = (CardView) ViewFinder.findChildViewById(view, id);
                    if (cardView != null) {
                        id = R.id.constraintLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.et_text;
                            EditText etText = (EditText) ViewFinder.findChildViewById(view, id);
                            if (etText != null) {
                                id = R.id.guideline7;
                                Guideline guideline = (Guideline) ViewFinder.findChildViewById(view, id);
                                if (guideline != null) {
                                    id = R.id.iv_close;
                                    ImageView ivClose = (ImageView) ViewFinder.findChildViewById(view, id);
                                    if (ivClose != null) {
                                        id = R.id.iv_done;
                                        ImageView ivDone = (ImageView) ViewFinder.findChildViewById(view, id);
                                        if (ivDone != null) {
                                            // The inflated root must itself be a MotionLayout, or
                                            // this cast fails.
                                            MotionLayout root = (MotionLayout)view;
                                            id = R.id.view17;
                                            View view17 = ViewFinder.findChildViewById(view, id);
                                            if (view17 != null) {
                                                // Only some of the looked-up views are kept. The
                                                // card view, inner layout, guideline and the two
                                                // icons are checked for presence but not stored, and
                                                // the root is passed twice.
                                                EditDialogBinding newBinding = new EditDialogBinding(root, btnNagative, btnPositive, cardRoot,  etText,  root, view17);
                                                this.binding = newBinding;
                                                // getDialog is null when the fragment is not shown
                                                // as a dialog; in that case no show listener is set.
                                                Dialog dialog = this.getDialog();
                                                if (dialog != null) {
                                                    dialog.setOnShowListener(new EditDialogShowListener(this));
                                                }

                                                newBinding = this.binding;
                                                if (newBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                }

                                                MotionLayout rootView = newBinding.rootView;
                                                Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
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

        // Example: if et_text is absent, id still equals R.id.et_text here, and the message ends
        // with that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public void onStart() {
        super.onStart();
        Dialog dialog = this.requireDialog();
        Intrinsics.checkNotNullExpressionValue(dialog, "requireDialog()");
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // -1 is MATCH_PARENT for width and height, making the window full-screen. This is done in
        // onStart, when the dialog window exists; requireDialog throws if there is none.
        window.setLayout(-1, -1);
        window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Color 0 is fully transparent, so the default dialog background does not show behind the
        // layout.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override public void onViewCreated(View view,  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws if the dialog was created without arguments; a missing "text"
        // key yields null.
        String text = this.requireArguments().getString("text");
        EditDialogBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }


        current.etText.setText(text);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        EditText editText = current.etText;
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Moves the cursor to the end of the prefilled text; for example, after "Sale" the caret
        // sits at 4.
        editText.setSelection(current.etText.length());
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        MotionLayout rootViewDialog = current.rootViewDialog;
        Intrinsics.checkNotNullExpressionValue(rootViewDialog, "binding.rootViewDialog");
        // The root and the card get no-op click actions, so taps on them do nothing; only the
        // buttons react.
        AppExtensionsKt.setOnClickAction(rootViewDialog, RootViewClickIgnorer.INSTANCE);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ConstraintLayout cardRoot = current.cardRoot;
        Intrinsics.checkNotNullExpressionValue(cardRoot, "binding.cardRoot");
        AppExtensionsKt.setOnClickAction(cardRoot, CardClickIgnorer.INSTANCE);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatButton btnNagative = current.btnNagative;
        Intrinsics.checkNotNullExpressionValue(btnNagative, "binding.btnNagative");
        AppExtensionsKt.setOnClickAction(btnNagative, new CancelClickAction());


        AppExtensionsKt.logFatal("Open Diualkog: " + AdState.adScreenName);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatButton btnPositive = current.btnPositive;
        Intrinsics.checkNotNullExpressionValue(btnPositive, "binding.btnPositive");
        AppExtensionsKt.setOnClickAction(btnPositive, new SaveClickAction());

    }

    /**
     * Closes the dialog in two phases. The dismiss is scheduled on the main looper first; then the
     * card fades from full opacity to zero over 20 ms, and the motion layout is reset to its
     * start.
     */
    public void hideWithAnimation() {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new DeferredAction(this, 0);
        // The 700 ms delay is much longer than the 20 ms fade, so the fade completes before the
        // dialog is removed.
        handler.postDelayed(runnable, (long)700);
        EditDialogBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Alpha is set to 1 first, so the fade always starts from fully visible, even if an
        // earlier fade left it lower.
        current.cardRoot.setAlpha(1.0F);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        current.cardRoot.animate().alpha(0.0F).setDuration(20L).start();
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Returns the MotionLayout to progress 0, its start state.
        current.rootViewDialog.setProgress(0.0F);
    }

    public void dismiss() {
        super.dismiss();
    }

    /** The step app.callbacks4.DeferredAction (kind 0) runs 700 ms after hideWithAnimation: the faded dialog closes. */
    public static void runDeferredInit(EditDialog dialog) {
        // Skips the dismiss when the fragment is no longer added, for example if it was already
        // removed during the 700 ms wait.
        if (dialog.isAdded()) {
            // The state-loss variant lets the delayed dismiss run even after the activity has
            // saved its state.
            dialog.dismissAllowingStateLoss();
        }
    }

    public void onCancel( DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
    }

    /**
     * Static entry point that dismisses the given dialog at once, with no fade and no delay.
     */
    public static void dismissFromOwner( EditDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    static {
        DEFAULT_STATE = 0;
    }
}
