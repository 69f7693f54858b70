/*
 * Abstract data-binding base that registers zero observable local fields with ViewDataBinding and
 * declares no views of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public BaseLayoutBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
