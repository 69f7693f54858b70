package app.viewmodel;

import gl.AbstractCoroutineContextElement;
import util.StringBuilders;
import zl.CoroutineExceptionHandler;

/**
 * Keyed by CoroutineExceptionHandler.Key, so a coroutine context carries at most one such handler.
 */
public final class SearchErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SearchViewModel viewModel;

    public SearchErrorHandler(SearchViewModel searchViewModel) {
        super(CoroutineExceptionHandler.Key.$$INSTANCE);
        this.viewModel = searchViewModel;
    }

    @Override
    public final void u(Throwable th) {
        // A throwable whose localized message is "timeout" yields "Exception handled: timeout".
        // isRefreshing then receives TRUE.
        this.viewModel.statusText.j(StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
        this.viewModel.isRefreshing.j(Boolean.TRUE);
    }
}
