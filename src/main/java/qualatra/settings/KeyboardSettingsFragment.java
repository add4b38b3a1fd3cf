/*
 * Builds the keyboard settings screen. setupPreferences writes the XML defaults, loads the
 * preferences, binds value summaries and attaches listeners that give instant feedback: a new
 * vibration strength vibrates for that many milliseconds, and a new sound path or a tap on the
 * test row plays an asset through a fresh MediaPlayer that releasePlayer frees on completion. Rows
 * are then hidden by package checks and keyboard type. The static setupLayout and
 * onShortcutClicked let ButtonStyleListener and ShortcutKeymapListener reach private methods.
 */
package qualatra.settings;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.settings.SettingsActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import qualatra.assets.AssetPath;
import qualatra.prefs.SummaryHelper;
import qualatra.annotation.Doc;
import qualatra.annotation.DocEntry;
import qualatra.annotation.DocMeta;
import qualatra.billing.LicenseManager;
import androidx.preference.PreferenceViewHolder;
import qualatra.keyboard6.KeyboardManager;
import qualatra.keyboard6.KeyboardType;
import qualatra.text.HtmlUtils;
import qualatra.launcher.PackageChecker;
import qualatra.util2.Logger;
import qualatra.intents.IntentHelper;
import qualatra.settings3.CalculatorSettings;

import com.soltavik.common.preferences.PlaceholderPreference;
import com.soltavik.common.preferences.SegmentPreference;

public class KeyboardSettingsFragment extends BasePreferenceFragment {
    /**
     * Log tag used when releasing a player fails; AssetPath builds it from a fixed byte array.
     */
    private static final AssetPath logTag = new AssetPath(new byte[]{0x4a, 81, 89, 89, 68, 103, 119, 80, 69, 81, 85, 47, 66, 104, 111, 88, 67, 65, 73, 69, 75, 66, 69, 65, 67, 119, 52, 76, 68, 82, 85, 0x3d, 0xa});

    /**
     * Called from the completion listener; a failing release is logged rather than thrown, so the
     * playback callback does not crash.
     */
    private static void releasePlayer(MediaPlayer player) {
        try {
            player.release();
        } catch (Exception th) {
            Logger.errorThrowableLazy(logTag, th);
        }
    }

    /**
     * Clears the container before inflating because the holder is bound again on each refresh, and
     * without removeAllViews each bind would add another copy. Inflating with attachToRoot false
     * and then calling addView gives the view the container's layout params while adding it once.
     * The holder's view must contain this container id.
     */
    private static void inflateLayout(PreferenceViewHolder holder2) {
        LinearLayout frame = (LinearLayout) holder2.findViewById(R.id.jqnicleybmiogbenbr_cgvbqpjxehz);
        frame.removeAllViews();
        frame.addView(LayoutInflater.from(frame.getContext()).inflate(R.layout.rfwovyjsdmilpz_xpsmapnivkqwzzkqnlxdxsouodiatkehfqymg_, frame, false));
    }

    public static KeyboardSettingsFragment newInstance() {
        Bundle bundle = new Bundle();
        KeyboardSettingsFragment fragment = new KeyboardSettingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The key is a path inside the app assets. openFd gives a descriptor into the package file, so
     * the start offset and length must be passed, or the player would read from the wrong place.
     * Any failure, such as an asset openFd cannot map, is printed and playback is skipped.
     */
    private void playSound(String key) {
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = getContext().getAssets().openFd(key);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // Releasing on completion frees the player once the sound ends.
            mediaPlayer.setOnCompletionListener(p1 -> releasePlayer(p1));
            afd.close();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * The SegmentPreference is held as a PlaceholderPreference, the type that provides
     * setOnBindViewHolder, so each bind runs ButtonStyleListener; a row missing from the XML
     * leaves nothing to hook.
     */
    private void applyButtonStyle() {
        PlaceholderPreference preference = (SegmentPreference) findPreference(getString(R.string.pref_key_calculator_button_label_style));
        if (preference == null) {
            return;
        }
        preference.setOnBindViewHolder(new ButtonStyleListener());
    }

    /**
     * The Integer is unboxed to a millisecond duration for Vibrator.vibrate, so a null value
     * throws. A device without a vibrator service returns null, and then nothing happens.
     */
    private void vibrate(Integer time) {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(time);
        }
    }

    /**
     * Public entry so ButtonStyleListener, in its own class, can reach the private inflateLayout.
     */
    public static void setupLayout(PreferenceViewHolder holder2) {
        inflateLayout(holder2);
    }

    /**
     * Static bridge that lets ShortcutKeymapListener call the private openShortcutActivity of the
     * given fragment.
     */
    public static boolean onShortcutClicked(KeyboardSettingsFragment fragment, Preference preference) {
        return fragment.openShortcutActivity(preference);
    }

    /**
     * Shows the selected entry of a list preference as its summary and reformats its entries.
     */
    private void bindListPreference(Preference preference) {
        if (preference == null) {
            return;
        }
        // The outer catch swallows any failure while attaching the listener, so one bad row does
        // not stop setupPreferences from binding the rest.
        try {
            // Sets the summary to the entry label matching the new value. A value
            // with no matching entry clears the summary. A preference with a summary provider
            // (the layout's simple one) shows the entry itself, and setSummary would throw there.
            // Returning true lets the value be saved.
            Preference.OnPreferenceChangeListener sBindPreferenceSummaryToValueListener = (preference1, newValue) -> {
                String strValue = newValue.toString();
                ListPreference listPreference = (ListPreference) preference1;
                int prefIndex = listPreference.findIndexOfValue(strValue);
                if (preference1.getSummaryProvider() == null) {
                    preference1.setSummary(prefIndex >= 0 ? listPreference.getEntries()[prefIndex] : null);
                }
                return true;
            };
            preference.setOnPreferenceChangeListener(sBindPreferenceSummaryToValueListener);
            try {
                CharSequence[] entries = ((ListPreference) preference).getEntries();
                // Each entry label is parsed as HTML into styled text and written back before the
                // listener first runs, so the first summary already shows the formatted label.
                for (int i = 0; i < entries.length; i++) {
                    entries[i] = HtmlUtils.fromHtml(entries[i].toString());
                }
                ((ListPreference) preference).setEntries(entries);
                // Trigger the listener immediately with the preference's current value.

                String defValue = "";
                // The listener fires only on later changes, so it is run once by hand with the
                // stored value; getString falls back to defValue when nothing is stored. A stored
                // value that is not a string throws and lands in the inner catch.
                sBindPreferenceSummaryToValueListener.onPreferenceChange(
                        preference,
                        PreferenceManager
                                .getDefaultSharedPreferences(preference.getContext())
                                .getString(preference.getKey(), defValue));
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Hides rows the current package does not offer. A detached fragment has no context, so
     * nothing is hidden then. The keyboard type row stays only for the single-key package alias.
     * When the premium or legacy check passes, the scroll, layout group and button label rows go,
     * and legacy packages also lose the sound path and division sign rows.
     */
    @Doc
    @DocMeta
    @DocEntry
    private void hideUnavailable() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (!PackageChecker.isSingleKeyPackageAlias(context)) {
            hidePreference(getString(R.string.pref_key_keyboard_type));
        }
        if (PackageChecker.isAnyPremium(context) || PackageChecker.isLegacyPackage(context)) {
            hidePreference(getString(R.string.key_keyboard_scroll));
            hidePreference(getString(R.string.key_page_scroll));
            hidePreference("keyboard_layout_group");
            hidePreference(getString(R.string.pref_key_button_label_group));
        }
        if (PackageChecker.isLegacyPackage(context)) {
            hidePreference(getString(R.string.key_sound_path));
            hidePreference(getString(R.string.pref_key_division_sign));
        }
    }

    @Override
    public void setupPreferences() {
        if (getContext() != null) {
            // With readAgain false, the XML defaults are written only the first time, so later
            // calls keep the user's values; having them stored lets bindListPreference read a real
            // value.
            PreferenceManager.setDefaultValues(getContext(), R.xml._izewveymyrhcfyh__ohptctrfpblg_aagxsdzmynmmxe_izqxyyo, false);
        }
        addPreferencesFromResource(R.xml._izewveymyrhcfyh__ohptctrfpblg_aagxsdzmynmmxe_izqxyyo);
        SummaryHelper.bindSummary(findPreference(getString(R.string.pref_key_keyboard_type)));

        bindListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_fact_button)));
        bindListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_mplus_button)));
        bindListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_mminus_button)));
        bindListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_mc_button)));
        bindListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_mr_button)));

        SummaryHelper.bindSummary(findPreference(getString(R.string.key_pref_language)));
        SummaryHelper.bindSummary(findPreference(getString(R.string.key_sound_path)));

        // disable sound changer
        if (!LicenseManager.isLicensed(getActivity())) {
            // Unlicensed users can see the sound path row but not change it.
            findPreference(getString(R.string.key_sound_path)).setEnabled(false);
        }
        Preference vibrateStength = findPreference(getString(R.string.key_vibrate_strength));
        if (vibrateStength != null) {
            // Parses the new value and vibrates once as a preview, so "40" vibrates for 40 ms. A
            // value that fails to parse is ignored, and returning true still lets it be saved.
            vibrateStength.setOnPreferenceChangeListener((preference, newValue) -> {
                try {
                    Integer value = Integer.valueOf(String.valueOf(newValue));
                    vibrate(value);
                } catch (Exception ignored) {
                }
                return true;
            });
        }

        Preference soundPath = findPreference(getString(R.string.key_sound_path));
        if (soundPath != null) {
            // Plays the newly chosen sound as a preview, then refreshes the summary with the new
            // value.
            soundPath.setOnPreferenceChangeListener((preference, newValue) -> {
                if (newValue != null) {
                    playSound(newValue.toString());
                }
                SummaryHelper.updateSummary(preference, newValue);
                return true;
            });
            Preference testPreference = findPreference("pref_key_test_sound");
            if (testPreference != null) {
                testPreference.setOnPreferenceClickListener(
                        preference -> testSound(preference));
            }
        }
        hideUnavailable();

        // requireContext throws when the fragment is detached, unlike getContext above;
        // KeyboardManager reads the keyboard type through it.
        Context context = requireContext();
        // The fraction template row is bound and shown only for the CALC_84_GRAPH keyboard type,
        // and hidden for any other.
        if (new KeyboardManager(context).getKeyboardType() == KeyboardType.CALC_84_GRAPH) {
            SummaryHelper.bindSummary(findPreference(getString(R.string.pref_key_ti84_fraction_template_position)));
            showPreference(getString(R.string.pref_key_ti84_fraction_template_position));
        } else {
            hidePreference(getString(R.string.pref_key_ti84_fraction_template_position));
        }
        Preference shortcutPreference = findPreference("shortcut_keymap");
        if (shortcutPreference != null) {
            shortcutPreference.setOnPreferenceClickListener(new ShortcutKeymapListener(this));
        }
        applyButtonStyle();
    }

    /**
     * Plays back the saved settings from CalculatorSettings, not a pending change: it vibrates at
     * the stored strength if vibration is on and plays the stored sound if sound is on. Returning
     * false leaves the click to the preference's default handling.
     */
    private boolean testSound(Preference preference) {
        CalculatorSettings settings = new CalculatorSettings(requireContext());
        if (settings.isVibrate()) {
            vibrate(settings.getVibrateStrength());
        }
        if (settings.isPlaySound()) {
            playSound(settings.getSoundPath());
        }
        return false;
    }

    /**
     * IntentHelper.prepare adjusts the intent before launch; returning true marks the click
     * handled.
     */
    private boolean openShortcutActivity(Preference preference) {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        IntentHelper.prepare(intent);
        startActivity(intent);
        return true;
    }
}
