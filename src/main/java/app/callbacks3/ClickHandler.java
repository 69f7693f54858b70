/*
 * Routes clicks from several screens through one listener class: the int passed with the target
 * picks both the action and the type target is cast to. Types 0 to 3 run a Kotlin lambda, press
 * back on a GradientToolFragment's activity, forward to a CustomDialog listener, or show a
 * PRO-user message; every other value runs the SettingActivity share flow.
 */
package app.callbacks3;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;


import app.callbacks6.UiTaskRunnable;
import qrcode.AdConfig;
import app.ui.binding.SettingBinding;

import com.example.qrcodeui.ui.fragments.toolsfragments.GradientToolFragment;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog;
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment;
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    /**
     * Fixed at construction; it must match target's class or the cast in onClick throws
     * ClassCastException.
     */
    public final int type;


    public ClickHandler(Object obj, int type) {
        this.type = type;
        target = obj;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Function0 function0 = (Function0) target;
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                function0.invoke();
                break;
            case 1:
                GradientToolFragment gradientToolFragment = (GradientToolFragment) target;
                Intrinsics.checkNotNullParameter(gradientToolFragment, "this$0");
                gradientToolFragment.requireActivity().onBackPressed();
                break;
            case 2:
                CustomDialog customDialog = (CustomDialog) target;
                int dialogClassInit = CustomDialog.classInit;
                Intrinsics.checkNotNullParameter(customDialog, "this$0");
                CustomDialog.CustomDialogListener customDialogListener = customDialog.listener;
                // A dialog without a listener fails here with a NullPointerException rather than
                // ignoring the tap.
                Intrinsics.checkNotNull(customDialogListener);
                customDialogListener.onImageClick(customDialog);
                break;
            case 3:
                RecentArtFragment recentArtFragment = (RecentArtFragment) target;
                RecentArtFragment.Companion companion = RecentArtFragment.Companion;
                Intrinsics.checkNotNullParameter(recentArtFragment, "this$0");
                AdConfig.showMessage(recentArtFragment, "You are a PRO user");
                break;
            // Every type value outside 0 to 3, not only 4, lands here.
            default:
                SettingActivity settingActivity = (SettingActivity) target;
                int settingClassInit = SettingActivity.classInit;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                SettingBinding settingBinding = settingActivity.binding;
                if (settingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A disabled button ignores further taps, so no second share starts from it;
                // nothing in this branch enables it again.
                settingBinding.shareButton.setEnabled(false);
                SharedPreferences.Editor editorEdit = settingActivity.getSharedPreferences("MySetting", 0).edit();
                editorEdit.putBoolean("ActivityOpen", false);
                // commit writes the ActivityOpen flag synchronously on the calling thread before
                // the share starts, unlike apply, which writes to disk in the background.
                editorEdit.commit();
                // Posted before shareApp is called, so UiTaskRunnable with code 4 runs on the main
                // thread 3000 ms later whatever shareApp does.
                new Handler(Looper.getMainLooper()).postDelayed(new UiTaskRunnable(settingActivity, 4), 3000L);
                settingActivity.shareApp();
                break;
        }
    }
}
