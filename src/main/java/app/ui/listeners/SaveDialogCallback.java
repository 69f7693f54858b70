/*
 * Handles the save confirmation dialog. On confirm it draws the paint view into an ARGB_8888
 * bitmap and writes it as a PNG named after the current epoch milliseconds. On API 30 and above it
 * writes through MediaStore under Pictures/<app name>, records the path and flags in AppConfig and
 * opens ViewActivity. Below API 30 it writes into a folder on external storage and hands the file
 * to launchPassDataSaver. On cancel it logs an analytics event and enables back again.
 */
package app.ui.listeners;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.widget.z0_2;

import com.example.paintnavgraph.activities.PaintMainActivity;
import com.example.paintnavgraph.dialog.CustomDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;

import app.common.StringResources;
import config.AppConfig;
import app.drawing.databinding.GraphicAdapter2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Objects;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;




public final class SaveDialogCallback implements CustomDialog.DialogCallback {
    public final PaintMainActivity activity;
    public final GraphicAdapter2 binding;
    /**
     * Shared with SaveClickListener; it becomes true only after onPositiveClick finishes without
     * throwing.
     */
    public final BooleanRef saved;

    public SaveDialogCallback(PaintMainActivity activity, GraphicAdapter2 binding, BooleanRef saved) {
        this.activity = activity;
        this.binding = binding;
        this.saved = saved;
    }

    @Override
    public final void onPositiveClick(CustomDialog it) {
        try {
            it.dismiss();
            // Captures the view as currently laid out; a zero width or height makes createBitmap
            // throw IllegalArgumentException, which leaves through sneakyThrow.
            Bitmap bitmap = Bitmap.createBitmap(binding.paintView.getWidth(), binding.paintView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            binding.paintView.draw(canvas);
            PaintMainActivity paintMainActivity = activity;
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            int i = PaintMainActivity.INITIAL_VALUE;
            Objects.requireNonNull(paintMainActivity);
            ObjectRef objectRef = new ObjectRef();
            // Below API 30 the folder is <external storage root>/<app name>; from 30 on it is
            // <app-specific Pictures>/<app name>. Either one is created if it is absent.
            File destFile = Build.VERSION.SDK_INT < 30 ? new File(Environment.getExternalStorageDirectory(), paintMainActivity.getString(StringResources.app_name)) : new File(paintMainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), paintMainActivity.getString(StringResources.app_name));
            objectRef.element = destFile;
            if (!destFile.exists()) {
                ((File) objectRef.element).mkdirs();
            }
            String imagePath = "";
            if (Build.VERSION.SDK_INT >= 30) {
                String name = System.currentTimeMillis() + ".png";
                String folderPath = Environment.DIRECTORY_PICTURES + '/' + paintMainActivity.getString(StringResources.app_name);
                Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Intrinsics.checkNotNullExpressionValue(externalContentUri, "EXTERNAL_CONTENT_URI");
                if (Build.VERSION.SDK_INT >= 29) {
                    // The display name, MIME type and a relative path under Pictures tell the
                    // resolver to store the image in Pictures/<app name>.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", name);
                    contentValues.put("mime_type", "image/png");
                    contentValues.put("relative_path", folderPath);
                    ContentResolver resolver = paintMainActivity.getContentResolver();
                    Uri contentUri = paintMainActivity.getContentResolver().insert(externalContentUri, contentValues);
                    // A failed insert or a stream that cannot be opened leaves imagePath empty,
                    // but the AppConfig flags are still set and ViewActivity still opens below.
                    if (contentUri == null) {
                        imagePath = "";
                    } else {
                        OutputStream output = resolver.openOutputStream(contentUri);
                        if (output == null) {
                            imagePath = "";
                        } else {
                            // Like Kotlin's use { }, the stream is closed whether compress
                            // succeeds or throws, and a close failure during an exception is added
                            // to it as suppressed.
                            try {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(output, e);
                                }
                            }
                            CloseableKt.closeFinally(output, null);
                            // The stored path is built from a fixed primary-storage root plus the
                            // folder and file name; it is not read back from the content URI.
                            imagePath = "/storage/emulated/0/" + folderPath + '/' + name;
                        }
                    }
                } else {
                    String imagesDir = Environment.getExternalStoragePublicDirectory(folderPath).getAbsolutePath();
                    File image = new File(imagesDir, name);
                    if (!new File(imagesDir).exists()) {
                        new File(imagesDir).mkdir();
                    }
                    OutputStream fos = new FileOutputStream(image);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(fos, e);
                        }
                    }
                    CloseableKt.closeFinally(fos, null);
                    imagePath = "/storage/emulated/0/" + folderPath + '/' + name;
                }
                // These AppConfig globals pass the result on: the path, paintSaved set, editSaved
                // cleared, and the image ratio from element 0 of getImageRatioAndSize.
                AppConfig.setSavedPath(imagePath);
                AppConfig.paintSaved = true;
                AppConfig.editSaved = false;
                AppConfig.imageRatio = paintMainActivity.getImageRatioAndSize(imagePath)[0];
                // Both branches start the same ViewActivity, so the purchased flag does not change
                // the result.
                if (!AppConfig.purchased) {
                    paintMainActivity.startActivity(new Intent(paintMainActivity, ViewActivity.class));
                } else {
                    paintMainActivity.startActivity(new Intent(paintMainActivity, ViewActivity.class));
                }
            } else {
                // The ObjectRef is moved from the folder to the new timestamped file before both
                // are passed to launchPassDataSaver.
                File file = new File(((File) objectRef.element).getAbsolutePath() + ((Object) File.separator) + System.currentTimeMillis() + ".png");
                objectRef.element = file;
                FileOutputStream fos2 = new FileOutputStream((File) objectRef.element);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos2);
                fos2.close();
                PassDataSaverKt.launchPassDataSaver(objectRef, paintMainActivity, file);
            }
            this.saved.element = true;
        } catch (Throwable undeclared) {
            // Checked exceptions from the file and stream calls, such as FileNotFoundException,
            // are rethrown as they are, without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onNegativeClick(CustomDialog it) {
        Log.wtf("FATZ", "onPositive: PaintXClick");
        PaintMainActivity paintMainActivity = activity;
        FirebaseAnalytics firebaseAnalytics = paintMainActivity.firebaseAnalytics;
        // Only when firebaseAnalytics is set are the event logged, the dialog dismissed and back
        // enabled; otherwise an exception is thrown before the dialog closes.
        if (firebaseAnalytics != null) {
            Bundle params = new Bundle();
            Log.d("Main_Activity", "mFirebaseAnalytics: tools Bg_CutOut");
            params.putString("Kriadl", "Paint_Save");
            firebaseAnalytics.logEvent("Kriadl", params);
            it.dismiss();
            this.binding.backBtn.setEnabled(true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
        throw null;
    }

    @Override
    public final void onDismiss() {
        // After dismissal, a runnable built from the binding and argument 1 is posted to the main
        // thread to run 1000 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new z0_2(this.binding, 1), 1000L);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
