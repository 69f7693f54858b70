/*
 * Callback that receives a finished Task<TResult> through onComplete.
 */
package tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
