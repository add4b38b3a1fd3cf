/*
 * Opens the settings screen the way the app does, through MenuActionHandler.openSettings on a
 * blank host activity, and then drives it through its pages, menus and dialogs. The default
 * SharedPreferences are written directly to set a state before a screen starts and read back to
 * check what a screen stored. Several tests expect the result code 31201, which the screen sets
 * when it finishes after a change the caller must act on, such as a reset, a new theme, an
 * orientation change or a language change. Others check the window flags, orientation and locale a
 * newly started screen takes from the preferences, and the intents its options menu starts.
 */
package advanced.scientific.calculator.calc991.plus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.chemistry.ChemistryActivity;
import advanced.scientific.calculator.calc991.plus.importexport.ImportExportActivity;
import advanced.scientific.calculator.calc991.plus.theme.ThemeActivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import qualatra.billing.LicenseManager;
import qualatra.dialogs.NumberFormatDialog;
import qualatra.navigation.MenuActionHandler;
import qualatra.numformat.FormatMode;
import qualatra.settings.KeyboardSettingsFragment;
import qualatra.settings3.CalculatorSettings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The settings screen as the app opens it (MenuActionHandler.openSettings, request 1001): its tabs, the reset of
 * all settings, what it reports back, and what every screen (HostActivity) offers: window settings, the options
 * menu (share, bug report, upgrade, import/export, shortcut).
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The preferences the screens read; tests commit to them before starting a screen so the
     * values are in place when it starts.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private ShadowActivity.IntentForResult openSettingsFromHost() {
        // A plain Activity is enough as a host here; the screen it would start is only recorded,
        // never run.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MenuActionHandler.openSettings(host);
        // Gives back the intent with its request code; callers build the settings activity
        // themselves from that intent.
        return shadowOf(host).getNextStartedActivityForResult();
    }

    private PreferencesActivity startSettings() {
        // The idle lets posted work, such as building the first pages, finish before the test
        // looks at the views.
        PreferencesActivity screen = Robolectric.buildActivity(PreferencesActivity.class, openSettingsFromHost().intent).setup().get();
        idle();
        return screen;
    }

    private String key(int id) {
        // Preference keys and values are string resources, so tests use exactly the keys and
        // values the screens read.
        return app.getString(id);
    }

    @Test
    public void settingsScreenShowsEveryTab() {
        ShadowActivity.IntentForResult started = openSettingsFromHost();
        assertEquals(1001, started.requestCode);
        assertEquals(PreferencesActivity.class.getName(), started.intent.getComponent().getClassName());

        PreferencesActivity screen = Robolectric.buildActivity(PreferencesActivity.class, started.intent).setup().get();
        idle();
        // The expected title and tab names are English, so this test assumes the default locale.
        assertEquals("Settings", screen.getTitle().toString());
        ViewPager pager = screen.findViewById(R.id.nblmvvwpbmhx_mkubef_hxwspgxqmt);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        assertEquals(Arrays.asList("Common", "Display", "Keyboard", "Format", "Calculation", "Unit converter",
                "Programming", "Graph", "About"), titles);

        // Each tab builds its page when the user swipes to it.
        for (int i = 0; i < titles.size(); i++) {
            // ViewPager builds pages only near its current item, so each tab is made current
            // before its fragment is looked up by the pager's tag.
            pager.setCurrentItem(i);
            idle();
            Fragment page = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
            assertNotNull(titles.get(i), page);
            assertNotNull(titles.get(i), page.getView());
            // Any page must have a view; a preference page must also list at least one entry.
            if (page instanceof PreferenceFragmentCompat) {
                assertTrue(titles.get(i), ((PreferenceFragmentCompat) page).getPreferenceScreen().getPreferenceCount() > 0);
            }
        }
    }

    @Test
    public void numberFormatIsChosenInItsDialog() {
        PreferencesActivity screen = startSettings();
        // The resource id is used directly as the pager id in the tag; page 0 already exists
        // because it is the current page right after start.
        PreferenceFragmentCompat common = (PreferenceFragmentCompat) screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.nblmvvwpbmhx_mkubef_hxwspgxqmt + ":0");
        // The number format entry is assumed to be the first one on the Common page.
        common.getPreferenceScreen().getPreference(0).performClick();
        idle();
        NumberFormatDialog dialog = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The last NumberFormatDialog fragment wins; if none is shown, dialog stays null and
            // getView throws.
            dialog = f instanceof NumberFormatDialog ? (NumberFormatDialog) f : dialog;
        }
        RecyclerView formats = dialog.getView().findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        // Five formats are listed; the row at position 2 is clicked, and the assert below expects
        // it to store SCI.
        assertEquals(5, formats.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // position 2 must be on screen.
        formats.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh).performClick();
        assertEquals(FormatMode.SCI, CalculatorSettings.from(app).getFormatMode());
    }

    @Test
    public void simpleKeyboardButtonKeepsItsTitleWhenItsKeyIsChosen() {
        PreferencesActivity screen = startSettings();
        ViewPager pager = screen.findViewById(R.id.nblmvvwpbmhx_mkubef_hxwspgxqmt);
        pager.setCurrentItem(2);
        idle();
        PreferenceFragmentCompat keyboard = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            keyboard = f instanceof KeyboardSettingsFragment ? (PreferenceFragmentCompat) f : keyboard;
        }
        // The x! button's row comes first of the simple keypad's button choices
        Preference fact = null;
        for (int i = keyboard.getPreferenceScreen().getPreferenceCount() - 1; i >= 0; i--) {
            Preference p = keyboard.getPreferenceScreen().getPreference(i);
            // The loop runs backwards and overwrites on each match, so afterwards fact holds the
            // lowest-index ListPreference whose first entry value is "fact".
            fact = p instanceof ListPreference && "fact".contentEquals(((ListPreference) p).getEntryValues()[0]) ? p : fact;
        }
        assertEquals("x! button", fact.getTitle().toString());
        // The user picks another key for the button; the row still names the button
        assertTrue(fact.callChangeListener("mc"));
        // callChangeListener runs the change listener and returns true because it accepts "mc";
        // the second title check catches a listener that would replace the title with the chosen
        // key.
        assertEquals("x! button", fact.getTitle().toString());
    }

    @Test
    public void resetRestoresTheDefaultsAndTellsTheCaller() {
        // A landscape value is stored first so the reset has a non-default value to undo; commit
        // writes it synchronously, before the screen starts.
        prefs.edit().putString(key(R.string.pref_key_screen_orientation), key(R.string.value_screen_orientation_land)).commit();
        PreferencesActivity screen = startSettings();

        // The reset menu item only opens a confirmation; nothing changes until its positive button
        // is pressed.
        shadowOf(screen).clickMenuItem(R.id.rlv__utpaefujldrn_tsnbuuusmzqf);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // After the reset the orientation is back to auto, even though landscape was stored
        // before.
        assertEquals(key(R.string.value_screen_orientation_auto), prefs.getString(key(R.string.pref_key_screen_orientation), null));
        assertTrue(screen.isFinishing());
        // The reset finishes the screen with 31201, so the caller learns that settings changed.
        assertEquals(31201, shadowOf(screen).getResultCode());
    }

    @Test
    public void themeEntryPassesTheThemeScreensResultBack() {
        PreferencesActivity screen = startSettings();
        ViewPager pager = screen.findViewById(R.id.nblmvvwpbmhx_mkubef_hxwspgxqmt);
        // Page 1 is next to the current page 0, and ViewPager also builds the pages beside the
        // current one, so this page exists without swiping.
        PreferenceFragmentCompat display = (PreferenceFragmentCompat) screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":1");
        Preference theme = null;
        for (int i = 0; i < display.getPreferenceScreen().getPreferenceCount(); i++) {
            Preference p = display.getPreferenceScreen().getPreference(i);
            // Matched by the exact title "Theme"; the last match wins.
            theme = "Theme".contentEquals(p.getTitle()) ? p : theme;
        }
        theme.performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ThemeActivity.class.getName(), started.intent.getComponent().getClassName());
        // 1003 is the same request code the menu's theme chooser uses.
        assertEquals(1003, started.requestCode);

        // A new theme asks the screens below to restart; settings pass that on to the calculator.
        shadowOf(screen).receiveResult(started.intent, 31201, null);
        // receiveResult delivers 31201 as if the theme screen had returned it, and the settings
        // screen copies that code into its own result.
        assertEquals(31201, shadowOf(screen).getResultCode());
    }

    @Test
    public void leavingReportsOnlyAnOrientationChange() {
        PreferencesActivity unchanged = startSettings();
        unchanged.finish();
        // With no change the screen sets no result, so the default RESULT_CANCELED remains.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unchanged).getResultCode());

        PreferencesActivity changed = startSettings();
        // The orientation is changed while the screen is open, and finishing then yields 31201.
        prefs.edit().putString(key(R.string.pref_key_screen_orientation), key(R.string.value_screen_orientation_port)).commit();
        changed.finish();
        assertEquals(31201, shadowOf(changed).getResultCode());
    }

    @Test
    public void screensApplyOrientationAndKeepScreenOn() {
        PreferencesActivity byDefault = startSettings();
        // "Keep screen on" is on by default.
        assertTrue((byDefault.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // A stored orientation of auto maps to SCREEN_ORIENTATION_UNSPECIFIED.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, byDefault.getRequestedOrientation());

        // Both values are committed before the next screen starts, since the screen applies them
        // when it starts.
        prefs.edit().putBoolean(key(R.string.key_screen_on), false)
                .putString(key(R.string.pref_key_screen_orientation), key(R.string.value_screen_orientation_land)).commit();
        PreferencesActivity landscape = startSettings();
        assertEquals(0, landscape.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Landscape maps to SENSOR_LANDSCAPE, which still lets the sensor pick either landscape
        // direction.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, landscape.getRequestedOrientation());

        prefs.edit().putString(key(R.string.pref_key_screen_orientation), key(R.string.value_screen_orientation_port)).commit();
        // Portrait maps to SENSOR_PORTRAIT.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, startSettings().getRequestedOrientation());
    }

    @Test
    public void systemBarsHideOnlyAsAllowed() {
        prefs.edit().putBoolean(key(R.string.pref_key_show_status_bar), false)
                .putBoolean(key(R.string.pref_key_show_navigation_bar), false).commit();
        // The system bar flags are read from the decor view's system UI visibility.
        int flags = startSettings().getWindow().getDecorView().getSystemUiVisibility();
        // Navigation bar hiding needs no license.
        assertTrue((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        // Hiding the status bar is a premium feature.
        assertEquals(0, flags & View.SYSTEM_UI_FLAG_FULLSCREEN);

        LicenseManager.grantLicense(app, true, true);
        // After the license grant, a newly started screen also hides the status bar.
        assertTrue((startSettings().getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void changingTheLanguageRestartsTheScreen() {
        prefs.edit().putString(key(R.string.key_pref_language), "en").commit();
        PreferencesActivity screen = startSettings();
        // The stored language becomes the first locale of the screen's resources.
        assertEquals("en", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());

        prefs.edit().putString(key(R.string.key_pref_language), "de").commit();
        // Changing the language while the screen runs finishes it with 31201 and starts a new copy
        // of the same screen.
        assertTrue(screen.isFinishing());
        assertEquals(31201, shadowOf(screen).getResultCode());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), restart.getComponent().getClassName());

        PreferencesActivity restarted = Robolectric.buildActivity(PreferencesActivity.class, restart).setup().get();
        // The restarted screen's resources now use the new language.
        assertEquals("de", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void optionsMenuOffersShareReportUpgradeAndImportExport() {
        PreferencesActivity screen = startSettings();

        shadowOf(screen).clickMenuItem(R.id.action_share_app);
        Intent share = shadowOf(screen).getNextStartedActivity();
        // Sharing goes through a chooser; the actual send intent is its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(screen).clickMenuItem(R.id.action_report_bug);
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The bug report also goes through a chooser; its inner intent is typed as mail and its
        // text includes the app version line.
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App version: 20240711f"));

        // Unlicensed: both the remove-ads and the upgrade item open the premium screen.
        shadowOf(screen).clickMenuItem(R.id.action_remove_ads);
        // Each menu item starts one intent here, and getNextStartedActivityForResult reads the one
        // started for a result.
        ShadowActivity.IntentForResult upgrade = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(6032, upgrade.requestCode);
        // Only the end of the class name is compared.
        assertTrue(upgrade.intent.getComponent().getClassName().endsWith(".premium.ytivitcAserutaeFmuimerP_eVVEDLsNg_amhAlgmZdrtxnCsNEs_L"));

        shadowOf(screen).clickMenuItem(R.id.action_import_export);
        // Import and export are started without a request code.
        assertEquals(ImportExportActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exportedDataImportsBack() throws Exception {
        // startSettings returns the settings screen, used here only as the host whose menu opens
        // import and export.
        Activity host = startSettings();
        shadowOf(host).clickMenuItem(R.id.action_import_export);
        ImportExportActivity screen = Robolectric.buildActivity(ImportExportActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The file the user picks in the document picker.
        Uri file = Uri.parse("content://documents/calculator_backup.json");
        // Collects the bytes the export writes.
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Robolectric's content resolver shadow hands this stream to the app when it opens the uri
        // for writing, so the exported file is kept in memory.
        shadowOf(screen.getContentResolver()).registerOutputStream(file, written);
        // Portrait is the value the export must carry.
        prefs.edit().putString(key(R.string.pref_key_screen_orientation), key(R.string.value_screen_orientation_port)).commit();

        screen.findViewById(R.id.import_export_export).performClick();
        // Export first asks for a target document; the test answers with the uri, as a picker
        // would.
        ShadowActivity.IntentForResult create = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.getAction());
        shadowOf(screen).receiveResult(create.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals("Data exported", ShadowToast.getTextOfLatestToast());
        // The stored orientation value appears in the written text.
        assertTrue(written.toString("UTF-8").contains("value_screen_orientation_port"));
        // Reading the same uri now returns the exported bytes, so the import reads exactly the
        // file just written.
        shadowOf(screen.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(written.toByteArray()));

        // Switching to landscape after the export makes the import's effect visible.
        prefs.edit().putString(key(R.string.pref_key_screen_orientation), key(R.string.value_screen_orientation_land)).commit();
        screen.findViewById(R.id.import_export_import).performClick();
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
        shadowOf(screen).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals("Data imported", ShadowToast.getTextOfLatestToast());
        // The import restored portrait, the value held at export time.
        assertEquals(key(R.string.value_screen_orientation_port), prefs.getString(key(R.string.pref_key_screen_orientation), null));
        // Unlike a reset, an import leaves the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void screenWithAShortcutPinsIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The chemistry screen is built from the intent the menu handler started, so it gets the
        // same extras.
        MenuActionHandler.openAtomicChemistry(host);
        Activity chemistry = Robolectric.buildActivity(ChemistryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        shadowOf(chemistry).clickMenuItem(R.id.action_create_shortcut);
        // The create-shortcut item pins exactly one shortcut through ShortcutManager.
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        Intent reopen = pinned.get(0).getIntent();
        assertEquals(ChemistryActivity.class.getName(), reopen.getComponent().getClassName());
        // The pinned shortcut reopens the chemistry screen with the same type extra, "atomic".
        assertEquals("atomic", reopen.getStringExtra("type"));
    }
}
