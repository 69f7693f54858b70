package app.viewmodel;

import gl.AbstractCoroutineContextElement;
import util.StringBuilders;
import zl.CoroutineExceptionHandler;

/**
 * Bound to one LoadCategoryViewModel and writes only its errorMessage and isLoading.
 */
public final class LoadCategoryErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LoadCategoryViewModel viewModel;

    public LoadCategoryErrorHandler(LoadCategoryViewModel loadCategoryViewModel) {
        super(CoroutineExceptionHandler.Key.$$INSTANCE);
        this.viewModel = loadCategoryViewModel;
    }

    @Override
    public final void u(Throwable th) {
        // The text is "Exception handled: " plus the localized message. isLoading is then passed
        // TRUE.
        this.viewModel.errorMessage.j(StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
        this.viewModel.isLoading.j(Boolean.TRUE);
    }
}
