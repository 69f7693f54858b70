/*
 * Acts as a one-argument Kotlin function on the logo screen. It reads a Boolean loading flag and
 * switches the view binding between its loading indicator and its template list.
 */
package app.callbacks5;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.ui.LogoViewAct;

import app.ui.helper.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shows the progress bar while loading and the list once loading is done.
public final class LoadingStateAction extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * The activity whose binding holds both the indicator and the list.
     */
    public final LogoViewAct activity;

    public LoadingStateAction(LogoViewAct logoViewAct) {
        super(1);
        this.activity = logoViewAct;
    }

    @Override
    public final Unit invoke(Object isLoading) {
        // A null flag fails the non-null check just below, and a value that is not a Boolean fails
        // this cast.
        Boolean bool = (Boolean) isLoading;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            ProgressBar progressBar = this.activity.bind.loadingIndicator;
            Intrinsics.checkNotNullExpressionValue(progressBar, "bind.progressBar");
            // When loading, the indicator is made visible and the list is hidden.
            AppExtensionsKt.visibleView(progressBar);
            RecyclerView recyclerView = this.activity.bind.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "bind.rv");
            AppExtensionsKt.hide(recyclerView);
        } else {
            ProgressBar progressBar2 = this.activity.bind.loadingIndicator;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "bind.progressBar");
            // When not loading, the indicator is set gone and the list is made visible, the
            // reverse of the branch above.
            AppExtensionsKt.setGone(progressBar2);
            RecyclerView recyclerView2 = this.activity.bind.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "bind.rv");
            AppExtensionsKt.makeVisible(recyclerView2);
        }
        return Unit.INSTANCE;
    }
}
