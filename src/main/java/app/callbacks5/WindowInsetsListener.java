/*
 * Forwards each window-insets pass to SubscriptionActivity.applyCutoutInsets with the stored image
 * view, activity and icon-position callback. It then returns the insets unchanged.
 */
package app.callbacks5;

import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;

import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final ImageView imageView;
    public final SubscriptionActivity activity;
    public final SubscriptionActivity.IconPosition callback;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // The view and insets passed in are the ones the framework delivers to this listener.
        SubscriptionActivity.applyCutoutInsets(this.imageView, this.activity, this.callback, view, windowInsets);
        return windowInsets;
    }

    public WindowInsetsListener(ImageView imageView, SubscriptionActivity activity, SubscriptionActivity.IconPosition callback) {
        this.imageView = imageView;
        this.activity = activity;
        this.callback = callback;
    }
}
