/*
 * Reloads a VideoFragment's data for its current media type when invoked with no arguments.
 */
package app.callbacks4;

import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoRefreshLambda extends Lambda implements Function0 {

	public final VideoFragment fragment;

	@Override
    public final Object invoke() {
        final VideoFragment fragment = (VideoFragment)this.fragment;
        // Reads mediaType at call time, so a type changed after construction is the one reloaded.
        fragment.loadData(fragment.mediaType);
        return Unit.INSTANCE;
    }

	public VideoRefreshLambda(final VideoFragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
