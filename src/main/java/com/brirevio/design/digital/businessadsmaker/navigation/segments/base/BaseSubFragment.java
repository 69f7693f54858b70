/*
 * Fragment base that creates a SubscriptionPrefs from the fragment's context in onCreate and gives
 * subclasses the stored subscription state. Both checks need onCreate to have run first, because
 * isSubscribed throws an uninitialized-property exception while the field is still null.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.ads2.SubscriptionPrefs;

public class BaseSubFragment extends Fragment {
    public SubscriptionPrefs subscriptionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscriptionManager = new SubscriptionPrefs(requireContext());
    }

    public final Boolean isSubscribed() {
        SubscriptionPrefs subscriptionManager = this.subscriptionManager;
        if (subscriptionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionManager");
            throw null;
        }
        return subscriptionManager.isSubscribed();
    }

    /** Whether the user is subscribed (the same check as isSubscribed, as a plain boolean). */
    public final boolean isSubscribe() {
        // Boolean.TRUE.equals turns a null result into false.
        return Boolean.TRUE.equals(isSubscribed());
    }
}
