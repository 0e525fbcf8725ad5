package tasks;

/**
 * Stand-in for an obfuscated class of Play services' tasks (Tasks), named as the app's DbTask (an
 * R8-merged class) uses it; only the members it names.
 */
public final class Tasks {
    private Tasks() {
    }

    public static Task forResult(Object result) {
        return new Task(result, null);
    }
}
