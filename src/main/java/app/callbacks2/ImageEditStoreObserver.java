/*
 * Serves as a LiveData Observer for two screens, with type choosing how target and the value are
 * read. For type 0, the target is an ImageEditOptionFragment and the value an Integer; after
 * checking that the fragment's viewModel and mStickerCallback are set, it reports
 * onLockChanged(true). For any other type, the target is a StoreActivity and the value a List
 * whose items replace the activity's colorList.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.ImageEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.sticker.StickerEventListener;

public final class ImageEditStoreObserver implements Observer {

    public final int type;
    public final Object target;

    public ImageEditStoreObserver(Object obj, int i) {
        type = i;
        target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        int i = type;
        Object object = target;
        switch (i) {
            case 0:
                ImageEditOptionFragment imageEditOptionFragment = (ImageEditOptionFragment) object;
                Integer cnt = (Integer) p0;
                Intrinsics.checkNotNullParameter(imageEditOptionFragment, "this$0");
                // An unset viewModel raises UninitializedPropertyAccessException before the
                // sticker listener is reached.
                if (imageEditOptionFragment.viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // A null value fails this check. The count does not change what the listener
                // receives, which in this branch is true every time.
                Intrinsics.checkNotNullExpressionValue(cnt, "it");
                cnt.intValue();
                StickerEventListener stickerEventListener = imageEditOptionFragment.mStickerCallback;
                if (stickerEventListener != null) {
                    stickerEventListener.onLockChanged(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
            default:
                StoreActivity storeActivity = (StoreActivity) object;
                List colors = (List) p0;
                int defaultRequest = StoreActivity.DEFAULT_REQUEST;
                Intrinsics.checkNotNullParameter(storeActivity, "this$0");
                // Clearing before addAll means that after each change colorList holds exactly the
                // items of the newest list, in that list's iteration order, rather than
                // accumulating earlier ones.
                storeActivity.colorList.clear();
                storeActivity.colorList.addAll(colors);
                return;
        }
    }
}
