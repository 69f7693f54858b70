/*
 * A suspend lambda that logs the size of an already fetched keyword list and publishes that list
 * to GraphicsSearchViewModel2.suggestions. invoke makes a fresh instance with the same list and
 * model through create, then runs the body j once with Unit. Nothing suspends, so logging and
 * posting both happen in that single call.
 */
package app.viewmodel;

import android.util.Log;

import java.util.List;

import common.Converters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brirevio.design.digital.businessadsmaker.viewmodel.GraphicsSearchViewModel$loadSearchData$1$2$2", f = "GraphicsSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadSearchDataCoroutine extends SuspendLambda implements Function2 {
    // The list must be non-null, because size() is called on it before it is posted.
    public final List<String> results;
    public final GraphicsSearchViewModel2 viewModel;

    public LoadSearchDataCoroutine(
            List<String> list, GraphicsSearchViewModel2 viewModel, Continuation<? super LoadSearchDataCoroutine> continuation) {
        super(continuation);
        this.results = list;
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        Converters.checkResult(obj);
        Log.d("loadSearchData", "loadSearchData: " + this.results.size());
        // postValue lets this run off the main thread, and observers receive this same list object
        // rather than a copy.
        this.viewModel.suggestions.postValue(this.results);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same list and view model; only the continuation is new.
        return (Continuation<Unit>) (Continuation) new LoadSearchDataCoroutine(this.results, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSearchDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .j(Unit.INSTANCE);
    }
}
