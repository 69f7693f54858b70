/*
 * Two-argument Kotlin function that receives a list and a position. It starts an
 * AddStickerCoroutine in StoriesActivity's lifecycle scope with that list, the position and the
 * ImageStickerItem, and returns Unit.
 */
package app.callbacks5;

import androidx.lifecycle.LifecycleOwnerKt;

import app.graphics.model.ImageStickerItem;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class StoryListHandler extends Lambda implements Function2 {
    public final ImageStickerItem presenter;
    public final StoriesActivity activity;

    public StoryListHandler(StoriesActivity activity, ImageStickerItem presenter) {
        super(2);
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object items, Object position) {
        ArrayList list = (ArrayList) items;
        // position may be any Number; it is narrowed to an int.
        int index = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "it");

        // lifecycleScope ties the job to the activity, so the job is cancelled when the activity
        // is destroyed. launch returns at once, so invoke returns before the coroutine finishes.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new AddStickerCoroutine(activity, presenter, list, index).invokeSuspend(cont));
        return Unit.INSTANCE;
    }
}
