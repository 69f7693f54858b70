/*
 * Serves as a LiveData Observer for two screens, with type deciding how target and the value are
 * cast. For type 0, the target is a TextEditOptionFragment and the value a Boolean, copied into
 * the view model's strikeEnabled before the sticker listener is told onLockChanged(true). For any
 * other type, the target is a SearchDataActivity and the value a list of search results. It shows
 * the no-result view when needed and, on the first delivery only, refills the most-searched
 * adapter, then sets hasPendingQuery so later deliveries leave the adapter alone.
 */
package app.callbacks2;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;

import java.util.ArrayList;
import java.util.List;

import app.search.SubCategoryAdapter;
import app.textstyle.EditTextPanel;
import kotlin.jvm.internal.Intrinsics;
import app.sticker.StickerEventListener;
import app.util.StringBuilders;

public final class TextEditObserver implements Observer {
    public final int type;
    public final Object target;

    public TextEditObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                TextEditOptionFragment this$0 = (TextEditOptionFragment) obj;
                Boolean bool = (Boolean) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EditTextPanel editTextPanel = this$0.viewModel;
                // Both viewModel and mStickerCallback must be initialized, or
                // UninitializedPropertyAccessException is thrown. A missing viewModel throws
                // before strikeEnabled changes; a missing callback throws after it has already
                // been set.
                if (editTextPanel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                editTextPanel.strikeEnabled.setValue(bool);
                StickerEventListener stickerEventListener = this$0.mStickerCallback;
                if (stickerEventListener != null) {
                    stickerEventListener.onLockChanged(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
            default:
                SearchDataActivity this$02 = (SearchDataActivity) obj;
                List it2 = (List) it;
                int i3 = SearchDataActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Visibility 8 is View.GONE, so an empty result counts as no result only once the
                // loading view is hidden. An empty list that arrives while loading is still
                // visible does not trigger it.
                if (it2.isEmpty() && this$02.getBinding().loadingView.getVisibility() == 8) {
                    this$02.showNoResult();
                }
                String screenName = this$02.screenName;
                StickerUtils.appendAndLog(StringBuilders.newBuilder("loadQueryPage:isFirstNotify "), this$02.hasPendingQuery, screenName);
                // hasPendingQuery being false marks the first notification, and it is set true at
                // the end. A second delivered list therefore still runs the no-result check above
                // but skips the adapter.
                if (!this$02.hasPendingQuery) {
                    Log.d(this$02.screenName, "loadQueryPage:isFirstNotify i'm done");
                    SubCategoryAdapter subCategoryAdapter = this$02.mostSearchAdapter;
                    boolean z = false;
                    // z is true only for a non-null, empty adapter. A non-empty adapter drops its
                    // last item before the new items are added, while an empty one takes them as
                    // they are.
                    if (subCategoryAdapter != null && subCategoryAdapter.getItemCount() == 0) {
                        z = true;
                    }
                    if (!z) {
                        SubCategoryAdapter subCategoryAdapter2 = this$02.mostSearchAdapter;
                        if (subCategoryAdapter2 != null) {
                            subCategoryAdapter2.removeLast();
                        }
                    }
                    SubCategoryAdapter subCategoryAdapter3 = this$02.mostSearchAdapter;
                    if (subCategoryAdapter3 != null) {
                        // The value must be an ArrayList here, or the cast throws
                        // ClassCastException.
                        subCategoryAdapter3.addItems((ArrayList) it2);
                    }
                    this$02.hasPendingQuery = true;
                    return;
                }
                return;
        }
    }
}
