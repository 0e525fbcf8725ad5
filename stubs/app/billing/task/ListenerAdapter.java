package app.billing.task;

/**
 * Stand-in for a library class that R8 placed beside CoreHelper: the object that CoreHelper's
 * (Context, listener) constructor builds from itself and the listener. No app code constructs
 * that variant; only the constructor CoreHelper names.
 */
public final class ListenerAdapter {
    public ListenerAdapter(CoreHelper owner, androidx.core.view.a_2 listener) {
    }
}
