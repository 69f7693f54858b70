/*
 * Catches uncaught failures in coroutines whose context carries this handler and reports them
 * through GraphicsSearchViewModel, as message text in query and true in isError.
 */
package app.viewmodel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class GraphicsSearchExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final GraphicsSearchViewModel viewModel;

    public GraphicsSearchExceptionHandler(GraphicsSearchViewModel graphicsSearchViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = graphicsSearchViewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        // A null localized message gives the text "Exception handled: null".
        String str = "Exception handled: " + th.getLocalizedMessage();
        this.viewModel.query.postValue(str);
        this.viewModel.isError.postValue(Boolean.TRUE);
    }
}
