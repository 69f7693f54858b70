/*
 * A Runnable that carries one of two jobs chosen by id, casting its two Object fields differently
 * for each. With id 0, first is a GraphicSearchActivity and second a GraphicModel: the task
 * refreshes the activity's count, records the model's uid in adPreferences and posts a
 * SearchPostRunnable to the main thread. With any other id, first is a StickerItem and second the
 * StickerView holding it: the task centres the sticker in the view, gives it focus and selects it.
 */
package app.callbacks5;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.graphics.model.GraphicModel;
import app.handlers.SearchPostRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.sticker.StickerItem;
import app.util.StringBuilders;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;
import com.valrero.vision.stickerview.StickerView;

public final class SearchStickerTask implements Runnable {
    /**
     * Picks the job in run() and so fixes how first and second are cast; a pair that does not
     * match the id throws ClassCastException.
     */
    public final int id;
    public final Object first;
    public final Object second;

    /**
     * Arguments are stored in the order (first, second, id).
     */
    public SearchStickerTask(Object obj, Object obj2, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                GraphicSearchActivity graphicSearchActivity = (GraphicSearchActivity) this.first;
                GraphicModel graphicModel = (GraphicModel) this.second;
                int i3 = GraphicSearchActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(graphicSearchActivity, "this$0");
                graphicSearchActivity.refreshCount();
                graphicSearchActivity.refreshCount();
                // adPreferences must be non-null, or checkNotNull throws before anything is
                // written.
                SharedPreferences sharedPreferences = graphicSearchActivity.adPreferences;
                Intrinsics.checkNotNull(sharedPreferences);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // The key is "store_" followed by the uid, so uid 42 gives "store_42". The value 1
                // is saved with apply(), which writes in the background.
                StringBuilder key = StringBuilders.newBuilder("store_");
                key.append(graphicModel.uid);
                edit.putInt(key.toString(), 1).apply();
                // A fresh Handler on the main Looper queues a SearchPostRunnable built with the
                // argument 2, so that step runs on the main thread after the current message
                // finishes, even if this task is already on the main thread.
                new Handler(Looper.getMainLooper()).post(new SearchPostRunnable(graphicSearchActivity, graphicModel, 2));
                return;
            default:
                StickerItem sticker = (StickerItem) this.first;
                StickerView this$0 = (StickerView) this.second;
                Intrinsics.checkNotNullParameter(sticker, "$sticker");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Centering uses x = viewWidth / 2 - stickerWidth / 2.0, where viewWidth / 2 is
                // integer division. For example, a 101-px view and a 40-px sticker give 50 - 20.0
                // = 30.0.
                int width = sticker.getWidth();
                int height = sticker.getHeight();
                sticker.setX(this$0.getWidth() / 2 - width / 2.0F);
                sticker.setY(this$0.getHeight() / 2 - height / 2.0F);
                // The sticker is made focusable and its controls are refreshed before
                // requestFocus; only then is it handed to selectSticker.
                sticker.setFocusable(true);
                sticker.refreshControls();
                sticker.requestFocus();
                Log.d("StickerView", "from sticker view addImageSticker: from String compress");
                this$0.selectSticker(sticker);
                return;
        }
    }
}
