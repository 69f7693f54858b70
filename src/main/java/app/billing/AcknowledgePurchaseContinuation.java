/*
 * Holds the suspended state of ProductPurchaseHelper.acknowledgePurchase between resumptions: the
 * purchase and helper it is working on, the last value it was resumed with, and a state word. On
 * resume, invokeSuspend stores that value, sets the sign bit of state, and calls
 * acknowledgePurchase again with this object as its continuation. The set bit lets that call tell
 * a resumption from a fresh start.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper", f = "ProductPurchaseHelper.kt", l = 591, m = "acknowledgePurchase")
public final class AcknowledgePurchaseContinuation extends ContinuationImpl {

    public Purchase purchase;
    public ProductPurchaseHelper purchaseHelper;
    public Object result;
    public int state;

    public final ProductPurchaseHelper helper;

    public AcknowledgePurchaseContinuation(
            ProductPurchaseHelper helper,
            Continuation<? super AcknowledgePurchaseContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ProductPurchaseHelper.acknowledgePurchase(this.helper, null, this);
    }
}
