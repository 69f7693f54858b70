/*
 * Opens an item's screen from the search results of a SearchItemFragment, launching the given
 * Intent with its Bundle only when the network check passes.
 */
package app.callbacks4;

import android.content.Intent;
import android.os.Bundle;

import app.graphics.model.ImageDataModel;
import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchItemStartActivityLambda extends Lambda<Unit> implements Function3<ImageDataModel, Intent, Bundle, Unit> {

	public final SearchItemFragment fragment;

	@Override
    public final Unit invoke(final ImageDataModel item, final Intent intentValue, final Bundle bundleValue) {
        final ImageDataModel imageDataModel = (ImageDataModel) item;
        final Intent intent = (Intent) intentValue;
        final Bundle bundle = (Bundle) bundleValue;
        // A null item or a null intent fails before any launch; the bundle may be null.
        Intrinsics.checkNotNullParameter(imageDataModel, "b");
        Intrinsics.checkNotNullParameter(intent, "mo");
        // When the check reports no network, the click does nothing and still returns Unit.
        if (android.support.v4.media.NetworkStatus.isAvailable(fragment.requireContext())) {
            fragment.startActivity(intent, bundle);
        }
        return Unit.INSTANCE;
    }

	public SearchItemStartActivityLambda(final SearchItemFragment fragment) {
		super(3);
		this.fragment = fragment;
	}
}
