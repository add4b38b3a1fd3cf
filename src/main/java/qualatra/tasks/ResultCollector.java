package qualatra.tasks;

import qualatra.expression2.ExpressionConverter;
import qualatra.format5.FormatSettings;
import qualatra.graph.GraphExpression;
import qualatra.plots.FragmentExpression;
import qualatra.result3.ExpressionResult;

import java.util.HashSet;
import java.util.Set;

/**
 * The sink of an expression details run: turns each result into a CalcRow and hands it to the
 * listener at once. Another form of the value (addFormatted) is dropped when a row already shows
 * the same text in the screen's number format.
 */
public class ResultCollector implements ResultSink {
    private final FormatSettings settings;
    private final ResultListener listener;
    private final Set<String> shownTexts = new HashSet<>();

    public interface ResultListener {
        void onStepResult(CalcRow calcRow);
    }

    public ResultCollector(FormatSettings settings, ResultListener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void addResult(String title, ExpressionResult result) {
        add(title, null, result, false);
    }

    @Override
    public void addResultWithInput(String title, ExpressionResult input, ExpressionResult result) {
        add(title, input, result, false);
    }

    @Override
    public void addFormatted(String title, String note, ExpressionResult result, boolean locked) {
        if (result == null) {
            return;
        }
        String text = textOf(result);
        if (text != null && shownTexts.contains(text)) {
            return;
        }
        add(title, null, result, locked);
    }

    private void add(String title, ExpressionResult input, ExpressionResult result, boolean locked) {
        if (result == null) {
            return;
        }
        // Graphs are drawn, not printed: their text never hides another row.
        if (!(result instanceof GraphExpression) && !(result instanceof FragmentExpression)) {
            String text = textOf(result);
            if (text != null) {
                shownTexts.add(text);
            }
        }
        listener.onStepResult(new CalcRow(title, input, result, locked));
    }

    private String textOf(ExpressionResult result) {
        try {
            return ExpressionConverter.toPlainString(result.evaluateNumeric(settings));
        } catch (Exception e) {
            return null;
        }
    }
}
