/*
 * A Runnable that carries a target, an item and a case number, and acts on the case when run. Only
 * case 2 does anything: it casts target to GraphicSearchActivity and passes the item to
 * handleItemClick. Any other case returns without effect.
 */
package app.handlers;

import app.graphics.model.GraphicModel;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;

/**
 * Main-thread follow-up of an unlocked graphic. Case 2 (app.callbacks5.SearchStickerTask, after
 * the "store_" + uid unlock was stored): the graphic search screen takes the item as picked.
 */
public final class SearchPostRunnable implements Runnable {
    public final Object target;
    public final GraphicModel item;
    public final int caseId;

    public SearchPostRunnable(Object target, GraphicModel item, int caseId) {
        this.target = target;
        this.item = item;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 2:
                // For case 2, target must be a GraphicSearchActivity, or the cast throws
                // ClassCastException.
                GraphicSearchActivity.handleItemClick((GraphicSearchActivity) target, item);
                return;
            default:
                return;
        }
    }
}
