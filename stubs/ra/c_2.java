package ra;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Stand-in for Firebase Storage's path helper (firebase-storage, not on Maven Central), named as
 * the app's DataUtils uses it; only the members DataUtils names.
 */
public final class c_2 {
    private c_2() {
    }

    /** normalizeSlashes: drops leading, trailing and repeated slashes. */
    public static String a(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        StringBuilder sb = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append('/');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** preserveSlashEncode: encodes each path segment, keeping the slashes. */
    public static String b(String path) {
        return TextUtils.isEmpty(path) ? "" : Uri.encode(path, "/");
    }
}
