/*
 * Each test opens settings from the statistics tab through open(), which stores the settings view
 * in view for later taps. tap clicks a control, idles five times and, given a tag, returns the
 * dialog with that tag from the activity's fragment manager. The first test saves level and
 * reminder time from their dialogs and checks the intents sent by contact and the two document
 * links. The second checks the restore toasts with and without a purchase on record, and
 * clearPurchases after each test empties the record.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.inner.ReturningUser;

import com.android.billingclient.api.BillingClient;
import com.brariro.beelingvo.R;
import com.jalnenex.beelingvo.common.entity.LevelLanguage;

import dialogs.LevelLanguageDialogFragment;
import dialogs.TimeDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, opened from the statistics tab: its dialogs, links and restore. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsTest {
    private final ReturningUser user = new ReturningUser();
    /**
     * The same "settings" preferences file the app writes, read directly to check what was saved.
     */
    private final SharedPreferences settings = user.context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    private View view;

    @After
    public void forgetPurchases() {
        BillingClient.clearPurchases();
    }

    private void open() throws Exception {
        ReturningUser.select(user.start(), R.id.item_navigation_stats).requireView()
                .findViewById(R.id.btnSettings).performClick();
        Fragment top = user.runUntil(SettingsFragment.class);
        assertTrue("opened " + top, top instanceof SettingsFragment);
        ReturningUser.idle(5);
        view = top.requireView();
    }

    /**
     * A null tag means the click opens no dialog, so only the click and idling happen.
     */
    private Fragment tap(int id, String dialogTag) throws Exception {
        view.findViewById(id).performClick();
        ReturningUser.idle(5);
        return dialogTag == null ? null : user.activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
    }

    @Test
    public void levelAndReminderTimeAreSavedFromTheirDialogsAndTheLinksSendTheirIntents() throws Exception {
        // a mail app is installed
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        // A component with a mailto SENDTO filter is registered in the shadow package manager, so
        // such an intent resolves to an activity.
        shadowOf(user.context.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addDataScheme("mailto");
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(user.context.getPackageManager()).addIntentFilterForActivity(mail, mailto);
        open();

        LevelLanguageDialogFragment level = (LevelLanguageDialogFragment) tap(R.id.btnLanguageLevel, "LevelLanguagesDialog");
        // The picker position is set to ADVANCE's ordinal, so this relies on the picker listing
        // levels in enum order; the second button confirms and stores the enum name.
        level.binding.picker.setSelectedItemPosition(LevelLanguage.ADVANCE.ordinal());
        level.binding.second.performClick();
        assertEquals("ADVANCE", settings.getString("level_language", null));

        // The reminder is switched on before its time dialog is opened.
        tap(R.id.btnPracticeReminder, null);
        TimeDialog time = (TimeDialog) tap(R.id.btnReminderTime, "TimeDialog");
        time.binding.picker.setHour(7);
        time.binding.picker.setMinute(45);
        // Hour 7 and minute 45 are saved and shown zero-padded as "07:45" after the subtitle
        // confirms the dialog.
        time.binding.subtitle.performClick();
        ReturningUser.idle(2);
        assertEquals("07:45", settings.getString("time_reminder", null));
        assertEquals("07:45", ((TextView) view.findViewById(R.id.labelReminderTime)).getText().toString());

        tap(R.id.btnContactUs, null);
        // getNextStartedActivity takes the oldest started intent off the shadow's queue, so each
        // link check reads the intent of its own tap.
        Intent sent = shadowOf(user.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:", sent.getDataString());
        assertEquals("support@company.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        tap(R.id.btnTermsConditions, null);
        assertEquals("https://company.example/docs/terms_of_use", shadowOf(user.activity).getNextStartedActivity().getDataString());
        tap(R.id.btnPrivacyPolicy, null);
        assertEquals("https://company.example/docs/privacy_policy", shadowOf(user.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void restoreSaysWhenNothingIsFoundAndSavesPremiumForAPurchaseOnRecord() throws Exception {
        open();
        tap(R.id.btnRestorePurchases, null);
        // With no purchase on record, restore shows the nothing-to-restore message and the premium
        // flag stays false.
        assertEquals(user.context.getString(R.string.messages_nothing_restore), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.getBoolean("has_premium_access", false));

        // bought earlier on the same store account
        BillingClient.addPurchase("beelingvo.year");
        // With the year product on record, the same button now finds it, shows the success message
        // and saves premium.
        tap(R.id.btnRestorePurchases, null);
        assertEquals(user.context.getString(R.string.message_success_restore_purchases), ShadowToast.getTextOfLatestToast());
        assertTrue(settings.getBoolean("has_premium_access", false));
    }
}
