/*
 * Receives the frames and frame count produced when GraphicSearchActivity converts a downloaded
 * sticker. It launches stickerDownloadCoroutine on the IO dispatcher in the activity's lifecycle
 * scope, passing the url, the current title, the frames, the count and the callback.
 */
package app.callbacks5;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class StickerDownloadCallback extends Lambda implements Function2 {
    public final GraphicSearchActivity activity;
    public final String url;
    public final Ref.ObjectRef<CharSequence> title;
    public final Function1<String, Unit> callback;

    @Override
    public final Object invoke(Object frames, Object count) {
        ArrayList it = (ArrayList) frames;
        int frameCount = ((Number) count).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // title.element is read when the coroutine is built, so the latest title is used. The job
        // is tied to the lifecycle scope, which cancels it when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> StickerDownloadCoroutineKt.stickerDownloadCoroutine(this.activity, this.url, this.title.element, it, frameCount, this.callback, cont));
        return Unit.INSTANCE;
    }

    public StickerDownloadCallback(GraphicSearchActivity activity, String url, Ref.ObjectRef<CharSequence> title, Function1<? super String, Unit> callback) {
        super(2);
        this.activity = activity;
        this.url = url;
        this.title = title;
        // This generic cast only narrows the wildcard type for storage and performs no check at
        // run time.
        this.callback = (Function1<String, Unit>) callback;
    }
}
