/*
 * Callback that is handed a RecyclerView.ViewHolder to bind.
 */
package ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderCallback {
    void bindViewHolder(RecyclerView.ViewHolder holder);
}
