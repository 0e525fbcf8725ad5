package ra;

import android.net.Uri;

/**
 * Stand-in for Firebase Storage's url helper (firebase-storage, not on Maven Central), named as
 * the app's DataUtils uses it; only the members DataUtils names.
 */
public final class f_2 {
    private f_2() {
    }

    /** normalize: a gs:// url as a Uri. */
    public static Uri c(String url) {
        return url == null ? null : Uri.parse(url);
    }
}
