package app.viewmodel;

import gl.AbstractCoroutineContextElement;
import util.StringBuilders;
import zl.CoroutineExceptionHandler;

/**
 * Bound to one SavedSearchViewModel and writes only its errorMessage and isLoading.
 */
public final class SuggestionErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SavedSearchViewModel viewModel;

    public SuggestionErrorHandler(SavedSearchViewModel savedSearchViewModel) {
        super(CoroutineExceptionHandler.Key.$$INSTANCE);
        this.viewModel = savedSearchViewModel;
    }

    @Override
    public final void u(Throwable th) {
        // For example, "timeout" becomes "Exception handled: timeout", and TRUE goes to isLoading
        // afterwards.
        this.viewModel.errorMessage.j(StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
        this.viewModel.isLoading.j(Boolean.TRUE);
    }
}
