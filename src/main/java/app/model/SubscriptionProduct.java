/*
 * Immutable value describing one subscription offer as seven strings: two prices, trial and
 * billing periods, title, description and sku. The constructor rejects any null argument through
 * Intrinsics' parameter check, so every field is non-null afterwards. equals, hashCode and
 * toString all cover the same seven fields, so two instances built from equal strings compare
 * equal.
 */
package app.model;

import app.util.StringBuilders;

import app.util.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import app.util.ToStringHelper2;

public final class SubscriptionProduct {
    public final String description;
    public final String freeTrialPeriod;
    public final String originalPrice;
    public final String price;
    public final String sku;
    public final String subscriptionPeriod;
    public final String title;

    /**
     * Arguments arrive in a different order from the field declarations, and all are Strings, so
     * swapped arguments compile without error; originalPrice comes first and sku last.
     */
    public SubscriptionProduct(String originalPrice, String freeTrialPeriod, String title, String price, String description, String subscriptionPeriod, String sku) {
        Intrinsics.checkNotNullParameter(originalPrice, "originalPrice");
        Intrinsics.checkNotNullParameter(freeTrialPeriod, "freeTrialPeriod");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(subscriptionPeriod, "subscriptionPeriod");
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.originalPrice = originalPrice;
        this.freeTrialPeriod = freeTrialPeriod;
        this.title = title;
        this.price = price;
        this.description = description;
        this.subscriptionPeriod = subscriptionPeriod;
        this.sku = sku;
    }

    public final String getSku() {
        return sku;
    }

    public final String getPrice() {
        return price;
    }

    public final int hashCode() {
        int originalPriceHash = originalPrice.hashCode();
        // Fields are chained in the order originalPrice, freeTrialPeriod, title, price,
        // description, subscriptionPeriod, each step passing the running value and the multiplier
        // 31 to HashCodes.combineHash; sku's hash is added once at the end, outside the chain.
        return sku.hashCode() + HashCodes.combineHash(subscriptionPeriod, HashCodes.combineHash(description, HashCodes.combineHash(price, HashCodes.combineHash(title, HashCodes.combineHash(freeTrialPeriod, originalPriceHash * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // The text opens with the label PackagesRen rather than the class name, so log searches
        // must use that label.
        StringBuilder sb = StringBuilders.createBuilder("PackagesRen(originalPrice=");
        sb.append(originalPrice);
        sb.append(", freeTrialPeriod=");
        sb.append(freeTrialPeriod);
        sb.append(", title=");
        sb.append(title);
        sb.append(", price=");
        sb.append(price);
        sb.append(", description=");
        sb.append(description);
        sb.append(", subscriptionPeriod=");
        sb.append(subscriptionPeriod);
        sb.append(", sku=");
        // ToStringHelper2.finish receives the builder, the sku and the closing parenthesis to
        // complete the text.
        return ToStringHelper2.finish(sb, sku, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionProduct)) {
            return false;
        }
        SubscriptionProduct subscriptionProduct = (SubscriptionProduct) obj;
        // Intrinsics.areEqual compares null-safely, and && stops at the first differing field; the
        // instanceof check already returns false for null.
        return Intrinsics.areEqual(this.originalPrice, subscriptionProduct.originalPrice) && Intrinsics.areEqual(this.freeTrialPeriod, subscriptionProduct.freeTrialPeriod) && Intrinsics.areEqual(this.title, subscriptionProduct.title) && Intrinsics.areEqual(this.price, subscriptionProduct.price) && Intrinsics.areEqual(this.description, subscriptionProduct.description) && Intrinsics.areEqual(this.subscriptionPeriod, subscriptionProduct.subscriptionPeriod) && Intrinsics.areEqual(this.sku, subscriptionProduct.sku);
    }
}
