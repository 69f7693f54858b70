package app.viewmodel;

import gl.AbstractCoroutineContextElement;
import util.StringBuilders;
import zl.CoroutineExceptionHandler;

/**
 * Bound to one ViewCategoryActivityViewModel and writes only its errorMessage and isLoading.
 */
public final class TemplateErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ViewCategoryActivityViewModel viewModel;

    public TemplateErrorHandler(ViewCategoryActivityViewModel viewCategoryActivityViewModel) {
        super(CoroutineExceptionHandler.Key.$$INSTANCE);
        this.viewModel = viewCategoryActivityViewModel;
    }

    @Override
    public final void u(Throwable th) {
        // A localized message of "timeout" becomes "Exception handled: timeout". isLoading is then
        // passed TRUE.
        this.viewModel.errorMessage.j(StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
        this.viewModel.isLoading.j(Boolean.TRUE);
    }
}
