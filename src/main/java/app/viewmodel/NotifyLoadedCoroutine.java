/*
 * A suspend lambda that clears GraphicsSearchViewModel2.suggestions by posting the empty list from
 * the Kotlin standard library. It holds only the view model; invoke copies it through create and
 * runs j once with Unit, and the body never suspends.
 */
package app.viewmodel;

import common.Converters;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brirevio.design.digital.businessadsmaker.viewmodel.GraphicsSearchViewModel$loadSearchData$1$3$1", f = "GraphicsSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class NotifyLoadedCoroutine extends SuspendLambda implements Function2 {
    public final GraphicsSearchViewModel2 viewModel;

    public NotifyLoadedCoroutine(
            GraphicsSearchViewModel2 graphicsSearchViewModel2, Continuation<? super NotifyLoadedCoroutine> continuation) {
        super(continuation);
        this.viewModel = graphicsSearchViewModel2;
    }

    @Override
    public final Object j(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        Converters.checkResult(obj);
        // EmptyList.INSTANCE is an immutable shared singleton, so observers must not add to the
        // list they receive.
        this.viewModel.suggestions.postValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the view model is carried over into the new instance.
        return (Continuation<Unit>) (Continuation) new NotifyLoadedCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyLoadedCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .j(Unit.INSTANCE);
    }
}
