package com.jalnenex.billing.core.entity;

/**
 * Kind of store product: a subscription, a one-time (lifetime) purchase, a consumable, or unknown.
 */
public enum ProductType {
    SUBSCRIPTION,
    LIFETIME,
    CONSUMABLE,
    UNDEFINED
}
