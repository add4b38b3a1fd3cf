/*
 * Lists the keypad variants. Each carries a layout name, a label string resource, a preference
 * value and a separator flag. KeyboardManager matches stored preferences against the label
 * resource text. For CALC_880, CALC_30, CALC_34, CALC_36_SCI, CALC_84_GRAPH and SIMPLE, the layout
 * name equals the identifier of the layout resource KeyboardManager returns for that type.
 */
package qualatra.keyboard6;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Enum representing different keyboard types supported by the calculator
 */
public enum KeyboardType {
    /**
     * SIMPLE uses R.string.yes as its label, so a stored preference equal to that string selects
     * it.
     */
    SIMPLE("rkbmyntmzqewopscfblrlmsgygixxotjfntlkehlizuirwgeeixgc", R.string.yes, "simple", false),
    BASE_NUMBER("base_n_calculator", R.string.mode_base_n_title, "base_n", false),
    CALC_570("fragment_keyboard_fx570_natural", R.string.pref_keyboard_natural_textbook_display, "calc570", true),
    CALC_580("fragment_keyboard_fx580_classwiz", R.string.pref_keyboard_classwiz, "calc580", true),
    CALC_880("iochhqpqmtrzueivugkdeehfhg_fctsd_jmbgacxasxtwthrklzgl", R.string.pref_keyboard_fx880btg, "calc880", true),
    CALC_30("yefzmudntabpspwwhpomz_vylygsfdkosypuw_kthogt_cipdrfaj", R.string.pref_keyboard_ti30, "t30", false),
    CALC_34("ixfplkxaxdyyxhtekftkewrsyzcsrhpqmgjobeluvym_vmooctvgj", R.string.pref_keyboard_ti34, "t34", false),
    CALC_36_SCI("awhjmmdc_dpnuqzxbkddyuigewllzulgopq__pfyszpmssyzuskjd", R.string.pref_keyboard_ti36, "t36", false),
    CALC_84_GRAPH("qqd_zstadcyrzsrpjqn_mtqpu_alvxrzqgeuouppnivnijvhoavji", R.string.pref_keyboard_ti84, "calc84", false);

    private final String prefValue;
    private final int labelRes;
    private final String layoutName;
    /**
     * True only for CALC_570, CALC_580 and CALC_880.
     */
    private final boolean separated;

    KeyboardType(String layoutName, int labelRes, String prefValue, boolean separated) {
        this.layoutName = layoutName;
        this.labelRes = labelRes;
        this.prefValue = prefValue;
        this.separated = separated;
    }

    public String getPrefValue() {
        return prefValue;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public boolean hasSeparator() {
        return separated;
    }

    /**
     * True for every constant except SIMPLE, BASE_NUMBER included.
     */
    public boolean isNotSimple() {
        return this != SIMPLE;
    }
}
