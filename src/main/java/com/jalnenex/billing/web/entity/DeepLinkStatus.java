package com.jalnenex.billing.web.entity;

/**
 * Whether a deep link has arrived: WAITING until the attribution SDK delivers one, then RECEIVED.
 */
public enum DeepLinkStatus {
    WAITING,
    RECEIVED
}
