/*
 * A coroutine body written directly as a SuspendLambda. create builds a fresh instance per launch,
 * and invoke calls create and then invokeSuspend. invokeSuspend does all the work in one step with
 * no suspension point, so it runs wholly on the dispatcher of the scope that launches it.
 */
package app.textstyle;

import android.content.Context;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The free tab's font load (TextStyleRadioListener launches it in the view model's scope): lists the
 * fonts bundled under assets/OfflineFonts and publishes them the way loadProFont and loadImportFont
 * publish theirs, to importFontList and proFontList, then clears importLoading so the list shows.
 */
public final class FreeFontsLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /** The asset folder of the fonts that ship with the app. */
    public static final String FREE_FONTS_DIR = "OfflineFonts";

    public final TextStyleViewModel viewModel;
    public final Context context;

    public FreeFontsLoader(TextStyleViewModel viewModel, Context context, Continuation<? super FreeFontsLoader> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resume, so no fonts are published after one.
        ResultKt.throwOnFailure(result);
        ArrayList<String> fonts = viewModel.listAssetFonts(FREE_FONTS_DIR, context);
        // Both lists receive the same ArrayList instance, so a change to it shows in both.
        viewModel.getImportFontList().setValue(fonts);
        viewModel.getProFontList().setValue(fonts);
        // Cleared only after both lists are set, so loading ends with data in place.
        viewModel.importLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FreeFontsLoader(viewModel, context, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((FreeFontsLoader) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
