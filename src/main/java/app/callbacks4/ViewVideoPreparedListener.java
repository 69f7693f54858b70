/*
 * Starts playback in a ViewFragment as soon as its media is prepared. It seeks to position 200 and
 * then starts the video view, and it throws if the fragment's binding is not set at either step.
 */
package app.callbacks4;

import android.media.MediaPlayer;

import com.brirevio.design.digital.businessadsmaker.fragments.ViewFragment;
import com.universalvideoview.old.UniversalVideoViewOld;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ViewFragmentBinding;

public final class ViewVideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final ViewFragment fragment;

    public ViewVideoPreparedListener(final ViewFragment fragment) {
        // The fragment is held for the listener's lifetime so its binding can be read when
        // preparation completes.
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ViewFragment viewFragment = this.fragment;
		Intrinsics.checkNotNullParameter(viewFragment, "this$0");
		ViewFragmentBinding obj = viewFragment.binding;
		if (obj != null) {
		    ((UniversalVideoViewOld) obj.videoView).seekTo(200);
		    ViewFragmentBinding obj2 = viewFragment.binding;
		    // The binding is checked again before start and throws if it has become null in
		    // between.
		    if (obj2 != null) {
		        ((UniversalVideoViewOld) obj2.videoView).start();
				return;
		    } else {
		        Intrinsics.throwUninitializedPropertyAccessException("binding");
		        throw null;
		    }
		}
		// Reached only when the binding was null on the first check; the throw null after it is
		// never reached.
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}
}
