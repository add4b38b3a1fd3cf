/*
 * Enumerates the calculator's screens, each tied to an Android view id from R and to feature flags
 * passed as varargs where the constant is declared. The constructor copies those flags into a
 * per-constant list, which getFlags exposes directly and isTopLevel searches for TOP_LEVEL_SCREEN.
 * Only HOME and the two coefficient editors carry that flag, so only they report top-level.
 */
package qualatra.calc.host;

import advanced.scientific.calculator.calc991.plus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screens of the calculator, each bound to a view id and a set of feature flags.
 */
public enum Screen {
    HOME(R.id.udxmkikf_qedeyfoaxtaysgrlxdhtn, FeatureFlag.TOP_LEVEL_SCREEN),
    TI84_TABLE_SETUP(R.id.mblvuokmmdtreiu_o_bttjmdbhkdfi, FeatureFlag.DISABLE_KEEP_EXACT_FORM,
            FeatureFlag.DISABLE_CAS, FeatureFlag.DISABLE_SYMBOLIC_COMPUTATION),
    TI36_TABLE_SETUP(R.id.grvhzodzdvqjphpirpmbfewrrwwfzl, FeatureFlag.DISABLE_KEEP_EXACT_FORM,
            FeatureFlag.DISABLE_CAS, FeatureFlag.DISABLE_SYMBOLIC_COMPUTATION),
    /**
     * Constants declared without flags, like this one, get an empty list, so isTopLevel returns
     * false and every flag check fails.
     */
    TI36_TABLE_FUNCTION_EDITOR(R.id.wx_twfixocclowafnxvhonkprhnlxo),
    TABLE_AUTO(R.id.e_pyxqfxekjilypjksfsffitxqqec_, FeatureFlag.TABLE_GENERATOR, FeatureFlag.DISABLE_APFLOAT,
            FeatureFlag.DISABLE_CAS, FeatureFlag.DISABLE_KEEP_EXACT_FORM, FeatureFlag.DISABLE_SYMBOLIC_COMPUTATION),
    TABLE_MANUAL(R.id.cxamxnntekjaeslflphmsgzhvnuunn, FeatureFlag.TABLE_GENERATOR, FeatureFlag.DISABLE_APFLOAT,
            FeatureFlag.DISABLE_CAS, FeatureFlag.DISABLE_KEEP_EXACT_FORM, FeatureFlag.DISABLE_SYMBOLIC_COMPUTATION),
    STAT_PLOT_EDITOR(R.id.bcasslthtitiirxilhhfelhgiatkup),
    GRAPH_EDITOR(R.id.vnpiuraati_ugz_oxfqtprcnzynjvo, FeatureFlag.DISABLE_CALCULATION),
    MATRIX_EDITOR(R.id.gzimylepngbndiooahmyliams_j_qh, FeatureFlag.MATRIX_EDITOR_STYLE,
            FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    LIST_EDITOR(R.id.huepirgzajfwbwprgpliylzdwffvog, FeatureFlag.DISABLE_APFLOAT, FeatureFlag.DISABLE_CAS,
            FeatureFlag.DISABLE_SYMBOLIC_COMPUTATION, FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    FUNCTION_WIZARD(R.id.yslsumyffuuaargmeubq__gzkekjcz, FeatureFlag.DISABLE_CALCULATION),
    VARIABLES_EDITOR(R.id.jjlnv__cxucfdlyqbnrq_mkmmygfmp, FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    NUMERIC_EQUATION_EDITOR(R.id.mxrhtlykacbwroejinzwxftnoapmte, FeatureFlag.DISABLE_CALCULATION),
    NUMERIC_SOLVER_VARIABLE_SELECTION(R.id.ktmyvslazdurchrhtvlcybdulizmox, FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    POLYNOMIAL_COEFFICIENTS_EDITOR(R.id.kxjprsxpgnrteeadnkqzlqtptwipqq, FeatureFlag.TOP_LEVEL_SCREEN,
            FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR(R.id.bfxegqpepyukfabsaur_aswkctbyne, FeatureFlag.TOP_LEVEL_SCREEN,
            FeatureFlag.MATRIX_EDITOR_STYLE, FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    LIST_RESULT(R.id.qftbrjadssffsvpcujshspjki_zfcr),;

    /**
     * Built once per constant and mutable; getFlags hands out this same list, so a caller that
     * adds to it changes that constant's flags for the rest of the process.
     */
    private final List<FeatureFlag> flags = new ArrayList<>();
    private final int resId;

    Screen(int resId, FeatureFlag... flags) {
        this.resId = resId;
        // A varargs parameter is an empty array when no flags are given; the null check matters
        // only if null is passed explicitly, which none of the constants here do.
        if (flags != null) {
            this.flags.addAll(Arrays.asList(flags));
        }
    }

    public List<FeatureFlag> getFlags() {
        return flags;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Whether this screen carries the top-level screen flag.
     */
    public boolean isTopLevel() {
        return getFlags().contains(FeatureFlag.TOP_LEVEL_SCREEN);
    }
}
