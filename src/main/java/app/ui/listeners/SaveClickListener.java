/*
 * A click handler for the save button that checks storage permissions. If they are granted it
 * opens a non-cancelable confirmation dialog whose SaveDialogCallback does the save; if not, it
 * requests the missing permissions. The BooleanRef handed to the callback lets it record that the
 * save completed.
 */
package app.ui.listeners;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.example.paintnavgraph.activities.PaintMainActivity;
import com.example.paintnavgraph.dialog.CustomDialog;

import app.common.DrawableIds;
import app.dispatch.DelayedActionRunnable;
import app.drawing.databinding.GraphicAdapter2;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class SaveClickListener implements View.OnClickListener {
    public final GraphicAdapter2 binding;
    public final PaintMainActivity activity;

    @Override
    public final void onClick(View v) {
        GraphicAdapter2 binding = this.binding;
        PaintMainActivity activity = this.activity;
        int i = PaintMainActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The save button is disabled at once so a double tap cannot open two dialogs; the
        // runnable with variant 2 is posted to run after 1000 ms.
        binding.saveBtn.setEnabled(false);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(binding, 2), 1000L);
        // On API 33 and above only READ_MEDIA_IMAGES is checked; below that both READ_ and
        // WRITE_EXTERNAL_STORAGE must equal 0, which is PackageManager.PERMISSION_GRANTED.
        boolean granted = Build.VERSION.SDK_INT >= 33
                ? ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0
                        && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0
                : ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0
                        && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        if (granted) {
            BooleanRef saved = new BooleanRef();
            // Back stays disabled while the dialog is open; the negative-click path in
            // SaveDialogCallback enables it again.
            binding.backBtn.setEnabled(false);
            DialogFragment dialog = new CustomDialog("Save Drawing", "Are you sure want to save this drawing?", "Save", "Cancel", DrawableIds.ic_save_dialog, new SaveDialogCallback(activity, binding, saved));
            dialog.setCancelable(false);
            dialog.show(activity.getSupportFragmentManager(), "save_dialog");
            return;
        }
        String[] permission = Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        // The activity receives request code 1002 back in its permission result callback; nothing
        // here retries the save after the user answers.
        ActivityCompat.requestPermissions(activity, permission, 1002);
    }

    public SaveClickListener(GraphicAdapter2 binding, PaintMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
