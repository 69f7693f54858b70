/*
 * LiveData observer whose behaviour is chosen by dispatchKind. Kinds 0 and 1 forward each new
 * value to the Function1 held in target. Any other kind treats target as a TextEditOptionFragment
 * and the value as a Float: it logs the value, writes it to the view model's offsetX, and reports
 * a lock change of true to the sticker callback. The constructor takes target first, then the
 * kind.
 */
package app.callbacks5;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.sticker.StickerEventListener;
import app.textstyle.EditTextPanel;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;
import com.brirevio.design.digital.businessadsmaker.ui.LogoViewAct;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchObserver implements Observer {
    public final int dispatchKind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        // Every kind other than 0 or 1, negative ones included, reaches the default branch, so a
        // target of the wrong type there throws ClassCastException.
        switch (dispatchKind) {
            case 0:
                Function1 searchCallback = (Function1) this.target;
                int initialPage = GraphicSearchActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(searchCallback, "$tmp0");
                searchCallback.invoke(value);
                return;
            case 1:
                Function1 logoCallback = (Function1) this.target;
                int defaultIndex = LogoViewAct.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(logoCallback, "$tmp0");
                logoCallback.invoke(value);
                break;
            default:
                TextEditOptionFragment fragment = (TextEditOptionFragment) this.target;
                // A null value passes the cast and is logged and set as null.
                Float value3 = (Float) value;
                int CODE = TextEditOptionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String TAG = fragment.logTag;
                Log.d(TAG, "onViewCreated: 3dy " + value3);
                EditTextPanel editTextPanel = fragment.viewModel;
                // viewModel is checked first, so a set view model with an unset mStickerCallback
                // still gets offsetX updated before UninitializedPropertyAccessException is
                // thrown; an unset viewModel throws before anything changes.
                if (editTextPanel != null) {
                    editTextPanel.offsetX.setValue(value3);
                    StickerEventListener stickerEventListener = fragment.mStickerCallback;
                    if (stickerEventListener != null) {
                        stickerEventListener.onLockChanged(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }

    public SwitchObserver(Object target, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.target = target;
    }
}
