package app.fonts;

import dl.o_2;

import pl.k_2;

/**
 * No-argument action that forwards the captured font name to the adapter's share callback when
 * run.
 */
public final class ShareFontAction extends k_2 implements ol.a_2 {
    public final FontsAdapter adapter;
    public final String fontName;

    public ShareFontAction(FontsAdapter fontsAdapter, String fontName) {
        super(0);
        this.adapter = fontsAdapter;
        this.fontName = fontName;
    }

    @Override
    public final Object invoke() {
        this.adapter.onShareClicked.invoke(this.fontName);
        return o_2.a;
    }
}
