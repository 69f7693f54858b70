// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks, not served by the registry).
// OnFailureListener: told the exception of a failed Task (on the main thread).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
