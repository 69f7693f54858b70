// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks, not served by the registry).
// Task: the pending result of an asynchronous call; listeners added before or after it completes
// are called once on the main thread.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
