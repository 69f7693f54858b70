package pf;

import android.view.View;

import com.brirevio.design.digital.businessadsmaker.dialog.CopyRightDialog;

/**
 * Click on a dialog view; kind 0 is CopyRightDialog's title text, which hands the "negative" choice
 * to the dialog's listener (its other two views go through app.listeners Navigation/ActionClickListener).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CopyRightDialog dialog = (CopyRightDialog) this.target;
        dialog.listener.onNegativeClick();
    }
}
