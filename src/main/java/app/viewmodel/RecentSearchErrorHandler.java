/*
 * Coroutine exception handler for a SearchSuggestionViewModel. On an uncaught failure it writes
 * "Exception handled: " plus the localized message to errorMessage, then posts TRUE to isLoading.
 */
package app.viewmodel;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import app.util.StringBuilders;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RecentSearchErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SearchSuggestionViewModel viewModel;

    public RecentSearchErrorHandler(SearchSuggestionViewModel searchSuggestionViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = searchSuggestionViewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        // Both values are posted, not set, so the handler can run on any thread; errorMessage is
        // queued first.
        this.viewModel.errorMessage.postValue(StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
        this.viewModel.isLoading.postValue(Boolean.TRUE);
    }
}
