/*
 * Glide listener for rows whose tier is neither FREE nor PREMIUM: a successful load tags the image
 * "load", hides the premium badge and shows the lock overlay, while a failed load only tags the
 * image "failed".
 */
package app.category.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ListItemBinding;
import app.ui.helper.AppExtensionsKt;

public final class PlainLoadListener implements RequestListener<Drawable> {
    public final ListItemBinding binding;

    public PlainLoadListener(ListItemBinding listItemBinding) {
        this.binding = listItemBinding;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The tag lets GraphicViewClick accept taps on this row once the image is in.
        this.binding.ivShowGraphic.setTag("load");
        ImageView imageView = this.binding.ivPermium;
        AppExtensionsKt.setGone(imageView);
        ConstraintLayout constraintLayout = this.binding.clLock;
        AppExtensionsKt.visibleView(constraintLayout);
        // Returning false lets Glide put the drawable into the image view.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.binding.ivShowGraphic.setTag("failed");
        // Badge and lock are left as onBindViewHolder set them, and the "failed" tag makes a tap
        // show the wait toast.
        return false;
    }
}
