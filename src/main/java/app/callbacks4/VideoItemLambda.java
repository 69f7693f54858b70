/*
 * Handles a category click for a VideoFragment. It checks that the clicked value is a non-null
 * HomeCategoryModel and the fragment is non-null, then returns Unit with no other effect.
 */
package app.callbacks4;

import app.graphics.model.HomeCategoryModel;
import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoItemLambda extends Lambda implements Function1 {

	public final VideoFragment fragment;

	@Override
    public final Object invoke(final Object clickedCategory) {
        // A value of any other type throws ClassCastException at this cast, and a null one fails
        // the check.
        Intrinsics.checkNotNullParameter((HomeCategoryModel) clickedCategory, "it");
		final VideoFragment videoFragment = fragment;
		Objects.requireNonNull(videoFragment);
        return Unit.INSTANCE;
    }

	public VideoItemLambda(final VideoFragment fragment) {
		// Arity 1 means the lambda takes one argument, the clicked category.
		super(1);
		this.fragment = fragment;
	}
}
