package he;

/**
 * Applies a batch of navigation commands (the app's FragmentNavigator).
 */
public interface b_2 {
    void a(je.b_2[] commands);
}
