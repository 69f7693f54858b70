/*
 * Handles a request to delete one recent art item by asking for confirmation first. invoke casts
 * its argument to a GraphicModel, builds a delete dialog whose DeleteRecentArtListener is bound to
 * the fragment and that model, stores it in the fragment's dialog field and shows it. This code
 * deletes nothing itself; the choice is handed to that listener.
 */
package app.dialogs;

import androidx.fragment.app.DialogFragment;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog;
import com.brirevio.design.digital.businessadsmaker.fragments.recent.DeleteRecentArtListener;
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment;

import app.graphics.model.GraphicModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentArtDeleteLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    public final  RecentArtFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        // A null argument passes the cast but fails the next check, which throws.
        GraphicModel model = (GraphicModel) obj;
        Intrinsics.checkNotNullParameter(model, "it");
        
            // Show confirmation dialog
        fragment.dialog = new CustomDialog("Delete", "Are you sure want to delete ?", "Delete", "Cancel", R.drawable.ic_delete_dialog, new DeleteRecentArtListener( fragment, model));
            DialogFragment dialog = fragment.dialog;
            Intrinsics.checkNotNull(dialog);
            dialog.show(fragment.getChildFragmentManager(), "delete_dialog");
        
        return Unit.INSTANCE;
    }
    public RecentArtDeleteLambda(RecentArtFragment fragment1) {
        super(1);
        fragment=fragment1;
    }
}
