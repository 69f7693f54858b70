/*
 * Holds the views of one result page, passed in by the caller, with no lookups and no null checks.
 * mediaController and videoView are stored side by side, and this class does not link them to each
 * other. getRoot returns rootView, not layout.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.universalvideoview.old.UniversalMediaControllerOld;
import com.universalvideoview.old.UniversalVideoViewOld;

/**
 * Views of fragment_view (one page of the result screen: the image, or the video with its
 * controller), built by ViewFragment.onCreateView. The root fills the first two slots.
 */
public final class ViewFragmentBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout layout;
    public final CardView cardView5;
    public final ImageView imageView8;
    public final UniversalMediaControllerOld mediaController;
    public final UniversalVideoViewOld videoView;

    /**
     * The two ConstraintLayout parameters come first and share a type, so the order of the
     * remaining four is all the type checker enforces. Passing them out of order still compiles
     * when the types line up.
     */
    public ViewFragmentBinding(ConstraintLayout rootView, ConstraintLayout layout, CardView cardView5, ImageView imageView8,
            UniversalMediaControllerOld mediaController, UniversalVideoViewOld videoView) {
        this.rootView = rootView;
        this.layout = layout;
        this.cardView5 = cardView5;
        this.imageView8 = imageView8;
        this.mediaController = mediaController;
        this.videoView = videoView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

}
