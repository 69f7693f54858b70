/*
 * Holds the views of one event banner page: the root, a card and the banner image. It also keeps
 * an integer count, which the constructor stores without checking it against the views it holds.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_event_slider (one event banner), built by EventFragment.onCreateView.
 * The last constructor argument is the number of views the binding holds.
 */
public final class EventBinding {
    public final ConstraintLayout rootView;
    public final CardView eventCardView;
    public final ImageView ivBanner;
    /**
     * A plain stored number; nothing in this class derives or updates it.
     */
    public final int viewCount;

    public EventBinding(ConstraintLayout rootView, CardView eventCardView, ImageView ivBanner, int viewCount) {
        this.rootView = rootView;
        this.eventCardView = eventCardView;
        this.ivBanner = ivBanner;
        this.viewCount = viewCount;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
