/*
 * Bound reference to NewObViewModel.onObComplete that applies the onboarding answers and then
 * leaves onboarding. Each optional part of the ObResult is handled on its own. A chosen level is
 * mapped to a stored LevelLanguage. A native language code is matched to a Languages name and
 * saved under native_language. A reminder time enables the practice reminder and schedules the
 * daily alarm. The method then logs the elapsed time, clears the first-launch flag, seeds the word
 * database and opens the daily tasks.
 */
package app.onboarding;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.MapsKt;

import com.brariro.beelingvo.ob.NewObViewModel;
import com.brariro.beelingvo.ob.entity.ObLevel;
import com.jalnenex.beelingvo.common.entity.Languages;
import com.jalnenex.beelingvo.common.entity.LevelLanguage;

import app.data.tasks.PreferencesUtils;
import app.model.Language;
import app.model.ObResult;
import app.prefs.PreferencesStore;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import java.time.LocalTime;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.text.StringsKt;

public final class OnObCompleteReference extends FunctionReferenceImpl implements Function1 {
    public OnObCompleteReference(Object receiver) {
        super(1, receiver, NewObViewModel.class, "onObComplete", "onObComplete(Lcom/example/app/ob/entity/ObResult;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        ObResult obResult = (ObResult) p1;
        NewObViewModel viewModel = (NewObViewModel) this.receiver;

        ObLevel level = obResult.languageLevel;
        if (level != null) {
            PreferencesStore preferences = viewModel.preferences;
            LevelLanguage language;
            // BASIC and BEGINNER both map to BEGINNER, INTER maps to INTERMEDIATE and UPPER_INTER
            // maps to ADVANCE.
            switch (level) {
                case BASIC:
                case BEGINNER:
                    language = LevelLanguage.BEGINNER;
                    break;
                case INTER:
                    language = LevelLanguage.INTERMEDIATE;
                    break;
                case UPPER_INTER:
                    language = LevelLanguage.ADVANCE;
                    break;
                default:
                    // Any other ObLevel constant throws here, before any preference has been
                    // written.
                    throw new NoWhenBranchMatchedException();
            }
            preferences.setLevelLanguage(language);
        }

        Language nativeLanguage = obResult.language;
        if (nativeLanguage != null) {
            PreferencesStore preferences = viewModel.preferences;
            // Look up the language whose name is the chosen code, ignoring case
            Languages[] allLanguages = Languages.values();
            int length = allLanguages.length;
            int i = 0;
            Languages languages;
            while (true) {
                if (i >= length) {
                    languages = null;
                    break;
                }
                languages = allLanguages[i];
                // The comparison ignores case, and the first matching constant ends the loop with
                // languages holding it.
                if (StringsKt.equals(languages.name(), nativeLanguage.code, true)) {
                    break;
                }
                i++;
            }
            // When no name matches the code, the default language is stored instead.
            if (languages == null) {
                languages = Languages.Companion.fromLocale();
            }
            // Stores the enum name rather than the original code, so the saved value is always the
            // name of a Languages constant.
            preferences.preferences.edit().putString("native_language", languages.name()).apply();
        }

        LocalTime reminderTime = obResult.time;
        if (reminderTime != null) {
            int hour = reminderTime.getHour();
            int minute = reminderTime.getMinute();
            PreferencesUtils.putBoolean(viewModel.settingsManager.preferences.preferences, "enable_practice_reminder", true);
            MutableLiveData<Date> reminderDate = viewModel.settingsManager.reminderTime;
            // Starts from the current date and time and replaces only the hour and minute, keeping
            // the current seconds and milliseconds. For example, picking 07:30 at 14:05:12 stores
            // today at 07:30:12.
            Calendar calendar = GregorianCalendar.getInstance(Locale.getDefault());
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            reminderDate.setValue(calendar.getTime());
            // The daily alarm is scheduled from the hour and minute alone, independent of the Date
            // stored above.
            viewModel.sessionProvider.scheduleDailyAlarm(hour, minute);
        }

        Date endDate = new Date();
        Date startDate = viewModel.getCreatedAt();
        // Milliseconds since the view model's creation time, divided by 1000. For example, 83456
        // ms gives 83.456, which the next line formats as "83.46".
        float elapsedSeconds = (endDate.getTime() - startDate.getTime()) / 1000.0F;
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
        String totalTime = String.format(Locale.ENGLISH, "%.2f", elapsedSeconds);
        // The single-entry map is copied into a HashMap before it is passed to track.
        Map map = new HashMap<>(MapsKt.mapOf(new Pair<>("total_time", totalTime)));
        viewModel.analyticManager.track("onboarding_closed", map);
        // The event is logged and the first-launch flag cleared before the word database is seeded
        // and the daily tasks open.
        PreferencesUtils.putBoolean(viewModel.preferences.preferences, "is_first_launch", false);
        viewModel.dailyTaskInteractor.seedDatabase();
        viewModel.navigator.openDailyTasks();
        return Unit.INSTANCE;
    }
}
