package app.callbacks6;

import android.app.Dialog;
import android.util.Log;

import app.stateflow.CrashLogger;

import com.cutout.activity.FreeHandCropNewActivity;
import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment;

import crashreports.ReportCoordinator;
import crashreports.ReportWithSession;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLog;

import taskapi.CompleteListener;
import taskapi.FailureListener;
import taskapi.TaskResult;

import taskflow.TaskContinuation;

import app.util.StringBuilders;

/**
 * Each callback casts target to a different type, so an instance works only for the callback that
 * matches the object it was built with.
 */
public final class CrashReportHandler implements FailureListener, CompleteListener, TaskContinuation {

    public final Object target;

    public CrashReportHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onFailure(Exception exc) {
        FreeHandCropNewActivity freeHandCropNewActivity = (FreeHandCropNewActivity) this.target;
        int DEFAULT_FLAG = FreeHandCropNewActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(freeHandCropNewActivity, "this$0");
        // The unscaled source bitmap is used as a fallback, and the views are rebuilt from it.
        freeHandCropNewActivity.scaledBitmap = freeHandCropNewActivity.sourceBitmap;
        freeHandCropNewActivity.initViews();
        // Errors while dismissing the dialog or enabling the button are swallowed so that the
        // failure is still logged below.
        try {
            Dialog dialog = freeHandCropNewActivity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            freeHandCropNewActivity.getSaveButton().setEnabled(true);
        } catch (Exception unused) {
        }
        ErrorLog.log(exc, StringBuilders.createBuilder("autoBackgraoundTras: addOnFailureListener "), "EditImageActivity");
    }

    @Override
    public void onComplete(TaskResult it) {
        CategoryFragment categoryFragment = (CategoryFragment) this.target;
        CategoryFragment.Companion companion = CategoryFragment.Companion;
        Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccessful() && !categoryFragment.isSubscribed()) {
            String c10 = categoryFragment.getRemoteConfig().getString("KriadlImage");
            if (!Intrinsics.areEqual(c10, "1")) {
                Intrinsics.areEqual(c10, "2");
            }
        }
    }

    @Override
    public Object then(TaskResult task) {
        Objects.requireNonNull((ReportCoordinator) this.target);
        // Returns TRUE only when the report was enqueued. The file is deleted only then, so a
        // failed enqueue keeps it. A failed delete is logged but still returns TRUE.
        boolean z10 = true;
        if (task.isSuccessful()) {
            ReportWithSession report = (ReportWithSession) task.getResult();
            CrashLogger.INSTANCE.log(StringBuilders.createBuilder("Crashlytics report successfully enqueued to DataTransport: ").append(report.getSessionId()).toString());
            File reportFile = report.getReportFile();
            if (reportFile.delete()) {
                CrashLogger.INSTANCE.log(StringBuilders.createBuilder("Deleted report file: ").append(reportFile.getPath()).toString());
            } else {
                CrashLogger.INSTANCE.logError(StringBuilders.createBuilder("Crashlytics could not delete report file: ").append(reportFile.getPath()).toString(), null);
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            z10 = false;
        }
        return Boolean.valueOf(z10);
    }
}
