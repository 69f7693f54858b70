/*
 * Shows the view's layout when passed true and hides it when passed false.
 */
package app.sticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.valrero.vision.stickerview.StickerView;

public final class SetLayoutVisibilityAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final StickerView view;

    public SetLayoutVisibilityAction(StickerView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Unit invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // 8 is View.GONE and 0 is View.VISIBLE, so false drops the layout from layout passes
        // entirely; a null or non-Boolean argument throws.
        view.getMLayout().setVisibility(!booleanValue ? 8 : 0);
        return Unit.INSTANCE;
    }
}
