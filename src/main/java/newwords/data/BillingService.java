package newwords.data;

import bc.Unit;

import billing2.BillingResult;
import billing2.ProductInfo;
import billing2.ProductKey;

import dc.Continuation;

import kc.Function0;

import java.util.List;

/**
 * Methods taking a Continuation are Kotlin suspend functions. Each returns its result or a
 * suspension marker.
 */
public interface BillingService {

    Object getNewWords(Continuation<? super List<ProductInfo>> continuation);

    Object getWordDetails(ProductKey key, String query, Continuation<? super BillingResult> continuation);

    void markWordsShown(List<ProductKey> keys, Function0<Unit> onComplete);

    Object getCurrentSession(Continuation<? super BillingResult> continuation);
}
