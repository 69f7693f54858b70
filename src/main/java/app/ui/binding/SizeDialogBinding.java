/*
 * Holds the custom size dialog's views, passed in by the caller. It only stores them and checks
 * none for null. Note that the constructor takes editTextHeight before editTextWidth, so a caller
 * that passes the width field first swaps the two fields without any compile error.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of layout_popup_custom (M/dialog/SizeDialog: custom canvas width and height), built by
 * SizeDialog.onCreateView.
 */
public final class SizeDialogBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout btnCreate;
    public final EditText editTextHeight;
    public final EditText editTextWidth;
    public final ImageView proCreate;
    public final TextView tvErrorText;
    public final TextView txtCreate;

    public SizeDialogBinding(ConstraintLayout rootView, ConstraintLayout btnCreate, EditText editTextHeight,
            EditText editTextWidth, ImageView proCreate, TextView tvErrorText, TextView txtCreate) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.editTextHeight = editTextHeight;
        this.editTextWidth = editTextWidth;
        this.proCreate = proCreate;
        this.tvErrorText = tvErrorText;
        this.txtCreate = txtCreate;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
