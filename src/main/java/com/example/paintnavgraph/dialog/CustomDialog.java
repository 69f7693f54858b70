/*
 * Shows a dialog whose title, message, button labels, icon and callback are fixed at construction.
 * onCreate sets the style, onCreateDialog clears the window background, onViewCreated fills the
 * views and wires clicks, and onActivityCreated sizes the window. Every user action goes to the
 * DialogCallback: the buttons pass the dialog itself, while the close icon, a cancel and a dismiss
 * call the argument-free onDismiss.
 */
package com.example.paintnavgraph.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.resources3.LayoutIds;
import app.common.ResourceIds;
import com.brirevio.design.digital.businessadsmaker.R;

public final class CustomDialog extends DialogFragment {
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final int iconRes;
    /**
     * May be null; every forwarding site checks it, so with no listener the buttons and close icon
     * do nothing.
     */
    public final DialogCallback listener;
    /**
     * Assigned from getDialog() in onActivityCreated and null until then.
     */
    public Dialog dialog;

    public CustomDialog(
            String title,
            String message,
            String positiveText,
            String negativeText,
            int iconRes, DialogCallback listener
    ) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.iconRes = iconRes;
        this.listener = listener;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // attachToRoot is false because the dialog fragment places the returned view itself;
        // container only supplies layout parameters.
        return inflater.inflate(LayoutIds.dialog_custom_layout, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView txtTitle = view.findViewById(ResourceIds.txtTitle);
        TextView txtMessage = view.findViewById(ResourceIds.txtMessage);
        ImageView iconImageView = view.findViewById(ResourceIds.iv_dialog_logo);
        TextView btnPositive = view.findViewById(ResourceIds.btnPositive);
        TextView btnNagative = view.findViewById(ResourceIds.btnNagative);
        ImageView ivClose = view.findViewById(ResourceIds.iv_close);
        txtMessage.setText(message);
        txtTitle.setText(title);
        // ContextCompat.getDrawable throws Resources.NotFoundException when iconRes is not a
        // drawable id.
        iconImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes));
        btnPositive.setText(positiveText);
        btnNagative.setText(negativeText);

        // The buttons hand the dialog to the callback but never dismiss it, so the callback
        // decides whether it closes.
        btnNagative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNegativeClick(this);
            }
        });
        btnPositive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveClick(this);
            }
        });
        // The close icon neither dismisses the dialog nor passes it on; it only reports onDismiss.
        ivClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before onCreateDialog builds the dialog; STYLE_NO_TITLE removes the
        // window's title area.
        setStyle(STYLE_NO_TITLE, R.style.materialButton);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = getDialog();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // The dialog takes seven eighths of the screen width.
        int percent = width / 8;
        // Integer division: a 1080 px screen gives percent 135 and width 945; a 1081 px screen
        // also gives 135, so the remainder goes to the dialog.
        dialog.getWindow().setLayout(width - percent, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * The click methods receive the dialog so the implementer can dismiss it; onDismiss carries
     * none and can come from the close icon, a cancel or a dismiss.
     */
    public interface DialogCallback {
        void onPositiveClick(CustomDialog dialog);

        void onNegativeClick(CustomDialog dialog);

        void onDismiss();
    }
}
