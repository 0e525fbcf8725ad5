/*
 * Declares billing operations. Product info, a purchase by key and query, and restoring purchases
 * take a Continuation and return Object, while loadProducts reports completion through a callback.
 */
package newwords.data;

import kotlin.Unit;

import billing2.BillingResult;
import billing2.ProductInfo;
import billing2.ProductKey;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import java.util.List;

public interface BillingService {

    Object getProductsInfo(Continuation<? super List<ProductInfo>> continuation);

    Object purchase(ProductKey key, String query, Continuation<? super BillingResult> continuation);

    void loadProducts(List<ProductKey> keys, Function0<Unit> onComplete);

    Object restorePurchases(Continuation<? super BillingResult> continuation);
}
