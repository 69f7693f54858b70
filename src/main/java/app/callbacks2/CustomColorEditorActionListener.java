/*
 * Lets a CustomColorFragment react to the keyboard action on a text field. Any editor action,
 * whatever its id or key event, is reported through AdConfig.trackEvent with the fragment and the
 * label done.
 */
package app.callbacks2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.CustomColorFragment;

import config.AdConfig;
import kotlin.jvm.internal.Intrinsics;

public final class CustomColorEditorActionListener implements TextView.OnEditorActionListener {

    public final CustomColorFragment fragment;

    public CustomColorEditorActionListener(CustomColorFragment customColorFragment) {
        fragment = customColorFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView p0, int i, KeyEvent p2) {
        CustomColorFragment customColorFragment = fragment;
        int defaultIndex = CustomColorFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(customColorFragment, "this$0");
        AdConfig.trackEvent(customColorFragment,  "done");
        // Returning true tells the TextView the action was handled, so its default handling for
        // that action does not run.
        return true;
    }

}
