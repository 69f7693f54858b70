/*
 * Runs one of two UI actions chosen by kind, with untyped target and argument objects whose types
 * must match that kind. Kind 0 adds a GraphicModel to a PlaceholderFragment, logging any exception
 * instead of throwing. Any other kind re-lays out a StickerItem's text, selects it in a
 * StickerView and notifies it, in that order.
 */
package app.download2;

import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment;
import com.valrero.vision.stickerview.StickerView;

import app.graphics.model.GraphicModel;
import logging.ErrorLog;
import app.sticker.StickerItem;
import app.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Argument order is target, argument, kind; a mismatch between kind and the objects given
     * fails with ClassCastException in run.
     */
    public PlaceholderRunnable(Object target, Object argument,int kind) {
        this.kind = kind;
        this.target=target;
        this.argument=argument;
    }

    @Override
    public void run() {
        switch (kind){
            case 0:
                PlaceholderFragment fragment = (PlaceholderFragment) target;
                GraphicModel model = (GraphicModel) argument;
                        PlaceholderFragment.Companion companion = PlaceholderFragment.Companion;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        try {
                            fragment.addItem(model);
                        } catch (Exception e) {
                            String str = fragment.className;
                            ErrorLog.log(e, StringBuilders.createBuilder("handleClick: "), str);
                        }


            break;
            // Every kind other than 0 lands here, so 1 and 5 both take the sticker path.
            default:
                StickerItem sticker = (StickerItem) target;
                StickerView stickerView = (StickerView) argument;
                Intrinsics.checkNotNullParameter(sticker, "$sticker");
                Intrinsics.checkNotNullParameter(stickerView, "this$0");
                sticker.relayoutText();
                stickerView.selectSticker(sticker);
                sticker.notifyStickerSelected();
        }
    }
}
