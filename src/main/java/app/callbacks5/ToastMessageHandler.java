package app.callbacks5;

import android.widget.Toast;

import com.brirevio.design.digital.businessadsmaker.ui.MoreCategoryActivity;

import dl.Unit;
import ol.Function1;
import pl.Lambda;

/**
 * Shows each emitted value as a short toast. A value that is not a String throws
 * ClassCastException.
 */
public final class ToastMessageHandler extends Lambda implements Function1 {
    public final MoreCategoryActivity activity;

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Toast.makeText(this.activity, it, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public ToastMessageHandler(MoreCategoryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
