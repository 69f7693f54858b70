/*
 * Abstract data-binding base for a font picker item. It keeps the preview image view passed at
 * construction and declares setters for the palette listener, font folder, selected index and text
 * size. Subclasses decide how those values reach the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.gallery.Folder;
import listeners.ColorPickListener;

public abstract class FontPickerBinding extends ViewDataBinding {
   public static final int NO_INCLUDES = 0;
   public Folder font;
   public final ImageView previewImage;
   public ColorPickListener palette;
   public Integer textSize;

   public FontPickerBinding(Object bindingComponent, View root, ImageView previewImage) {
      super(bindingComponent, root, 0);
      this.previewImage = previewImage;
   }

   public abstract void setPalette(ColorPickListener palette);

   public abstract void setFont(Folder font);

   public abstract void setSelectedIndex(Integer selectedIndex);

   public abstract void setTextSize(Integer textSize);
}
