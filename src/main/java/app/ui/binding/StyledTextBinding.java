/*
 * Abstract data-binding base for a styled text item. It keeps a preview image and a
 * CurvedTextSticker view from construction, and declares setters for the enabled flag, label,
 * style listener, text color and text size, which subclasses apply to those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.valrero.vision.stickerview.CurvedTextSticker;

import listeners.ColorPickListener;

public abstract class StyledTextBinding extends ViewDataBinding {
   public static final int NO_INCLUDES = 0;
   public String label;
   public final ImageView previewImage;
   public ColorPickListener style;
   public final CurvedTextSticker textView;
   public Integer textColor;
   public Integer textSize;
   public Boolean enabled;

   public StyledTextBinding(Object bindingComponent, View root, ImageView previewImage, CurvedTextSticker textView) {
      // The last argument is the number of observed local fields; zero means this base class
      // watches no LiveData or observables itself.
      super(bindingComponent, root, 0);
      this.previewImage = previewImage;
      this.textView = textView;
   }

   public abstract void setEnabled(Boolean enabled);

   public abstract void setLabel(String label);

   public abstract void setStyle(ColorPickListener style);

   public abstract void setTextColor(Integer textColor);

   public abstract void setTextSize(Integer textSize);
}
