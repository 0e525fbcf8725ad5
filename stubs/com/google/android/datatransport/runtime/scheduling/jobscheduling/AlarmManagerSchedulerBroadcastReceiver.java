// Plainest stand-in for the Google data transport runtime's alarm receiver (transport-runtime is
// not served by Maven Central): only its static field a, which app.newwords.SchedulerRunnable (an
// R8-merged class) reads, is here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
