package scheduling;

/**
 * A Hilt module of the app, handed to the app component; it has no bindings of its own.
 */
public final class ModuleFactory {
    public final int kind;

    public ModuleFactory(int kind) {
        this.kind = kind;
    }
}
