/*
 * Forwards window insets for a view to a static TrailActivity helper, together with an image view,
 * the activity and an icon position.
 */
package app.callbacks5;

import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;

import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;
import com.brirevio.design.digital.businessadsmaker.ui.TrailActivity;

public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
   public final ImageView imageView;
   public final TrailActivity activity;
   public final SubscriptionActivity.IconPosition callback;

   public WindowInsetsHandler(ImageView imageView, TrailActivity activity, SubscriptionActivity.IconPosition callback) {
      this.imageView = imageView;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
      TrailActivity.onCreate$lambda$4(this.imageView, this.activity, this.callback, v, insets);
      // The insets received are returned as they are, so none are consumed by this listener.
      return insets;
   }
}
