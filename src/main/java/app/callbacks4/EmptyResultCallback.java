package app.callbacks4;
import kotlin.jvm.functions.*;

import android.content.Intent;
import android.os.Bundle;

import app.graphics.model.ImageDataModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless four-argument callback. Only the first argument is checked for null; the other
 * three are cast and then discarded.
 */
public final class EmptyResultCallback extends Lambda<Unit> implements Function4<ImageDataModel, Intent, Bundle, Integer, Unit> {
    public static final EmptyResultCallback INSTANCE = new EmptyResultCallback();

    @Override
    public final void i(final Object item, final Object intentValue, final Object bundleValue, final Object index) {
        final ImageDataModel imageData = (ImageDataModel) item;
        final Intent intent = (Intent) intentValue;
        final Bundle bundle = (Bundle) bundleValue;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(imageData, "b");
    }

    public EmptyResultCallback() {
        super(4);
    }
}
