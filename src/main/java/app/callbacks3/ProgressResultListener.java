/*
 * Handles an activity result for an AbstractProgressFragment, calling its v method only when the
 * result code is 0, Activity.RESULT_CANCELED; any other code does nothing.
 */
package app.callbacks3;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.dynamicfeatures.fragment.ui.AbstractProgressFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressResultListener implements ActivityResultCallback, com.google.android.material.tabs.c_2.b_2 {
    public final Object target;


    public ProgressResultListener(Object obj) {
        target = obj;
    }


    @Override
    public final void onActivityResult(Object obj) {
        AbstractProgressFragment fragment = (AbstractProgressFragment) target;
        ActivityResult result = (ActivityResult) obj;
        int classInit = AbstractProgressFragment.f;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The code is read straight from the mResultCode field, and the result's data intent is
        // not read.
        if (result.mResultCode == 0) {
            fragment.v();
        }
    }
}
