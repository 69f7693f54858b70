/*
 * Callback contract for a disposable subscription that ends with either an error or completion.
 */
package app.async;

import disposable.Disposable;

public interface Observer {

    void onSubscribe(Disposable disposable);

    void onError(Throwable th);

    void onComplete();

}
