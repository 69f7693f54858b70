/*
 * Dialog button listener that closes the dialog, whatever button index arrives. INSTANCE holds no
 * state, so one object can serve every dialog.
 */
package app.callbacks4;

import android.content.DialogInterface;

import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    public static final DismissClickListener2 INSTANCE = new DismissClickListener2();

    @Override
    public final void onClick(DialogInterface dialog, int p1) {
        VideoFragment.Companion companion = VideoFragment.Companion;
        dialog.dismiss();
    }
}
