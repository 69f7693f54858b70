/*
 * Defers a crop to a Runnable. run hands the fragment's startCrop the source string held in a
 * shared ObjectRef, and a destination path built as directory + "/" + fileName.
 */
package app.callbacks2;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.CropFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CropSaveTask implements Runnable {

    public final CropFragment fragment;

    public final ObjectRef str;

    public final String directory;

    public final String fileName;

    public final long startTime;

    public CropSaveTask(CropFragment cropFragment, ObjectRef objectRef, String str, String str2, long j) {
        fragment = cropFragment;
        this.str = objectRef;
        directory = str;
        fileName = str2;
        startTime = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropFragment cropFragment = fragment;
        ObjectRef objectRef = str;
        String str = directory;
        String str2 = fileName;
        int i = CropFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(cropFragment, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$str");
        // The source is read from the ObjectRef when run executes, not when the task is built, so
        // any assignment to its element made in between is the one used. A non-String element
        // makes the cast throw ClassCastException.
        cropFragment.startCrop((String) objectRef.element,  str + "/" + str2);
    }

}
