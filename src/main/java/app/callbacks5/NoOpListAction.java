package app.callbacks5;

import app.graphics.model.ImageDataModel;
import dl.Unit;
import ol.Function3;
import pl.Intrinsics;
import pl.Lambda;

import java.util.ArrayList;

// Item action that does nothing.
public final class NoOpListAction extends Lambda implements Function3 {
    /**
     * One shared instance, since it keeps no state.
     */
    public static final NoOpListAction INSTANCE = new NoOpListAction();

    public NoOpListAction() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object position, Object list) {
        ImageDataModel imageDataModel = (ImageDataModel) item;
        ((Number) position).intValue();
        ArrayList arrayList = (ArrayList) list;
        Intrinsics.f(imageDataModel, "it");
        Intrinsics.f(arrayList, "mList");
        return Unit.INSTANCE;
    }
}
