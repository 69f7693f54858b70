package app.callbacks4;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bundle configurator passed to openActivity; puts the captured hash tag
 * under the "hashTag" key.
 */
public final class HashTagBundleSetter extends Lambda implements Function1 {

    public HashTagBundleSetter(String hashTag) {
        super(1);
        this.hashTag = hashTag;
    }

    /**
     * @param bundle extras Bundle of the activity being opened
     */
    @Override
    public final Object invoke(Object bundle) {
        Bundle extras = (Bundle) bundle;
        Intrinsics.checkNotNullParameter(extras, "$this$openActivity");
        // The value is stored as captured, so a null hashTag puts null under "hashTag".
        extras.putString("hashTag", hashTag);
        // Unit.INSTANCE satisfies Function1's return type.
        return Unit.INSTANCE;
    }

    public final String hashTag;
}
