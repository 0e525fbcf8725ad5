/*
 * Holds one Context, fixed at construction, in a public field.
 */
package app.wrapper;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    public ContextHolder(Context context) {
        this.context = context;
    }
}
