package app.viewmodel;

import java.util.List;

@il.e_2(c = "com.brirevio.design.digital.businessadsmaker.viewmodel.RecentSearchViewModel$loadSearchData$1$1$2", f = "RecentSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecentSearchListCoroutine extends il.h_2 implements ol.p_2 {
    public final List<String> $items;
    public final RecentSearchViewModel $viewModel;

    public RecentSearchListCoroutine(RecentSearchViewModel recentSearchViewModel, List<String> list, gl.d_2<? super RecentSearchListCoroutine> completion) {
        super(completion);
        this.$viewModel = recentSearchViewModel;
        this.$items = list;
    }

    @Override
    public final gl.d_2<dl.o_2> a(Object value, gl.d_2<?> completion) {
        // Each start gets a new instance sharing the same view model and item list.
        return (gl.d_2<dl.o_2>) (gl.d_2) new RecentSearchListCoroutine(this.$viewModel, this.$items, (gl.d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RecentSearchListCoroutine) a(scope, (gl.d_2) completion)).j(dl.o_2.a);
    }

    @Override
    public final Object j(Object obj) {
        hl.a_2 suspended = hl.a_2.COROUTINE_SUSPENDED;
        a8.d_2.x(obj);
        this.$viewModel.recentQueries.l(this.$items);
        return dl.o_2.a;
    }
}
