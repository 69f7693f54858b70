/*
 * Sends a click to one of four fragment actions, chosen by the integer stored at construction:
 * toggling a bottom sheet, moving a child navigation graph to the add-messenger screen, closing a
 * premium dialog, or opening the subscription screen. The stored Fragment is cast to the type each
 * branch needs, so a wrong pairing of fragment and id throws a ClassCastException on the first
 * click. Branches that read a late-set field throw an uninitialised-property error if the click
 * comes before that field was assigned.
 */
package app.clicks;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads2.AdState;
import app.resources3.ViewIds;
import com.example.namegenerate.ui.fragments.HomeNameFragment;
import com.example.qrcodeui.ui.fragments.HomeFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirevio.design.digital.businessadsmaker.dialog.PremiumDialog;
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentAutoCropFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Fragment fragment;

    public NavigationClickListener(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch ($r8$classId) {
            case 0:
                HomeNameFragment this$0 = (HomeNameFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BottomSheetBehavior<?> bottomSheetBehavior = this$0.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // 3 and 6 are BottomSheetBehavior's expanded and half-expanded states. From
                    // either one the sheet drops to 4, collapsed; from any other state it opens to
                    // half-expanded. For example, a collapsed sheet (4) goes to 6, and a second
                    // tap brings it back to 4.
                    int i = bottomSheetBehavior.getState();
                    if (i != 3 && i != 6) {
                        bottomSheetBehavior.setState(6);
                        return;
                    } else {
                        bottomSheetBehavior.setState(4);
                        return;
                    }
                }
                // Reached only when bottomSheetBehavior is still null at click time.
                Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
                throw null;
            case 1:
                HomeFragment this$02 = (HomeFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                androidx.navigation.NavController navController = this$02.childNavController;
                if (navController != null) {
                    androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                    // The current destination's label is compared with a fixed string, and a match
                    // makes the click do nothing, so repeated taps do not push the same screen
                    // again. A missing destination gives a null label, which never equals the
                    // string, so navigation goes ahead.
                    if (!Intrinsics.areEqual(destination == null ? null : destination.getLabel(), "fragment_add_messenger")) {
                        androidx.navigation.NavController navController2 = this$02.childNavController;
                        if (navController2 != null) {
                            // The controller field is read and null-checked a second time, then
                            // asked to navigate with no arguments and no options.
                            navController2.navigate(ViewIds.addMessengerFragment, null, null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("childNavController");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("childNavController");
                throw null;
            case 2:
                PremiumDialog this$03 = (PremiumDialog) this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The dialog is dismissed before its listener is told, so a null listener throws
                // only after the dismissal has already happened.
                this$03.dismiss();
                PremiumDialog.PremiumListener premiumListener = this$03.listener;
                Intrinsics.checkNotNull(premiumListener);
                premiumListener.onDismiss();
                return;
            default:
                RecentAutoCropFragment this$04 = (RecentAutoCropFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                FragmentActivity requireActivity = this$04.requireActivity();
                // requireActivity throws when the fragment is not attached, so the subscription
                // screen is only opened from an attached fragment.
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                AdState.openSubscription(requireActivity);
                return;
        }
    }
}
