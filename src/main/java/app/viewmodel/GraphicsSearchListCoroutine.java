package app.viewmodel;

import android.util.Log;

import java.util.List;

@il.e_2(c = "com.brirevio.design.digital.businessadsmaker.viewmodel.GraphicsSearchViewModel$loadSearchData$1$1$2", f = "GraphicsSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class GraphicsSearchListCoroutine extends il.h_2 implements ol.p_2 {
    public final List<String> $items;
    public final GraphicsSearchViewModel2 $viewModel;

    public GraphicsSearchListCoroutine(List<String> list, GraphicsSearchViewModel2 graphicsSearchViewModel2, gl.d_2<? super GraphicsSearchListCoroutine> completion) {
        super(completion);
        this.$items = list;
        this.$viewModel = graphicsSearchViewModel2;
    }

    @Override
    public final gl.d_2<dl.o_2> a(Object value, gl.d_2<?> completion) {
        return (gl.d_2<dl.o_2>) (gl.d_2) new GraphicsSearchListCoroutine(this.$items, this.$viewModel, (gl.d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GraphicsSearchListCoroutine) a(scope, (gl.d_2) completion)).j(dl.o_2.a);
    }

    @Override
    public final Object j(Object obj) {
        hl.a_2 suspended = hl.a_2.COROUTINE_SUSPENDED;
        a8.d_2.x(obj);
        // $items must be non-null, because its size is read before it is published.
        Log.d("loadSearchData", "loadSearchData: " + this.$items.size());
        this.$viewModel.searchResults.l(this.$items);
        return dl.o_2.a;
    }
}
