/*
 * Shows a delete confirmation for one recent auto-crop item. invoke casts its argument to a
 * GraphicModel, creates a CustomDialog carrying a DeleteRecentAutoCropListener bound to the
 * fragment and that model, saves it in the fragment's dialog field and shows it under the tag
 * "delete_dialog" on the child fragment manager.
 */
package app.dialogs;

import androidx.fragment.app.DialogFragment;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog;
import com.brirevio.design.digital.businessadsmaker.fragments.recent.DeleteRecentAutoCropListener;
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentAutoCropFragment;

import app.graphics.model.GraphicModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentAutoCropDeleteLambda extends Lambda<Unit> implements Function1<Object, Unit> {
  public final  RecentAutoCropFragment fragment;

    @Override
    public final Unit invoke(Object p1) {
        GraphicModel model = (GraphicModel) p1;
        Intrinsics.checkNotNullParameter(model, "it");
        
            // Show confirmation dialog
        fragment.dialog = new CustomDialog("Delete", "Are you sure want to delete ?", "Delete", "Cancel", R.drawable.ic_delete_dialog, new DeleteRecentAutoCropListener( fragment, model));
            // Reads the dialog back from the fragment field just assigned, so the one shown is the
            // one the fragment keeps.
            DialogFragment dialog = fragment.dialog;
            Intrinsics.checkNotNull(dialog);
            dialog.show(fragment.getChildFragmentManager(), "delete_dialog");
        return Unit.INSTANCE;
    }

    public RecentAutoCropDeleteLambda(RecentAutoCropFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
