/*
 * Serves as a three-argument item callback that only casts and checks its inputs before returning,
 * shared through one instance.
 */
package app.callbacks5;

import app.graphics.model.ImageDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

// Item action that does nothing.
public final class NoOpListAction extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
    public static final NoOpListAction INSTANCE = new NoOpListAction();

    public NoOpListAction() {
        super(3);
    }

    @Override
    public final Unit invoke(Object item, Object position, Object list) {
        // The casts still run, so a wrong item, position or list type throws. A null position
        // throws on intValue, and a null item or list fails the checks below.
        ImageDataModel imageDataModel = (ImageDataModel) item;
        ((Number) position).intValue();
        ArrayList arrayList = (ArrayList) list;
        Intrinsics.checkNotNullParameter(imageDataModel, "it");
        Intrinsics.checkNotNullParameter(arrayList, "mList");
        return Unit.INSTANCE;
    }
}
