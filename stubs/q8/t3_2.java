package q8;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * The shared cache of a Gservices-style ContentResolver lookup: the content Uri, the invalidated
 * flag, the caches, the cache version, and the put that stores a value only while the version
 * is unchanged.
 */
public class t3_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap<String, String> e;
    public static final HashMap<String, Boolean> f = new HashMap<>();
    public static final HashMap<String, Integer> g = new HashMap<>();
    public static final HashMap<String, Long> h = new HashMap<>();
    public static final HashMap<String, Float> i = new HashMap<>();
    public static Object j;

    public static void a(Object version, String key, String value) {
        synchronized (t3_2.class) {
            if (version == j) {
                e.put(key, value);
            }
        }
    }
}
