/*
 * Fills a Bundle with a blank-canvas flag and the name and size fields of a SizeModel, for code
 * that takes a Kotlin one-argument function on Bundle.
 */
package app.category.adapter;

import android.os.Bundle;

import app.graphics.model.SizeModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlankParamsBundler extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final SizeModel params;

    public BlankParamsBundler(SizeModel sizeModel) {
        super(1);
        this.params = sizeModel;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        Bundle bundle2 = bundle;
        // Writes into the Bundle passed in and returns Unit; any values already stored under these
        // keys are replaced.
        bundle2.putBoolean("isBlank", true);
        bundle2.putString("ratio", this.params.size);
        bundle2.putInt("catId", this.params.id);
        bundle2.putInt("width", this.params.width);
        bundle2.putInt("height", this.params.height);
        return Unit.INSTANCE;
    }
}
