/*
 * Coroutine exception handler for a ViewCategoryActivityViewModel. On an uncaught failure it posts
 * "Exception handled: " plus the localized message to the model's error LiveData.
 */
package app.viewmodel;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import app.util.StringBuilders;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class TemplateErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ViewCategoryActivityViewModel viewModel;

    public TemplateErrorHandler(ViewCategoryActivityViewModel viewCategoryActivityViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewCategoryActivityViewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        this.viewModel.getErrorMessage().postValue(StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
        // isLoading is posted TRUE here, following the same order as LoadCategoryErrorHandler.
        this.viewModel.isLoading().postValue(Boolean.TRUE);
    }
}
