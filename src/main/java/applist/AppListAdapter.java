/*
 * Shows a list of AppModel entries as RecyclerView rows with a Glide-loaded icon, a name, an ad
 * label, a progress bar and a retry layout. onCreateViewHolder inflates one row layout into an
 * AppViewHolder, and onBindViewHolder fills it from items at the same position. The Glide
 * callbacks switch the progress bar, ad label and retry layout between the loading, loaded and
 * failed states. AppDiffCallback gives DiffUtil its rules: two entries are the same item when
 * their app links match, and have the same content when their names match. An icon tap reaches an
 * ExitDialogFragment through the listener and starts a VIEW intent for the entry's app link.
 */
package applist;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvetor.animation.maker.video.effect.myadslibrary.dialog.ExitDialogFragment;
import com.solvetor.animation.maker.video.effect.myadslibrary.kotlin.model.AppModel;
import com.solvetor.animation.maker.video.effect.myadslibrary.widgets.SquareImageView;

import app.dispatch.ListenerAdapter;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;
import com.brirevio.design.digital.businessadsmaker.R;

import java.util.ArrayList;

public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<AppModel> items;
    public AppClickListener listener;
    /**
     * -16777216 is the ARGB int 0xFF000000, which is opaque black. onBindViewHolder applies this
     * value only when it is non-zero, so 0 skips setTextColor and the name keeps whatever color
     * the view already has.
     */
    public int textColor = -16777216;

    /**
     * Holds both lists for one DiffUtil pass. The size methods treat a null list as empty, but the
     * comparison methods index into the lists directly.
     */
    public final class AppDiffCallback extends DiffUtil.Callback {
        public ArrayList<AppModel> newList;
        public ArrayList<AppModel> oldList;

        public AppDiffCallback(ArrayList<AppModel> oldItems, ArrayList<AppModel> newItems) {
            this.oldList = oldItems;
            this.newList = newItems;
        }

        @Override
        public final boolean areContentsTheSame(int oldPosition, int newPosition) {
            // Intrinsics.areEqual is null-safe, so two null names count as equal. Only the name is
            // compared: entries named "Foo" with different images still report the same content.
            if (Intrinsics.areEqual(this.oldList.get(oldPosition).getName(), this.newList.get(newPosition).getName())) {
                return true;
            }
            return false;
        }

        @Override
        public final boolean areItemsTheSame(int oldPosition, int newPosition) {
            // Identity uses String.compareTo on the app links, so equal links give 0 and true. A
            // null link on the old side, or a null argument to compareTo, throws
            // NullPointerException.
            if (this.oldList.get(oldPosition).getApp_link().compareTo(this.newList.get(newPosition).getApp_link()) == 0) {
                return true;
            }
            return false;
        }

        @Override
        public final int getNewListSize() {
            ArrayList<AppModel> arrayList = this.newList;
            // A null new list reports size 0 instead of throwing.
            if (arrayList != null) {
                return arrayList.size();
            }
            return 0;
        }

        @Override
        public final int getOldListSize() {
            ArrayList<AppModel> arrayList = this.oldList;
            // A null old list reports size 0 instead of throwing.
            if (arrayList != null) {
                return arrayList.size();
            }
            return 0;
        }
    }

    public interface AppClickListener {
    }

    /**
     * Looks up the five row views once, when the row is inflated, so binding does not search the
     * view tree again for each position.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView adLabel;
        public SquareImageView icon;
        public TextView name;
        public ProgressBar progressBar;
        public ConstraintLayout retryLayout;

        public AppViewHolder(View view) {
            super(view);
            this.icon = (SquareImageView) view.findViewById(R.id.imgAppIcon);
            this.name = (TextView) view.findViewById(R.id.appName);
            this.adLabel = (ImageView) view.findViewById(R.id.ad_lable);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            this.retryLayout = (ConstraintLayout) view.findViewById(R.id.cl_retry);
        }
    }

    /**
     * Keeps the caller's list reference. getItemCount and onBindViewHolder read that same list
     * each time they run.
     */
    public AppListAdapter(Context context, ArrayList<AppModel> arrayList, AppClickListener appClickListener) {
        this.context = context;
        this.items = arrayList;
        this.listener = appClickListener;
    }

    @Override
    public final int getItemCount() {
        // The row count is the list size, including any null entries. A null items list throws
        // here.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // Only AppViewHolder rows are bound. A null entry is skipped, so the recycled row keeps
        // whatever it showed before.
        if (viewHolder instanceof AppViewHolder) {
            final AppModel appModel = this.items.get(position);
            if (appModel != null) {
                AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
                // Rows are recycled, so the name is made visible again and a retry layout left
                // visible by an earlier failure is hidden before the new load starts.
                appViewHolder.name.setVisibility(View.VISIBLE);
                appViewHolder.retryLayout.setVisibility(View.GONE);
                // Both callbacks return false, so Glide still applies its normal result to the
                // icon target. Success shows the ad label and hides the progress bar and retry
                // layout. Failure hides the progress bar and shows the retry layout.
                Glide.with(this.context).load(appModel.getImage()).listener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ((AppViewHolder) viewHolder).adLabel.setVisibility(View.VISIBLE);
                        ((AppViewHolder) viewHolder).retryLayout.setVisibility(View.GONE);
                        ((AppViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public final boolean onLoadFailed(GlideException loadFailure, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ((AppViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                        ((AppViewHolder) viewHolder).retryLayout.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(appViewHolder.icon);
                appViewHolder.name.setText(appModel.getName());
                // Retry loads the icon again after a failed attempt
                appViewHolder.retryLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ((AppViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                        ((AppViewHolder) viewHolder).retryLayout.setVisibility(View.GONE);
                        // This listener applies the same state rules as the first load. A second
                        // failure therefore shows the retry layout again, and the user can retry
                        // any number of times.
                        Glide.with(AppListAdapter.this.context).load(appModel.getImage()).listener(new RequestListener<Drawable>() {
                            @Override
                            public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                ((AppViewHolder) viewHolder).adLabel.setVisibility(View.VISIBLE);
                                ((AppViewHolder) viewHolder).retryLayout.setVisibility(View.GONE);
                                ((AppViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean onLoadFailed(GlideException loadFailure, Object model, Target<Drawable> target, boolean isFirstResource) {
                                ((AppViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                                ((AppViewHolder) viewHolder).retryLayout.setVisibility(View.VISIBLE);
                                return false;
                            }
                        }).into(((AppViewHolder) viewHolder).icon);
                    }
                });
                // Tapping the icon opens the app link from the hosting exit dialog
                appViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The listener must be a ListenerAdapter whose owner is an
                        // ExitDialogFragment. Any other type throws ClassCastException, and a null
                        // listener throws NullPointerException when owner is read.
                        AppClickListener clickListener = AppListAdapter.this.listener;
                        String appLink = appModel.getApp_link();
                        Fragment fragment = (ExitDialogFragment) ((ListenerAdapter) clickListener).owner;
                        Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                        // Uri.parse accepts any string, so the link is parsed without checks. The
                        // VIEW intent is started from the fragment.
                        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appLink)));
                    }
                });
                // This applies the shared textColor rule on every bind, so recycled rows always
                // get the adapter's current color when it is non-zero.
                int color = this.textColor;
                if (color != 0) {
                    appViewHolder.name.setTextColor(color);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses layout_item_app. attachToRoot is false because
        // RecyclerView adds the row to the parent itself.
        return new AppViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_item_app, viewGroup, false));
    }
}
