package app.newwords;

import shared.SharedObject;

// No-op tasks; the kind selects which class's static field is read.
public final class CleanupRunnable implements Runnable {
    /**
     * Shared instances. Kind 0 does nothing, and any other kind reads
     * SharedObject.INSTANCE.
     */
    public static final CleanupRunnable NEW_WORDS = new CleanupRunnable(0);
    public static final CleanupRunnable SHARED = new CleanupRunnable(1);
    public final int kind;

    public CleanupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                return;
            }
            default: {
                // The first read initializes SharedObject if that has not happened yet.
                SharedObject instance = SharedObject.INSTANCE;
                return;
            }
        }
    }
}
