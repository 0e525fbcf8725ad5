/*
 * Identifies a product by sku and ProductType, with equality and hashing over the pair so it can
 * serve as a map or set key.
 */
package billing2;

import com.jalnenex.billing.core.entity.ProductType;

import kotlin.jvm.internal.Intrinsics;

public final class ProductKey {
    public final String sku;
    public final ProductType type;

    public ProductKey(String sku, ProductType type) {
        this.sku = sku;
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints as Product(sku=..., type=...), not under the class name.
        return new StringBuilder("Product(sku=").append(sku).append(", type=").append(type).append(')')
                .toString();
    }

    @Override
    public int hashCode() {
        int result = sku.hashCode() * 31;
        return type.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductKey)) {
            return false;
        }
        ProductKey key = (ProductKey) other;
        if (!Intrinsics.areEqual(sku, key.sku)) {
            return false;
        }
        // sku uses null-safe equality but hashCode dereferences it, so a key used in a hash
        // collection needs a non-null sku; type is compared by reference.
        return type == key.type;
    }
}
