/*
 * Adapter that wraps another adapter and passes each RecyclerView call it overrides through to it.
 * These cover view creation, binding, counts, view types, ids, attach and detach events and
 * recycling. The constructor subscribes to the wrapped adapter's change events and re-raises each
 * one as a notify call on this adapter. Observer registration and the stable-id setting are also
 * sent to the wrapped adapter rather than kept on this one.
 */
package app.category.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class WrappedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;

    public WrappedAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        // Subscribing in the constructor relays changes from construction on, before any
        // RecyclerView is attached.
        this.wrapped = adapter;
        // Forward change notifications of the wrapped adapter to this one.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public final void onChanged() {
                WrappedAdapter.this.notifyDataSetChanged();
            }

            @Override
            public final void onItemRangeChanged(int i, int i2) {
                WrappedAdapter.this.notifyItemRangeChanged(i, i2);
            }

            @Override
            public final void onItemRangeInserted(int i, int i2) {
                WrappedAdapter.this.notifyItemRangeInserted(i, i2);
            }

            @Override
            public final void onItemRangeMoved(int i, int i2, int itemCount) {
                // Only the from and to positions are relayed; itemCount is dropped, so a move is
                // forwarded as a single item moving.
                WrappedAdapter.this.notifyItemMoved(i, i2);
            }

            @Override
            public final void onItemRangeRemoved(int i, int i2) {
                WrappedAdapter.this.notifyItemRangeRemoved(i, i2);
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type passed in comes from getItemViewType, which also delegates, so the wrapped
        // adapter receives its own type values unchanged.
        RecyclerView.ViewHolder onCreateViewHolder = this.wrapped.onCreateViewHolder(viewGroup, i);
        Intrinsics.checkNotNullExpressionValue(onCreateViewHolder, "wrappedAdapter.onCreateV…wHolder(parent, viewType)");
        return onCreateViewHolder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.wrapped.onBindViewHolder(holder, i);
    }

    public int getItemCount() {
        return this.wrapped.getItemCount();
    }

    public int getItemViewType(int i) {
        return this.wrapped.getItemViewType(i);
    }

    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.wrapped.onAttachedToRecyclerView(recyclerView);
    }

    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.wrapped.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * The wrapped adapter decides whether a holder that failed to recycle, for example one with
     * transient state, is recycled anyway.
     */
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return this.wrapped.onFailedToRecycleView(holder);
    }

    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.wrapped.onViewAttachedToWindow(holder);
    }

    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.wrapped.onViewDetachedFromWindow(holder);
    }

    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.wrapped.onViewRecycled(holder);
    }

    /**
     * Ids come from the wrapped adapter, so stable-id behavior depends on what it returns.
     */
    public final long getItemId(int i) {
        return this.wrapped.getItemId(i);
    }

    /**
     * Observers given to the wrapper, including the one RecyclerView registers in setAdapter, are
     * attached to the wrapped adapter instead of this one.
     */
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.wrapped.registerAdapterDataObserver(observer);
    }

    /**
     * Stable-id mode is set on the wrapped adapter only.
     */
    public final void setHasStableIds(boolean z) {
        this.wrapped.setHasStableIds(z);
    }

    /**
     * Removal goes to the wrapped adapter, matching where registerAdapterDataObserver attached the
     * observer.
     */
    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.wrapped.unregisterAdapterDataObserver(observer);
    }
}
