/*
 * Does the same work as LoadSearchDataCoroutine in a separate class. It logs the keyword count
 * under the loadSearchData tag and posts the given list to the view model's suggestions LiveData.
 * invoke creates a new instance through create with the same list and model and runs j once; the
 * body has no suspension point.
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

@DebugMetadata(c = "com.brirevio.design.digital.businessadsmaker.viewmodel.GraphicsSearchViewModel$loadSearchData$1$3$2", f = "GraphicsSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadSearchDataRetryCoroutine extends SuspendLambda implements Function2 {
    // The list is read twice: once for its size in the log and once as the posted value, so it
    // must not be null.
    public final List<String> results;
    public final GraphicsSearchViewModel2 viewModel;

    public LoadSearchDataRetryCoroutine(
            List<String> list, GraphicsSearchViewModel2 viewModel, Continuation<? super LoadSearchDataRetryCoroutine> continuation) {
        super(continuation);
        this.results = list;
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        Converters.checkResult(obj);
        Log.d("loadSearchData", "loadSearchData: " + this.results.size());
        // Because postValue is used, a later post from another coroutine may replace this list
        // before observers see it.
        this.viewModel.suggestions.postValue(this.results);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadSearchDataRetryCoroutine(this.results, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts match Function2's untyped arguments, and Unit is the first resume value passed
        // to j.
        return ((LoadSearchDataRetryCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .j(Unit.INSTANCE);
    }
}
