/*
 * Turns expression-tree nodes into LaTeX strings. The constructor fills four lookup tables: fixed
 * symbol strings keyed by token type, replacement strings keyed by name, and custom formatters for
 * functions and binary operators whose layout is not plain prefix or infix. Each render method
 * tries the matching formatter or table entry first and falls back to a generic layout. Child
 * nodes are rendered through their own renderWith with the STANDARD dialect. The tables are only
 * written in constructors, so a subclass changes the output by overwriting entries in its own
 * constructor, which runs after this one.
 */
package qualatra.latex;

import advanced.scientific.calculator.calc991.plus.view.display.strings.DisplayStrings;

import qualatra.latex3.LatexEscaper;
import qualatra.latex3.ParserDialect;
import qualatra.text.constants.NameConstants;
import qualatra.expression3.ConstantNode;
import qualatra.expression3.ExprNode;
import qualatra.expression3.FunctionNode;
import qualatra.expression3.ListExporter;
import qualatra.expression3.OperatorExporter;
import qualatra.expression3.OperatorNode;
import qualatra.expression3.PrefixNode;
import qualatra.expression3.RootNode;
import qualatra.expression3.VariableNode;
import qualatra.token.Associativity;
import qualatra.token.TokenType;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.operator2.Operator;
import qualatra.operator2.PostfixOperator;
import qualatra.measurement.constants.StringConstants;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.Constant;
import qualatra.calc.value.Expression;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.render.VectorToken;
import qualatra.calc.settings.Matrix;
import qualatra.expression2.ExpressionConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.function.Function;

@Deprecated
public class LatexRenderer implements ExpressionRenderer {

    /**
     * Shared instance; the tables are mutable protected maps, so any change made to them through
     * this instance is seen by every caller that uses it.
     */
    public static final LatexRenderer DEFAULT = new LatexRenderer();

    /**
     * Case-sensitive names mapped to LaTeX. renderFunction looks up the lower-cased display name,
     * while renderSymbol looks up a constant's name and display string exactly as given.
     */
    protected final Map<String, String> namedOperators = new TreeMap<>();
    /**
     * Token types mapped to ready-made strings, each carrying its own surrounding spaces; the same
     * table serves operators, brackets, constants and function names.
     */
    protected final Map<TokenType, String> operatorSymbols = new HashMap<>();
    /**
     * Checked before the generic infix layout in renderBinary; a formatter that returns null lets
     * the generic layout run.
     */
    protected final Map<TokenType, BiFunction<ExprNode, ExprNode, String>> binaryFormatters = new HashMap<>();
    /**
     * Looked up by the function's token type first; namedFunctionFormatters is consulted only when
     * this map has no entry.
     */
    protected final Map<TokenType, Function<FunctionNode, String>> functionFormatters = new HashMap<>();
    protected final Map<String, Function<FunctionNode, String>> namedFunctionFormatters = new TreeMap<>();
    protected final LatexEscaper helper = new LatexEscaper();
    /**
     * Final and fixed here, so every child is rendered with STANDARD even when a subclass such as
     * MicrosoftRenderer renders the parent.
     */
    protected final ParserDialect style = ParserDialect.STANDARD;

    /**
     * A later put under the same key replaces an earlier one, which is how subclass constructors
     * override entries after this one has run.
     */
    public LatexRenderer() {

        // These names are matched in renderSymbol against a constant's name or its display string.
        namedOperators.put("Reals", " \\R ");
        namedOperators.put("Integers", " \\Z ");
        namedOperators.put("Complexes", " \\C ");

        operatorSymbols.put(TokenType.OPERATOR_REPLACE_ALL, "\\text{/.} ");

        namedOperators.put("sinh", " \\sinh ");
        namedOperators.put("cosh", " \\cosh ");
        namedOperators.put("tanh", " \\tanh ");
        namedOperators.put("coth", " \\coth ");

        operatorSymbols.put(TokenType.OPERATOR_PLUS, " + ");
        operatorSymbols.put(TokenType.OPERATOR_SUBTRACT, " - ");
        operatorSymbols.put(TokenType.OPERATOR_MUL, " \\times ");
        operatorSymbols.put(TokenType.OPERATOR_DIV, " \\div ");
        // Fraction gets a formatter instead of a symbol because its operands go inside \frac
        // rather than on either side of a sign.
        binaryFormatters.put(TokenType.OPERATOR_FRACTION, (l, r) -> renderFraction(l, r));
        operatorSymbols.put(TokenType.OPERATOR_MOD, "\\mod ");
        operatorSymbols.put(TokenType.OPERATOR_POLAR, " \\angle ");
        operatorSymbols.put(TokenType.OPERATOR_PERMUTATION, " P ");
        operatorSymbols.put(TokenType.OPERATOR_COMBINATION, " C ");
        operatorSymbols.put(TokenType.OPERATOR_GREATER, " > ");
        operatorSymbols.put(TokenType.OPERATOR_GREATER_EQUAL, " \\geq ");
        operatorSymbols.put(TokenType.OPERATOR_LESS, " < ");
        operatorSymbols.put(TokenType.OPERATOR_LESS_EQUAL, " \\leq ");
        operatorSymbols.put(TokenType.OPERATOR_EQUAL, " = ");
        operatorSymbols.put(TokenType.OPERATOR_UNEQUAL, " \\neq ");
        operatorSymbols.put(TokenType.OPERATOR_APPROX, " \\approx ");
        operatorSymbols.put(TokenType.OPERATOR_QUOTIENT, "\\text{÷R}");

        // Negation reuses the minus string; renderUnary writes it before the operand.
        operatorSymbols.put(TokenType.OPERATOR_NEGATIVE, " - ");

        operatorSymbols.put(TokenType.OPERATOR_FACTORIAL, " ! ");
        operatorSymbols.put(TokenType.OPERATOR_PERCENT, " \\% ");
        operatorSymbols.put(TokenType.OPERATOR_RULE, " \\rightarrow ");
        // After this symbol, renderBinary also wraps the exponent in braces, so a multi-token
        // exponent stays raised as a whole.
        operatorSymbols.put(TokenType.OPERATOR_POWER, " ^ ");

        operatorSymbols.put(TokenType.OPERATOR_INFIX_D, "\\prime ");
        operatorSymbols.put(TokenType.OPERATOR_POSTFIX_D, "\\prime ");
        operatorSymbols.put(TokenType.OPERATOR_DOT_PRODUCT, "\\cdot ");
        operatorSymbols.put(TokenType.OPERATOR_DEGREE, "^{\\circ} ");
        operatorSymbols.put(TokenType.OPERATOR_LOGIC_NOT, " ! ");
        operatorSymbols.put(TokenType.OPERATOR_LOGIC_OR, "\\text{||} ");
        operatorSymbols.put(TokenType.OPERATOR_LOGIC_AND, "\\text{\\&\\&} ");
        operatorSymbols.put(TokenType.OPERATOR_SET_DELAYED, "\\text{:=} ");
        operatorSymbols.put(TokenType.OPERATOR_ELEMENT, " \\in ");
        // The opening parenthesis stored under TokenType.S is paired by renderBinary with the
        // closing entry below, so the two must stay in step for the output to balance.
        operatorSymbols.put(TokenType.S, DisplayStrings.leftParenLatex);
        operatorSymbols.put(TokenType.B_PARENTHESES_CLOSE, " \\right) ");
        operatorSymbols.put(TokenType.B_LIST_OPEN, " \\{ ");
        operatorSymbols.put(TokenType.B_LIST_CLOSE, " \\} ");

        // Constant entries are picked by renderSymbol from the value's token type.
        operatorSymbols.put(TokenType.CONST_PI, " \\pi ");
        operatorSymbols.put(TokenType.CONST_INFINITY, " \\infty ");
        operatorSymbols.put(TokenType.CONST_I, " i ");
        operatorSymbols.put(TokenType.CONST_E, " e ");

        // Function entries replace the function name inside \operatorname in the generic layout of
        // renderFunction.
        operatorSymbols.put(TokenType.FUN_SIN, " \\sin ");
        operatorSymbols.put(TokenType.FUN_COS, " \\cos ");
        operatorSymbols.put(TokenType.FUN_TAN, " \\tan ");
        operatorSymbols.put(TokenType.FUN_COT, " \\cot ");
        operatorSymbols.put(TokenType.FUN_SEC, " \\sec ");
        operatorSymbols.put(TokenType.FUN_CSC, " \\csc ");
        operatorSymbols.put(TokenType.FUN_ARCSIN, " \\arcsin ");
        operatorSymbols.put(TokenType.FUN_ARCCOS, " \\arccos ");
        operatorSymbols.put(TokenType.FUN_ARCTAN, " \\arctan ");
        operatorSymbols.put(TokenType.FUN_ARCCOT, " \\arccot ");
        operatorSymbols.put(TokenType.FUN_ARG, " \\arg ");
        operatorSymbols.put(TokenType.FUN_LOG10, " \\log ");

        // These functions are matched by their lower-cased name rather than by token type.
        namedOperators.put("ln", " \\ln ");

        namedOperators.put("min", " \\min ");
        namedOperators.put("max", " \\max ");

        namedOperators.put("det", " \\det ");

        // These functions place their arguments in sub- and superscripts or other fixed slots, so
        // each gets its own formatter bound to this instance.
        functionFormatters.put(TokenType.FUN_SQRT, LatexRenderer.this::renderSqrt);
        functionFormatters.put(TokenType.FUN_I_SURD, LatexRenderer.this::renderNthRoot);
        functionFormatters.put(TokenType.FUN_DERIVATIVE, LatexRenderer.this::renderDerivative);
        functionFormatters.put(TokenType.FUN_NUMERIC_DERIVATIVE, LatexRenderer.this::renderNumericDerivative);
        functionFormatters.put(TokenType.FUN_UNDEFINED_INTEGRATE, LatexRenderer.this::renderUndefinedIntegral);
        functionFormatters.put(TokenType.FUN_DEFINED_INTEGRATE, LatexRenderer.this::renderDefinedIntegral);
        functionFormatters.put(TokenType.FUN_SUM, LatexRenderer.this::renderSum);
        functionFormatters.put(TokenType.FUN_PRODUCT, LatexRenderer.this::renderProduct);
        functionFormatters.put(TokenType.FUN_ABS, LatexRenderer.this::renderAbsolute);
        functionFormatters.put(TokenType.FUN_LOG_N, LatexRenderer.this::renderLogN);
        functionFormatters.put(TokenType.FUN_LIMIT, LatexRenderer.this::renderLimit);
        functionFormatters.put(TokenType.FUN_LIST, LatexRenderer.this::renderList);
        // Also registered under the exact display name "List", so a function with that name but
        // another token type still renders as a braced list; this must follow the FUN_LIST put
        // above, or a null would be stored.
        namedFunctionFormatters.put("List", functionFormatters.get(TokenType.FUN_LIST));
        functionFormatters.put(TokenType.FUN_MIXED_FRACTION, LatexRenderer.this::renderMixedFraction);
    }

    /**
     * Renders every child, comma-separated, between the list braces: children rendering as 1 and 2
     * give " \{ 1 , 2 \} ", and an empty list gives only the two braces.
     */
    private String renderList(FunctionNode functionNode) {
        StringBuilder builder = new StringBuilder();
        builder.append(operatorSymbols.get(TokenType.B_LIST_OPEN));
        ArrayList<? extends ExprNode> children = functionNode.getChildren();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ExprNode child = children.get(i);
            if (i != 0) {
                builder.append(" , ");
            }
            builder.append(child.renderWith(style));
        }
        builder.append(operatorSymbols.get(TokenType.B_LIST_CLOSE));
        return builder.toString();
    }

    /**
     * Needs three children in this order: whole part, numerator and denominator; with fewer, get
     * throws IndexOutOfBoundsException. Children rendering as 2, 1 and 3 give " 2\frac{1}{3} ".
     */
    private String renderMixedFraction(FunctionNode functionNode) {
        return " " +
                functionNode.getChildren().get(0).renderWith(style) +
                "\\frac{" + functionNode.getChildren().get(1).renderWith(style) +
                "}{" +
                functionNode.getChildren().get(2).renderWith(style)
                + "} ";
    }

    /**
     * Child 0 is the root index and child 1 the radicand: 3 and 8 give " \sqrt[3]{8} ".
     */
    private String renderNthRoot(FunctionNode functionNode) {
        return " \\sqrt[" + functionNode.getChildren().get(0).renderWith(style) + "]" +
                "{" + functionNode.getChildren().get(1).renderWith(style) + "} ";
    }

    /**
     * Child 0 is the expression and child 1 the variable it is differentiated by, which is shown
     * after d in the denominator.
     */
    private String renderDerivative(FunctionNode functionNode) {
        ExprNode varNode = functionNode.getChildren().get(1);
        String varLatex = varNode.renderWith(style);
        String funcLatex = functionNode.getChildren().get(0).renderWith(style);
        return " \\frac{d}{d " + varLatex + "} \\left( " + funcLatex + " \\right)";
    }

    /**
     * Child 1 is the point where the derivative is evaluated. The variable is always written as x,
     * whatever the expression uses, and the point is given in the subscript of the evaluation bar
     * as x = point.
     */
    private String renderNumericDerivative(FunctionNode functionNode) {
        ExprNode valueNode = functionNode.getChildren().get(1);
        String derivPoint = valueNode.renderWith(style);
        String var = "x";
        String funcLatex = functionNode.getChildren().get(0).renderWith(style);
        return " \\left. \\frac{d}{d " + var + "} \\left( " + funcLatex + " \\right) \\right|_{" + var + " = " + derivPoint + "} ";
    }

    /**
     * Child 0 is the integrand and child 1 the variable; the text placed between them comes from
     * NameConstants.integralSeparator.
     */
    private String renderUndefinedIntegral(FunctionNode functionNode) {
        String varLatex = functionNode.getChildren().get(1).renderWith(style);
        String funcLatex = functionNode.getChildren().get(0).renderWith(style);
        return " \\int{ " + funcLatex + NameConstants.integralSeparator + varLatex + " ";
    }

    /**
     * With three children (integrand, lower, upper) the variable defaults to x. Any other count is
     * read as integrand, variable, lower, upper, so fewer than four children throws. Children f,
     * t, 0 and 1 give " \int_{0}^{1} { f } d t".
     */
    private String renderDefinedIntegral(FunctionNode functionNode) {

        String varLatex;
        String lower, upper;
        String funcLatex = functionNode.getChildren().get(0).renderWith(style);
        if (functionNode.countChildren() == 3) {
            varLatex = "x";
            lower = functionNode.getChildren().get(1).renderWith(style);
            upper = functionNode.getChildren().get(2).renderWith(style);
        } else {
            varLatex = functionNode.getChildren().get(1).renderWith(style);
            lower = functionNode.getChildren().get(2).renderWith(style);
            upper = functionNode.getChildren().get(3).renderWith(style);
        }
        return " \\int_{" + lower + "}^{" + upper + "} { " + funcLatex + " } d " + varLatex;
    }

    /**
     * Uses the same child layout as renderDefinedIntegral: children f, k, 1 and n give "
     * \sum_{k=1}^{n} { f } ", and with three children the index is x.
     */
    private String renderSum(FunctionNode functionNode) {

        String varLatex;
        String lower;
        String upper;
        String funcLatex = functionNode.getChildren().get(0).renderWith(style);
        if (functionNode.countChildren() == 3) {
            varLatex = "x";
            lower = functionNode.getChildren().get(1).renderWith(style);
            upper = functionNode.getChildren().get(2).renderWith(style);
        } else {
            varLatex = functionNode.getChildren().get(1).renderWith(style);
            lower = functionNode.getChildren().get(2).renderWith(style);
            upper = functionNode.getChildren().get(3).renderWith(style);
        }
        return " \\sum_{" + varLatex + "=" + lower + "}^{" + upper + "} { " + funcLatex + " } ";
    }

    /**
     * Uses the same child layout and the same default to x as renderSum, with \prod in place of
     * \sum.
     */
    private String renderProduct(FunctionNode functionNode) {
        String varLatex;
        String lower;
        String upper;
        String funcLatex = functionNode.getChildren().get(0).renderWith(style);
        if (functionNode.countChildren() == 3) {
            varLatex = "x";
            lower = functionNode.getChildren().get(1).renderWith(style);
            upper = functionNode.getChildren().get(2).renderWith(style);
        } else {
            varLatex = functionNode.getChildren().get(1).renderWith(style);
            lower = functionNode.getChildren().get(2).renderWith(style);
            upper = functionNode.getChildren().get(3).renderWith(style);
        }
        return " \\prod_{" + varLatex + "=" + lower + "}^{" + upper + "} { " + funcLatex + " } ";
    }

    /**
     * Only child 0 is used, placed between plain vertical bars.
     */
    private String renderAbsolute(FunctionNode functionNode) {
        return " | " + functionNode.getChildren().get(0).renderWith(style) + " | ";
    }

    /**
     * Both operands are copied before rendering, and unlike most table strings the result has no
     * surrounding spaces.
     */
    private String renderFraction(ExprNode left, ExprNode right) {
        return "\\frac{" + left.copy().renderWith(style) + "}{" + right.copy().renderWith(style) + "}";
    }

    private String renderSqrt(FunctionNode function) {
        return " \\sqrt{" + function.getChildren().get(0).renderWith(style) + "} ";
    }

    /**
     * Child 0 is the base and child 1 the argument: 2 and 8 give " \log_{2}{8} ".
     */
    private String renderLogN(FunctionNode functionNode) {
        return " \\log_{" + functionNode.getChildren().get(0).renderWith(style) + "}" +
                "{" +
                functionNode.getChildren().get(1).renderWith(style) +
                "} ";
    }

    /**
     * Child 1 is the value that is approached; the variable is always written as x.
     */
    private String renderLimit(FunctionNode functionNode) {
        String funcLatex = functionNode.getChildren().get(0).renderWith(style);
        String limit = functionNode.getChildren().get(1).renderWith(style);
        String var = "x";
        return " \\lim_{" + var + " \\to " + limit + "} \\left( " + funcLatex + " \\right) ";
    }

    @Override
    public String renderFunction(FunctionNode function) {
        // Dispatch order is a formatter by token type, then one by exact display name, then the
        // generic \operatorname layout below; a formatter that returns null also falls through to
        // that layout.
        Function<FunctionNode, String> formatter = functionFormatters.get(function.getValue().getType());
        if (formatter == null) {
            formatter = namedFunctionFormatters.get(function.getValue().toDisplayString());
        }
        if (formatter != null) {
            String rendered = formatter.apply(function);
            if (rendered != null) {
                return rendered;
            }
        }

        NamedFunction name = function.getValue();
        StringBuilder builder = new StringBuilder();
        String functionName = name.toDisplayString().toLowerCase(Locale.US);
        // A token-type entry wins over a name entry, and a name with neither stays as the
        // lower-cased display name. With no entries, a function named GCD whose children render as
        // 4 and 6 gives "\operatorname{gcd}(4 , 6)".
        if (operatorSymbols.containsKey(name.getType())) {
            functionName = operatorSymbols.get(name.getType());
        } else if (namedOperators.containsKey(functionName)) {
            functionName = namedOperators.get(functionName);
        }
        builder.append("\\operatorname{");
        builder.append(functionName);
        builder.append("}");
        builder.append("(");
        ArrayList<? extends ExprNode> children = function.getChildren();
        for (int i = 0; i < children.size(); i++) {
            ExprNode child = children.get(i);
            if (i != 0) {
                builder.append(" , ");
            }
            builder.append(child.renderWith(style));
        }
        builder.append(")");
        return builder.toString();
    }

    @Override
    public String renderUnary(PrefixNode parent) {
        StringBuilder builder = new StringBuilder();
        // needsParens alone decides the wrapping here, and it uses plain ( and ) rather than the
        // table's parenthesis strings.
        if (parent.needsParens()) {
            builder.append("(");
        }
        // Without a table entry, the operator's own string is written with a space on each side;
        // the operand is then taken from getLeft.
        String rendered = operatorSymbols.get(parent.getValue().getType());
        if (rendered != null) {
            builder.append(rendered);
        } else {
            builder.append(" ");
            builder.append(parent.castValue().getOperatorString());
            builder.append(" ");
        }
        ExprNode child = parent.getLeft();
        builder.append(child.renderWith(style));
        if (parent.needsParens()) {
            builder.append(")");
        }
        return builder.toString();
    }

    /**
     * Builds infix output in this order: optional outer parentheses, the left operand with its own
     * parentheses, the operator, an optional exponent brace and right-operand parentheses, then
     * the closings in reverse order.
     */
    @Override
    public String renderBinary(OperatorExporter parent) {
        ExprNode left = parent.getLeft();
        ExprNode right = parent.getSecondChild();
        Operator operator = parent.getValue();

        TokenType operatorType = operator.getType();

        // Only the fraction formatter is registered in this class; when it returns non-null it
        // replaces all of the layout below.
        BiFunction<ExprNode, ExprNode, String> formatter = binaryFormatters.get(operatorType);
        if (formatter != null) {
            String rendered = formatter.apply(left, right);
            if (rendered != null) {
                return rendered;
            }
        }
        MathNode p = parent.getValue();
        MathNode lv = left.getValue();

        StringBuilder builder = new StringBuilder();

        // The parent's getValueArity() is compared with this operator's precedence. At the root it
        // counts as 0, so a root node is never wrapped by this rule.
        int precedence = p.getPrecedence();
        int parentPrecedence;
        if (parent.getParent() != null) {
            parentPrecedence = parent.getParent().getValueArity();
        } else {
            parentPrecedence = 0;
        }

        boolean needParens = false;
        if (precedence < parentPrecedence) {
            needParens = true;
        }
        // An operator whose precedence is exactly 155 is also wrapped whenever its node is not top
        // level, whatever the parent.
        if (precedence == 155 && !parent.isTopLevel()) {
            needParens = true;
        }
        if (needParens) {
            builder.append(operatorSymbols.get(TokenType.S));
        }

        boolean wrap = false;

        // For a right-associative operator, a left operand built from the same operator is
        // wrapped, so (a op b) op c is not read as a op (b op c). A postfix operator under ^ is
        // wrapped too, so the exponent applies to the whole postfix result.
        if (operator.getAssociativity() == Associativity.RIGHT_ASSOCIATIVE
                && left.getValue().getType() == operator.getType()) {
            builder.append(operatorSymbols.get(TokenType.S));
            wrap = true;
        } else if (operator.getOperatorString().equals("^") && (lv instanceof PostfixOperator)) {
            builder.append(operatorSymbols.get(TokenType.S));
            wrap = true;
        }
        builder.append(left.renderWith(style));
        // Closes the parenthesis opened just above for the left operand.
        if (wrap) {
            builder.append(operatorSymbols.get(TokenType.B_PARENTHESES_CLOSE));
        } else if ((operator.getAssociativity() == Associativity.RIGHT_ASSOCIATIVE) && (lv.getType() == operator.getType())) {
            builder.append(operatorSymbols.get(TokenType.B_PARENTHESES_CLOSE));
        } else if (operator.getOperatorString().equals("^") && (left.getValue() instanceof PostfixOperator)) {
            builder.append(operatorSymbols.get(TokenType.B_PARENTHESES_CLOSE));
        }
        // An operator without a table entry is shown as escaped text, padded on both sides by
        // StringConstants.TEXT_OPERATOR_PADDING.
        String rendered = operatorSymbols.get(operatorType);
        if (rendered != null) {
            builder.append(rendered);
        } else {
            String str = operator.getOperatorString();
            str = "\\text{" + helper.escape(str) + "}";
            builder.append(StringConstants.TEXT_OPERATOR_PADDING);
            builder.append(str);
            builder.append(StringConstants.TEXT_OPERATOR_PADDING);
        }

        // The braces group the whole exponent: a ^ with a right operand b + c gives a ^ {b + c}
        // rather than raising only b.
        if (operatorType == TokenType.OPERATOR_POWER) {
            builder.append("{");
        }

        // For a left-associative operator, a right operand whose getValueArity() equals this
        // precedence is wrapped in parentheses, keeping a grouping such as a - (b - c) visible.
        if (operator.getAssociativity() == Associativity.LEFT_ASSOCIATIVE) {
            if (right.getValueArity() == precedence) {
                builder.append(operatorSymbols.get(TokenType.S));
            }
        }

        ExprNode secondChild = right;
        builder.append(secondChild.renderWith(style));

        if (operator.getAssociativity() == Associativity.LEFT_ASSOCIATIVE) {
            if (right.getValueArity() == precedence) {
                builder.append(operatorSymbols.get(TokenType.B_PARENTHESES_CLOSE));
            }
        }

        if (operatorType == TokenType.OPERATOR_POWER) {
            builder.append("}");
        }

        // The outer parentheses close last, so they also enclose the exponent braces.
        if (needParens) {
            builder.append(operatorSymbols.get(TokenType.B_PARENTHESES_CLOSE));
        }

        return builder.toString();
    }

    @Override
    public String renderPostfix(OperatorNode generic) {

        StringBuilder builder = new StringBuilder();
        // Uses the same parent comparison as renderBinary, but with plain parentheses. The operand
        // comes first and the symbol follows, so an operand rendering as 5 with the factorial
        // entry gives "5 ! ".
        int parentPrecedence;
        if (generic.getParent() != null) {
            parentPrecedence = generic.getParent().getValueArity();
        } else {
            parentPrecedence = 0;
        }
        boolean parens = generic.castValue().getPrecedence() < parentPrecedence;
        if (parens) {
            builder.append("(");
        }
        ExprNode child = generic.getLeft();
        builder.append(child.renderWith(style));

        String rendered = operatorSymbols.get(generic.getValue().getType());
        if (rendered != null) {
            builder.append(rendered);
        } else {
            builder.append(" ");
            builder.append(generic.castValue().getOperatorString());
            builder.append(" ");
        }
        if (parens) {
            builder.append(")");
        }
        return builder.toString();
    }

    @Override
    public String renderConstant(ConstantNode parent) {
        // The value string is padded with spaces and is not escaped.
        return " " + parent.getValue().getValueString() + " ";
    }

    @Override
    public String renderText(RootNode generic) {
        // The display string is passed through the escaper before it goes inside \textnormal.
        String escaped = generic.getValue().toDisplayString();
        escaped = " \\textnormal{" + helper.escape(escaped) + "}";
        return escaped;
    }

    /**
     * Single-letter names are returned bare so they render in math italics. Other names use the
     * table override when one was found, and otherwise go inside \text.
     */
    @Override
    public String renderSymbol(VariableNode self) {
        // The overwrite is chosen in this order: a token-type entry; then, for a Constant, its
        // name; then its display string in namedOperators; and finally its escaped name in
        // \textnormal. So every Constant ends up with an overwrite.
        String overwrite = null;
        Expression value1 = self.getValue();
        // Local alias of the field; it refers to the same map.
        Map<String, String> namedOperators = this.namedOperators;
        if (null != operatorSymbols.get(value1.getType())) {
            overwrite = operatorSymbols.get(value1.getType());
        } else if (value1 instanceof Constant) {
            if (namedOperators.containsKey(((Constant) value1).getName())) {
                overwrite = namedOperators.get(((Constant) value1).getName());
            } else if (namedOperators.containsKey(value1.toDisplayString())) {
                overwrite = namedOperators.get(value1.toDisplayString());
            } else {
                overwrite = "\\textnormal{" + helper.escape(((Constant) value1).getName()) + "}";
            }
        }

        // The one-letter check runs after the overwrite is chosen and wins over it, so a symbol
        // named x returns "x" even when a table entry matched. Character.isLetter also accepts
        // non-Latin letters such as Greek ones.
        String symbol = value1.symbolName();
        if (symbol.length() == 1 && Character.isLetter(symbol.charAt(0))) {
            return symbol;
        }
        // Only values that are not a Constant and have no token-type entry reach the \text
        // fallback.
        return overwrite == null ? "\\text{" + helper.escape(value1.symbolName()) + "}" : overwrite;
    }

    @Override
    public String renderMatrix(ListExporter self) {
        MatrixTokenBase value = self.getValue();
        boolean vec = value instanceof VectorToken;
        Matrix val = value.getValue();
        int rowsFromSize = val.getRowsFromSize();
        int columnCount = val.getColumnCount();
        StringBuilder builder = new StringBuilder();
        builder.append(" \\left(\\begin{matrix}");
        for (int j = 0; j < rowsFromSize; j++) {
            for (int k = 0; k < columnCount; k++) {
                // Cells are converted with ExpressionConverter.toLatex rather than through
                // renderWith.
                String latex = ExpressionConverter.toLatex(val.getCell(j, k));
                builder.append(" ");
                builder.append(latex);
                builder.append(" ");
                // Cells in a row are separated by & and rows by \\, with none after the last. A 2
                // by 2 matrix a, b over c, d gives a & b \\ c & d inside the matrix environment,
                // and zero rows leave only the begin and end.
                if (k != columnCount - 1) {
                    builder.append(" & ");
                }
            }
            if (j != rowsFromSize - 1) {
                builder.append(" \\\\ ");
            }
        }
        builder.append("\\end{matrix}\\right) ");
        return builder.toString();
    }

}
