/*
 * A LiveData observer that passes each delivered value unchanged to the Kotlin function it holds.
 * All three type branches end the same way by invoking the callback. They differ only in which
 * static member of another class they read first.
 */
package app.editor;

import com.example.paintnavgraph.fragments.GradientToolFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtFragment;
import com.brirevio.design.digital.businessadsmaker.ui.MoreCategoryActivity;

import kotlin.jvm.functions.Function1;

public final class LambdaObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final Function1 callback;

    /**
     * The callback must not be null; each branch checks it with checkNotNullParameter and throws
     * before invoking it.
     */
    public LambdaObserver(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 and 1 have their own branches; any other value takes the default branch.
        switch (type) {
            case 0:
                Function1 tmp0 = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 1:
                Function1 tmp02 = this.callback;
                RecentArtFragment.Companion companion2 = RecentArtFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
                return;
            default:
                Function1 tmp03 = this.callback;
                int i2 = MoreCategoryActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(obj);
                return;
        }
    }
}
