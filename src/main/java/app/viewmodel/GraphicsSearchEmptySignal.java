/*
 * Posts el.m_2.a to the view model's searchResults, replacing the value that observers last
 * received. a builds a copy bound to a new completion, and invoke runs that copy at once with
 * Unit.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.*;

@il.e_2(c = "com.brirevio.design.digital.businessadsmaker.viewmodel.GraphicsSearchViewModel$loadSearchData$1$2$1", f = "GraphicsSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class GraphicsSearchEmptySignal extends il.h_2 implements Function2 {
    public final GraphicsSearchViewModel2 $viewModel;

    public GraphicsSearchEmptySignal(GraphicsSearchViewModel2 graphicsSearchViewModel2, Continuation<? super GraphicsSearchEmptySignal> completion) {
        super(completion);
        this.$viewModel = graphicsSearchViewModel2;
    }

    @Override
    public final Continuation<dl.o_2> a(Object value, Continuation<?> completion) {
        return (Continuation<dl.o_2>) (Continuation) new GraphicsSearchEmptySignal(this.$viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GraphicsSearchEmptySignal) a(scope, (Continuation) completion)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        hl.a_2 suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a8.d_2.x(obj);
        // postValue hands the value to the main thread, so observers get it after this call
        // returns; a later post made before delivery replaces it.
        this.$viewModel.searchResults.postValue(el.m_2.a);
        return Unit.INSTANCE;
    }
}
