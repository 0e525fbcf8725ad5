/*
 * Value object describing one store product: its sku, tag, display price, priceMicro amount,
 * ProductType, currency code, subscription period and trial period. equals, hashCode and toString
 * cover all eight fields in declaration order, so two infos are equal, and work as the same map
 * key, only when every field matches.
 */
package billing2;

import com.jalnenex.billing.core.entity.ProductType;

import kotlin.jvm.internal.Intrinsics;

public final class ProductInfo {
    public final String sku;
    public final String tag;
    public final String price;
    public final long priceMicro;
    public final ProductType type;
    public final String currencyCode;
    public final SubscriptionPeriod subscriptionPeriod;
    public final SubscriptionPeriod trialPeriod;

    public ProductInfo(String sku, String tag, String price, long priceMicro, ProductType type, String currencyCode, SubscriptionPeriod subscriptionPeriod, SubscriptionPeriod trialPeriod) {
        this.sku = sku;
        this.tag = tag;
        this.price = price;
        this.priceMicro = priceMicro;
        this.type = type;
        this.currencyCode = currencyCode;
        this.subscriptionPeriod = subscriptionPeriod;
        this.trialPeriod = trialPeriod;
    }

    @Override
    public String toString() {
        return new StringBuilder("ProductInfo(sku=").append(sku).append(", tag=").append(tag)
                .append(", price=").append(price).append(", priceMicro=").append(priceMicro).append(", type=").append(type)
                .append(", currencyCode=").append(currencyCode).append(", subscriptionPeriod=").append(subscriptionPeriod)
                .append(", trialPeriod=").append(trialPeriod).append(')').toString();
    }

    @Override
    public int hashCode() {
        // sku, type and both periods are dereferenced and must be non-null for hashing; tag, price
        // and currencyCode may be null and then add 0.
        int result = sku.hashCode() * 31;
        result = (result + (tag == null ? 0 : tag.hashCode())) * 31;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        // priceMicro is folded to an int as priceMicro ^ (priceMicro >>> 32), since the shift
        // binds tighter than ^; a value such as 4990000 has a zero upper half and contributes
        // itself, and the nesting adds it before type, keeping field order.
        result = (type.hashCode() + (result + (int) (priceMicro ^ priceMicro >>> 32)) * 31) * 31;
        result = (result + (currencyCode == null ? 0 : currencyCode.hashCode())) * 31;
        result = (subscriptionPeriod.hashCode() + result) * 31;
        return trialPeriod.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductInfo)) {
            return false;
        }
        ProductInfo info = (ProductInfo) other;
        if (!Intrinsics.areEqual(sku, info.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, info.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(price, info.price)) {
            return false;
        }
        if (priceMicro != info.priceMicro) {
            return false;
        }
        // type is compared by reference rather than with equals.
        if (type != info.type) {
            return false;
        }
        if (!Intrinsics.areEqual(currencyCode, info.currencyCode)) {
            return false;
        }
        // Periods use their own equals: Day, Week, Month and Year match on period, while Zero and
        // Unlimited match only the same instance.
        if (!Intrinsics.areEqual(subscriptionPeriod, info.subscriptionPeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(trialPeriod, info.trialPeriod)) {
            return false;
        }
        return true;
    }
}
