/*
 * A three-argument callback that casts its arguments to an ImageDataModel, a Number and an
 * ArrayList of models, checks the model and list for null, and returns Unit with no other effect.
 */
package app.callbacks5;

import java.util.ArrayList;

import app.graphics.model.ImageDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateLambda extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ListUpdateLambda INSTANCE = new ListUpdateLambda();

    public ListUpdateLambda() {
        // Arity 3, matching Function3.
        super(3);
    }

    @Override
    public Unit invoke(Object obj, Object obj2, Object obj3) {
        ImageDataModel it = (ImageDataModel) obj;
        ((Number) obj2).intValue();
        ArrayList<ImageDataModel> mList = (ArrayList) obj3;
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(mList, "mList");
        return Unit.INSTANCE;
    }
}
