/*
 * Final stage of tile loading: receives the item's image bitmap and draws it through
 * DrawPorterDuffView against the ic_bg_new_shape mask using SRC_OUT. It then reveals ivImage,
 * clears the card background and sets the adapter's shared maskReady flag. A PREMIUM item also
 * gets its iv_permium badge shown.
 */
package frame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.core.PremiumStatus;
import app.graphics.model.ImageDataModel;

import app.ui.helper.AppExtensionsKt;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.shapecrop.DrawPorterDuffView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MaskImageTarget extends CustomTarget {
    public final FrameAdapter adapter;
    public final FrameAdapter.FrameViewHolder holder;
    public final ImageDataModel item;

    public MaskImageTarget(FrameAdapter frameAdapter, FrameAdapter.FrameViewHolder frameViewHolder, ImageDataModel imageDataModel) {
        this.adapter = frameAdapter;
        this.holder = frameViewHolder;
        this.item = imageDataModel;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        String tag = this.adapter.tag;
        if (drawable != null) {
            throw new IllegalStateException(drawable.toString().toString());
        }
        Log.d(tag, "onLoadCleared maskImage: null");
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        Log.d(this.adapter.tag, "onResourceReady maskImage: " + bitmap);
        DrawPorterDuffView drawPorterDuffView = (DrawPorterDuffView) this.holder.itemView.findViewById(R.id.drawPorterDuff);
        // The mask resource is decoded again on every ready callback, so each tile holds its own
        // copy.
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(this.adapter.context.getResources(), R.drawable.ic_bg_new_shape);
        Intrinsics.checkNotNullExpressionValue(bitmapDecodeResource, "decodeResource(\n        \u2026                        )");
        // Fails with NullPointerException right here if the layout has no drawPorterDuff view.
        Objects.requireNonNull(drawPorterDuffView);
        drawPorterDuffView.srcBitmap = bitmapDecodeResource;
        drawPorterDuffView.dstBitmap = bitmap;
        // postInvalidate queues a redraw with the new source and destination bitmaps and may be
        // called off the UI thread.
        drawPorterDuffView.postInvalidate();
        ((DrawPorterDuffView) this.holder.itemView.findViewById(R.id.drawPorterDuff)).setMode(PorterDuff.Mode.SRC_OUT);
        ((ImageView) this.holder.itemView.findViewById(R.id.ivImage)).setVisibility(View.VISIBLE);
        ((CardView) this.holder.itemView.findViewById(R.id.cardView)).setCardBackgroundColor(0);
        // This flag is adapter-wide, so it turns true as soon as the first tile composites,
        // however many are still loading.
        this.adapter.maskReady = true;
        PremiumStatus premiumStatus = this.item.tier;
        // Only PREMIUM shows the badge; FREE leaves iv_permium as the layout defines it.
        switch (premiumStatus) {
            case PREMIUM:
                View viewFindViewById = this.holder.itemView.findViewById(R.id.iv_permium);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById, "holder.itemView.findView\u2026ageView>(R.id.iv_permium)");
                AppExtensionsKt.visibleView(viewFindViewById);
                break;
            default:
                break;
        }
    }
}
