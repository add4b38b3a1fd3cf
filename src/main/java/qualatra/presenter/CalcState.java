package qualatra.presenter;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * The screens of the multi-app calculator display, each bound to the id of its page in the
 * display's flipper. Screens the TI display also has share its page ids.
 */
public enum CalcState {
    INITIAL(R.id.calc_state_initial),
    NONE(R.id.calc_state_none),
    UNKNOWN_STATE(R.id.calc_state_unknown),
    HOME(R.id.udxmkikf_qedeyfoaxtaysgrlxdhtn),
    COMPLEX(R.id.calc_state_complex),
    STATISTICS_EDITOR(R.id.calc_state_statistics_editor),
    STATISTICS_CALC(R.id.calc_state_statistics_calc),
    MATRIX_CALC(R.id.calc_state_matrix_calc),
    VECTOR_CALC(R.id.calc_state_vector_calc),
    DISTRIBUTION_LIST(R.id.calc_state_distribution_list),
    DISTRIBUTION_PARAMETER(R.id.calc_state_distribution_parameter),
    LIST_EDITOR(R.id.huepirgzajfwbwprgpliylzdwffvog),
    MATRIX_EDITOR(R.id.gzimylepngbndiooahmyliams_j_qh),
    VECTOR_EDITOR(R.id.calc_state_vector_editor),
    VARIABLES_EDITOR(R.id.jjlnv__cxucfdlyqbnrq_mkmmygfmp),
    TABLE_MANUAL(R.id.cxamxnntekjaeslflphmsgzhvnuunn),
    SOLVER(R.id.calc_state_solver),
    NUMERIC_EQUATION_EDITOR(R.id.mxrhtlykacbwroejinzwxftnoapmte),
    NUMERIC_SOLVER_VARIABLE_SELECTION(R.id.ktmyvslazdurchrhtvlcybdulizmox),
    POLYNOMIAL_COEFFICIENTS_EDITOR(R.id.kxjprsxpgnrteeadnkqzlqtptwipqq),
    SOURCE(R.id.calc_state_source),
    SOURCE_EDITOR(R.id.calc_state_source_editor),
    PREMIUM_EDITOR(R.id.calc_state_premium_editor),
    LIST_RESULT(R.id.qftbrjadssffsvpcujshspjki_zfcr),
    FUNCTION_WIZARD(R.id.yslsumyffuuaargmeubq__gzkekjcz);

    private final int viewId;

    CalcState(int viewId) {
        this.viewId = viewId;
    }

    /**
     * Id of the screen's page in the display's flipper.
     */
    public int getViewId() {
        return viewId;
    }
}
