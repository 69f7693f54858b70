/*
 * A view model for logo templates, categories and tags, with LiveData for loading, empty and error
 * state and three coroutine jobs. It builds three exception handlers, one per load path. Every
 * handler sends the same prefixed message through postError, which posts TRUE to isLoading and
 * then writes errorMessage. onCleared cancels whichever of the three jobs are set, in the order
 * jobC, jobA, jobB.
 */
package app.viewmodel;
import kotlin.coroutines.CoroutineContext;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import logocategory.LogoCategoryResponse;
import repository.MainRepository;
import kotlin.coroutines.AbstractCoroutineContextElement;
import logo.LogoDataResponse;
import kotlin.jvm.internal.Intrinsics;
import logosubcategory.LogoSubCategoryResponse;
import app.util.StringBuilders;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class TemplateSearchViewModel extends ViewModel {
    public final MainRepository repository;
    public final TemplateDefaultErrorHandler errorHandler;
    public final TemplateFirstErrorHandler firstErrorHandler;
    public final TemplateSecondErrorHandler secondErrorHandler;
    /**
     * All three jobs start null and are only read in onCleared.
     */
    public Job jobA;
    public Job jobB;
    public Job jobC;
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    public final MutableLiveData<String> searchText = new MutableLiveData<>();
    /**
     * Each response LiveData holds one whole response object, not a list, so observers receive the
     * full parsed reply.
     */
    public final MutableLiveData<LogoDataResponse> templates = new MutableLiveData<>();
    public final MutableLiveData<LogoCategoryResponse> categories = new MutableLiveData<>();
    public final MutableLiveData<LogoSubCategoryResponse> tags = new MutableLiveData<>();
    /**
     * These four flags are created in the constructor, while the other LiveData fields are
     * initialised where they are declared.
     */
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isEmpty;
    public final MutableLiveData<Boolean> hasError;
    public MutableLiveData<Boolean> isRefreshing;

    public TemplateSearchViewModel(MainRepository credentialHandler) {
        // A null repository throws before any handler is built.
        Intrinsics.checkNotNullParameter(credentialHandler, "mainRepository");
        this.repository = credentialHandler;
        this.isLoading = new MutableLiveData<>();
        this.isEmpty = new MutableLiveData<>();
        this.hasError = new MutableLiveData<>();
        this.isRefreshing = new MutableLiveData<>();
        // The default handler reaches this instance through the inner-class link, while the other
        // two are also handed this explicitly.
        this.errorHandler = new TemplateDefaultErrorHandler();
        this.firstErrorHandler = new TemplateFirstErrorHandler(this);
        this.secondErrorHandler = new TemplateSecondErrorHandler(this);
    }

    @Override
    public final void onCleared() {
        // Each job is copied to a local and null-checked separately, so an unset job does not stop
        // the others from being cancelled.
        Job loadJob = this.jobC;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        Job loadJob2 = this.jobA;
        if (loadJob2 != null) {
            loadJob2.cancel(null);
        }
        Job loadJob3 = this.jobB;
        if (loadJob3 != null) {
            loadJob3.cancel(null);
        }
    }

    /**
     * Static, so the handlers can pass whichever model reference they hold. isLoading is posted
     * TRUE before the message; for a failure whose message is "timeout", errorMessage becomes
     * "Exception handled: timeout".
     */
    public static final void postError(TemplateSearchViewModel templateSearchViewModel, String str) {
        templateSearchViewModel.isLoading.postValue(Boolean.TRUE);
        templateSearchViewModel.errorMessage.postValue(str);
    }

    /**
     * Registered under CoroutineExceptionHandler.Key. It uses the enclosing instance,
     * TemplateSearchViewModel.this, as the target for postError.
     */
    public final class TemplateDefaultErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public TemplateDefaultErrorHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable th) {
            TemplateSearchViewModel.postError(TemplateSearchViewModel.this, StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
        }
    }

    /**
     * Same output as the default handler, but it targets the model passed to its constructor,
     * which the ViewModel constructor sets to the enclosing instance.
     */
    public final class TemplateFirstErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public final TemplateSearchViewModel viewModel;

        public TemplateFirstErrorHandler(TemplateSearchViewModel templateSearchViewModel) {
            super(CoroutineExceptionHandler.Key);
            this.viewModel = templateSearchViewModel;
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable th) {
            TemplateSearchViewModel.postError(this.viewModel, StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
        }
    }

    /**
     * Identical to TemplateFirstErrorHandler, so failures on either path produce the same posted
     * values.
     */
    public final class TemplateSecondErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public final TemplateSearchViewModel viewModel;

        public TemplateSecondErrorHandler(TemplateSearchViewModel templateSearchViewModel) {
            super(CoroutineExceptionHandler.Key);
            this.viewModel = templateSearchViewModel;
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable th) {
            TemplateSearchViewModel.postError(this.viewModel, StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString());
        }
    }
}
