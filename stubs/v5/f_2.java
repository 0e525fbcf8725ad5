package v5;

/**
 * Stand-in for an obfuscated class of a window-insets helper library, named as the app's DataUtils
 * uses it: bounds with four sides.
 */
public interface f_2 {
    int getLeft();

    int getTop();

    int getRight();

    int getBottom();
}
