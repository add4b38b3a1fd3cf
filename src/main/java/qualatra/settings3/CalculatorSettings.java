/*
 * Reads and writes the calculator's user settings in the app's default SharedPreferences, turning
 * stored strings, ints, booleans and floats into the enums and numbers that the display, keypad,
 * graph and table code ask for through the implemented interfaces. Most keys come from string
 * resources, so each getter resolves its key and default through the Context before reading, while
 * a few keys are literal strings built from enum names and slot numbers. getInt, getLong,
 * getBoolean, getDoubleValue and getFloatValue fall back from a type mismatch to reading a stored
 * string, and then to the caller's default, so values the setters write as strings still read back
 * as numbers. Every write shown is committed with apply. The shared instance exists only after
 * init has run, while from builds a fresh one on each call.
 */
package qualatra.settings3;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import androidx.preference.PreferenceManager;

import qualatra.util2.UiHelper;
import qualatra.common.text.KeySeparators;
import qualatra.codec.XorCipher;
import qualatra.util2.Logger;
import qualatra.mode.ValueMode;
import qualatra.calc.mode.ButtonType;
import qualatra.calc.mode.Comparison;
import qualatra.keypad.FractionKeyPosition;
import qualatra.bitops.Radix;
import qualatra.bitops.FixedPoint;
import qualatra.style.ConnectionState;
import qualatra.config2.AngleUnit;
import qualatra.config2.ComplexMode;
import qualatra.config2.PercentType;
import qualatra.graph4.Bounds;
import qualatra.numformat.FormatMode;
import qualatra.numformat.ExponentStyle;
import qualatra.graphtheme.DarkGraphTheme;
import qualatra.document.DocumentState;
import qualatra.graphtheme.LightGraphTheme;
import qualatra.format5.Range;
import qualatra.matrixview.GraphType;
import qualatra.launcher.PackageChecker;
import qualatra.statistics2.StatMode;
import qualatra.view3.InputMode;
import qualatra.fonts.FontLoader;
import qualatra.builder.DisplayFlag;
import qualatra.theme.ThemeHelper;
import qualatra.billing.LicenseManager;

/**
 * One object holds the settings for the calculator view, the number formatter and the general
 * preferences interface. It reads straight from SharedPreferences on every call, so a value
 * written by any instance is seen by all the others.
 */
public class CalculatorSettings implements CalculatorView, Range, CalculatorPreferences {
    /**
     * Upper bound in dp for the display font. getDisplayFontSize converts it to pixels before
     * clamping.
     */
    public static final int MAX_FONT_SIZE = 40;
    /**
     * Lower bound in dp for the display font, converted to pixels in getDisplayFontSize.
     */
    public static final int MIN_FONT_SIZE = 12;
    public static final float DEFAULT_SCALE_STEP = 0.3f;

    /**
     * Cap applied by getKeyboardFontScale. Stored scales above 3 read back as 3.
     */
    public static final float MAX_KEYBOARD_SCALE = 3f;
    /**
     * Scale returned by getKeyboardFontScale when no value is stored.
     */
    private static final float DEFAULT_KEYBOARD_SCALE = 1f;

    /**
     * Serves as the preference key under which the chosen font name is kept and as the key passed
     * to XorCipher for that value. setEncryptedValue and getFontName both depend on this, so
     * changing it loses the stored font.
     */
    private static final String ENCRYPTION_KEY = "fasdasdasdasdasdajsdhada";
    /**
     * Default precision for the FIXED, ENG and SCI formats, and also the upper bound setPrecision
     * clamps to.
     */
    public static final int DEFAULT_PRECISION = 10;
    /**
     * Lower bound setPrecision clamps to.
     */
    public static final int MIN_PRECISION = 1;
    private static final String GRAPH_PREFIX = "graph_";
    /**
     * Literal key read and written by getFirstLaunchTime and storeFirstLaunchTime.
     */
    private static final String FIRST_LAUNCH_TIME_KEY = "key_first_launch_time";
    private static final String TAG = "CalculatorSetting";
    private final Context context;
    private final SharedPreferences preferences;
    /**
     * A single editor created in the constructor and shared by setEncryptedValue, setFormatMode,
     * setDisplayFontSize, setSymbolic, storeFirstLaunchTime and getEditor callers. The other
     * setters open a fresh editor for each write.
     */
    private final SharedPreferences.Editor editor;
    /**
     * Null until init runs, so getInstance returns null before that point.
     */
    private static CalculatorSettings INSTANCE;

    public CalculatorSettings(Context context) {
        this.context = context;
        // Uses the default preference file for the given context, the same file the preference
        // screens under these resource keys use.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = this.preferences.edit();
    }

    private String getResourceString(int id) {
        return context.getString(id);
    }

    /**
     * Maps a stored separator choice to a character, or to null for no grouping. The point and
     * comma choices both resolve to the mark opposite the decimal separator. For example, with
     * point decimal either choice gives ',', so the group mark never equals the decimal mark.
     * Values that match no resource also give null.
     */
    private Character parseThousandSeparator(String value) {
        if (value.equals(getResourceString(R.string.value_thousand_sep_none))) {
            return null;
        } else if (value.equals(getResourceString(R.string.value_thousand_sep_point)) || value.equals(getResourceString(R.string.value_thousand_sep_comma))) {
            return isPointDecimal() ? ',' : '.';
        } else if (value.equals(getResourceString(R.string.value_thousand_sep_space))) {
            return ' ';
        } else if (value.equals(getResourceString(R.string.value_thousand_sep_apostrophe))) {
            return '\'';
        }
        return null;
    }

    /**
     * Wraps the application context, so the long-lived singleton does not keep a shorter-lived
     * context such as an Activity alive.
     */
    public static void init(Context context) {
        INSTANCE = new CalculatorSettings(context.getApplicationContext());
    }

    private boolean isNavigationBarVisible() {
        return getBoolean(getResourceString(R.string.pref_key_show_navigation_bar), true);
    }

    /**
     * Builds a new instance on each call with whatever context is passed in. It does not touch the
     * shared instance.
     */
    public static CalculatorSettings from(Context context) {
        return new CalculatorSettings(context);
    }

    /**
     * Default display text size in pixels, used by getDisplayFontSize when nothing is stored.
     * Graphing packages use 16 dp converted through UiHelper, and the others use a dimension
     * resource.
     */
    private float getDefaultTextSize() {
        if (PackageChecker.isGraphingPackage(context)) {
            return UiHelper.dpToPx(context, 16.0f);
        } else {
            return context.getResources().getDimensionPixelSize(R.dimen.default_display_text_size);
        }
    }

    public static CalculatorSettings getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isAnimating() {
        // Reads the graph-label preference and returns true when it is missing.
        return getBoolean(getResourceString(R.string.pref_key_graph_show_label), true);
    }

    @Override
    public ComplexMode getComplexMode() {
        // Only the stored polar value selects POLAR_COORDINATES. A missing key, the complex value
        // or any unrecognised string all give COMPLEX.
        String complexMode = getString(getResourceString(R.string.key_def_output_complex), getResourceString(R.string.value_complex_output_complex));
        if (getResourceString(R.string.value_complex_output_polar).equals(complexMode)) {
            return ComplexMode.POLAR_COORDINATES;
        }
        return ComplexMode.COMPLEX;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public boolean isSlotVisible(ButtonType type, int slot) {
        // The key is the enum name, "visible" and the slot. It must match setButtonVisible
        // exactly, or the default of true is returned.
        return getBoolean(type.name() + "visible" + slot, true);
    }

    @Override
    public boolean isSymbolBarShown() {
        return getBoolean(getResourceString(R.string.pref_key_show_symbol_bar), true);
    }

    public String getSoundPath() {
        // A sound other than the built-in click is honoured only when LicenseManager reports a
        // license. Otherwise the built-in path is returned, whatever is stored. The comparison
        // ignores case.
        String soundPath = getString(getResourceString(R.string.key_sound_path), "sounds/multimedia_button_click_030.mp3");
        if (!soundPath.equalsIgnoreCase("sounds/multimedia_button_click_030.mp3")) {
            if (!LicenseManager.isLicensed(context)) {
                soundPath = "sounds/multimedia_button_click_030.mp3";
            }
        }
        return soundPath;
    }

    @Override
    public boolean isGridShown() {
        return getBoolean(getResourceString(R.string.pref_key_graph_show_grid), true);
    }

    @Override
    public void setGraphMode(ButtonType mode) {
        // Writes the resource value that getGraphMode matches for each of the four graph types.
        // Any other ButtonType writes nothing and leaves the stored mode unchanged.
        String key = getResourceString(R.string.pref_key_ti84_graph_mode);
        switch (mode) {
            case FUNCTION:
                putStringValue(key, getResourceString(R.string.pref_value_graph_mode_func));
                break;
            case POLAR:
                putStringValue(key, getResourceString(R.string.pref_value_graph_mode_polar));
                break;
            case PARAMETRIC:
                putStringValue(key, getResourceString(R.string.pref_value_graph_mode_param));
                break;
            case SEQUENCE:
                putStringValue(key, getResourceString(R.string.pref_value_graph_mode_seq));
                break;
        }

    }

    /**
     * Catches a type mismatch, such as the key holding a boolean, and returns the default rather
     * than throwing.
     */
    public String getStoredString(int keyId, String defaultExpr) {
        try {
            return preferences.getString(context.getString(keyId), defaultExpr);
        } catch (Exception e) {
            return defaultExpr;
        }
    }

    @Override
    public void setLastEditedDocument(String name) {
        putStringValue(getResourceString(R.string.pref_key_last_edited_document), name);
    }

    @Override
    public void setDecimalSeparator(String decimalSeparator) {
        // Writes the value as a string under the same key that isPointDecimal reads with getInt.
        putStringPreference(getResourceString(R.string.pref_key_decimal_separator), decimalSeparator);
    }

    @Override
    public boolean isTableUseGx() {
        return getBoolean(getResourceString(R.string.pref_key_table_use_gx), true);
    }

    @Override
    public void setGroupSeparator(String groupSeparator) {
        // Writes the key that getThousandSeparator and getGroupSeparator read.
        // setThousandthSeparator writes a different key.
        putStringPreference(getResourceString(R.string.key_pref_thousand_separator), groupSeparator);
    }

    @Override
    public ExponentStyle getExponentStyle() {
        // Compares the stored value with E_CHARACTER's symbol, ignoring case. Any other value,
        // including a missing key, yields TEN_POWER.
        String eNotationTypeString = getResourceString(R.string.pref_value_scientific_notation_type_ten_pow);
        String value = getString(getResourceString(R.string.pref_key_scientific_notation_type), eNotationTypeString);
        if (ExponentStyle.E_CHARACTER.getSymbol().equalsIgnoreCase(value)) {
            return ExponentStyle.E_CHARACTER;
        }
        return ExponentStyle.TEN_POWER;
    }

    @Override
    public void putBoolean2(String str, boolean z) {
        // Opens a fresh editor for each call, so it does not interfere with changes pending on the
        // shared editor field.
        preferences.edit().putBoolean(str, z).apply();
    }

    @Override
    public long getLong(String key, long defaultVal) {
        try {
            return this.preferences.getLong(key, defaultVal);
        } catch (Exception e) {
            try {
                return Long.parseLong(this.preferences.getString(key, String.valueOf(defaultVal)));
            } catch (Exception e2) {
                return defaultVal;
            }
        }
    }

    @Override
    public int getPrecision(FormatMode formatMode) {
        try {
            switch (formatMode) {
                case FIXED:
                    return getInt(getResourceString(R.string.key_precision_fix_mode), DEFAULT_PRECISION);
                case ENG:
                case ENG_SI:
                    return getInt(getResourceString(R.string.key_precision_eng_mode), DEFAULT_PRECISION);
                case SCI:
                    return getInt(getResourceString(R.string.key_precision_science_mode), DEFAULT_PRECISION);
                case NORMAL:
                    return 30;
            }
        } catch (Exception e) {
            return DEFAULT_PRECISION;
        }
        return DEFAULT_PRECISION;
        
    }

    public boolean isNavigationBarHidden() {
        return !isNavigationBarVisible();
    }

    @Override
    public boolean getBoolean(String str, boolean z) {
        boolean bv;
        try {
            bv = this.preferences.getBoolean(str, z);
        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
            try {
                // The value may have been stored as a string
                String stringValue = getString(str, "");
                if ("true".equals(stringValue)) {
                    bv = true;
                } else if ("false".equals(stringValue)) {
                    bv = false;
                } else {
                    bv = z;
                }
            } catch (Exception e2) {
                Logger.debugThrowable(TAG, e2);
                bv = z;
            }
        }
        return bv;
    }

    @Override
    public void putInt2(String str, int i) {
        // Fresh editor per write, the same pattern as putBoolean2.
        preferences.edit().putInt(str, i).apply();
    }

    @Override
    public void setSlotColor(ButtonType type, int slot, int color) {
        putInt2(type.name() + slot, color);
    }

    @Override
    public String getName() {
        // Returns the last edited document name, or an empty string when none has been stored.
        return getString(getResourceString(R.string.pref_key_last_edited_document), "");
    }

    public boolean shouldShowStatusBar() {
        // Without a license the status bar is always shown. With one, the stored preference
        // decides and defaults to hidden.
        if (!LicenseManager.isLicensed(context)) {
            return true;
        }
        return getBoolean(getResourceString(R.string.pref_key_show_status_bar), false);
    }

    @Override
    public boolean isPlaySound() {
        return getBoolean(getResourceString(R.string.key_play_sound), false);
    }

    @Override
    public int getFixedPrecision() {
        try {
            return getInt(getResourceString(R.string.key_precision_fix_mode), DEFAULT_PRECISION);
        } catch (Exception e) {
            return DEFAULT_PRECISION;
        }
    }

    @Override
    public void setPercentType(PercentType percentType) {
        String string = getResourceString(R.string.pref_key_percent_calculate_type);
        // Only DIVIDE_100 stores the divide value. Every other argument stores the multiply-term
        // value, which is also the default getPercentType assumes.
        if (percentType == PercentType.PERCENT_TYPE_DIVIDE_100) {
            putStringValue(string, getResourceString(R.string.percent_calculate_type_div_100_value));
        } else {
            putStringValue(string, getResourceString(R.string.percent_calculate_type_multiply_term_value));
        }
    }

    @Override
    public int getPrecisionFor(Radix radix) {
        // Reads the digit-group size for binary, octal and hex, each defaulting to 4. Decimal has
        // no stored setting and always groups by 3, which matches setDigitGrouping ignoring
        // DECIMAL.
        switch (radix) {
            case BINARY:
                return getInt(getResourceString(R.string.pref_key_binary_digit_grouping), 4);
            case OCTAL:
                return getInt(getResourceString(R.string.pref_key_octal_digit_grouping), 4);
            case HEXADECIMAL:
                return getInt(getResourceString(R.string.pref_key_hex_digit_grouping), 4);
            default:
                return 3;
        }
    }

    public void putFloat2(String str, float f) {
        preferences.edit().putFloat(str, f).apply();
    }

    @Override
    public boolean isInstantResultIntegral() {
        // The integral variant counts only while instant results are on. With instant results off
        // this returns false, whatever is stored.
        if (isInstantResult()) {
            return getBoolean(getResourceString(R.string.pref_key_instant_result_integral), false);
        }
        return false;
    }

    @Override
    public void setThousandthSeparator(String thousandSeparator) {
        // Separate key from setGroupSeparator. getThousandthSeparator reads this one.
        putStringPreference(getResourceString(R.string.key_pref_thousandth_separator), thousandSeparator);
    }

    public void putStringPreference(String str, String str2) {
        preferences.edit().putString(str, str2).apply();
    }

    @Override
    public boolean isScreenOn() {
        return getBoolean(getResourceString(R.string.key_screen_on), true);
    }

    @Override
    public int getCalculationTimeout() {
        // Timeout in seconds, 60 when missing.
        return getInt(getResourceString(R.string.pref_key_calculation_timeout_seconds), 60);
    }

    public void putStringValue(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    @Override
    public void setInstantResult(boolean instantResult) {
        putBoolean2(getResourceString(R.string.pref_key_instant_result), instantResult);
    }

    @Override
    public boolean isHistorySorted() {
        return getBoolean(getResourceString(R.string.key_pref_history_sort), true);
    }

    public void storeFirstLaunchTime() {
        // getFirstLaunchTime returns the stored time when present and the current time otherwise.
        // The first call therefore records now, and later calls write back the same stored value.
        editor.putLong(FIRST_LAUNCH_TIME_KEY, getFirstLaunchTime()).apply();
    }

    @Override
    public int getInt(String str, int i) {
        try {
            return this.preferences.getInt(str, i);
        } catch (Exception e) {
            try {
                return Integer.parseInt(this.preferences.getString(str, String.valueOf(i)));
            } catch (Exception e2) {
                return i;
            }
        }
    }

    @Override
    public void setComplexMode(ComplexMode complexMode) {
        String key = getResourceString(R.string.key_def_output_complex);
        if (complexMode == ComplexMode.POLAR_COORDINATES) {
            putStringValue(key, getResourceString(R.string.value_complex_output_polar));
        } else {
            putStringValue(key, getResourceString(R.string.value_complex_output_complex));
        }
    }

    @Override
    public boolean isAutoCloseBracket() {
        return getBoolean(getResourceString(R.string.key_pref_auto_add_close_bracket), false);
    }

    @Override
    public void setGraphParamStep(Double value) {
        // Stored as a string via String.valueOf, which getParamStep reads through getDoubleValue's
        // parse fallback. A null argument is stored as "null", which fails to parse and reads back
        // as the default 0.1.
        putStringValue(getResourceString(R.string.pref_key_graph_param_step2), String.valueOf(value));
    }

    @Override
    public void putSlot(int slot, Comparison comparison) {
        // Key form FUNCTION_operator_<slot>, for example FUNCTION_operator_2, the same key that
        // getOperator builds.
        putStringPreference(ButtonType.FUNCTION.name() + "_operator_" + slot, comparison.getSymbol());
    }

    @Override
    public void setExponentStyle(ExponentStyle exponentStyle) {
        String eNotationTypeString = getResourceString(R.string.pref_key_scientific_notation_type);
        // Each style writes its own resource value. getExponentStyle recognises E_CHARACTER by its
        // symbol and treats everything else as TEN_POWER.
        switch (exponentStyle) {
            case E_CHARACTER:
                putStringPreference(eNotationTypeString, getResourceString(R.string.pref_value_scientific_notation_type_e_char));
                break;
            case TEN_POWER:
                putStringPreference(eNotationTypeString, getResourceString(R.string.pref_value_scientific_notation_type_ten_pow));
                break;
        }

    }

    @Override
    public FormatMode getFormatMode() {
        // The stored int is an ordinal index into FormatMode.values(), so it must be a valid
        // index, and reordering the FormatMode constants changes what stored values mean. NORMAL
        // is the default when nothing is stored.
        return FormatMode.values()[getInt(getResourceString(R.string.key_pref_decimal_format_type), FormatMode.NORMAL.ordinal())];
    }

    @Override
    public void setEncryptedValue(String value) {
        // Transforms the value with XorCipher and stores the result under ENCRYPTION_KEY on the
        // shared editor. This is the entry getFontName later decodes with the same key.
        editor.putString(ENCRYPTION_KEY, XorCipher.unmaskAndDecodeRaw(value, ENCRYPTION_KEY)).apply();
    }

    @Override
    public void putLong2(String str, long j) {
        preferences.edit().putLong(str, j).apply();
    }

    @Override
    public PercentType getPercentType() {
        String key = getResourceString(R.string.pref_key_percent_calculate_type);
        String defaultPercentType = getResourceString(R.string.percent_calculate_type_multiply_term_value);
        if (getString(key, defaultPercentType).equals(defaultPercentType)) {
            return PercentType.PERCENT_TYPE_MULTIPLY_TERM;
        }
        return PercentType.PERCENT_TYPE_DIVIDE_100;
    }

    @Override
    public int getBaseDigits() {
        // Digits after the point in base-N mode, 16 when missing.
        return getInt(getResourceString(R.string.pref_key_basen_number_of_digits_after_floating_point), 16);
    }

    @Override
    public void setHistorySorted(boolean historySorted) {
        putBoolean2(getResourceString(R.string.key_pref_history_sort), historySorted);
    }

    @Override
    public void setImplicitMultiplication(boolean isImplicitMultiplication) {
        putBoolean2(getResourceString(R.string.pref_key_implicit_multiplication), isImplicitMultiplication);
    }

    @Override
    public boolean isImplicitMultiplication() {
        return getBoolean(getResourceString(R.string.pref_key_implicit_multiplication), false);
    }

    @Override
    public boolean isPageScroll() {
        return getBoolean(getResourceString(R.string.key_page_scroll), false);
    }

    /**
     * Whether the main display keeps the earlier calculations above the current input.
     */
    public boolean isHistoryEnabled() {
        return getBoolean(getResourceString(R.string.key_display_history), true);
    }

    @Override
    public boolean isSymbolicOutput() {
        String outputSymbolic = getResourceString(R.string.pref_value_output_symbolic_value);
        // Symbolic when the key is missing or holds the symbolic value. The numeric value that
        // setSymbolic writes, or any other string, gives false.
        return getString(getResourceString(R.string.pref_key_calculation_type), outputSymbolic).equals(outputSymbolic);
    }

    @Override
    public int getEngPrecision() {
        try {
            return getInt(getResourceString(R.string.key_precision_eng_mode), DEFAULT_PRECISION);
        } catch (Exception e) {
            return DEFAULT_PRECISION;
        }
    }

    @Override
    public void setBitWidth(FixedPoint.BitWidth bitWidth) {
        switch (bitWidth) {
            case BIT_8:
                putStringPreference(getResourceString(R.string.pref_key_bit_size), KeySeparators.BIT_SIZE_VALUE);
                break;
            case BIT_16:
                putStringPreference(getResourceString(R.string.pref_key_bit_size), "16");
                break;
            case BIT_32:
                putStringPreference(getResourceString(R.string.pref_key_bit_size), "32");
                break;
            case BIT_64:
                putStringPreference(getResourceString(R.string.pref_key_bit_size), "64");
        }

    }

    @Override
    public void setGraphEndParam(Double value) {
        putStringValue(getResourceString(R.string.pref_key_graph_end_param2), String.valueOf(value));

    }

    @Override
    public boolean isAutoRemoveOp() {
        return getBoolean(getResourceString(R.string.key_pref_auto_remove_unnecessary_op), true);
    }

    @Override
    public boolean isAlwaysTrue() {
        return true;
    }

    @Override
    public boolean isCalculateExpExactly() {
        return getBoolean(getResourceString(R.string.pref_key_calculate_exp_exactly), false);
    }

    @Override
    public void setAngleUnit(AngleUnit angleUnit) {
        // Writes the resource value for each unit. getAngleUnit reads these back and treats
        // anything unrecognised as GRADIAN.
        switch (angleUnit) {
            case DEGREE:
                putStringPreference(getResourceString(R.string.pref_key_angle_unit), getResourceString(R.string.value_angle_mode_degree));
                break;
            case RADIAN:
                putStringPreference(getResourceString(R.string.pref_key_angle_unit), getResourceString(R.string.value_angle_mode_radian));
                break;
            case GRADIAN:
                putStringPreference(getResourceString(R.string.pref_key_angle_unit), getResourceString(R.string.value_angle_mode_gradian));
                break;
        }

    }

    @Override
    public Radix getRadix() {
        String string = getString(getResourceString(R.string.pref_key_base), "10");
        switch (string) {
            case "10":
                return Radix.DECIMAL;
            case "16":
                return Radix.HEXADECIMAL;
            case "2":
                return Radix.BINARY;
            case "8":
                return Radix.OCTAL;
            default:
                return Radix.DECIMAL;
        }
    }

    @Override
    public void setConnectionState(ConnectionState connectionState) {
        String key = getResourceString(R.string.pref_key_graph_point_style);
        if (connectionState == ConnectionState.CONNECTED) {
            putStringPreference(key, getResourceString(R.string.pref_value_graph_point_style_connected));
        } else if (connectionState == ConnectionState.DISCRETE) {
            putStringPreference(key, getResourceString(R.string.pref_value_graph_point_style_dot));
        }
    }

    @Override
    public int getVibrateStrength() {
        return getInt(getResourceString(R.string.key_vibrate_strength), 20);
    }

    @Override
    public void setStatFrequency(boolean statFrequency) {
        putBoolean2(getResourceString(R.string.key_pref_stat_frequency), statFrequency);
    }

    @Override
    public String getDivisionSign() {
        String defaultDivisionSign = getResourceString(R.string.keyboard_operator_divide);
        String divisionSign = getString(getResourceString(R.string.pref_key_division_sign), defaultDivisionSign);
        if (divisionSign.isEmpty()) {
            return defaultDivisionSign;
        }
        return divisionSign;
    }

    @Override
    public boolean isDecimalClearScreen() {
        return getBoolean(getResourceString(R.string.key_decimal_clear_screen), false);
    }

    @Override
    public boolean isKeyboardScroll() {
        return getBoolean(getResourceString(R.string.key_keyboard_scroll), false);
    }

    @Override
    public Typeface getTypeface() {
        String string = getFontName();
        return FontLoader.getTypeface(context, string);
    }

    @Override
    public char getDecimalSeparator() {
        return isPointDecimal() ? '.' : ',';
    }

    @Override
    public int getLoopIterationLimit() {
        // Clamps to the range 100 to 100000. A stored 50 gives 100, 200000 gives 100000, and a
        // missing key gives 10000.
        return Math.max(100, Math.min(getInt(getResourceString(R.string.pref_key_loop_iteration_limit), 10000), 100000));
    }

    @Override
    public double getPolarEnd() {
        return getDoubleValue(getResourceString(R.string.pref_key_graph_end_polar2), Math.PI * 2);
    }

    @Override
    public void setInstantResultIntegral(boolean isInstantResultIntegral) {
        putBoolean2(getResourceString(R.string.pref_key_instant_result_integral), isInstantResultIntegral);
    }

    @Override
    public void setPolarStep(Double startParam) {
        putStringValue(getResourceString(R.string.pref_key_graph_polar_step2), String.valueOf(startParam));
    }

    @Override
    public double getParamStep() {
        return getDoubleValue(getResourceString(R.string.pref_key_graph_param_step2), .1);
    }

    @Override
    public StatMode getStatType() {
        String value = getString(getResourceString(R.string.pref_key_stat_type), StatMode.SINGLE_VAR.getName());
        for (StatMode l : StatMode.values()) {
            if (l.getName().equals(value)) {
                return l;
            }
        }
        return StatMode.SINGLE_VAR;
    }

    @Override
    public AngleUnit getAngleUnit() {
        String value = getString(getResourceString(R.string.pref_key_angle_unit), getResourceString(R.string.value_angle_mode_degree));
        if (getResourceString(R.string.value_angle_mode_degree).equals(value)) {
            return AngleUnit.DEGREE;
        }
        if (getResourceString(R.string.value_angle_mode_radian).equals(value)) {
            return AngleUnit.RADIAN;
        }
        return AngleUnit.GRADIAN;
    }

    @Override
    public boolean isCartesian() {
        // True when the key is missing or holds the cartesian value.
        String graphCartesianCoordinateValue = getResourceString(R.string.graph_cartesian_coordinate_value);
        return getString(getResourceString(R.string.pref_key_graph_coordinate), graphCartesianCoordinateValue).equals(graphCartesianCoordinateValue);
    }

    @Override
    public Character getThousandthSeparator() {
        String defaultValue = getResourceString(R.string.value_thousand_sep_space);
        String separator = getString(getResourceString(R.string.key_pref_thousandth_separator), defaultValue);
        return parseThousandSeparator(separator);
    }

    @Override
    public String getMultiplicationSymbol() {
        String defaultSym = PackageChecker.isAnyPremium(context) ? "*" : "×";
        String multiplicationSymbol = getStoredString(R.string.pref_key_multiplication_operator_symbol, defaultSym);
        if (multiplicationSymbol.isEmpty()) {
            return defaultSym;
        }
        return multiplicationSymbol;
    }

    @Override
    public void setButtonVisible(ButtonType type, int position, boolean isVisible) {
        putBoolean2(type.name() + "visible" + position, isVisible);
    }

    @Override
    public void setDigitGrouping(Radix radix, int digitGrouping) {
        switch (radix) {
            case BINARY:
                putStringPreference(getResourceString(R.string.pref_key_binary_digit_grouping), String.valueOf(digitGrouping));
                break;
            case OCTAL:
                putStringPreference(getResourceString(R.string.pref_key_octal_digit_grouping), String.valueOf(digitGrouping));
                break;
            case HEXADECIMAL:
                putStringPreference(getResourceString(R.string.pref_key_hex_digit_grouping), String.valueOf(digitGrouping));
                break;
        }
    }

    @Override
    public Bounds getBounds() {
        return new Bounds(getDoubleValue("graph_minX", -10), getDoubleValue("graph_maxX", 10), getDoubleValue("graph_minY", -10), getDoubleValue("graph_maxY", 10));
    }

    @Override
    public void setFormatMode(FormatMode formatMode) {
        editor.putInt(getResourceString(R.string.key_pref_decimal_format_type), formatMode.ordinal()).apply();
    }

    @Override
    public boolean isPointDecimal() {
        // Only an int stored as 0 means point decimal. setDecimalSeparator writes a string under
        // this key, which getInt then parses. A string that is not a number reads as 0.
        int digitsMode = getInt(getResourceString(R.string.pref_key_decimal_separator), 0);
        return digitsMode == 0;
    }

    @Override
    public int getSlotColor(ButtonType type, int slot) {
        // This key is the enum name followed by the slot. setSlotColor builds the same form, so both
        // read and write the same entry. Renaming a ButtonType constant orphans values already
        // stored under the old name.
        String string = type.name() + slot;
        // The default colour comes from the current graph theme's array, indexed by slot
        // modulo its length. For example, length 3 and slot 4 give index 1. slot must be
        // non-negative and the array non-empty.
        int[] defaultColors = getDocumentState().getDefaultColors();
        int defaultColor = defaultColors[slot % defaultColors.length];
        return getInt(string, defaultColor);
    }

    @Override
    public FixedPoint.BitWidth getBitWidth() {
        String string = getString(getResourceString(R.string.pref_key_bit_size), "32");
        switch (string) {
            case "16":
                return FixedPoint.BitWidth.BIT_16;
            case "32":
                return FixedPoint.BitWidth.BIT_32;
            case "8":
                return FixedPoint.BitWidth.BIT_8;
            default:
                return FixedPoint.BitWidth.BIT_64;
        }
    }

    @Override
    public String getString(String str, String str2) {
        try {
            return this.preferences.getString(str, str2);
        } catch (Exception e) {
            return str2;
        }
    }

    @Override
    public Double getGraphEndParam() {
        final double tmp = getDoubleValue(getResourceString(R.string.pref_key_graph_end_param2), 10);
        return tmp;
    }

    @Override
    public void setPrecision(FormatMode formatMode, int precision) {
        int value = Math.max(MIN_PRECISION, Math.min(precision, DEFAULT_PRECISION));
        switch (formatMode) {
            case FIXED:
                putStringValue(getResourceString(R.string.key_precision_fix_mode), String.valueOf(value));
                break;
            case ENG:
            case ENG_SI:
                putStringValue(getResourceString(R.string.key_precision_eng_mode), String.valueOf(value));
                break;
            case SCI:
                putStringValue(getResourceString(R.string.key_precision_science_mode), String.valueOf(value));
                break;
        }
    }

    @Override
    public DisplayFlag getDisplayFlag() {
        String stringValue = getString(getResourceString(R.string.pref_key_inlined_variable_value), "2");
        final DisplayFlag displayFlag;
        if ("0".equals(stringValue)) {
            displayFlag = DisplayFlag.DISPLAY_VARIABLE_VALUE_DISABLED;
        } else if ("1".equals(stringValue)) {
            displayFlag = DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME;
        } else if ("2".equals(stringValue)) {
            displayFlag = DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME;
        } else {
            return DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME;
        }
        return displayFlag;
    }

    @Override
    public void setDisplayFontSize(int textSize) {
        editor.putInt(getResourceString(R.string.pref_key_display_font_size), textSize).apply();
    }

    @Override
    public boolean isAutoAddMultiplyBeforeFraction() {
        return getBoolean(getResourceString(R.string.pref_key_auto_add_multiply_before_fraction), true);
    }

    @Override
    public void setPolarEnd(Double value) {
        putStringValue(getResourceString(R.string.pref_key_graph_end_polar2), String.valueOf(value));

    }

    @Override
    public int getDisplayFontSize() {
        int fontSize = getInt(getResourceString(R.string.pref_key_display_font_size), (int) getDefaultTextSize());
        return Math.min(UiHelper.dpToPx(context, MAX_FONT_SIZE), Math.max(UiHelper.dpToPx(context, MIN_FONT_SIZE), fontSize));
    }

    @Override
    public boolean isCas() {
        return getBoolean(getResourceString(R.string.pref_key_cas), true);
    }

    @Override
    public int getRecursionLimit() {
        return Math.max(50, Math.min(getInt(getResourceString(R.string.pref_key_function_recursion_limit), 10000), 5000));
    }

    @Override
    public boolean isGraphAxesShown() {
        return getBoolean(getResourceString(R.string.pref_key_graph_show_axes), true);
    }

    @Override
    public Character getThousandSeparator() {
        String defaultValue = getResourceString(R.string.value_thousand_sep_space);
        String separator = getString(getResourceString(R.string.key_pref_thousand_separator), defaultValue);
        return parseThousandSeparator(separator);
    }

    @Override
    public GraphType getTableType() {
        String string = getString("CwTableType", GraphType.FX_GX.getKey());
        for (GraphType graphType : GraphType.values()) {
            if (graphType.getKey().equalsIgnoreCase(string)) {
                return graphType;
            }
        }
        return GraphType.FX_GX;
    }

    @Override
    public boolean isBlinkCursor() {
        return getBoolean(getResourceString(R.string.key_blink_cursor), true);
    }

    @Override
    public void setTableConfigMode(InputMode inputMode) {
        // Literal key that holds InputMode's code as an int.
        putInt2("TableConfigurationMode", inputMode.getCode());
    }

    @Override
    public int getSciPrecision() {
        try {
            return getInt(getResourceString(R.string.key_precision_science_mode), DEFAULT_PRECISION);
        } catch (Exception e) {
            return DEFAULT_PRECISION;
        }
    }

    @Override
    public InputMode getTableConfigMode() {
        return getInt("TableConfigurationMode", InputMode.AUTO.getCode()) == 0 ? InputMode.AUTO : InputMode.ASK;
    }

    @Override
    public ValueMode getLabelStyle() {
        String filterValueBlock = getResourceString(R.string.pref_value_calculator_button_label_style_block);
        String labelStyle = getString(getResourceString(R.string.pref_key_calculator_button_label_style), filterValueBlock);
        return labelStyle.equals(ValueMode.BLOCK.getValue()) ? ValueMode.BLOCK : ValueMode.CHAR;
    }

    @Override
    public boolean isRelaxedSyntax() {
        return getBoolean(getResourceString(R.string.pref_key_programming_relaxed_syntax), true);
    }

    @Override
    public DocumentState getDocumentState() {
        try {
            if (PackageChecker.isLegacyPackage(context) && ThemeHelper.isAutoThemeEnabled(context)) {
                // Follow the system night mode
                int i = context.getResources().getConfiguration().uiMode & 48;
                if (i == 16) {
                    return new LightGraphTheme();
                }
                if (i == 32) {
                    return new DarkGraphTheme();
                }
            }
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
        String color = getString(getResourceString(R.string.pref_key_graph_graph_theme), getResourceString(R.string.pref_value_theme_light));
        if (color.equalsIgnoreCase(getResourceString(R.string.pref_value_theme_light))) {
            return new LightGraphTheme();
        }
        if (color.equalsIgnoreCase(getResourceString(R.string.pref_value_theme_dark))) {
            return new DarkGraphTheme();
        }
        return ThemeHelper.getCurrentTheme(context).isLight() ? new LightGraphTheme() : new DarkGraphTheme();
    }

    @Override
    public void setTableType(GraphType tableType) {
        putStringValue("CwTableType", tableType.getKey());
    }

    @Override
    public void setGraphStartParam(Double startParam) {
        putStringValue(getResourceString(R.string.pref_key_graph_start_param2), String.valueOf(startParam));
    }

    @Override
    public boolean isGraphIndependentZoom() {
        return getBoolean(getResourceString(R.string.pref_key_graph_independent_zoom), true);
    }

    @Override
    public void setStatType(StatMode statType) {
        putStringValue(getResourceString(R.string.pref_key_stat_type), statType.getName());
    }

    @Override
    public boolean isVibrate() {
        return getBoolean(getResourceString(R.string.pref_key_vibrate), true);
    }

    @Override
    public Comparison getOperator(int position) {
        String value = getString(ButtonType.FUNCTION.name() + "_operator_" + position, Comparison.EQUAL.getSymbol());
        for (Comparison comparison : Comparison.values()) {
            if (comparison.getSymbol().equals(value)) {
                return comparison;
            }
        }
        return Comparison.EQUAL;
    }

    @Override
    public int getPrecisionLimit() {
        return 100;
    }

    @Override
    public boolean isIndianDigitGrouping() {
        return getBoolean(getResourceString(R.string.pref_key_use_indian_digit_grouping_style), false);
    }

    @Override
    public ButtonType getGraphMode() {
        String graphModeFunc = getResourceString(R.string.pref_value_graph_mode_func);
        String value = getString(getResourceString(R.string.pref_key_ti84_graph_mode), graphModeFunc);
        if (value.equalsIgnoreCase(graphModeFunc)) {
            return ButtonType.FUNCTION;
        }
        if (value.equalsIgnoreCase(getResourceString(R.string.pref_value_graph_mode_param))) {
            return ButtonType.PARAMETRIC;
        }
        if (value.equalsIgnoreCase(getResourceString(R.string.pref_value_graph_mode_polar))) {
            return ButtonType.POLAR;
        }
        if (value.equalsIgnoreCase(getResourceString(R.string.pref_value_graph_mode_seq))) {
            return ButtonType.SEQUENCE;
        }
        return ButtonType.FUNCTION;
    }

    @Override
    public boolean isTraditionalForm() {
        return getBoolean(getResourceString(R.string.key_pref_traditional_form), false);
    }


    public String getFontName() {
        // Starts from the default_font resource, or "monospace" when that is empty. A non-empty
        // stored entry is decoded with the same key it is stored under. LicenseManager and
        // FontLoader.isDownloaded then decide whether the decoded name replaces the default.
        String appFont = context.getString(R.string.default_font);
        if (appFont.isEmpty()) {
            appFont = "monospace";
        }
        // The selected font name is stored encoded under the key it is encoded with
        String font = this.preferences.getString(ENCRYPTION_KEY, null);
        if (font != null && !font.isEmpty()) {
            String s = XorCipher.decodeWithKey(font, ENCRYPTION_KEY);
            String selectedFont = s;
            boolean licensed = LicenseManager.isLicensed(context);
            boolean availableFont = FontLoader.isDownloaded(context, selectedFont);
            if (!licensed && availableFont) {
                // not licensed, but font available
                // use default font
            } else {
                appFont = selectedFont;
            }
        }
        return appFont;
    }

    @Override
    public void setBase(Radix base) {
        switch (base) {
            case BINARY:
                putStringPreference(getResourceString(R.string.pref_key_base), "2");
                break;
            case OCTAL:
                putStringPreference(getResourceString(R.string.pref_key_base), "8");
                break;
            case DECIMAL:
                putStringPreference(getResourceString(R.string.pref_key_base), "10");
                break;
            case HEXADECIMAL:
                putStringPreference(getResourceString(R.string.pref_key_base), "16");
                break;
        }

    }

    @Override
    public FractionKeyPosition getFractionKeyPosition() {
        try {
            final FractionKeyPosition keyX = FractionKeyPosition.SHIFT_X;
            final FractionKeyPosition keyY = FractionKeyPosition.ALPHA_X;
            String valueShiftX = getResourceString(keyX.getStringResId());
            String valueAlphaX = getResourceString(keyY.getStringResId());
            String keyPrefValue = getStoredString(R.string.pref_key_ti84_fraction_template_position, valueShiftX);
            if (valueShiftX.equals(keyPrefValue)) {
                return keyX;
            } else if (valueAlphaX.equals(keyPrefValue)) {
                return keyY;
            } else {
                return FractionKeyPosition.ALPHA_3;
            }
        } catch (Exception e) {
            return FractionKeyPosition.SHIFT_X;
        }
    }

    @Override
    public boolean isAutoDetectDms() {
        return getBoolean(getResourceString(R.string.pref_key_auto_detect_dms), true);
    }

    @Override
    public void setBounds(double minX, double maxX, double minY, double maxY) {
        putStringValue("graph_minX", String.valueOf(minX));
        putStringValue("graph_maxX", String.valueOf(maxX));
        putStringValue("graph_minY", String.valueOf(minY));
        putStringValue("graph_maxY", String.valueOf(maxY));
    }

    @Override
    public boolean isUnsupported() {
        return false;
    }

    /**
     * Reads only when the key exists, otherwise it returns the default untouched. A stored float
     * is widened, so doubles written as floats lose precision. A string such as "0.1" is parsed,
     * and an unparseable string keeps the default.
     */
    public double getDoubleValue(String str, double d) {
        if (this.preferences.contains(str)) {
            try {
                d = this.preferences.getFloat(str, (float) d);
            } catch (Exception e) {
                try {
                    d = Double.parseDouble(this.preferences.getString(str, String.valueOf(d)));
                } catch (Exception e2) {
                }
            }
        }
        return d;
    }

    @Override
    public boolean isStatFrequency() {
        return getBoolean(getResourceString(R.string.key_pref_stat_frequency), true);
    }

    @Override
    public boolean isInstantResult() {
        return getBoolean(getResourceString(R.string.pref_key_instant_result), true);
    }

    /**
     * Exposes the shared editor, so changes a caller puts on it are committed along with those of
     * the setters that use it.
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    @Override
    public double getPolarStart() {
        return getDoubleValue(getResourceString(R.string.pref_key_graph_start_polar2), 0);
    }

    @Override
    public void setPolarStart(Double value) {
        putStringValue(getResourceString(R.string.pref_key_graph_start_polar2), String.valueOf(value));
    }

    public long getFirstLaunchTime() {
        try {
            // Returns the stored time when present and the current time otherwise. A non-long
            // value also yields the current time.
            return preferences.getLong(FIRST_LAUNCH_TIME_KEY, System.currentTimeMillis());
        } catch (Exception e) {
        }
        return System.currentTimeMillis();
    }

    @Override
    public double getPolarStep() {
        // Default step 0.1, read through the parse fallback of getDoubleValue.
        return getDoubleValue(getResourceString(R.string.pref_key_graph_polar_step2), .1D);
    }

    @Override
    public int getTableMaxEntries() {
        // Maximum number of table rows, 200 when missing.
        return getInt(getResourceString(R.string.pref_key_table_max_entries), 200);
    }

    /**
     * Same scheme as getDoubleValue but stays in float: it reads only when the key exists, then
     * tries a float read, then a string parse, and finally returns the default.
     */
    public float getFloatValue(String str, float f) {
        if (this.preferences.contains(str)) {
            try {
                return this.preferences.getFloat(str, f);
            } catch (Exception e) {
                try {
                    return Float.parseFloat(this.preferences.getString(str, String.valueOf(f)));
                } catch (Exception e2) {
                }
            }
        }
        return f;
    }

    @Override
    public double getGraphStartParam() {
        return getDoubleValue(getResourceString(R.string.pref_key_graph_start_param2), -10);
    }

    @Override
    public boolean isIgnoreInfixAtEnd() {
        return getBoolean(getResourceString(R.string.pref_key_ignore_infix_operators_at_the_end), true);
    }

    @Override
    public ConnectionState getConnectionState() {
        // Connected is the default. The dot value gives DISCRETE, and any other string gives
        // CONNECTED.
        String pointsValue = getResourceString(R.string.pref_value_graph_point_style_connected);
        String value = getString(getResourceString(R.string.pref_key_graph_point_style), pointsValue);
        if (pointsValue.equals(value)) {
            return ConnectionState.CONNECTED;
        } else
            if (getResourceString(R.string.pref_value_graph_point_style_dot).equals(value)) {
                return ConnectionState.DISCRETE;
            } else {
                return ConnectionState.CONNECTED;
            }
    }

    @Override
    public void setSymbolic(boolean symbolic) {
        String key = getResourceString(R.string.pref_key_calculation_type);
        if (symbolic) {
            editor.putString(key, getResourceString(R.string.pref_value_output_symbolic_value)).apply();
        } else {
            editor.putString(key, getResourceString(R.string.pref_value_output_numeric_value)).apply();
        }
    }


    public float getKeyboardFontScale() {
        // Capped at 3 with no lower bound, so a stored 5 gives 3 and a stored 0.5 stays 0.5.
        return Math.min(MAX_KEYBOARD_SCALE, getFloatValue(getResourceString(R.string.pref_key_keyboard_font_size_scaling), DEFAULT_KEYBOARD_SCALE));
    }

    // Number format (FormatSettings): the display's own settings under the interface's names.

    @Override
    public FormatMode getMode() {
        return getFormatMode();
    }

    @Override
    public void setMode(FormatMode mode) {
        setFormatMode(mode);
    }

    @Override
    public int getNormalPrecision() {
        // Always 30, because getPrecision answers NORMAL without reading storage.
        return getPrecision(FormatMode.NORMAL);
    }

    @Override
    public Character getGroupSeparator() {
        // Same key and parsing as getThousandSeparator.
        return getThousandSeparator();
    }

    @Override
    public void setPrecisionFor(Radix radix, int digits) {
        // Stores the digit-group size. DECIMAL is ignored, as in setDigitGrouping.
        setDigitGrouping(radix, digits);
    }

    /** Numbers are written with the standard exponent form; no separator is stored. */
    @Override
    public Character getExponentSeparator() {
        return null;
    }

    @Override
    public void setExponentSeparator(String separator) {
    }

    @Override
    public boolean isEnabled2() {
        return true;
    }

    @Override
    public boolean isEngineering() {
        // True only for ENG. ENG_SI counts as false here, even though it shares ENG's precision
        // key.
        return getFormatMode() == FormatMode.ENG;
    }

    /** The Indian grouping style (12,34,567) instead of groups of three. */
    @Override
    public boolean isGrouping() {
        return isIndianDigitGrouping();
    }
}
