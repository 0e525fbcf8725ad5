/*
 * Packs a target, an int and an object argument into a Runnable, so that a later run() call
 * invokes one of three static helpers, chosen by kind.
 */
package androidx.profileinstaller;

public final class ProfileWriteTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int intArg;
    public final int kind;

    /**
     * Kind is taken as given, and any value other than 0 or 1 reaches the default branch of run(),
     * which casts target to DeviceProfileWriter.
     */
    public ProfileWriteTask(ProfileInstaller.DiagnosticsCallback callback, int i, Object obj1, int kind) {
        this.kind = kind;
        this.target = callback;
        this.intArg = i;
        this.argument = obj1;
    }

    public ProfileWriteTask(DeviceProfileWriter writer, int intArg, Object argument) {
        // Fixed at 2 so that run() takes the default branch, which matches the DeviceProfileWriter
        // target.
        kind = 2;
        target = writer;
        this.intArg = intArg;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) target, intArg, argument);
                return;
            case 1:
                ProfileInstaller.b((ProfileInstaller.DiagnosticsCallback) target, intArg, argument);
                return;
            default:
                DeviceProfileWriter.a((DeviceProfileWriter) target, intArg, argument);
        }
    }
}
