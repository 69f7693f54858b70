/*
 * Deferred action, run from the full-screen ad callback, that passes the unlocked graphic to the
 * search activity's selection handler and returns Unit to satisfy the Function0 contract.
 */
package app.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;

public final class GraphicUnlockAction extends Lambda<Unit> implements Function0<Unit> {
    public final GraphicSearchActivity activity;
    public final app.graphics.model.GraphicModel item;
    public final int position;

    @Override
    public final Unit invoke() {
        GraphicSearchActivity.onGraphicSelected(this.activity, this.item);
        return Unit.INSTANCE;
    }

    public GraphicUnlockAction(GraphicSearchActivity graphicSearchActivity, app.graphics.model.GraphicModel graphicModel, int i) {
        super(0);
        this.activity = graphicSearchActivity;
        this.item = graphicModel;
        this.position = i;
    }
}
