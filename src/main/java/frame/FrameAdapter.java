/*
 * Adapts a list of ImageDataModel items into RecyclerView tiles, choosing a frame layout or a
 * progress row from each item's tier. Binding a FREE or PREMIUM tile starts a two-stage Glide
 * chain. FrameImageTarget first shows the adapter-wide path bitmap, then MaskImageTarget
 * composites the item's own image and sets the shared maskReady flag. LOAD items get the progress
 * layout and no click listener, and removeLoadingItem strips such a row from the end of the list.
 */
package frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ShareLinkClickListener;
import app.core.PremiumStatus;
import app.graphics.model.ImageDataModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.brirevio.design.digital.businessadsmaker.R;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FrameAdapter extends RecyclerView.Adapter {
    public final Context context;
    public boolean enabled;
    public final ArrayList<ImageDataModel> items;
    /**
     * Callback for a tapped item; it is stored here so that ShareLinkClickListener, which receives
     * this adapter, can reach it.
     */
    public Function1<? super ImageDataModel, Unit> onItemClick;
    /**
     * A single image source shared by every tile; each item's own image is loaded later, in the
     * second stage.
     */
    public final String path;
    /**
     * Set by MaskImageTarget once any tile finishes compositing; one flag for the whole adapter,
     * not one per item.
     */
    public boolean maskReady = false;
    public boolean selected;
    /**
     * Log tag read by MaskImageTarget.
     */
    public String tag = "frameAdapter";

    public final class FrameViewHolder extends RecyclerView.ViewHolder {
        public FrameViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FrameViewHolder holder = (FrameViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        ImageDataModel item = (ImageDataModel) obj;
        PremiumStatus tier = item.tier;
        // Only FREE and PREMIUM start image loading; LOAD rows use the progress layout, which has
        // none of these views.
        if (tier == PremiumStatus.FREE || tier == PremiumStatus.PREMIUM) {
            ((CardView) holder.itemView.findViewById(R.id.cardView)).setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.bg_gray));
            // Loads the shared path at a fixed 200x200 size; FrameImageTarget continues the chain
            // with the holder and item captured here.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(holder.itemView.getContext()).asBitmap().load(this.path).override(200, 200);
            requestBuilder.into(new FrameImageTarget(holder, item, this));
        }
        // The progress row gets no click handler, so taps on it do nothing.
        if (item.tier != PremiumStatus.LOAD) {
            holder.itemView.setOnClickListener(new ShareLinkClickListener(this, item, 1));
        }
    }

    public FrameAdapter(Context context, String str, ArrayList<ImageDataModel> arrayList, Function1<? super ImageDataModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(str, "path");
        this.context = context;
        this.path = str;
        this.items = arrayList;
        this.onItemClick = function1;
        this.enabled = true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        PremiumStatus tier = this.items.get(i).tier;
        int viewType = 2;
        // Maps FREE to 0, PREMIUM to 1, and LOAD or any other tier to 2; onCreateViewHolder relies
        // on exactly these numbers to pick a layout.
        switch (tier) {
            case FREE:
                viewType = 0;
                break;
            case PREMIUM:
                viewType = 1;
                break;
            default:
                break;
        }
        return viewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Types 0 (FREE) and 1 (PREMIUM) get layout_frame_item; type 2 (the LOAD row) inflates item_progress.
        View view = i == 0 || i == 1 ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_frame_item, viewGroup, false) : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_progress, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "if (viewType == NORMAL) \u2026_progress, parent, false)");
        return new FrameViewHolder(view);
    }

    // Drops the trailing loading placeholder item, if present.
    public final void removeLoadingItem() {
        // Index of the last item; the list must be non-empty, because on an empty list this is -1
        // and get throws IndexOutOfBoundsException.
        int size = this.items.size() - 1;
        if (this.items.get(size) != null && this.items.get(size).tier == PremiumStatus.LOAD) {
            // Only a trailing LOAD item is removed; a LOAD item elsewhere stays. notifyItemRemoved
            // updates just that single position.
            this.items.remove(size);
            notifyItemRemoved(size);
        }
    }
}
