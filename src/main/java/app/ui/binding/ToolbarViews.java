/*
 * Groups a toolbar layout's title text, icon image, button bar, RecyclerView and divider in final
 * fields, so callers can reach them directly. The constructor stores every view it receives except
 * the root ConstraintLayout, which it does not keep.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarViews {
   public final ImageView iconImage;

   public final LinearLayout buttonBar;

   public final View divider;

   public final RecyclerView recyclerView;

   public final TextView titleText;

   public ToolbarViews(
      ConstraintLayout root,
      TextView titleText,
      ImageView iconImage,
      LinearLayout buttonBar,
      RecyclerView recyclerView,
      View divider
   ) {
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.buttonBar = buttonBar;
      this.recyclerView = recyclerView;
      this.divider = divider;
   }
}
