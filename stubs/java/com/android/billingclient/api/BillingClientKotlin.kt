/* Stand-in for Google Play Billing ktx (not served by the registry): the suspend form of acknowledgePurchase. */
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Acknowledges through the callback form and resumes with its result. */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCoroutine { continuation ->
        acknowledgePurchase(params) { result -> continuation.resume(result) }
    }
