/*
 * Dialog button handler that dismisses the dialog and opens the system app-details settings screen
 * for this package, where the user can change permissions. The option code decides how the stored
 * fragment is cast: 0 for GenerateFragment, 1 for LogoToolFragment and anything else for
 * RecentArtFragment. If the option and the fragment's type do not match, a ClassCastException is
 * thrown. Option 0 also stores NeedToOpenScreen = false in the MySetting preferences before
 * leaving.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.qrcodeui.ui.fragments.GenerateFragment;
import com.example.qrcodeui.ui.fragments.toolsfragments.LogoToolFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    /**
     * Must agree with the runtime type of fragment, because onClick casts by this code.
     */
    public final int option;
    public final Fragment fragment;

    public SettingsDialogListener(Fragment fragment, int option){
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (option){
            case 0:
                GenerateFragment generateFragment = (GenerateFragment)this.fragment;
                Intrinsics.checkNotNullParameter(generateFragment, "this$0");
                dialog.dismiss();
                Context mContext = generateFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(mContext, "requireContext()");
                // Private MySetting preferences file, shared by everything in the app that opens
                // it by this name.
                SharedPreferences mPreferences = mContext.getSharedPreferences("MySetting", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(mPreferences, "mContext.getSharedPrefer\u2026g\", Context.MODE_PRIVATE)");
                SharedPreferences.Editor mEditor = mPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(mEditor, "mPreferences.edit()");
                SharedPreferences subscription = mContext.getSharedPreferences("SubscriptionNewLocal", Context.MODE_PRIVATE);
                Boolean value = false;
                Intrinsics.checkNotNull(value);
                mEditor.putBoolean("NeedToOpenScreen", false);
                // commit writes synchronously, so the flag is on disk before the settings screen
                // starts.
                mEditor.commit();
                FragmentActivity generateActivity = generateFragment.requireActivity();
                // requireActivity throws when the fragment has no activity, so reaching this point
                // means an activity exists.
                if (generateActivity != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The data is "package:" followed by this app's package name, which tells the
                    // settings screen whose details to show.
                    intent.setData(Uri.parse("package:" + generateActivity.getPackageName()));
                    // NEW_TASK starts settings in its own task. NO_HISTORY and
                    // EXCLUDE_FROM_RECENTS keep that screen out of the history stack and the
                    // recents list once the user leaves it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    generateActivity.startActivity(intent);
                }

                break;

            case 1:
                // Same settings intent as option 0, but without the preference write.
                LogoToolFragment logoToolFragment = (LogoToolFragment)this.fragment;
                Intrinsics.checkNotNullParameter(logoToolFragment, "this$0");
                dialog.dismiss();
                FragmentActivity activity = logoToolFragment.requireActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    activity.startActivity(intent);
                }
                break;

            default:
                // Every option other than 0 and 1 lands here, so this fragment must be a
                // RecentArtFragment.
                RecentArtFragment recentArtFragment = (RecentArtFragment)this.fragment;
                RecentArtFragment.Companion companion3 = RecentArtFragment.Companion;
                Intrinsics.checkNotNullParameter(recentArtFragment, "this$0");
                dialog.dismiss();
                FragmentActivity recentActivity = recentArtFragment.requireActivity();
                if (recentActivity != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + recentActivity.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    recentActivity.startActivity(intent);
                }
                break;
        }

    }
}
