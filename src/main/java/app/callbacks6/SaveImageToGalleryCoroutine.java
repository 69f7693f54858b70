/*
 * Publishes a finished PNG to the device's image collection as a coroutine body, then hands the
 * result on. It inserts a media store row describing the file held in fileRef, copies the file's
 * bytes into that row, and records savedFile's path and width in AppConfig. It then either opens
 * ViewActivity or returns RESULT_OK and finishes the activity. create and invoke each build a
 * fresh instance from the same three captured values. The body has no suspension point, so it runs
 * to the end in one call.
 */
package app.callbacks6;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.cutout.activity.FreeHandCropNewActivity;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.ResultKt;

import config.AppConfig;

@DebugMetadata(c = "com.cutout.activity.FreeHandCropNewActivity$passData$1$1", f = "FreeHandCropNewActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveImageToGalleryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Read through element when the body runs, so it must then point to an existing file with a
    // parent folder; savedFile is the one whose path goes to AppConfig.
    public final ObjectRef<File> fileRef;

    public final FreeHandCropNewActivity activity;

    public final File savedFile;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the three captured values into a new instance bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new SaveImageToGalleryCoroutine(this.fileRef, this.activity, this.savedFile, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs the body directly on a new instance and returns Unit whatever the body returns.
        // Since the body never suspends, all work is done by the time this returns.
        SaveImageToGalleryCoroutine saveImageToGalleryCoroutine = new SaveImageToGalleryCoroutine(this.fileRef, this.activity, this.savedFile, continuation);
        Unit unit = Unit.INSTANCE;
        saveImageToGalleryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        // Registers the saved image in the media store
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", this.fileRef.element.getName());
        contentValues.put("_display_name", this.fileRef.element.getName());
        contentValues.put("description", "Artfolio Creation");
        contentValues.put("date_added", new Long(System.currentTimeMillis()));
        contentValues.put("mime_type", "image/png");
        contentValues.put("orientation", new Integer(0));
        File parentFile = this.fileRef.element.getParentFile();
        Intrinsics.checkNotNull(parentFile);
        String parent = parentFile.toString();
        Intrinsics.checkNotNullExpressionValue(parent, "parent.toString()");
        String lowerCase = parent.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        // Derived from the lower-cased parent path, so every file in the same folder gets the same
        // bucket id whatever the case of its path.
        contentValues.put("bucket_id", new Integer(lowerCase.hashCode()));
        String name = parentFile.getName();
        Intrinsics.checkNotNullExpressionValue(name, "parent.name");
        String lowerCase2 = name.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
        contentValues.put("bucket_display_name", lowerCase2);
        // File.length gives 0 if the file is missing, so the size is then recorded as 0.
        contentValues.put("_size", new Long(this.fileRef.element.length()));
        // No "_data": the media store refuses a caller's file path since API 29 ("Mutation of _data is not allowed").
        Uri insertedUri = this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // A null Uri from insert skips the copy, but the AppConfig update and the navigation below
        // still run.
        if (insertedUri != null) {
            try (OutputStream out = this.activity.getContentResolver().openOutputStream(insertedUri);
                 InputStream in = new FileInputStream(this.fileRef.element)) {
                if (out == null) {
                    throw new IOException("No output stream");
                }
                // Copies in 8 KB chunks until read returns -1. Both streams are closed by the try
                // whether the copy ends or throws.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // An IOException, including the one for a null output stream, removes the
                // half-written row; other exceptions are not caught here.
                this.activity.getContentResolver().delete(insertedUri, null, null);
            }
        }
        String savedPath = this.savedFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(savedPath, "it.absolutePath");
        AppConfig.imagePath = savedPath;
        AppConfig.isPending = false;
        AppConfig.isShared = false;
        FreeHandCropNewActivity freeHandCropNewActivity = this.activity;
        String absolutePath = this.savedFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
        // Element 0 of getImageInfo's result for the saved path becomes the recorded width.
        AppConfig.imageWidth = freeHandCropNewActivity.getImageInfo(absolutePath)[0];
        // In tool mode ViewActivity is opened and this activity stays in the stack. Otherwise the
        // caller gets RESULT_OK (-1) and the activity closes.
        if (this.activity.isTool) {
            FreeHandCropNewActivity freeHandCropNewActivity2 = this.activity;
            int DEFAULT_INDEX = ViewActivity.DEFAULT_INDEX;
            Intent intent = new Intent(freeHandCropNewActivity2, ViewActivity.class);
            this.activity.startActivity(intent);
        } else {
            this.activity.setResult(-1);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }

    public SaveImageToGalleryCoroutine(ObjectRef<File> objectRef, FreeHandCropNewActivity freeHandCropNewActivity, File file, Continuation<? super SaveImageToGalleryCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.fileRef = objectRef;
        this.activity = freeHandCropNewActivity;
        this.savedFile = file;
    }
}
