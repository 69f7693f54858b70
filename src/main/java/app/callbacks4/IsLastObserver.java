/*
 * Observer of Integer page values for two fragments. Kind 0 logs the value and stores it as
 * SearchItemFragment.currentPage. Any other kind stores it as ShapeFragment.maxPage. The fragment
 * must be of the type its kind expects, or the cast in onChanged throws.
 */
package app.callbacks4;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.brirevio.design.digital.businessadsmaker.base.BaseFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment;
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class IsLastObserver implements Observer {
    /**
     * 0 selects SearchItemFragment; any other value selects ShapeFragment.
     */
    public final int kind;
    public final BaseFragment fragment;

    public IsLastObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                SearchItemFragment fragment = (SearchItemFragment) this.fragment;
                Integer isLast = (Integer) value;
                SearchItemFragment.Companion companion = SearchItemFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The log runs before the null check, so a null emission is logged as
                // "loadCategory: null" and then throws.
                Log.d(fragment.className, "loadCategory: " + isLast);
                // A null Integer throws here and is never stored.
                Intrinsics.checkNotNullExpressionValue(isLast, "mIsLast");
                fragment.currentPage = isLast;
                return;
            }
            default: {
                ShapeFragment fragment = (ShapeFragment) this.fragment;
                Integer mIsLast = (Integer) value;
                ShapeFragment.Companion companion = ShapeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(mIsLast, "mIsLast");
                // The same emitted Integer becomes maxPage here, whereas kind 0 stores it as the
                // current page.
                fragment.maxPage = mIsLast;
                return;
            }
        }
    }
}
