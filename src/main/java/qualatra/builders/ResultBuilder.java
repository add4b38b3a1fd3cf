package qualatra.builders;

import qualatra.config2.EvaluationConfig;
import qualatra.kernel.MathEvaluator;
import qualatra.result3.EvaluatedResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.MixedFractionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The forms one result can be shown in (exact, decimal, polar, DMS, mixed fraction, repeating
 * decimal), starting with the result itself. A form the result does not have (its conversion
 * throws) is left out, and so is a form equal to one already listed.
 */
public class ResultBuilder {

    public List<ExpressionResult> buildResults(MathEvaluator evaluator, ExpressionResult result, EvaluationConfig config) {
        List<ExpressionResult> forms = new ArrayList<>();
        add(forms, result);
        try {
            add(forms, result.solveFor(config.clone(), evaluator));
        } catch (Exception ignored) {
        }
        try {
            add(forms, result.evaluate(config.clone(), evaluator));
        } catch (Exception ignored) {
        }
        try {
            add(forms, result.simplify(config.clone(), evaluator));
        } catch (Exception ignored) {
        }
        try {
            add(forms, result.approximate(config.clone(), evaluator));
        } catch (Exception ignored) {
        }
        for (ExpressionResult form : new ArrayList<>(forms)) {
            if (form instanceof MixedFractionResult) {
                add(forms, ((MixedFractionResult) form).toMixedFraction());
            }
            if (form instanceof EvaluatedResult) {
                add(forms, ((EvaluatedResult) form).getRepeatDecimal());
            }
        }
        return forms;
    }

    private static void add(List<ExpressionResult> forms, ExpressionResult form) {
        if (form == null) {
            return;
        }
        for (ExpressionResult shown : forms) {
            if (shown.getKind() == form.getKind() && shown.equals(form)) {
                return;
            }
        }
        forms.add(form);
    }
}
