/*
 * Dialog button handler shared by two screens. Kind 0 treats the target as a StoriesActivity and
 * asks it for media permissions. Any other kind treats it as a UserDetails and shows a short
 * "Permission Required!" toast. Both paths dismiss the dialog first.
 */
package app.callbacks5;

import android.content.DialogInterface;
import android.widget.Toast;

import com.brirevio.design.digital.businessadsmaker.App;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.UserDetails;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Must match the target's real class. Kind 0 needs a StoriesActivity and any other value needs
     * a UserDetails, or the cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity target;

    public DialogClickHandler(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                StoriesActivity storiesActivity = (StoriesActivity) this.target;
                int i2 = StoriesActivity.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(storiesActivity, "this$0");
                dialogInterface.dismiss();
                App.PrefsHelper prefsHelper = App.prefsInstance;
                App.PrefsHelper prefsHelper2 = App.prefsInstance;
                // The permission request is made only after the dialog has been dismissed.
                storiesActivity.requestMediaPermissions();
                return;
            default:
                UserDetails userDetails = (UserDetails) this.target;
                int i3 = UserDetails.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(userDetails, "this$0");
                dialogInterface.dismiss();
                // The toast is built from the screen's getContext result. The screen itself is
                // left open.
                Toast.makeText(userDetails.getContext(), "Permission Required!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
