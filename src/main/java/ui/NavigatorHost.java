package ui;

/**
 * Marks the activity that hosts the app's navigator.
 */
public interface NavigatorHost {
}
