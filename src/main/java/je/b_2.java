package je;

/**
 * A navigation command handed from the router to the navigator.
 */
public interface b_2 {
}
