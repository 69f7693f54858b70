/*
 * Logs a debug line tagged with the activity's screenName each time the watched view gains focus;
 * losing focus produces no output.
 */
package app.callbacks5;

import android.util.Log;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
        public final CategoryItemActivity activity;

        public CategoryFocusListener(CategoryItemActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onFocusChange(View view, boolean focused) {
            // Throws at once if the listener was built without an activity, before screenName is
            // read.
            Intrinsics.checkNotNullParameter(activity, "this$0");

            if(focused) {
                // Reached only when focused is true, so the message always reads show(true).
                Log.d(activity.screenName, "flProgressbarLayout: show(" + focused + ')');
            }
    }
}
