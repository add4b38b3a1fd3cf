package qualatra.presenter;

import advanced.scientific.calculator.calc991.plus.R;

import qualatra.calc.host.FeatureFlag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The screens of the multi-app calculator display, each bound to the id of its page in the
 * display's flipper, with the same feature flags as the TI screens (calc.host.Screen) of the same
 * kind. Screens the TI display also has share its page ids.
 */
public enum CalcState {
    INITIAL(R.id.calc_state_initial),
    NONE(R.id.calc_state_none),
    UNKNOWN_STATE(R.id.calc_state_unknown),
    HOME(R.id.udxmkikf_qedeyfoaxtaysgrlxdhtn, FeatureFlag.TOP_LEVEL_SCREEN),
    COMPLEX(R.id.calc_state_complex),
    STATISTICS_EDITOR(R.id.calc_state_statistics_editor, FeatureFlag.DISABLE_APFLOAT, FeatureFlag.DISABLE_CAS,
            FeatureFlag.DISABLE_SYMBOLIC_COMPUTATION, FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    STATISTICS_CALC(R.id.calc_state_statistics_calc),
    MATRIX_CALC(R.id.calc_state_matrix_calc),
    VECTOR_CALC(R.id.calc_state_vector_calc),
    DISTRIBUTION_LIST(R.id.calc_state_distribution_list, FeatureFlag.DISABLE_APFLOAT, FeatureFlag.DISABLE_CAS,
            FeatureFlag.DISABLE_SYMBOLIC_COMPUTATION, FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    DISTRIBUTION_PARAMETER(R.id.calc_state_distribution_parameter),
    LIST_EDITOR(R.id.huepirgzajfwbwprgpliylzdwffvog, FeatureFlag.DISABLE_APFLOAT, FeatureFlag.DISABLE_CAS,
            FeatureFlag.DISABLE_SYMBOLIC_COMPUTATION, FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    MATRIX_EDITOR(R.id.gzimylepngbndiooahmyliams_j_qh, FeatureFlag.MATRIX_EDITOR_STYLE, FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    VECTOR_EDITOR(R.id.calc_state_vector_editor, FeatureFlag.MATRIX_EDITOR_STYLE, FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    VARIABLES_EDITOR(R.id.jjlnv__cxucfdlyqbnrq_mkmmygfmp, FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    TABLE_MANUAL(R.id.cxamxnntekjaeslflphmsgzhvnuunn, FeatureFlag.TABLE_GENERATOR, FeatureFlag.DISABLE_APFLOAT,
            FeatureFlag.DISABLE_CAS, FeatureFlag.DISABLE_KEEP_EXACT_FORM, FeatureFlag.DISABLE_SYMBOLIC_COMPUTATION),
    SOLVER(R.id.calc_state_solver),
    NUMERIC_EQUATION_EDITOR(R.id.mxrhtlykacbwroejinzwxftnoapmte, FeatureFlag.DISABLE_CALCULATION),
    NUMERIC_SOLVER_VARIABLE_SELECTION(R.id.ktmyvslazdurchrhtvlcybdulizmox, FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    POLYNOMIAL_COEFFICIENTS_EDITOR(R.id.kxjprsxpgnrteeadnkqzlqtptwipqq, FeatureFlag.TOP_LEVEL_SCREEN, FeatureFlag.DISABLE_KEEP_EXACT_FORM),
    SOURCE(R.id.calc_state_source),
    SOURCE_EDITOR(R.id.calc_state_source_editor),
    PREMIUM_EDITOR(R.id.calc_state_premium_editor),
    LIST_RESULT(R.id.qftbrjadssffsvpcujshspjki_zfcr),
    FUNCTION_WIZARD(R.id.yslsumyffuuaargmeubq__gzkekjcz, FeatureFlag.DISABLE_CALCULATION);

    private final int viewId;
    private final List<FeatureFlag> flags = new ArrayList<>();

    CalcState(int viewId, FeatureFlag... flags) {
        this.viewId = viewId;
        this.flags.addAll(Arrays.asList(flags));
    }

    /**
     * The screen's own list; callers treat it as read-only.
     */
    public List<FeatureFlag> getFlags() {
        return flags;
    }

    /**
     * A top-level screen (HOME, the polynomial editor): going back does not pop it.
     */
    public boolean isModal() {
        return flags.contains(FeatureFlag.TOP_LEVEL_SCREEN);
    }

    /**
     * Id of the screen's page in the display's flipper.
     */
    public int getViewId() {
        return viewId;
    }
}
