/*
 * Holds a layout's title text, subtitle text, frame container and icon image in final fields, so
 * callers can reach them without repeated view lookups. The constructor receives the root layout
 * but does not keep it.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentViews {
   public final FrameLayout container;

   public final ImageView iconImage;

   public final TextView subtitleText;

   public final TextView titleText;

   public ContentViews(
      ConstraintLayout root,
      TextView titleText,
      TextView subtitleText,
      FrameLayout container,
      ImageView iconImage
   ) {
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.container = container;
      this.iconImage = iconImage;
   }
}
