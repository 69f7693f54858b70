/*
 * Radio-group listener that ignores every change. It reads one static constant and throws it away,
 * and it keeps no state, so one shared instance serves every radio group.
 */
package app.callbacks2;

import android.widget.RadioGroup;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextStyleFragment;

public final class EmptyCheckedChangeListener
        implements RadioGroup.OnCheckedChangeListener {

    public static final EmptyCheckedChangeListener instance = new EmptyCheckedChangeListener();

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The selection itself is ignored; only TextStyleFragment is touched.
        int unsetValue = TextStyleFragment.UNSET_VALUE;
    }
}
