package app.viewmodel;

public final class GraphicsSearchExceptionHandler extends gl.a_2 implements zl.LiveData {
    public final GraphicsSearchViewModel viewModel;

    public GraphicsSearchExceptionHandler(GraphicsSearchViewModel graphicsSearchViewModel) {
        super(zl.LiveData.a_2.a);
        this.viewModel = graphicsSearchViewModel;
    }

    @Override
    public final void u(Throwable th) {
        String str = "Exception handled: " + th.getLocalizedMessage();
        this.viewModel.query.j(str);
        this.viewModel.isError.j(Boolean.TRUE);
    }
}
