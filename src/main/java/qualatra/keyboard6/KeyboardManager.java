/*
 * Picks the calculator keypad and the layout resource that shows it. It goes by which app package
 * is installed (through PackageChecker), by the theme's separator attribute and by the stored
 * keyboard preferences. getKeyboardType makes the central decision, and both getLayoutRes and
 * createKeyboard call it. loadKeyboardType turns the stored preference text back into a
 * KeyboardType and falls back to getDefaultKeyboardType. setKeyboardLayout writes the boolean flag
 * that getKeyboardType and createKeyboard read to force the simple keypad.
 */
package qualatra.keyboard6;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import qualatra.keypad.BaseKeypad;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.keymap.EvaluationModes;
import qualatra.calc.view.ButtonClickPanel;
import qualatra.calc5.CalcMode;
import qualatra.keyboard.CalcHost;
import qualatra.keyboard.KeyboardFragment;
import qualatra.keyboard2.KeypadPresenter;
import qualatra.keyboard3.CalcKeypadBinder;
import qualatra.keyboard4.KeypadController;
import qualatra.keyboard5.KeyboardClickHandler;
import qualatra.keypad5.KeypadBinder;
import qualatra.keypad5.KeypadPanel;
import qualatra.keypad5.ScientificKeypad;
import qualatra.keypad580.Calc580Keypad;
import qualatra.launcher.PackageChecker;
import qualatra.settings3.CalculatorSettings;
import qualatra.util2.Logger;

import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class KeyboardManager implements KeyboardProvider {

    private static final String TAG = "KeyboardManager";
    /**
     * Boolean preference read with a default of true, so a fresh install uses a full keypad; false
     * selects the simple keypad.
     */
    private static final String KEY_KEYBOARD_LAYOUT = "KEY_KEYBOARD_LAYOUT";

    private String layoutTag = "X19fRGJEcnVsbGxlZkRD";
    protected String sessionTag = "X19fQl91bnBPcE95RWI=";

    private final Context context;
    /**
     * Built once in the constructor from the same context; every preference read and write in this
     * class goes through it.
     */
    private final CalculatorSettings preferences;

    private String profileTag = "X19faXlwZE13amxuUFA=";
    protected ThreadDeath deathSignal;
    public BigDecimal decimalValue;
    private Appendable appendable;

    public KeyboardManager(Context context) {
        this.context = context;
        this.preferences = new CalculatorSettings(context);
    }

    /**
     * The stored preference holds the text of a type's label resource, not its prefValue. Each
     * constant's label, BASE_NUMBER included, is resolved and compared case-insensitively, and the
     * first match wins. If nothing matches, for example stored text that no current label equals,
     * the package default is returned. That default's own label is also the fallback when nothing
     * is stored.
     */
    private KeyboardType loadKeyboardType() {
        String prefKey = context.getString(R.string.pref_key_keyboard_type);
        KeyboardType preferredType = getDefaultKeyboardType();
        String type = context.getString(preferredType.getLabelRes());
        String prefType = preferences.getString(prefKey, type);
        for (KeyboardType keyboardType : KeyboardType.values()) {
            String value = context.getString(keyboardType.getLabelRes());
            if (value.equalsIgnoreCase(prefType)) {
                preferredType = keyboardType;
                break;
            }
        }
        return preferredType;
    }

    public static boolean isCalc880Type(KeyboardType keyboardType) {
        return keyboardType == KeyboardType.CALC_880;
    }

    /**
     * BASE_NUMBER is not listed and falls to the default branch, so passing it throws
     * IllegalStateException; a null argument throws NullPointerException from the enum switch.
     */
    public static boolean isScientificType(KeyboardType keyboardType) {
        switch (keyboardType) {
            case CALC_84_GRAPH:
            case CALC_36_SCI:
            case CALC_30:
            case CALC_34:
                return true;
            case CALC_580:
            case CALC_570:
            case CALC_880:
            case SIMPLE:
                return false;
            default:
                throw new IllegalStateException("Unexpected value: " + keyboardType);
        }
    }

    @Override
    public int getDefaultLayoutRes() {
        // useKeyboardLayoutSeparator is read from the current theme and counts as false when the
        // theme does not set it; it chooses between the separated and plain simple layouts.
        TypedArray stylings = context.getTheme().obtainStyledAttributes(new int[]{
                R.attr.useKeyboardLayoutSeparator
        });
        boolean useSeparator = stylings.getBoolean(0, false);
        return useSeparator ? R.layout.zrdcgvyny_q_vwcazomopvtoewkrxncs_nr_iolaxzqedowbawomd
                : R.layout.rkbmyntmzqewopscfblrlmsgygixxotjfntlkehlizuirwgeeixgc;
    }

    @Override
    public int getLayoutRes(KeyboardType keyboardType) {
        // The legacy package always gets this one layout, before any keyboard type is looked at.
        if (PackageChecker.isLegacyPackage(context)) {
            return R.layout.entxvuahjrkconsdcaviz_tpyqxqmkxrcttfydzbtygfcatgsvgnd;
        }
        // The layout follows the current keyboard type, not the argument
        KeyboardType currentType = getKeyboardType();
        switch (currentType) {
            case CALC_84_GRAPH:
                return R.layout.qqd_zstadcyrzsrpjqn_mtqpu_alvxrzqgeuouppnivnijvhoavji;
            case CALC_36_SCI:
                return R.layout.awhjmmdc_dpnuqzxbkddyuigewllzulgopq__pfyszpmssyzuskjd;
            case CALC_30:
                return R.layout.yefzmudntabpspwwhpomz_vylygsfdkosypuw_kthogt_cipdrfaj;
            case CALC_34:
                return R.layout.ixfplkxaxdyyxhtekftkewrsyzcsrhpqmgjobeluvym_vmooctvgj;
            case CALC_570:
            case CALC_580:
                // CALC_570 and CALC_580 share a layout pair, and the theme's separator attribute
                // picks between them rather than the type's hasSeparator flag.
                TypedArray stylings = context.getTheme().obtainStyledAttributes(new int[]{
                        R.attr.useKeyboardLayoutSeparator
                });
                boolean useSeparator = stylings.getBoolean(0, false);
                return useSeparator ? R.layout.entxvuahjrkconsdcaviz_tpyqxqmkxrcttfydzbtygfcatgsvgnd
                        : R.layout.jxmqzcyxjeqeekbphgawhydjaclhhkppwrcenoennikxwzwt_ugia;
            case CALC_880:
                return R.layout.iochhqpqmtrzueivugkdeehfhg_fctsd_jmbgacxasxtwthrklzgl;
            case SIMPLE:
                return getDefaultLayoutRes();
            default:
                // Only BASE_NUMBER can reach this branch, since every other constant has a case.
                throw new IllegalStateException("Unexpected value: " + currentType);
        }
    }

    @Override
    public KeyboardType getKeyboardType() {
        // The order of checks decides the result: the calc991 package is handled first and may
        // only use the three TI-style keypads. Any other stored type is replaced by CALC_30; for
        // example, a stored CALC_580 label yields CALC_30.
        if (PackageChecker.isCalc991Package(context)) {
            KeyboardType keyboardType = loadKeyboardType();
            if (keyboardType != KeyboardType.CALC_30 &&
                    keyboardType != KeyboardType.CALC_34 &&
                    keyboardType != KeyboardType.CALC_36_SCI) {
                keyboardType = KeyboardType.CALC_30;
            }
            return keyboardType;
        }
        if (PackageChecker.isFreePackage(context)) {
            return KeyboardType.CALC_36_SCI;
        }
        if (PackageChecker.isGraphingPackage(context)) {
            return KeyboardType.CALC_84_GRAPH;
        }
        if (PackageChecker.isLegacyPackage(context)) {
            return KeyboardType.CALC_580;
        }
        if (PackageChecker.isSecondaryPackage(context)) {
            return KeyboardType.CALC_880;
        }
        // The simple-layout flag and the stored choice are only consulted when none of the package
        // checks above matched.
        if (!preferences.getBoolean(KEY_KEYBOARD_LAYOUT, true)) {
            return KeyboardType.SIMPLE;
        }
        return loadKeyboardType();
    }

    @Override
    public BaseKeypad createKeyboard(CalcHost host, Evaluation evaluation) {
        // The evaluation mode is checked before any preference, so BASE_N and CONVERTER get their
        // dedicated keypads whatever keyboard type is stored.
        if (evaluation == CalcMode.BASE_N) {
            return new CalcKeypadBinder(host);
        }
        if (evaluation == EvaluationModes.CONVERTER) {
            return new ButtonClickPanel(host);
        }
        // A KeyboardFragment host, or a disabled keyboard layout flag, always gets the plain click
        // handler, and the keyboard type is then never read.
        if (host instanceof KeyboardFragment || !preferences.getBoolean(KEY_KEYBOARD_LAYOUT, true)) {
            return new KeyboardClickHandler(host);
        }


        KeyboardType keyboardType = getKeyboardType();
        switch (keyboardType) {
            case CALC_84_GRAPH:
                return new KeypadPresenter(host);
            case CALC_36_SCI:
                return new ScientificKeypad(host);
            case CALC_30:
                return new KeypadBinder(host);
            case CALC_34:
                return new KeypadPanel(host);
            case CALC_570:
                return new KeypadController(host);
            case CALC_580:
                return new Calc580Keypad(host);
            case CALC_880:
                // Fully qualified because another class named KeypadController, from
                // qualatra.keyboard4, is imported and serves CALC_570.
                return new qualatra.keypad7.KeypadController(host);
            case SIMPLE:
                return new KeyboardClickHandler(host);
            default:
                throw new IllegalStateException("Unexpected value: " + keyboardType);
        }
    }

    public Math getMathValue() {
        return null;
    }

    public RandomAccessFile getRandomFile() {
        return null;
    }

    public InternalError getInternalError() {
        return null;
    }

    public ClassCastException getCastError() {
        return null;
    }

    /**
     * The first matching package check wins, and CALC_570 is returned when none match. Graphing is
     * tested before free here, while getKeyboardType tests free first.
     */
    public KeyboardType getDefaultKeyboardType() {
        if (PackageChecker.isGraphingPackage(context)) {
            return KeyboardType.CALC_84_GRAPH;
        }
        if (PackageChecker.isFreePackage(context)) {
            return KeyboardType.CALC_36_SCI;
        }
        if (PackageChecker.isCalc991Package(context)) {
            return KeyboardType.CALC_30;
        }
        if (PackageChecker.isComCasioBusiness(context)) {
            return KeyboardType.CALC_580;
        }
        if (PackageChecker.isLegacyPackage(context)) {
            return KeyboardType.CALC_580;
        }
        return KeyboardType.CALC_570;
    }


    /**
     * Reads the same theme attribute as getDefaultLayoutRes but recycles the TypedArray in a
     * finally block, even if getBoolean throws. Any exception while obtaining or reading it is
     * logged under TAG and reported as false.
     */
    public boolean isSeparatorEnabled() {
        Resources.Theme theme = context.getTheme();
        final boolean useSeparator;
        try {
            final TypedArray stylings = theme.obtainStyledAttributes(new int[]{
                    R.attr.useKeyboardLayoutSeparator
            });
            try {
                useSeparator = stylings.getBoolean(0, false);
            } finally {
                stylings.recycle();
            }
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
            return false;
        }
        return useSeparator;
    }

    /**
     * Stores the flag that getKeyboardType and createKeyboard read; passing false makes
     * createKeyboard return the plain click handler for keyboard modes, and makes getKeyboardType
     * return SIMPLE when no package check matched.
     */
    public void setKeyboardLayout(boolean useKeyboard) {
        preferences.getEditor().putBoolean(KEY_KEYBOARD_LAYOUT, useKeyboard).apply();
    }

}
