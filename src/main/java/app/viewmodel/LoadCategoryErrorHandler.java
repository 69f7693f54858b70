/*
 * Coroutine exception handler for a LoadCategoryViewModel. On an uncaught failure it posts
 * "Exception handled: " plus the throwable's localized message to the model's error LiveData.
 */
package app.viewmodel;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import app.util.StringBuilders;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoadCategoryErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LoadCategoryViewModel viewModel;

    public LoadCategoryErrorHandler(LoadCategoryViewModel loadCategoryViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = loadCategoryViewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        this.viewModel.getErrorMessage().postValue(StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
        // isLoading receives TRUE here, whereas the handlers in GraphicsSearchViewModel2 post
        // FALSE.
        this.viewModel.isLoading().postValue(Boolean.TRUE);
    }
}
