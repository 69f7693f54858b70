/*
 * Reports uncaught coroutine failures to RecentSearchViewModel by posting message text to
 * getErrorMessage and true to getLoading.
 */
package app.viewmodel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RecentSearchExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final RecentSearchViewModel viewModel;

    public RecentSearchExceptionHandler(RecentSearchViewModel recentSearchViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = recentSearchViewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        // A null localized message gives the text "Exception handled: null".
        String str = "Exception handled: " + th.getLocalizedMessage();
        this.viewModel.getErrorMessage().postValue(str);
        this.viewModel.getLoading().postValue(Boolean.TRUE);
    }
}
