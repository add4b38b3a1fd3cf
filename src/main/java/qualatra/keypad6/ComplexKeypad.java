package qualatra.keypad6;

import qualatra.calc.keymap.Evaluation;
import qualatra.calc5.CalcMode;
import qualatra.config2.EvaluationConfig;
import qualatra.launcher.BaseView;

/**
 * The COMPLEX mode presenter: the compute presenter with complex results allowed. The complex
 * functions come from the CMPLX menu every presenter offers.
 */
public class ComplexKeypad extends ComputePresenter<BaseView.InputCallbacks, BaseView.CalcViewCallbacks> {

    @Override
    public Evaluation getEvaluation() {
        return CalcMode.COMPLEX;
    }

    @Override
    public EvaluationConfig getEvaluationConfig() {
        EvaluationConfig config = super.getEvaluationConfig();
        config.setComplexMode(true);
        return config;
    }
}
