/*
 * Holds the views of the text-entry dialog layout, whose root is a MotionLayout. It keeps a text
 * field, a positive and a negative button, an inner card layout and a plain view named view17. The
 * dialog builds it by hand, and the constructor only stores each argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout/dailog_layout_edit (the text-entry dialog, fragments/EditDialog builds it by hand). */
public final class EditDialogBinding {
    public final MotionLayout rootView;
    public final AppCompatButton btnNagative;
    public final AppCompatButton btnPositive;
    public final ConstraintLayout cardRoot;
    public final EditText etText;
    /**
     * A second MotionLayout reference beside rootView; the constructor stores each one separately,
     * so nothing here makes them the same object.
     */
    public final MotionLayout rootViewDialog;
    public final View view17;

    public EditDialogBinding(MotionLayout rootView, AppCompatButton btnNagative, AppCompatButton btnPositive,
                             ConstraintLayout cardRoot, EditText etText, MotionLayout rootViewDialog, View view17) {
        this.rootView = rootView;
        this.btnNagative = btnNagative;
        this.btnPositive = btnPositive;
        this.cardRoot = cardRoot;
        this.etText = etText;
        this.rootViewDialog = rootViewDialog;
        this.view17 = view17;
    }

    public MotionLayout getRoot() {
        return rootView;
    }
}
