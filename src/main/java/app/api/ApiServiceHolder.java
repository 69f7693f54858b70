/*
 * Wraps one ApiService so it can be handed around as a single final reference.
 */
package app.api;

/**
 * Holds an {@link ApiService} instance.
 */
public final class ApiServiceHolder {
    public final  ApiService              apiService;

    public ApiServiceHolder(ApiService apiService) {
        this.apiService = apiService;
    }
}
