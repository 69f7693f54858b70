/*
 * Scroll listener with no overrides; scroll events reach only the empty handlers inherited from
 * RecyclerView.OnScrollListener.
 */
package app.callbacks4;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyRecyclerScrollListener extends RecyclerView.OnScrollListener {
}
