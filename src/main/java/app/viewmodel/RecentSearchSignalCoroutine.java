/*
 * Posts el.m_2.a to the view model's getRecentQueries, replacing the recent queries that observers
 * last saw. a rebinds the captured view model to a new completion, and invoke runs that copy at
 * once with Unit.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.*;

@il.e_2(c = "com.brirevio.design.digital.businessadsmaker.viewmodel.RecentSearchViewModel$loadSearchData$1$1$1", f = "RecentSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecentSearchSignalCoroutine extends il.h_2 implements Function2 {
    public final RecentSearchViewModel $viewModel;

    public RecentSearchSignalCoroutine(RecentSearchViewModel recentSearchViewModel, Continuation<? super RecentSearchSignalCoroutine> completion) {
        super(completion);
        this.$viewModel = recentSearchViewModel;
    }

    @Override
    public final Continuation<dl.o_2> a(Object value, Continuation<?> completion) {
        return (Continuation<dl.o_2>) (Continuation) new RecentSearchSignalCoroutine(this.$viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RecentSearchSignalCoroutine) a(scope, (Continuation) completion)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        hl.a_2 suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a8.d_2.x(obj);
        // Delivery is deferred to the main thread, and a later post made before then replaces this
        // value.
        this.$viewModel.getRecentQueries().postValue(el.m_2.a);
        return Unit.INSTANCE;
    }
}
