// Stand-in for Play services' OnCanceledListener (play-services-tasks, not on Maven Central).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
