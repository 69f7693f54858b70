/*
 * Coroutine exception handler that passes "Exception handled: " plus the throwable's localized
 * message to SearchDataActivityViewModel.onQueryError.
 */
package app.viewmodel;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import app.util.StringBuilders;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ShowErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SearchDataActivityViewModel viewModel;

    public ShowErrorHandler(SearchDataActivityViewModel searchViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = searchViewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        // Unlike the other handlers, this one posts no LiveData itself; what happens to the text
        // is decided by onQueryError.
        this.viewModel.onQueryError(StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
    }
}
