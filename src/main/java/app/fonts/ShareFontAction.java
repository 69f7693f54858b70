/*
 * No-argument click action that passes the captured font text to the adapter's onShareClicked
 * callback and returns Unit; the text is fixed when the row is bound.
 */
package app.fonts;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ShareFontAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final FontsAdapter adapter;
    public final String fontName;

    public ShareFontAction(FontsAdapter fontsAdapter, String fontName) {
        super(0);
        this.adapter = fontsAdapter;
        this.fontName = fontName;
    }

    @Override
    public final Unit invoke() {
        this.adapter.onShareClicked.invoke(this.fontName);
        return Unit.INSTANCE;
    }
}
