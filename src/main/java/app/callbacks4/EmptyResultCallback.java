/*
 * Provides a shared four-argument Kotlin function that takes an image item, an Intent, a Bundle
 * and an index. It only checks its inputs and returns Unit, with no other effect.
 */
package app.callbacks4;
import kotlin.jvm.functions.*;

import android.content.Intent;
import android.os.Bundle;

import app.graphics.model.ImageDataModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyResultCallback extends Lambda<Unit> implements Function4<ImageDataModel, Intent, Bundle, Integer, Unit> {
    /**
     * One stateless instance is shared by all callers.
     */
    public static final EmptyResultCallback INSTANCE = new EmptyResultCallback();

    @Override
    public final Unit invoke(final ImageDataModel item, final Intent intentValue, final Bundle bundleValue, final Integer index) {
        final ImageDataModel imageData = (ImageDataModel) item;
        final Intent intent = (Intent) intentValue;
        final Bundle bundle = (Bundle) bundleValue;
        ((Number) index).intValue();
        // A null image item also fails here; the Intent and Bundle may be null.
        Intrinsics.checkNotNullParameter(imageData, "b");
        return Unit.INSTANCE;
    }

    public EmptyResultCallback() {
        super(4);
    }
}
