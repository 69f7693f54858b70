/*
 * Binds the download item by requiring both its card and its image child, and fails fast with the
 * id of the first one missing. bind is the factory; the constructor only stores what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.brirevio.design.digital.businessadsmaker.R;

/** View holder for layout_download_item: the template thumbnail shown while its zip downloads. */
public final class LayoutDownloadItemBinding {
   @NonNull
   public final View rootView;
   @NonNull
   public final CardView cardDownload;
   @NonNull
   public final ImageView imgDownload;

   public LayoutDownloadItemBinding(@NonNull View rootView, @NonNull CardView cardDownload,
         @NonNull ImageView imgDownload) {
      this.rootView = rootView;
      this.cardDownload = cardDownload;
      this.imgDownload = imgDownload;
   }

   @NonNull
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static LayoutDownloadItemBinding bind(@NonNull View view) {
      // id always holds the id of the lookup in progress, so the single throw below names
      // whichever view was missing. For example, if the card is found and the image is not, the
      // message names imgDownload.
      int id = R.id.cardDownload;
      CardView cardDownload = ViewFinder.findChildViewById(view, id);
      if (cardDownload != null) {
         id = R.id.imgDownload;
         ImageView imgDownload = ViewFinder.findChildViewById(view, id);
         if (imgDownload != null) {
            return new LayoutDownloadItemBinding(view, cardDownload, imgDownload);
         }
      }
      // This line is reached only when one of the two lookups returned null.
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
   }
}
