/*
 * Handles one click, chosen by the action code set at construction. It forwards dialog button
 * clicks to their callbacks, runs the share step in SettingActivity, or triggers a back press on
 * TrimActivity.
 */
package listeners;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.callbacks6.DeferredRunnable;
import app.ui.binding.SettingBinding;

import com.example.paintnavgraph.dialog.CustomDialog;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog;
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity;
import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    // Selects which screen's click handling this listener performs.
    public final int action;
    /**
     * The target is cast per action, so it must match the type that action's branch expects, or
     * the click throws ClassCastException.
     */
    public final Object target;

    public SwitchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CustomDialog dialog = (CustomDialog) this.target;
                CustomDialog.DialogCallback listener = dialog.listener;
                Intrinsics.checkNotNull(listener);
                // The dialog is handed to onNegativeClick without being closed, and checkNotNull
                // throws NullPointerException if no listener is set.
                listener.onNegativeClick(dialog);
                return;
            }
            case 1: {
                CustomLockDialog dialog = (CustomLockDialog) this.target;
                CustomLockDialog.CustomLockListener listener = dialog.listener;
                Intrinsics.checkNotNull(listener);
                // onPrimaryClick gets the dialog as it is, and a missing listener throws
                // NullPointerException before any callback runs.
                listener.onPrimaryClick(dialog);
                return;
            }
            case 2: {
                SettingActivity activity = (SettingActivity) this.target;
                SharedPreferences.Editor editor = activity.getSharedPreferences("MySetting", 0).edit();
                editor.putBoolean("ActivityOpen", false);
                // Mode 0 is Context.MODE_PRIVATE, and commit writes synchronously, so
                // "ActivityOpen" is already false before sharing starts.
                editor.commit();
                SettingBinding binding = activity.binding;
                binding.actionButton.setEnabled(false);
                // The button is disabled first, then DeferredRunnable(activity, 1) is queued on
                // the main looper for 3000 ms later. shareApp below runs at once, before that
                // task.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredRunnable(activity, 1), 3000L);
                activity.shareApp();
                return;
            }
            default: {
                // Every action code except 0 to 2 ends here and needs a TrimActivity target.
                ComponentActivity activity = (TrimActivity) this.target;
                activity.onBackPressed();
                return;
            }
        }
    }
}
