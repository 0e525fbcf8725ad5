package app.newwords;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

// No-op tasks; the kind selects which class's static field is read.
public final class SchedulerRunnable implements Runnable {
    /**
     * Shared instances. Kind 0 does nothing, and every other kind reads the
     * receiver's field.
     */
    public static final SchedulerRunnable NEW_WORDS = new SchedulerRunnable(0);
    public static final SchedulerRunnable ALARM_RECEIVER = new SchedulerRunnable(1);
    public final int kind;

    public SchedulerRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                return;
            }
            default: {
                // Reading a static field initializes its class if needed, unless the field is a
                // compile-time constant.
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
        }
    }
}
