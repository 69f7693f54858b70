package com.valrero.vision.subscription.billing

/** Price details of one subscription SKU as the subscription screens store them. */
data class PriceInfo(
    val sku: String,
    val originalPrice: String,
    val originalPriceAmountMicros: Long,
    val freeTrial: String,
    val currencyCode: String
)

/** A purchase of a subscription SKU, handed to the screen that started it. */
data class SubscriptionResult(val sku: String, val purchaseToken: String)
