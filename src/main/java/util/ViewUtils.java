package util;

import android.util.Log;
import android.view.View;

/**
 * Static helpers under this name: setVisible hands on to app.utils.ViewUtils; log is the debug
 * log of the datatransport code that R8 merged into DbTask (a tag, a format and its argument).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        app.utils.ViewUtils.setVisible(view, visible);
    }

    public static void log(String tag, String format, Object arg) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
