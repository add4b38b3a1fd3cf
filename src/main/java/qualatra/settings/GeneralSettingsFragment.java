/*
 * Builds the general settings screen from an XML preference resource and attaches behaviour to
 * individual entries. setupPreferences is the entry point: it creates the CalculatorSettings
 * instance that the other helpers read, then shows or hides entries using licence and package
 * checks, and attaches live previews. The text-size seek bar and its preview row share a
 * GenericHolder, so moving the slider can resize the preview once that row has been bound. Between
 * onCreate and onDestroy the fragment also listens to the default shared preferences, to refresh
 * the font summary and apply language changes.
 */
package qualatra.settings;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.font.ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ;
import advanced.scientific.calculator.calc991.plus.theme.ThemeActivity;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.SeekBarPreference;
import androidx.preference.TwoStatePreference;

import qualatra.billing.InAppPurchaseActivity;
import qualatra.billing.LicenseManager;
import qualatra.calc.settings.Cell;
import qualatra.builder.DisplayFlag;
import qualatra.holder7.GenericHolder;
import qualatra.launcher.PackageChecker;
import qualatra.locale.LocaleHelper;
import qualatra.operator2.OperatorFactory;
import qualatra.settings3.CalculatorSettings;
import qualatra.prefs.SummaryHelper;
import qualatra.calc.value.Symbols;
import qualatra.theme.ThemeHelper;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.util2.UiHelper;
import androidx.preference.PreferenceViewHolder;

import com.soltavik.common.preferences.PlaceholderPreference;
import com.soltavik.common.preferences.SegmentPreference;

import java.util.EnumSet;
import java.util.HashMap;

public class GeneralSettingsFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Assigned at the start of setupPreferences; setupDynamicPreferences, setupTextSizePreference,
     * the text-size listener and onSharedPreferenceChanged all read it.
     */
    private CalculatorSettings settings;

    /**
     * Inflates a preview layout into the bound row and fills its three displays with the same
     * expression (zero-value symbol, plus, digit 3), rendered three ways: with no flags, with the
     * variable value shown alongside its name, and with the value alone. The container is emptied
     * first, so binding the recycled row again does not stack copies of the layout. Each display
     * is disabled, and gestures are off on every one, so the preview cannot be edited.
     */
    @SuppressWarnings("ConstantConditions")
    private static void bindDisplayPreviews(PreferenceViewHolder holder) {
        LinearLayout container = (LinearLayout) holder.findViewById(R.id.jqnicleybmiogbenbr_cgvbqpjxehz);
        container.removeAllViews();
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.quxsux_rddmfz__qmmtntwopufdzqvmdrnyaqwlgyoobzxngauutz, container, false);
        container.addView(view);
        // One expression instance is shared by all three displays; only the flags and the variable
        // map differ between them.
        Cell val = new Cell();
        val.add(Symbols.createZeroValue());
        val.add(OperatorFactory.plusOperator());
        val.add(TokenFactory.digit3());
        {
            SelectableDisplayView display = (SelectableDisplayView) view.findViewById(R.id.iqbr_lpzfssswvijidrbrrxwbxk_zc);
            display.setEnableGestureDetector(false);
            // No flags and an empty map show the expression as plain symbols, with no substituted
            // value.
            display.setExpression2(val, EnumSet.noneOf(DisplayFlag.class), new HashMap<String, Cell>());
            display.setEnabled(false);
        }
        //show variable value with variable name
        {
            SelectableDisplayView display = (SelectableDisplayView) view.findViewById(R.id.tebmhvjkmipyjamkmajdyjmrwrylac);
            HashMap<String, Cell> map = new HashMap<>();
            // Maps the symbol's name to 12.1234, so the flagged display has a value to substitute
            // for it.
            map.put(Symbols.createZeroValue().symbolName(), Cell.fromValue(new NumberToken("12.1234")));
            display.setExpression2(val, EnumSet.of(DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME), map);
            display.setEnableGestureDetector(false);
            display.setEnabled(false);
        }
        //show variable value without variable name
        {
            SelectableDisplayView display = (SelectableDisplayView) view.findViewById(R.id.cvvlcqplnmctkaoybbevj_gpzluvto);
            HashMap<String, Cell> map = new HashMap<>();
            map.put(Symbols.createZeroValue().symbolName(), Cell.fromValue(new NumberToken("12.1234")));
            display.setExpression2(val, EnumSet.of(DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME), map);
            display.setEnableGestureDetector(false);
            display.setEnabled(false);
        }
    }

    /**
     * Looks up the preview display in the bound row, makes it inert and publishes it through the
     * holder. The holder stays empty until this row has been bound at least once.
     */
    @SuppressWarnings("ConstantConditions")
    private static void bindTextSizePreview(GenericHolder<GestureDisplayView> gestureView, PreferenceViewHolder holder) {
        GestureDisplayView displayView = (GestureDisplayView) holder.findViewById(R.id.frllkyegd_shzlwcq_wrpm_behcbou);
        displayView.setEnableGestureDetector(false);
        displayView.setEnabled(false);
        gestureView.setValue(displayView);
    }

    /**
     * Change listener for the text-size seek bar. The new value arrives in sp and is stored as
     * pixels through spToPx. If the preview is already bound, it is resized from the stored pixel
     * value. Parse or conversion failures are only printed. Because the method returns true in
     * every case, the preference accepts and keeps the new value even when storing it failed.
     */
    @SuppressWarnings("ConstantConditions")
    private boolean onTextSizeChanged(Context context, GenericHolder<GestureDisplayView> gestureView, Preference preference, Object newValue) {
        try {
            int size = Integer.parseInt(newValue.toString());
            settings.setDisplayFontSize(UiHelper.spToPx(context, size));
            // Null while the preview row has not been bound yet; the size is still stored and is
            // applied when the preview is next drawn.
            GestureDisplayView view = gestureView.getValue();
            if (view != null) {
                view.setTextSize(settings.getDisplayFontSize());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static GeneralSettingsFragment newInstance() {
        Bundle args = new Bundle();
        GeneralSettingsFragment fragment = new GeneralSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The callback is static and rebuilds the preview on every bind, so nothing is cached between
     * binds.
     */
    private void bindInlinedVariablePreview() {
        SegmentPreference previewPreference = findPreference(getString(R.string.pref_key_inlined_variable_value));
        if (previewPreference == null) return;
        previewPreference.setOnBindViewHolder(GeneralSettingsFragment::bindDisplayPreviews);
    }

    private void setupTextSizePreference() {
        Context context = getContext();
        if (context == null) return;
        // Shared by the preview's bind callback and the seek-bar listener; it is the only path by
        // which a slider move reaches the preview view.
        final GenericHolder<GestureDisplayView> holder = new GenericHolder<>();
        PlaceholderPreference previewPref = (PlaceholderPreference) findPreference(getString(R.string.pref_key_calc_display_text_size_preview));
        if (previewPref != null) {
            previewPref.setOnBindViewHolder(h -> bindTextSizePreview(holder, h));
        }
        SeekBarPreference textSizePreference = (SeekBarPreference) findPreference(getString(R.string.pref_key_display_text_size));
        if (textSizePreference == null) return;
        // The stored size is in pixels, so it is converted back to sp and truncated by the int
        // cast before being shown on the seek bar.
        int sp = (int) UiHelper.pxToSp(context, settings.getDisplayFontSize());
        // Setting both the default and the value makes the slider start at the stored size instead
        // of the XML default.
        textSizePreference.setDefaultValue(sp);
        textSizePreference.setValue(sp);
        textSizePreference.setOnPreferenceChangeListener((pref, newVal) -> this.onTextSizeChanged(context, holder, pref, newVal));
    }

    /**
     * Shows the theme entry when PackageChecker.alwaysTrue passes and the font entry when
     * isNotLegacyPackage passes; each shown entry gets the current name as its summary. The ad
     * entry is hidden for licensed users and shown otherwise. The method returns early without a
     * context, because every check needs one.
     */
    private void setupDynamicPreferences() {
        if (getContext() == null) return;
        Preference changeTheme = findPreference(getString(R.string.key_pref_change_theme));
        if (changeTheme != null) {
            if (PackageChecker.alwaysTrue(getContext())) {
                changeTheme.setOnPreferenceClickListener(this::openThemeChooser);
                changeTheme.setSummary(ThemeHelper.getSavedThemeName(getContext()));
            } else {
                changeTheme.setVisible(false);
            }
        }
        Preference font = findPreference(getString(R.string.key_pref_change_font));
        if (font != null) {
            if (PackageChecker.isNotLegacyPackage(getContext())) {
                font.setOnPreferenceClickListener(this::openFontChooser);
                font.setSummary(settings.getFontName());
            } else {
                font.setVisible(false);
            }
        }
        Preference orientation = findPreference(getString(R.string.pref_key_screen_orientation));
        SummaryHelper.bindSummary(orientation);
        Preference showAds = findPreference(getString(R.string.key_pref_show_ads));
        if (showAds != null) {
            if (LicenseManager.isLicensed(getContext())) {
                showAds.setVisible(false);
            } else {
                showAds.setVisible(true);
            }
        }
    }

    /**
     * Starts the theme chooser through the activity, so the result goes to the activity under
     * request code 1003, not to this fragment. Returning false leaves normal click handling to
     * run.
     */
    private boolean openThemeChooser(Preference preference) {
        FragmentActivity context = requireActivity();
        Intent intent = new Intent(context, ThemeActivity.class);
        intent.putExtra("device_name", true);
        context.startActivityForResult(intent, 1003);
        return false;
    }

    /**
     * Works like the theme chooser, but passes request code 1004.
     */
    private boolean openFontChooser(Preference preference) {
        FragmentActivity context = requireActivity();
        Intent intent = new Intent(context, ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ.class);
        intent.putExtra("device_name", true);
        context.startActivityForResult(intent, 1004);
        return false;
    }

    /**
     * Vetoes a status-bar toggle for unlicensed users: returning false makes the preference reject
     * the new value and leave its checked state unchanged.
     */
    private static boolean onStatusBarChanged(FragmentActivity context, Preference preference, Object newValue) {
        if (LicenseManager.isLicensed(context)) {
            return true;
        } else {
            return false;
        }
    }

    private static void openPremiumScreen(InAppPurchaseActivity context) {
        context.openUpgrade();
    }

    /**
     * Attached only for unlicensed users. It casts the host to InAppPurchaseActivity, so the
     * hosting activity must be of that type. It shows a message whose confirmation opens the
     * upgrade screen, and returns true to report the click as handled. The toggle itself is
     * refused separately by onStatusBarChanged.
     */
    @SuppressWarnings({"CodeBlock2Expr", "RedundantIfStatement"})
    private static boolean onStatusBarClicked(FragmentActivity context, Preference pref) {
        InAppPurchaseActivity activity = (InAppPurchaseActivity) context;
        if (LicenseManager.isUnlicensed(activity)) {
            UiHelper.showMessageDialog(activity, R.string.feature_only_available_in_premium_version, () -> {
                openPremiumScreen(activity);
            });
            return true;
        }
        return false;
    }

    /**
     * Order matters here: settings is created first because the helpers called below read it.
     * setDefaultValues with false writes the XML defaults only if they have not been applied
     * before, so existing user choices survive.
     */
    @SuppressWarnings({"RedundantCast", "ConstantConditions"})
    @Override
    public void setupPreferences() {
        settings = new CalculatorSettings(getContext());
        PreferenceManager.setDefaultValues(getContext(), R.xml.ada_chfhcivnryflb_mibwbtxreepdtyqvmzrtkgnmiiphfpdtswn, false);
        addPreferencesFromResource(R.xml.ada_chfhcivnryflb_mibwbtxreepdtyqvmzrtkgnmiiphfpdtswn);
        SummaryHelper.bindSummary(findPreference(getString(R.string.key_pref_language)));
        setupDynamicPreferences();
        // The multi-line display entry is hidden unconditionally.
        hidePreference(getString(R.string.pref_key_multi_lines_display));
        FragmentActivity context = getActivity();
        if (context != null) {
            TwoStatePreference showStatusBar = (TwoStatePreference) findPreference(getString(R.string.pref_key_show_status_bar));
            if (showStatusBar != null) {
                showStatusBar.setOnPreferenceChangeListener((pref, value) -> onStatusBarChanged(context, pref, value));
                // The click listener is attached only when unlicensed, but the change listener
                // above is attached for everyone and itself rechecks the licence.
                if (LicenseManager.isUnlicensed(context)) {
                    showStatusBar.setOnPreferenceClickListener(pref -> onStatusBarClicked(context, pref));
                }
            }
            // The navigation-bar entry is hidden when the device uses gesture navigation.
            if (UiHelper.isGestureNavigation(context)) {
                hidePreference(getString(R.string.pref_key_show_navigation_bar));
            }
        }

        setupTextSizePreference();
        bindInlinedVariablePreview();
    }

    /**
     * The registration lasts the fragment's whole life and is removed in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getContext() != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    /**
     * The font summary is refreshed on every change, whatever the key. A language change reads the
     * stored value, with "" when absent, applies it through LocaleHelper and shows a long toast.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key == null || getContext() == null) return;
        Preference font = findPreference(getString(R.string.key_pref_change_font));
        if (font != null) {
            font.setSummary(settings.getFontName());
        }
        if (key.equals(getString(R.string.key_pref_language))) {
            String language = settings.getString(getString(R.string.key_pref_language), "");
            LocaleHelper.applyLanguage(getContext(), language);

            UiHelper.showToastRes(getActivity(), R.string.message_language_will_be_available_after_downloading, Toast.LENGTH_LONG);
        }
    }
}
