/*
 * One static, thread-safe map from strings to c3.c_2 keys, shared process-wide.
 */
package app.cache.key;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

public final class SignatureCache {

    public static final ConcurrentMap<String, c3.c_2> cache = new ConcurrentHashMap<>();
}
