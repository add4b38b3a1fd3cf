/*
 * Presenter for the unit converter display. Its evaluation mode runs UnitConverter.convert with
 * the source and target units read from the ConverterView presenter at the moment each evaluation
 * runs. When a conversion result arrives, onResultReady writes a history entry that holds the
 * expression, the unit symbols and the three codes. handleBack hands the current expression to the
 * view, which may open the all-units screen. handleRefresh either re-delivers the result or
 * redraws the input.
 */
package qualatra.converter2;

import advanced.scientific.calculator.calc991.plus.R;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.keymap.EvaluationModes;
import qualatra.calc.value.Constants;
import qualatra.conversion.ConversionUnit;
import qualatra.history.HistoryEntry;
import qualatra.reporting.ErrorReporter;
import qualatra.history.HistoryManager;
import qualatra.history2.UnitConverterHistoryEntry;
import qualatra.keypad6.ComputePresenter;
import qualatra.result3.ExpressionResult;
import qualatra.calc4.CalcCommand.CalculationEvaluator;
import qualatra.units.UnitConverter;
import qualatra.units.UnitConversionResult;

import java.io.CharConversionException;

/**
 * Handles presentation operations for the UnitConverterDisplayFragment
 */
public class ConverterController extends ComputePresenter<UnitConverterDisplayFragment,
        ConverterView> implements BackHandler {
    private String keyR =  "X19fa2NPQ1ZBY1Bs";
    private CharConversionException conversionError;

    /**
     * Returns evaluation mode for unit conversion.
     */
    @Override
    public CalculationEvaluator getEvaluationMode() {
        // The method reference reads the units on each call, so a unit change takes effect on the
        // next evaluation without recreating the mode.
        return this::computeConversion;
    }

    /**
     * Computes the converted result.
     */
    private ExpressionResult computeConversion(
            Cell expression,
            EvaluationConfig settings
    ) throws Exception {
        ConversionUnit toUnit = getTargetUnit();
        return UnitConverter.convert(
                expression,
                settings,
                getSourceUnit(),
                toUnit
        );
    }

    @Override
    public boolean handleBack() {
        // Returns false in every case; the view opens the all-units screen only when a source unit
        // is set and the expression is not empty.
        Cell expr = getExpression();
        presenter.showInfoIfAvailable(expr);
        return false;
    }

    /**
     * Refreshes display output.
     */
    @Override
    public void handleRefresh() {
        // While a result is showing, the result handlers run again so it reflects the current
        // units; otherwise only the input is redrawn.
        if (isEvalResultState()) {
            onResultHandlers();
        } else {
            updateDisplay();
        }
    }

    @Override
    public void updateDisplay() {
        super.updateDisplay();
    }

    @Override
    public Evaluation getEvaluation() {
        return EvaluationModes.CONVERTER;
    }

    /**
     * Called when an evaluation result is ready.
     */
    @Override
    public void onResultReady(ExpressionResult result) {
        // Only conversion results are recorded; any other result type produces no history entry.
        if (result instanceof UnitConversionResult) {
            UnitConversionResult fromResult = (UnitConversionResult) result;
            ConversionUnit fromUnit = fromResult.getSourceUnit();
            ConversionUnit toUnit = fromResult.getTargetUnit();

            HistoryManager<HistoryEntry> historyManager = getHistory();
            if (historyManager != null) {
                // Copied so that appending the unit label does not change the live expression.
                // With input 5 from m to ft, the history expression is 5 followed by one symbol
                // made of "m", the history_to string and "ft".
                Cell exp = expression.copy();
                AppCompatActivity activity = presenter.getActivity();
                exp.add(Constants.symbolConstant(
                        fromUnit.getSymbol(activity) + presenter.getStringRes(R.string.history_to)
                                + toUnit.getSymbol(activity)
                ));

                UnitConverterHistoryEntry historyEntry = new UnitConverterHistoryEntry(
                        exp,
                        result.toSymbolic()
                );
                historyEntry.setCategoryCode(fromUnit.getCategory().getCode());
                historyEntry.setSourceUnitCode(fromUnit.getCode());
                historyEntry.setTargetUnitCode(toUnit.getCode());
                // A second, unmodified copy keeps the plain input value for restoring the entry.
                historyEntry.setSourceValue(expression.copy());

                // A failed history write is reported and swallowed, so a conversion result never
                // fails because of history.
                try {
                    historyManager.add(historyEntry);
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
            }
        }
    }

    /**
     * Returns currently selected source unit.
     */
    public ConversionUnit getSourceUnit() {
        return presenter.getSourceUnitValue();
    }

    /**
     * Returns currently selected target unit.
     */
    public ConversionUnit getTargetUnit() {
        return presenter.getTargetUnitValue();
    }



}
