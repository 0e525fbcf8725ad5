package di;

import com.jalnenex.beelingvo.common.broadcast.BootReceiver;

/** Injects the fields of BootReceiver; the app component implements it. */
public interface BootReceiverInjector {
    void injectBootReceiver(BootReceiver bootReceiver);
}
