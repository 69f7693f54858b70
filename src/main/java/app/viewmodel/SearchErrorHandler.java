/*
 * Coroutine exception handler for a SearchDataActivityViewModel. On an uncaught failure it posts
 * "Exception handled: " plus the localized message to statusText.
 */
package app.viewmodel;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import app.util.StringBuilders;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SearchErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SearchDataActivityViewModel viewModel;

    public SearchErrorHandler(SearchDataActivityViewModel searchViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = searchViewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        this.viewModel.statusText.postValue(StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
        // isRefreshing is posted TRUE after the message, on whatever thread the handler runs on.
        this.viewModel.isRefreshing.postValue(Boolean.TRUE);
    }
}
