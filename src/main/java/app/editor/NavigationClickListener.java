/*
 * Bundles four back or forward click actions behind one listener, with kind choosing the screen.
 * Kind 0 goes back from the gradient picker, 1 goes back from the add-website screen with a
 * one-second debounce, 2 clears a setting flag and opens the user details screen, and any other
 * value defers to UserDetails.onBackClick. The owner is cast per branch, so it must match the kind
 * or the click throws a ClassCastException.
 */
package app.editor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.SettingBinding;
import app.ui.helper.AppExtensionsKt;

import com.example.paintnavgraph.fragments.GradientSelectionFragment;
import com.example.qrcodeui.ui.fragments.homefragments.AddWebsiteFragment;
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity;
import com.brirevio.design.digital.businessadsmaker.ui.UserDetails;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
   public final int kind;
   public final Object owner;

   public NavigationClickListener(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            Fragment fragment = (GradientSelectionFragment) this.owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.requireActivity().onBackPressed();
            return;
         }
         case 1: {
            AddWebsiteFragment fragment = (AddWebsiteFragment) this.owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Ignore clicks within one second of the previous one
            if (SystemClock.elapsedRealtime() - fragment.lastClickTime >= 1000L) {
               fragment.lastClickTime = SystemClock.elapsedRealtime();
               fragment.requireActivity().onBackPressed();
            }

            return;
         }
         case 2: {
            SettingActivity activity = (SettingActivity) this.owner;
            int defaultFlag = SettingActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Mode 0 is private mode. commit writes synchronously before startActivity runs, so
            // the stored false is in place when the next screen opens.
            SharedPreferences.Editor editor = activity.getSharedPreferences("MySetting", 0).edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();
            SettingBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ConstraintLayout storeInfo = binding.clStoreInfo;
            Intrinsics.checkNotNullExpressionValue(storeInfo, "binding.clStoreInfo");
            AppExtensionsKt.disableView(storeInfo);
            activity.startActivity(new Intent(activity, UserDetails.class));
            return;
         }
         default:
            UserDetails.onBackClick((UserDetails) this.owner);
            return;
      }
   }
}
