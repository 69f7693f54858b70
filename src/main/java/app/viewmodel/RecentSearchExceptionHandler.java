package app.viewmodel;

public final class RecentSearchExceptionHandler extends gl.a_2 implements zl.b0_2 {
    public final RecentSearchViewModel viewModel;

    public RecentSearchExceptionHandler(RecentSearchViewModel recentSearchViewModel) {
        super(zl.b0_2.a_2.a);
        this.viewModel = recentSearchViewModel;
    }

    @Override
    public final void u(Throwable th) {
        String str = "Exception handled: " + th.getLocalizedMessage();
        this.viewModel.errorMessage.j(str);
        this.viewModel.isLoading.j(Boolean.TRUE);
    }
}
