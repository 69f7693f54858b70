/*
 * Function1 callback that shows each received string as a short toast on the category activity; a
 * non-String argument throws ClassCastException at the cast.
 */
package app.callbacks5;

import android.widget.Toast;

import com.brirevio.design.digital.businessadsmaker.ui.MoreCategoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToastMessageHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MoreCategoryActivity activity;

    @Override
    public final Unit invoke(Object value) {
        String it = (String) value;
        Toast.makeText(this.activity, it, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public ToastMessageHandler(MoreCategoryActivity activity) {
        // super(1) declares the lambda's arity of one.
        super(1);
        this.activity = activity;
    }
}
