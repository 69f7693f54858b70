/*
 * Two-argument callback that takes a list and a position and starts a coroutine that runs
 * AddStickerCoroutine for the stories activity and its image sticker item.
 */
package app.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import java.util.ArrayList;

public final class StoriesListCallback extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final StoriesActivity activity;
    public final app.graphics.model.ImageStickerItem presenter;

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        ArrayList list = (ArrayList) obj;
        // The position arrives boxed as a Number and is read with intValue, so any numeric boxed
        // type is accepted.
        int position = ((Number) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // Launching in lifecycleScope ties the work to the activity, which cancels it when the
        // activity is destroyed. EmptyCoroutineContext keeps the scope's own dispatcher, and
        // DEFAULT schedules the coroutine straight away.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new AddStickerCoroutine(this.activity, this.presenter, list, position).invokeSuspend(cont));
        return Unit.INSTANCE;
    }

    public StoriesListCallback(StoriesActivity storiesActivity, app.graphics.model.ImageStickerItem imageStickerItem) {
        super(2);
        this.activity = storiesActivity;
        this.presenter = imageStickerItem;
    }
}
