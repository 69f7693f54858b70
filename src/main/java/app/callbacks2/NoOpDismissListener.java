/*
 * One shared, stateless instance serves as a dialog button listener that closes the dialog
 * whichever button was pressed.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.AddItemsFragment;

/**
 * Only dismisses the dialog.
 */
public final class NoOpDismissListener implements DialogInterface.OnClickListener {
   /**
    * Created once when the class loads; with no state, one copy serves every dialog.
    */
   public static final NoOpDismissListener INSTANCE;

   static {
      INSTANCE = new NoOpDismissListener();
   }

   @Override
   public final void onClick(DialogInterface d, int which) {
      int i = AddItemsFragment.requestCode;
      d.dismiss();
   }
}
