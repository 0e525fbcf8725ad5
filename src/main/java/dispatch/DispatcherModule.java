package dispatch;

/**
 * A Hilt module of the app, handed to the app component; it has no bindings of its own.
 */
public final class DispatcherModule {
}
