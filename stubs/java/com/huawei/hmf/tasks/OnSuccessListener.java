// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks, not served by the registry).
// OnSuccessListener: told the result of a successful Task (on the main thread).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
