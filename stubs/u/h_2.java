package u;

import android.content.res.Resources;

/**
 * Stand-in for an obfuscated class of Lottie's utilities, named as the app's DataUtils uses it;
 * only the member DataUtils names: c() = dpScale, the display density.
 */
public final class h_2 {
    private h_2() {
    }

    public static float c() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
