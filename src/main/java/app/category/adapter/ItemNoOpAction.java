package app.category.adapter;

import app.graphics.model.GraphicModel;

/**
 * One-argument function that ignores its GraphicModel and returns dl.o_2.a.
 */
public final class ItemNoOpAction extends pl.k_2 implements ol.l_2 {
    public static final ItemNoOpAction instance = new ItemNoOpAction();

    @Override
    public final Object invoke(Object obj) {
        pl.j_2.f((GraphicModel) obj, "it");
        return dl.o_2.a;
    }

    public ItemNoOpAction() {
        super(1);
    }
}
