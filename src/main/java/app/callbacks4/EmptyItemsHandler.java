/*
 * Three-argument callback taking an ImageDataModel, a Number and an ArrayList of models. It casts
 * each argument, unboxes the number and checks that the model and list are non-null, then returns
 * Unit. The shared INSTANCE carries no state.
 */
package app.callbacks4;

import app.graphics.model.ImageDataModel;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyItemsHandler extends Lambda implements Function3 {
    public static final EmptyItemsHandler INSTANCE = new EmptyItemsHandler();

    public EmptyItemsHandler() {
        super(3);
    }

    @Override
    public final Object invoke(Object d, Object p, Object q) {
        // Arguments of any other type fail these casts with ClassCastException, and a null Number
        // fails at the unboxing.
        ImageDataModel imageDataModel = (ImageDataModel) d;
        ((Number) p).intValue();
        ArrayList<ImageDataModel> arrayList = (ArrayList<ImageDataModel>) q;
        Intrinsics.checkNotNullParameter(imageDataModel, "it");
        Intrinsics.checkNotNullParameter(arrayList, "mList");
        return Unit.INSTANCE;
    }
}
