/*
 * Callback contract for a subscription that ends with one typed result or an error.
 */
package app.async;

import disposable.Disposable;

public interface SingleObserver<T> {

    void onSubscribe(Disposable disposable);

    void onSuccess(T result);

    void onError(Throwable th);

}
