/*
 * Shows AppItem entries as RecyclerView rows with an icon that Glide loads at 150×150 pixels, a
 * name and an install button. onCreateViewHolder inflates layout_more_app_item into a
 * MoreAppViewHolder, and onBindViewHolder fills it from items at the same position. The icon and
 * the install button each get a listener object that holds this adapter and the bound item. Both
 * open the item's app link through the adapter's listener. The Glide request listener only checks
 * its arguments and returns false, so Glide handles the image as usual.
 */
package applist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import model.AppItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;
import com.brirevio.design.digital.businessadsmaker.R;

import java.util.ArrayList;

public final class MoreAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<AppItem> items;
    public MoreAppListener listener;
    /**
     * -16777216 is 0xFF000000, opaque black. A value of 0 skips setTextColor during binding.
     */
    public int textColor = -16777216;

    /**
     * Both callbacks throw if model or target is null (and, on success, dataSource). Returning
     * false lets Glide apply its normal result to the target.
     */
    public static final class MoreAppIconLoadListener implements RequestListener<Drawable> {
        @Override
        public final boolean onLoadFailed(GlideException loadFailure, Object obj, Target<Drawable> target, boolean isFirstResource) {
            Intrinsics.checkParameterIsNotNull(obj, "model");
            Intrinsics.checkParameterIsNotNull(target, "target");
            return false;
        }

        @Override
        public final boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            Intrinsics.checkParameterIsNotNull(obj, "model");
            Intrinsics.checkParameterIsNotNull(target, "target");
            Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
            return false;
        }
    }

    public interface MoreAppListener {
    }

    public final class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final Button installButton;
        public final TextView name;

        /**
         * Each findViewById result is checked, so a layout without one of these ids fails when the
         * holder is created, with the lookup named in the message.
         */
        public MoreAppViewHolder(View view) {
            super(view);
            View iconView = view.findViewById(R.id.imgAppIcon);
            Intrinsics.checkExpressionValueIsNotNull(iconView, "itemView.findViewById(R.id.imgAppIcon)");
            this.icon = (ImageView) iconView;
            View nameView = view.findViewById(R.id.txtAppName);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "itemView.findViewById(R.id.txtAppName)");
            this.name = (TextView) nameView;
            View layoutView = view.findViewById(R.id.constraintLayout3);
            Intrinsics.checkExpressionValueIsNotNull(layoutView, "itemView.findViewById(R.id.constraintLayout3)");
            ConstraintLayout layout = (ConstraintLayout) layoutView;
            View installView = view.findViewById(R.id.btnInstall);
            Intrinsics.checkExpressionValueIsNotNull(installView, "itemView.findViewById(R.id.btnInstall)");
            this.installButton = (Button) installView;
        }
    }

    /**
     * The context and the list must be non-null. The listener is not checked here, but both click
     * listeners cast it to MoreAppActivity when a row is tapped.
     */
    public MoreAppAdapter(Context mContext, ArrayList<AppItem> arrayList, MoreAppListener moreAppListener) {
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        Intrinsics.checkParameterIsNotNull(arrayList, "mList");
        this.context = mContext;
        this.items = arrayList;
        this.listener = moreAppListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // Rows whose holder is not a MoreAppViewHolder are left unchanged.
        if (viewHolder instanceof MoreAppViewHolder) {
            Object obj = this.items.get(position);
            // A null entry in the list throws here instead of binding an empty row.
            Intrinsics.checkExpressionValueIsNotNull(obj, "mList[position]");
            AppItem appItem = (AppItem) obj;
            // override(150, 150) asks Glide for a 150×150 pixel image, whatever size the ImageView
            // has.
            RequestBuilder request = ((RequestBuilder) Glide.with(this.context).load(appItem.getImage()).override(150, 150)).listener(new MoreAppIconLoadListener());
            MoreAppViewHolder moreAppViewHolder = (MoreAppViewHolder) viewHolder;
            request.into(moreAppViewHolder.icon);
            // A new listener is attached on every bind and replaces the previous one, so a
            // recycled row always opens the item now bound to it.
            moreAppViewHolder.installButton.setOnClickListener(new MoreAppInstallClickListener(this, appItem));
            moreAppViewHolder.name.setText(appItem.getName());
            moreAppViewHolder.icon.setOnClickListener(new MoreAppIconClickListener(this, appItem));
            // This is the same rule as in the other adapter: 0 means the name keeps its existing
            // color.
            int color = this.textColor;
            if (color != 0) {
                moreAppViewHolder.name.setTextColor(color);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_more_app_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "from(mContext).inflate(R…_app_item, parent, false)");
        return new MoreAppViewHolder(inflate);
    }
}
