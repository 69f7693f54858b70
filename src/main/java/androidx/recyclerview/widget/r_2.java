/*
 * One shared, stateless Observer instance, a. onChanged ignores every value, so observing with it
 * only counts as an active observer and changes nothing else.
 */
package androidx.recyclerview.widget;

import androidx.lifecycle.Observer;

/**
 * The app's own observer singleton (R8 placed it in this package): the gradient panel observes the
 * "anyChanges" navigation result with it only to keep that result alive; the value is read when
 * the panel closes.
 */
public final class r_2 implements Observer<Object> {
    public static final r_2 a = new r_2();

    private r_2() {
    }

    @Override
    public void onChanged(Object value) {
    }
}
