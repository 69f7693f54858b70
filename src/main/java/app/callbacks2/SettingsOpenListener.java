/*
 * A dialog button listener that builds an APPLICATION_DETAILS_SETTINGS intent with a "package:"
 * URI built from the hosting activity's package name, then starts it. owner is cast according to
 * variant, so an owner of the wrong type fails with ClassCastException when the button is pressed.
 * Both branches dismiss the dialog before launching.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.StringBuilders;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.AddItemsFragment;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the dialog and opens this app's details page in the system settings.
 * Variant 0 belongs to AddItemsFragment, any other to VideoStoryActivity.
 */
public final class SettingsOpenListener implements DialogInterface.OnClickListener {
   public final int variant;
   public final Object owner;

   /**
    * owner comes first and variant second, the reverse of the field order.
    */
   public SettingsOpenListener(Object obj, int i) {
      this.variant = i;
      this.owner = obj;
   }

   @Override
   public final void onClick(DialogInterface d, int which) {
      switch(this.variant) {
         case 0: {
            Fragment fragment = (AddItemsFragment)this.owner;
            int requestCode = AddItemsFragment.requestCode;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            d.dismiss();
            // requireActivity throws if the fragment is not attached to an activity.
            FragmentActivity activity = fragment.requireActivity();
            if (activity != null) {
               Intent intent = new Intent();
               intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
               intent.addCategory("android.intent.category.DEFAULT");
               // For a package name com.example.app the URI becomes package:com.example.app, which
               // picks this app's page in the settings screen.
               Uri uri = Uri.parse(StringBuilders.createBuilder("package:").append(activity.getPackageName()).toString());
               intent.setData(uri);
               // Three launch flags are set; each addFlags call ORs into the existing flags
               // instead of replacing them.
               intent.addFlags(268435456);
               intent.addFlags(1073741824);
               intent.addFlags(8388608);
               activity.startActivity(intent);
            }
            break;
         }
         default: {
            VideoStoryActivity videoStoryActivity = (VideoStoryActivity)this.owner;
            VideoStoryActivity.Companion companion = VideoStoryActivity.Companion;
            Intrinsics.checkNotNullParameter(videoStoryActivity, "this$0");
            d.dismiss();
            // getActivity supplies the Activity whose package name and startActivity are used
            // below.
            Activity activity = videoStoryActivity.getActivity();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            // Same URI form as the fragment branch: "package:" followed by the package name.
            Uri uri = Uri.parse(StringBuilders.createBuilder("package:").append(activity.getPackageName()).toString());
            intent.setData(uri);
            intent.addFlags(268435456);
            intent.addFlags(1073741824);
            intent.addFlags(8388608);
            // Starting the settings screen does not finish this activity; nothing here closes it.
            activity.startActivity(intent);
         }
      }
   }
}
