package di;

import com.jalnenex.beelingvo.common.broadcast.AlarmReceiver;

/** Injects the fields of AlarmReceiver; the app component implements it. */
public interface AlarmReceiverInjector {
    void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
