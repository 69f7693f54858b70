/*
 * Logs the size of a captured list of strings and posts that list to the view model's
 * searchResults. The list and view model are fixed at construction; a binds them to a new
 * completion, and invoke runs the body in j with Unit.
 */
package app.viewmodel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.*;

import android.util.Log;

import java.util.List;

@il.e_2(c = "com.brirevio.design.digital.businessadsmaker.viewmodel.GraphicsSearchViewModel$loadSearchData$1$1$2", f = "GraphicsSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class GraphicsSearchListCoroutine extends il.h_2 implements Function2 {
    // The list reference itself is posted, so any later change to this list is visible to
    // observers holding it.
    public final List<String> $items;
    public final GraphicsSearchViewModel2 $viewModel;

    public GraphicsSearchListCoroutine(List<String> list, GraphicsSearchViewModel2 graphicsSearchViewModel2, Continuation<? super GraphicsSearchListCoroutine> completion) {
        super(completion);
        this.$items = list;
        this.$viewModel = graphicsSearchViewModel2;
    }

    @Override
    public final Continuation<dl.o_2> a(Object value, Continuation<?> completion) {
        return (Continuation<dl.o_2>) (Continuation) new GraphicsSearchListCoroutine(this.$items, this.$viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GraphicsSearchListCoroutine) a(scope, (Continuation) completion)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        hl.a_2 suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a8.d_2.x(obj);
        // The count lets a log entry be matched with the list posted next; an empty list logs 0.
        Log.d("loadSearchData", "loadSearchData: " + this.$items.size());
        this.$viewModel.searchResults.postValue(this.$items);
        return Unit.INSTANCE;
    }
}
