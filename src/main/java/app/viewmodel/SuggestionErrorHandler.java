/*
 * Coroutine exception handler for a SavedSearchViewModel. It posts "Exception handled: " plus the
 * localized message to errorMessage, then posts TRUE to isLoading.
 */
package app.viewmodel;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import app.util.StringBuilders;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SuggestionErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SavedSearchViewModel viewModel;

    public SuggestionErrorHandler(SavedSearchViewModel savedSearchViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = savedSearchViewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        // Posting allows the handler to run on a background thread; errorMessage is queued before
        // isLoading.
        this.viewModel.errorMessage.postValue(StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
        this.viewModel.isLoading.postValue(Boolean.TRUE);
    }
}
