/*
 * Posts a captured list of recent query strings to the view model's getRecentQueries LiveData. Its
 * constructor takes the view model before the list, the reverse of GraphicsSearchListCoroutine; a
 * keeps this order when it builds the copy for a new completion, and invoke runs that copy with
 * Unit.
 */
package app.viewmodel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.*;

import java.util.List;

@il.e_2(c = "com.brirevio.design.digital.businessadsmaker.viewmodel.RecentSearchViewModel$loadSearchData$1$1$2", f = "RecentSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecentSearchListCoroutine extends il.h_2 implements Function2 {
    public final List<String> $items;
    public final RecentSearchViewModel $viewModel;

    public RecentSearchListCoroutine(RecentSearchViewModel recentSearchViewModel, List<String> list, Continuation<? super RecentSearchListCoroutine> completion) {
        super(completion);
        this.$viewModel = recentSearchViewModel;
        this.$items = list;
    }

    @Override
    public final Continuation<dl.o_2> a(Object value, Continuation<?> completion) {
        return (Continuation<dl.o_2>) (Continuation) new RecentSearchListCoroutine(this.$viewModel, this.$items, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RecentSearchListCoroutine) a(scope, (Continuation) completion)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        hl.a_2 suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a8.d_2.x(obj);
        // The list reference is delivered later on the main thread, and if another post lands
        // first, only the newest value reaches observers.
        this.$viewModel.getRecentQueries().postValue(this.$items);
        return Unit.INSTANCE;
    }
}
