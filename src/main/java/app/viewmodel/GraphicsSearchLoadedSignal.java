package app.viewmodel;

@il.e_2(c = "com.brirevio.design.digital.businessadsmaker.viewmodel.GraphicsSearchViewModel$loadSearchData$1$1$1", f = "GraphicsSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class GraphicsSearchLoadedSignal extends il.h_2 implements ol.p_2 {
    public final GraphicsSearchViewModel2 $viewModel;

    public GraphicsSearchLoadedSignal(GraphicsSearchViewModel2 graphicsSearchViewModel2, gl.d_2<? super GraphicsSearchLoadedSignal> completion) {
        super(completion);
        this.$viewModel = graphicsSearchViewModel2;
    }

    @Override
    public final gl.d_2<dl.o_2> a(Object value, gl.d_2<?> completion) {
        // Builds a fresh instance for each start, keeping the view model and binding the new
        // completion.
        return (gl.d_2<dl.o_2>) (gl.d_2) new GraphicsSearchLoadedSignal(this.$viewModel, (gl.d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GraphicsSearchLoadedSignal) a(scope, (gl.d_2) completion)).j(dl.o_2.a);
    }

    @Override
    public final Object j(Object obj) {
        hl.a_2 suspended = hl.a_2.COROUTINE_SUSPENDED;
        a8.d_2.x(obj);
        this.$viewModel.searchResults.l(el.m_2.a);
        return dl.o_2.a;
    }
}
