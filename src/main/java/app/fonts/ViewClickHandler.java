/*
 * Click listener shared by two adapters, with kind selecting the branch. Kind 0 sends a captured
 * symbol string to SymbolsAdapter.onSymbolClicked. Any other kind toggles the lock on a sticker
 * layer, using the clicked view's tag as the current state.
 */
package app.fonts;

import android.view.View;
import android.widget.ImageButton;

import com.brirevio.design.digital.businessadsmaker.R;

import app.category.adapter.StickerLayerAdapter;

import app.sticker.StickerItem;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ViewClickHandler(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SymbolsAdapter symbolsAdapter = (SymbolsAdapter) this.owner;
                String symbol = (String) this.target;
                Intrinsics.checkNotNullParameter(symbolsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(symbol, "$symbol");
                symbolsAdapter.onSymbolClicked.invoke(symbol);
                return;
            default:
                StickerItem stickerItem = (StickerItem) this.owner;
                StickerLayerAdapter.LayerViewHolder layerViewHolder = (StickerLayerAdapter.LayerViewHolder) this.target;
                Intrinsics.checkNotNullParameter(stickerItem, "$sticker");
                Intrinsics.checkNotNullParameter(layerViewHolder, "$holder");
                // The view tag records the toggle state. "unlock" becomes "lock", with the sticker
                // locked and the lock icon shown. Any other tag, including null on the first
                // click, becomes "unlock", with the sticker unlocked and the unlock icon shown.
                if (Intrinsics.areEqual(view.getTag(), "unlock")) {
                    view.setTag("lock");
                    stickerItem.setLock(true);
                    ((ImageButton) layerViewHolder.itemView.findViewById(R.id.layer_ibv_lock)).setImageResource(R.drawable.ic_lock_home);
                    return;
                }
                view.setTag("unlock");
                stickerItem.setLock(false);
                ((ImageButton) layerViewHolder.itemView.findViewById(R.id.layer_ibv_lock)).setImageResource(R.drawable.ic_unlock_home);
                return;
        }
    }
}
