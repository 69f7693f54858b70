/*
 * Holds the suspended state of ProductPurchaseHelper.initSubscription: the context and completion
 * callback it works with, the last value it was resumed with, and a state word. On resume,
 * invokeSuspend stores the value, sets the sign bit of state and calls initSubscription again,
 * passing null for context and callback and this object as the continuation, which marks the call
 * as a resumption.
 */
package app.billing;

import android.content.Context;

import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper", f = "ProductPurchaseHelper.kt", l = {251,
        257, 262, 268}, m = "initSubscription")
public final class InitSubscriptionContinuation extends ContinuationImpl {
    public Context context;
    public Function0 onComplete;
    public Object result;
    public int state;

    public final ProductPurchaseHelper helper;

    public InitSubscriptionContinuation(
            ProductPurchaseHelper helper,
            Continuation<? super InitSubscriptionContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ProductPurchaseHelper.initSubscription(this.helper, null, null, this);
    }
}
