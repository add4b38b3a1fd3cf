/*
 * Static entry points that move token Cells between forms: text through ExpressionTreeBuilder,
 * JSON through JsonSerializer and JsonParser, LaTeX through LatexConverter, radix-formatted and
 * list strings, and infix strings from symja IExpr trees through OutputFormFactory.
 * prepareExpression is the pipeline that readies a raw Cell for evaluation. It runs a fixed
 * sequence of CellTransforms steps around degree conversion (DegreeTokenConverter) and
 * ExpressionUtils processing, and at the end resets NamedFunction parameters on the caller's
 * original tokens. The public static flag lengthLimited is shared by every caller of the infix
 * formatters.
 */
package qualatra.expression2;

import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.value.base.MathNode;
import java.util.HashMap;
import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluationConfig;
import qualatra.config2.EvaluationFeature;
import qualatra.format5.FormatSettings;
import qualatra.json.JsonArray;
import qualatra.json.JsonObject;
import qualatra.json.JsonException;
import qualatra.json.Element2;
import qualatra.kernel.CellTransforms;
import qualatra.kernel.MathEvaluator;
import qualatra.latex.LatexConverter;
import qualatra.lexer.ExpressionLexer;
import qualatra.util2.Logger;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.mode.ExpressionMode;
import qualatra.decimal2.RepeatingDecimalParser;
import qualatra.numformat.ExactFormatter;
import qualatra.numformat.FixedFormatter;
import qualatra.numformat.FormatMode;
import qualatra.numformat.ScientificFormatter;
import qualatra.bitops.Radix;
import qualatra.operator2.Operator;
import org.matheclipse.core.form.output.OutputFormFactory;
import qualatra.parseerror.ParserException;
import qualatra.parser.ExpressionParser;
import qualatra.result3.BaseResult;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;
import qualatra.latex3.ParserSession;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.token.NumberToken;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.calc.render.VectorToken;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Converter for reading expressions.
 */
public class ExpressionConverter {
	
	private static final String TAG = "ExpressionConverter";

	public static boolean autoSimplify = true;
	/**
	 * Passed to OutputFormFactory.get by both toInfixString and toInfixLimited, so changing it
	 * affects every later infix conversion.
	 */
	public static boolean lengthLimited = false;

    public static String toDefaultString(qualatra.calc.settings.Cell cell) throws ParserException {
        return toStringWithSettings(cell, EvaluationConfig.createDefault());
    }

    public static String toStringWithSettings(qualatra.calc.settings.Cell cell, EvaluationConfig settings) throws ParserException {
		// Builds an expression tree from the cell, then renders it as text under the same settings
		// used to build it.
		String output = ExpressionTreeBuilder.buildTree(cell, settings).toText(settings);
        return output;
    }

    public static JsonArray toMathMatrix(List<qualatra.calc.settings.Cell> list) {
        JsonArray toMatrix = new JsonArray();

        for (qualatra.calc.settings.Cell ex : list) {
            // Produces one JSON object per cell, in list order.
            toMatrix.add(toJsonObject(ex));
        }

        return toMatrix;
    }

	public static String toJsonString(qualatra.calc.settings.Matrix e) {
		final Element2 tree = new Element2();
		// The matrix serialises itself into the element tree, which JsonObject then wraps.
		e.writeTo(tree);

		return new JsonObject(tree).toString();
	}

    public static String toJsonString(qualatra.calc.settings.Cell cell) {
        return toJsonObject(cell).toString();
    }

    public static JsonObject toJsonObject(qualatra.calc.settings.Cell cell) {

        final Element2 tree = new Element2();
        JsonSerializer.writeTokens(cell, tree);

        return new JsonObject(tree);
    }

    /**
     * @param cell cell
     * @return string
     * @throws ParserException if the conversion fails
     */
    public static String toPlainString(qualatra.calc.settings.Cell cell) throws ParserException {
        return toStringWithSettings(cell, EvaluationConfig.createDefault());
    }

    public static String toStringWith(qualatra.calc.settings.Cell expression, EvaluationConfig settings) throws ParserException {
        return toStringWithSettings(expression, settings);
    }

    public static String describeTokens(List<? extends MathNode> tokens) {
        StringBuilder sb = new StringBuilder();
        for (MathNode token2 : tokens) {
            // Outputs only token types, each followed by a space. extractBracketForward uses it in
            // its error message.
            sb.append(token2.getType());
            sb.append(" ");
        }

        return sb.toString();
    }


    public static qualatra.calc.settings.Cell convertFunctionTree(IExpr function, MathEvaluator result) {
        return AstToExpression.convert(function, result);
    }

    public static String stripEscapes(String value) {
        // The order matters: doubled backslashes are removed first, then single ones, then all
        // whitespace. The characters a \ \ b space c become "abc".
        return value
                .replace("\\\\", "")
                .replace("\\", "")
                .replaceAll("[\\s\r\n]+", "")
                ;
    }

    /**
     * Prepare expression, convert degrees
     */
    public static qualatra.calc.settings.Cell prepareExpression(qualatra.calc.settings.Cell cell, EvaluationConfig settings, boolean ignoreError) {
        // The transforms work on a new Cell built from the input. source keeps the caller's Cell
        // so that clearCaches at the end resets NamedFunction parameters on the caller's tokens.
        qualatra.calc.settings.Cell source = cell;
        cell = CellTransforms.normalize(RepeatingDecimalParser.normalize(new qualatra.calc.settings.Cell(cell)));
        cell = CellTransforms.combine(cell);
        // Implicit multiplication is marked only when settings exist and enable it. A null
        // settings turns it off.
        CellTransforms.markImplicit(cell, settings != null && settings.isImplicitMultiplication());
        CellTransforms.validate(cell);
        // Degrees are converted after validation and before ExpressionUtils.process. With null
        // settings, the degree operator is kept unless minutes or seconds are present.
        cell = convertDegrees(cell, settings);
        cell = ExpressionUtils.process(cell, ignoreError);

		if (settings != null && settings.isSimplifyResults())
		    CellTransforms.simplifyFactors(cell);

        cell = CellTransforms.resolve(cell, settings);
        cell = CellTransforms.finish(cell);

        if (settings != null && settings.hasFeature(EvaluationFeature.PARSER_IGNORE_INFIX_OPERATOR_AT_THE_END)) {
            // Pops trailing operators while their type is in the ignored set, stopping at the
            // first non-operator or unlisted operator. With the plus type listed, "2 + 3 +"
            // becomes "2 + 3".
            while (cell.isNotEmpty()) {
                if (cell.peekBack() instanceof Operator) {
                    MathNode before = cell.peekBack();

                    if (settings.getIgnoredTrailingTypes().contains(before.getType())) {
                        cell.popBack();
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
        }

        clearCaches(source);
        return cell;
    }

    /**
     * Prepare common form of the expression.
     */
    public static qualatra.calc.settings.Cell prepareDefault(qualatra.calc.settings.Cell cell) {
        // Passes no config, so a plain "30 °" keeps the degree operator and only minutes or
        // seconds force the DMS form.
        return convertDegrees(cell, null);
    }

    public static qualatra.calc.settings.Cell convertDegrees(qualatra.calc.settings.Cell cell, EvaluationConfig evaluatorSettings) {
        return DegreeTokenConverter.convertDegreeTokens(cell, evaluatorSettings);
    }

    public static String toDecimalString(qualatra.calc.settings.Cell expression) {
        return toFormattedString(expression, Radix.DECIMAL);
    }

    /**
     * Returns formatted string for expression by radix
     *
     * @param expression source data
     * @param radix radix
     * @return string for expression
     */
    public static String toFormattedString(qualatra.calc.settings.Cell expression, Radix radix) {
        StringBuilder sb = new StringBuilder();

        // Numbers are rewritten in the given radix, and every other token uses its own text.
        for (int i = 0, l = expression.size(); i < l; ++i) {
            MathNode token = expression.get(i);
            if (token instanceof NumberToken) {
                sb.append(((NumberToken) token).formatInRadix(radix));
            } else {
                sb.append(token.getText());
            }
        }
        return sb.toString();
    }

    public static String toRoundedString(qualatra.calc.settings.Cell expression, FormatSettings settings) {

		// The result is first rounded or formatted by the settings and then rendered in decimal.
		qualatra.calc.settings.Cell result1 = BaseResult.formatResult(expression, settings);

        String result = toDecimalString(result1);

        return result;
    }

	public static String[] toStringArray(qualatra.calc.settings.Cell[] results, FormatSettings formatSettings) {
		String[] resultsString = new String[results.length];

		for (int i = 0; i < results.length; i++) {
			resultsString[i] = toRoundedString(results[i], formatSettings);
		}
		return resultsString;
	}

    public static qualatra.calc.settings.Cell parseWithContext(String input, ExpressionMode evaluationMode) throws Exception {
        ExpressionParser converter = new ExpressionParser();
        // A new parser is created on each call.
        return converter.parse(input, evaluationMode);
    }

    public static qualatra.calc.settings.Matrix parseToArray(String matrix) throws JsonException {
        return new qualatra.calc.settings.Matrix(new JsonObject(matrix).getElement());
    }

    public static qualatra.calc.settings.Cell toExpressionFromTree(Element2 xml) throws JsonException {
		return JsonParser.parseTokens(xml);
    }

	/**
	 * @param root	The serialised tokens to parse
	 * @return		Cell from serialised tokens
	 * @throws JsonException	If the serialised tokens are invalid
	 */
	public static qualatra.calc.settings.Cell parseString(String root) throws JsonException {
		return toExpressionFromTree(new JsonObject(root).getElement());
	}

    public static List<qualatra.calc.settings.Cell> parseList(List<Element2> list) throws JsonException {
        List<qualatra.calc.settings.Cell> result = new ArrayList<>();

        for (Element2 entry : list) {
            result.add(toExpressionFromTree(entry));
        }

        return result;
    }

    /**
     * Only NamedFunction tokens are touched. Each one has resetParams called.
     */
    private static void clearCaches(qualatra.calc.settings.Cell cell) {
        for (MathNode item : cell) {
            if (item instanceof NamedFunction) {
                NamedFunction function = (NamedFunction) item;
                function.resetParams();
            }
        }
    }

    /**
     * Converts function to tokens representation.
     *
     * @param function source function
     * @param evaluator	The main evaluator
     * @return result
     */
    public static qualatra.calc.settings.Cell convertFunctionNode(IExpr function, MathEvaluator evaluator) {
        return AstToExpression.convert(function, evaluator);
    }

    public static qualatra.calc.settings.Cell parseDecimal(String expr) {
        return parseWithFormat(expr, Radix.DECIMAL);
    }

    /**
     * Parses string to tokens.
     *
     * @param expr string representation of expression
     * @param radix	The radix of numbers
     * @return Cell with parsed tokens
     */
    public static qualatra.calc.settings.Cell parseWithFormat(String expr, Radix radix) {
        // Tokenises with the given radix. parseDecimal is this with Radix.DECIMAL.
        return new ExpressionLexer(expr, radix).parse();
    }

    /**
     * Parses string to tokens.
     *
     * @param expr string representation of expression
     * @param radix	The radix of numbers
     * @param preserveDegrees	Flag passed on to the lexer
     * @return Cell with parsed tokens
     */
    public static qualatra.calc.settings.Cell parseWithFormatFlag(String expr, Radix radix, boolean preserveDegrees) {
        return new ExpressionLexer(expr, radix).parseTokens(preserveDegrees);
    }

    public static String toInfixCondition(IExpr root) {

        // Maps symja relational head names to the infix signs this notation uses.
        AbstractMap<String, String> map = new HashMap<>();
        map.put("Less", "<");
        map.put("LessEqual", "<=");
        map.put("Greater", ">");
        map.put("GreaterEqual", ">=");
        map.put("Equal", "=");
        map.put("Unequal", "<>");

        // The head must be a ISymbol, both for the root and for every argument recursed into;
        // otherwise the cast throws.
        String functionName = ((ISymbol)root.head()).getSymbolName();

        // Three arguments form a chained comparison: Less(a, b, c) becomes "((a)<(b)) and
        // ((b)<(c))". Each operand is converted recursively.
        if (root.argSize() == 3) {
            String sign = map.get(functionName);

            if (sign != null) {
                String op0 = toInfixCondition(root.getAt(1));
                String op1 = toInfixCondition(root.getAt(2));
                String op2 = toInfixCondition(root.getAt(3));

                return "((" + op0 + ")" + sign + "(" + op1 + ")) and " +
                        "((" + op1 + ")" + sign + "(" + op2 + "))";
            }
        } else if (root.argSize() == 5) {
            // With five arguments, operands sit at positions 1, 3 and 5 and relation symbols at 2
            // and 4. For example a, Less, b, LessEqual, c gives "((a)<(b)) and ((b)<=(c))".
            IExpr function2 = root.getAt(2);
            IExpr function4 = root.getAt(4);

            if (function2 instanceof ISymbol && function4 instanceof ISymbol) {
                String op0 = toInfixCondition(root.getAt(1));
                String op1f = map.get(((ISymbol)function2).getSymbolName());
                String op1 = toInfixCondition(root.getAt(3));
                String op2f = map.get(((ISymbol)function4).getSymbolName());
                String op2 = toInfixCondition(root.getAt(5));

                if (op1f != null && op2f != null) {

                    return "((" + op0 + ")" + op1f + "(" + op1 + ")) and " +
                            "((" + op1 + ")" + op2f + "(" + op2 + "))";
                }
            }

        }

        // Anything not handled above is rendered as infix and its operators are rewritten.
        // "x==1&&y!=2" becomes "x=1 and y<>2".
        return toInfixString(root).replace("==", "=")
                .replace("!=", "<>")
                .replace("&&", " and ")
                .replace("||", " or ");
    }

    public static String toLatexArray(qualatra.calc.settings.Cell cell) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, l = cell.size(); i < l; ++i) {
            MathNode token = cell.get(i);
            // An unnamed vector becomes its row 0 entries in braces, each converted recursively,
            // for example "{1,2,3}".
            if (token instanceof VectorToken && ((VectorToken)token).hasNoName()) {
                VectorToken multiply = (VectorToken) token;
                qualatra.calc.settings.Cell[] properties = multiply.getValue().getRow(0);

                sb.append("{");
                for (int p = 0; p < properties.length; ++p) {
                    if (p != 0) sb.append(",");
                    sb.append(toLatexArray(properties[p]));
                }
                sb.append("}");
            } else if (token instanceof MatrixTokenBase && ((MatrixTokenBase)token).hasNoName()) {
                MatrixTokenBase multiply = (MatrixTokenBase) token;
                qualatra.calc.settings.Matrix matrixMethod = multiply.getValue();

                sb.append("{");
                for (int r = 0; r < matrixMethod.getRowsFromSize(); ++r) {
                    if (r != 0) sb.append(",");
                    qualatra.calc.settings.Cell[] row = matrixMethod.getRow(r);

                    sb.append("{");
                    for (int c = 0; c < row.length; ++c) {
                        if (c != 0) sb.append(",");
                        sb.append(toLatexArray(row[c]));
                    }
                    sb.append("}");
                }
                sb.append("}");
            } else {
                // Every other token, including named vectors and matrices, contributes its
                // getExpression text.
                sb.append(token.getExpression());
            }
        }
        return sb.toString();
    }

    public static String toLatex(qualatra.calc.settings.Cell expression) {
        return toLatexWithStyle(expression, ParserSession.DEFAULT);
    }

    /**
     * Converts expression to LaTeX representation.
     *
     * @param cell input cell
     * @param params  parameters of conversion.
	 * @return string with latex command
	 */
    public static String toLatexWithStyle(qualatra.calc.settings.Cell cell, ParserSession params) {
        try {
            String string = LatexConverter.convert(cell, params);

            return string;
        } catch (Exception e) {
            // On any failure the error is logged and the cell is rendered as plain text in the
            // requested dialect. A copy of the cell is used, with a default config set to radians
            // and exact output.
            Logger.errorWithThrowable(TAG, "toLatex", e);

            EvaluationConfig config = EvaluationConfig.createDefault();
            config.setAngleUnit(AngleUnit.RADIAN);
            config.setExactOutput(true);

            String output = ExpressionTreeBuilder.buildTree(cell.copy(), config).renderWith(params.getDialect());
            return output;
        }
    }

    public static String toListString(qualatra.calc.settings.Cell result, FormatSettings formatSettings) throws Exception {
        String body;

        Iterator<MathNode> it = result.iterator();
        // An empty result gives "[]".
        if (!it.hasNext()) {
            body = "[]";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (; ; ) {
                MathNode el = it.next();
                if (el instanceof NumberToken) {
                    NumberToken n = (NumberToken) el;
                    // Numbers follow the format mode: SCI and FIXED use their own precisions on
                    // the BigDecimal value, and any other mode formats the exact value string.
                    if (formatSettings.getMode() == FormatMode.SCI) {
                        sb.append(new ScientificFormatter().formatScientificDigits(n.toBigDecimal(), formatSettings.getPrecision(FormatMode.SCI)));
                    } else if (formatSettings.getMode() == FormatMode.FIXED) {
                        sb.append(new FixedFormatter().formatFixedDigits(n.toBigDecimal(), formatSettings.getFixedPrecision()));
                    } else {
                        ExactFormatter formatter = new ExactFormatter();
                        sb.append(formatter.formatExactly(n.getValueString()));
                    }
                } else if (el instanceof MatrixTokenBase) {
                    MatrixTokenBase matrix = (MatrixTokenBase) el;

                    sb.append(matrix.toStringWithContext(formatSettings));

                } else {
                    sb.append(el);
                }

                // The separator goes only between elements, giving "[1, 2, 3]".
                if (!it.hasNext()) {
                    body = sb.append(']').toString();
                    break;
                }
                sb.append(',').append(' ');
            }
        }

        return body;
    }

    public static String toInfixString(IExpr root) {

        StringBuilder sb = new StringBuilder();

        OutputFormFactory formatter = OutputFormFactory.get(true, lengthLimited);

        // When convert reports failure, the string "ResultIsTooLong" is returned instead of
        // partial output.
        boolean success = formatter.convert(sb, root);
        if (success) {
            String output = sb.toString();
            output = stripEscapes(output);

            return output;
        } else {
            return "ResultIsTooLong";
        }
    }

    public static String toInfixLimited(IExpr root, int maxLength, int maxDepth) {

        StringBuilder sb = new StringBuilder();

        // Same as toInfixString, but with a maximum length and depth and with input form turned
        // on.
        OutputFormFactory formatter = OutputFormFactory.get(true, lengthLimited, maxLength, maxDepth);
        formatter.setInputForm(true);

        boolean success = formatter.convert(sb, root);
        if (success) {
            String output = sb.toString();
            output = stripEscapes(output);

            return output;
        } else {
            return "ResultIsTooLong";
        }
    }

}
