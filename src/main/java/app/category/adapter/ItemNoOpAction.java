/*
 * Shared do-nothing callback for a one-argument slot that takes a GraphicModel, reused through the
 * single static instance.
 */
package app.category.adapter;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.graphics.model.GraphicModel;

/**
 * One-argument function that ignores its GraphicModel and returns Unit.INSTANCE.
 */
public final class ItemNoOpAction extends Lambda implements Function1 {
    public static final ItemNoOpAction instance = new ItemNoOpAction();

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a GraphicModel fails the cast, and null fails the check.
        Intrinsics.checkNotNullParameter((GraphicModel) obj, "it");
        return Unit.INSTANCE;
    }

    public ItemNoOpAction() {
        super(1);
    }
}
