package app.viewmodel;

import gl.AbstractCoroutineContextElement;
import util.StringBuilders;
import zl.CoroutineExceptionHandler;

/**
 * One per SearchSuggestionViewModel. It writes that instance's errorMessage and isLoading.
 */
public final class RecentSearchErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SearchSuggestionViewModel viewModel;

    public RecentSearchErrorHandler(SearchSuggestionViewModel searchSuggestionViewModel) {
        super(CoroutineExceptionHandler.Key.$$INSTANCE);
        this.viewModel = searchSuggestionViewModel;
    }

    @Override
    public final void u(Throwable th) {
        // A localized message of "timeout" gives "Exception handled: timeout", followed by TRUE
        // for isLoading.
        this.viewModel.errorMessage.j(StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
        this.viewModel.isLoading.j(Boolean.TRUE);
    }
}
