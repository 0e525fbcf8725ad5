package tasks;

/**
 * Stand-in for an obfuscated class of Play services' tasks (Continuation), named as the app's
 * DbTask (an R8-merged class) uses it; only the members it names.
 */
public interface Continuation {
    Object then(Task task);
}
