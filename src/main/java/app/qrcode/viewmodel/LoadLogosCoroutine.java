/*
 * Lists the drawable ids offered as logo choices, in display order, as a new mutable list on each
 * run. invokeSuspend finishes in one step without suspending, and create and invoke only attach a
 * new continuation.
 */
package app.qrcode.viewmodel;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.resources3.DrawableIds;

@DebugMetadata(c = "com.example.qrcodeui.data.viewmodels.DataViewModel$loadLogos$2", f = "DataViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadLogosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public LoadLogosCoroutine(Continuation<? super LoadLogosCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadLogosCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value instead of building the list.
        ResultKt.throwOnFailure(obj);
        // There are fourteen ids: index 0 is ic_none, index 1 is ic_gallery_icon, and indices 2 to
        // 13 are the twelve ic_new_logo_ drawables. Inserting an id before any entry shifts the
        // position of every entry after it.
        return new ArrayList<>(Arrays.asList(new Integer[]{Integer.valueOf(DrawableIds.ic_none), Integer.valueOf(DrawableIds.ic_gallery_icon), Integer.valueOf(DrawableIds.ic_new_logo_whatsapp), Integer.valueOf(DrawableIds.ic_new_logo_facebook), Integer.valueOf(DrawableIds.ic_new_logo_twitter), Integer.valueOf(DrawableIds.ic_new_logo_instagram), Integer.valueOf(DrawableIds.ic_new_logo_youtube), Integer.valueOf(DrawableIds.ic_new_logo_snapchat), Integer.valueOf(DrawableIds.ic_new_logo_pinterest), Integer.valueOf(DrawableIds.ic_new_logo_tiktok), Integer.valueOf(DrawableIds.ic_new_logo_linkedin), Integer.valueOf(DrawableIds.ic_new_logo_line), Integer.valueOf(DrawableIds.ic_new_logo_messenger), Integer.valueOf(DrawableIds.ic_new_logo_spotify)}));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is unused; only the continuation in p2 is kept.
        return new LoadLogosCoroutine((Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }
}
