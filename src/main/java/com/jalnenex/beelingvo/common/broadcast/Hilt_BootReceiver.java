/*
 * Base receiver that injects BootReceiver's fields from the Hilt component for the context. A
 * volatile flag checked outside and inside a lock keeps injection to once per receiver instance.
 */
package com.jalnenex.beelingvo.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import di.BootReceiverInjector;

public abstract class Hilt_BootReceiver extends BroadcastReceiver {
  /**
   * Set only after injectBootReceiver returns, so a failed injection is retried on the next
   * broadcast.
   */
  public volatile boolean injected = false;
  public final Object injectLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Fields are injected once, on the first received broadcast.
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          ((BootReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBootReceiver((BootReceiver) this);
          injected = true;
        }
      }
    }
  }
}
