/*
 * One click listener class serves three screens, and the integer given at construction picks the
 * branch. The stored object must be of the type that branch casts to, or onClick throws a
 * ClassCastException. Branch 0 sends a back press to a favourites fragment's activity, branch 1
 * passes the click on to a dialog's listener, and any other value runs a subscription check for a
 * settings screen.
 */
package app.clicks;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ads2.AdState;
import com.example.namegenerate.ui.fragments.FavouritesFragment;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog;
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity;

public final class FragmentClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object fragment;

    public FragmentClickListener(Object obj, int i) {
        this.$r8$classId = i;
        this.fragment = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch ($r8$classId) {
            case 0:
                FavouritesFragment this$0 = (FavouritesFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requireActivity().onBackPressed();
                return;
            case 1:
                CustomDialog this$02 = (CustomDialog) this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CustomDialog.CustomDialogListener customDialogListener = this$02.listener;
                // The dialog's listener must be set before the click arrives; a null listener
                // throws here.
                Intrinsics.checkNotNull(customDialogListener);
                customDialogListener.onPrimaryClick(this$02);
                return;
            default:
                SettingActivity this$03 = (SettingActivity) this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The view is disabled first so further taps are ignored. It is re-enabled here
                // only when a subscription is already active; otherwise it stays disabled while
                // the subscription screen is opened.
                view.setEnabled(false);
                if (!this$03.checkSubscriptionStatus()) {
                    AdState.openSubscriptionForResult(this$03, 2020);
                    return;
                } else {
                    view.setEnabled(true);
                    return;
                }
        }
    }
}
