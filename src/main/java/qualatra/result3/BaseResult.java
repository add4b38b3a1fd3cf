/*
 * Shared base for expression results. A result holds an optional attached numeric representation
 * and an optional fallback Operation, and it writes only the representation to JSON. Subclasses
 * supply the token cells through toItems and toSymbolic. The evaluate, solveFor, simplify and
 * approximate methods hand the toItems cell to a MathEvaluator under an adjusted config.
 * Differentiate and integrate first get a symbolic result through solveFor and then delegate to
 * it. The static formatResult lays out number tokens, including numbers nested in matrix tokens,
 * according to FormatSettings.
 */
package qualatra.result3;

import qualatra.config2.CalculateType;
import qualatra.config2.ComplexMode;
import qualatra.config2.EvaluationConfig;
import qualatra.debug.DebugLog;
import qualatra.error.EvaluationException;
import qualatra.expression2.ExpressionUtils;
import qualatra.format5.FormatSettings;
import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.kernel.MathEvaluator;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.event.MatrixVariable;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.base.MathNode;
import qualatra.numformat.FormatMode;
import qualatra.numformat.NumberFormatManager;
import qualatra.operation.Operation;
import qualatra.operator2.AbstractOperator;
import qualatra.resultfactory.ResultFactory;
import qualatra.calc.value.Scope;
import qualatra.token.NumberToken;
import qualatra.util2.Logger;
import qualatra.calc.render.VectorToken;
import qualatra.calc.render.VectorTokenFactory;

import java.util.Objects;

public abstract class BaseResult implements ExpressionResult {

    private static final String LOG_TAG = "ResultImpl";
    /**
     * Operation set by registerWith. simplifyOrSelf applies it to this result and returns its
     * output when that output is non-null.
     */
    private Operation fallback;
    /**
     * Optional companion result. It is set by attachTo or read from JSON, and returned by
     * simplifyParts. serialize writes it only when it is non-null. It is the only field the base
     * equals compares.
     */
    private ExpressionResult numericRepresentation;

    public BaseResult(Element2 xml) throws JsonException {
        // The key is optional. When it is absent the representation stays null, which matches
        // serialize omitting it for null.
        if (xml.has("numericRepresentation"))
            this.numericRepresentation = ResultFactory.parseResultNode(xml.getObject("numericRepresentation"));
    }

    public BaseResult() {

    }

    public static Cell formatResult(Cell result, FormatSettings formatSettings) {

        // With no settings the tokens pass through unchanged and are only logged.
        if(formatSettings == null) {
            DebugLog.recordTokens(result);
            return result;
        }

        // True when any top-level token has a precedence strictly between 170 and 290, so 171
        // through 289 qualify. In that case, every formatted number whose layout contains an
        // AbstractOperator token is wrapped in parentheses.
        boolean has = result.anyMatch(item -> isInRange(item));
        FormatMode formatMode = formatSettings.getMode();

        Cell formatted = new Cell();
        formatted.reserve(result.size());
        for (MathNode item : result) {
            if (item instanceof NumberToken) {
                NumberToken token = (NumberToken) item;

                // Formatting one number yields a cell of tokens, which is spliced into the output
                // rather than added as one item.
                Cell decimalNumber = formatDecimal(token, formatMode, formatSettings);
                if (has && decimalNumber.anyMatch(t -> isSpecial(t))) {
                    formatted.add(qualatra.brackets.TokenFactory.newParenOpen());
                    formatted.addAll(decimalNumber);
                    formatted.add(qualatra.brackets.TokenFactory.newParenClose());
                } else
                    formatted.addAll(decimalNumber);
            } else if (item instanceof MatrixVariable) {
                MatrixVariable token = (MatrixVariable) item;

                // Each matrix cell is formatted by a recursive call with the same settings.
                // Numbers inside matrices therefore get the same digit limit and the same
                // parenthesising. The rebuilt matrix replaces the original token.
                Matrix cell = token.evaluate(Scope.ANONYMOUS_MATRIX);
                Matrix matrix = new Matrix(token.getRowCount(), token.getColumnCount());
                for (int row = 0; row < matrix.getRowsFromSize(); row++) {
                    for (int col = 0; col < matrix.getColumnCount(); col++) {
                        matrix.setCell(row, col, formatResult(cell.getCell(row, col), formatSettings));
                    }
                }
                formatted.add(MatrixUtils.fromMatrix(matrix));
            } else if (item instanceof VectorToken) {
                VectorToken token = (VectorToken) item;

                // Only matrix-shaped vector tokens are rebuilt. Any other vector token is copied
                // through unformatted.
                if (token.isMatrix()) {
                    Matrix cell = token.evaluate(Scope.ANONYMOUS_MATRIX);
                    Matrix matrix = new Matrix(token.getRowCount(), token.getColumnCount());
                    for (int row = 0; row < matrix.getRowsFromSize(); row++) {
                        for (int col = 0; col < matrix.getColumnCount(); col++) {
                            matrix.setCell(row, col, formatResult(cell.getCell(row, col), formatSettings));
                        }
                    }
                    formatted.add(VectorTokenFactory.ofMatrix(matrix));
                } else
                    formatted.add(item);
            } else
                formatted.add(item);
        }


        DebugLog.recordTokens(formatted);
        return formatted;
    }

    /**
     * Forces scientific layout when the number's value string is longer than the maximum digit
     * count. With a limit of 10, an 11-character string is laid out in FormatMode.SCI whatever
     * mode was requested, while a 10-character one keeps the given mode.
     */
    public static Cell formatDecimal(NumberToken item, FormatMode formatMode, FormatSettings formatSettings) {
        return NumberFormatManager.layoutWithContext(item, item.getValueString().length() > formatSettings.getMaxDigits() ? FormatMode.SCI : formatMode, formatSettings);
    }

    private static boolean isInRange(MathNode cellItem) {
        return cellItem.getPrecedence() < 290 && cellItem.getPrecedence() > 170;
    }

    private static boolean isSpecial(MathNode t) {
        return t instanceof AbstractOperator;
    }

    /**
     * Ignores the settings and returns toString. For this class that is the Object default unless
     * a subclass overrides it.
     */
    @Override
    public String toText(FormatSettings formatSetting) throws Exception {
        return toString();
    }

    @Override
    public abstract Cell toSymbolic();

    @Override
    public void attachTo(ExpressionResult repr) {
        this.numericRepresentation = repr;
    }

    @Override
    public void registerWith(Operation operation) {
        this.fallback = operation;
    }

    /**
     * Returns whatever attachTo or the JSON constructor stored, which may be null. Nothing is
     * simplified here.
     */
    @Override
    public ExpressionResult simplifyParts() {
        return this.numericRepresentation;
    }

    @Override
    public abstract Cell toItems();

    @Override
    public void serialize(JsonObject root) throws JsonException {
        if (this.numericRepresentation != null)
            root.put("numericRepresentation", ResultFactory.toXmlElement(this.numericRepresentation));
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    @Override
    public ExpressionResult evaluate(EvaluationConfig config, MathEvaluator evaluator) throws Exception {
        // Works on a copy, so the caller's config is left unchanged. DMS auto-detection is turned
        // off and the calculation is forced to numeric before the toItems cell is evaluated.
        EvaluationConfig finalConfig = EvaluationConfig.copyOf(config);
        finalConfig.setAutoDetectDms(false);
        finalConfig.setCalculateType(CalculateType.NUMERIC);

        // Items the evaluator cannot handle are rejected up front. Any evaluator failure is logged
        // at debug level and rethrown as a plain EvaluationException, so the original exception
        // does not reach the caller.
        if(ExpressionUtils.cannotEvaluate(toItems()))
            throw new EvaluationException();

        try {

            return evaluator.evaluate(toItems(), finalConfig);
        } catch (Exception e) {
            Logger.debugThrowable(LOG_TAG, e);
            throw new EvaluationException();
        }
    }

    @Override
    public ResultType getKind() {
        return ResultType.UNDEFINED;
    }


    @Override
    public ExpressionResult solveFor(EvaluationConfig config, MathEvaluator evaluator) throws Exception {
        // Same flow as evaluate but with a SYMBOLIC calculation type. differentiate and integrate
        // build on the result of this method.
        EvaluationConfig finalConfig = EvaluationConfig.copyOf(config);
        finalConfig.setCalculateType(CalculateType.SYMBOLIC);
        finalConfig.setAutoDetectDms(false);

        if(ExpressionUtils.cannotEvaluate(toItems()))
            throw new EvaluationException();

        try {
            return evaluator.evaluate(toItems(), finalConfig);
        } catch (Exception e) {
            Logger.debugThrowable(LOG_TAG, e);
            throw new EvaluationException();
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends only on the exact runtime class and the attached numeric
        // representation. Subclasses with their own state add their own checks on top.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseResult that = (BaseResult) o;
        return Objects.equals(numericRepresentation, that.numericRepresentation);
    }

    @Override
    public ExpressionResult differentiate(EvaluationConfig config, MathEvaluator evaluator) throws Exception {
        // Unlike evaluate, this turns DMS auto-detection off on the caller's config object itself,
        // and it stays changed after the method returns. The solveFor result is differentiated
        // only when it is an EvaluatedResult; anything else ends in EvaluationException.
        config.setAutoDetectDms(false);
        ExpressionResult result = solveFor(config, evaluator);
        if(result instanceof EvaluatedResult)
            return result.differentiate(config, evaluator);
        throw new EvaluationException();
    }

    @Override
    public Cell evaluateNumeric(FormatSettings formatSettings) {
        // Returns the symbolic cell as is. The settings are not applied here, unlike in
        // evaluateSymbolic.
        return toSymbolic();
    }

    @Override
    public ExpressionResult integrate(EvaluationConfig config, MathEvaluator evaluator) throws Exception {
        // Mirrors differentiate. The caller's config is modified, then the solveFor result is
        // integrated only when it is an EvaluatedResult.
        config.setAutoDetectDms(false);
        ExpressionResult result = solveFor(config, evaluator);
        if(result instanceof EvaluatedResult)
            return result.integrate(config, evaluator);
        throw new EvaluationException();
    }

    @Override
    public ExpressionResult simplifyOrSelf() {

        // If no operation is registered, or it returns null or throws, the interface default
        // decides the result. Exceptions from the operation are logged and swallowed, not
        // propagated.
        if (this.fallback != null) {
            try {
                Operation fallback = this.fallback;
                ExpressionResult result = fallback.apply(this);
                if (result != null)
                    return result;
            } catch (Exception e) {
                Logger.errorThrowable(LOG_TAG, e);
                Logger.traceThrowable(e);
            }
        }

        return ExpressionResult.super.simplifyOrSelf();
    }

    @Override
    public ExpressionResult simplify(EvaluationConfig config, MathEvaluator evaluator) {

        // Works on a clone with both the complex output type and the output format set to polar
        // coordinates.
        EvaluationConfig simplifyConfig = config.clone();

        simplifyConfig.setComplexOutputType(ComplexMode.POLAR_COORDINATES);

        simplifyConfig.setOutputFormatType(ComplexMode.POLAR_COORDINATES);

        // Items that fail either check throw EvaluationException. An evaluator failure, however,
        // returns this result unchanged instead of throwing, unlike evaluate and approximate.
        if(ExpressionUtils.cannotEvaluate(toItems()) || ExpressionUtils.cannotConvert(toItems())) {
            throw new EvaluationException();
        }

        try {
            return evaluator.evaluate(toItems(), simplifyConfig);
        } catch (Exception e) {
            Logger.debugThrowable(LOG_TAG, e);
            return this;
        }
    }

    @Override
    public ExpressionResult approximate(EvaluationConfig config, MathEvaluator evaluator) {
        // Copies the config and sets DMS as the output format. Items failing either check are
        // rejected, and any evaluator failure becomes EvaluationException.
        EvaluationConfig approximateConfig = EvaluationConfig.copyOf(config);
        approximateConfig.setOutputFormatType(ComplexMode.DMS);

        if(ExpressionUtils.cannotEvaluate(toItems()) || ExpressionUtils.cannotConvert(toItems())) {
            throw new EvaluationException();
        }

        try {
            return evaluator.evaluate(toItems(), approximateConfig);
        } catch (Exception e) {
            Logger.debugThrowable(LOG_TAG, e);
            throw new EvaluationException();
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public Cell evaluateSymbolic(FormatSettings formatSettings) {
        // Formats the toItems cell, not toSymbolic, through formatResult. Null settings therefore
        // return the raw items.
        return formatResult(toItems(), formatSettings);
    }
}
