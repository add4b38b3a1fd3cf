/*
 * Turns a binary operator node and its two children into engine text. toText checks the child
 * count, then picks a form by operator type: helper methods for powers, calls, products,
 * derivatives, percent sums and polar values, fixed function names for others, and binaryForm as
 * the fallback. binaryForm writes infix text with the parentheses that precedence and
 * associativity need. Each form recurses through the children's toText with the same config,
 * except function calls, which render under a cloned one. Sign, equality and rationality checks
 * for products and quotients combine the answers of the two children.
 */
package qualatra.expression3;

import qualatra.shared.strings.GraphConstants;
import qualatra.calc.value.Variable;
import qualatra.calc.value.base.MathNode;
import qualatra.casio.CasioScripts;
import qualatra.config2.EvaluationConfig;
import qualatra.config2.PercentType;
import qualatra.token.Associativity;
import qualatra.token.TokenType;
import qualatra.error.PlotDataException;
import qualatra.latex.RendererFactory;
import qualatra.latex3.ParserDialect;
import qualatra.operator2.Operator;
import qualatra.operator2.PostfixOperator;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiPredicate;

public class OperatorExporter extends ExprNode<Operator> {

    public OperatorExporter(Operator val) {
        super(val);
    }

    /**
     * A node with no parent is the root of its tree; binaryForm relies on this to decide extra
     * parentheses.
     */
    public boolean isTopLevel() {
        return parent == null;
    }

    /**
     * Every operator type, even those that read only one child, must have exactly two children, or
     * a ParserException is thrown before any text is built.
     */
    @Override
    public String toText(EvaluationConfig config) {
        if (super.children.size() != 2) {
            throw new ParserException(ErrorCode.ARGUMENT_SIZE_NOT_EXACT_2, super.value);
        }

        ExprNode child0 = super.children.get(0);
        ExprNode child1 = super.children.get(1);

        // The cases in this first switch render the children themselves or through a helper, so no
        // child text is built in advance for them.
        switch (super.value.getType()) {
            case OPERATOR_POWER:
                return powerForm(config);
            case OPERATOR_FUNCTION_CALL:
                return functionCallForm(config);
            case OPERATOR_MUL:
                return comparisonForm(config);
            case OPERATOR_MUL_DOT_AUTO:
                return relationForm(config);
            case OPERATOR_INFIX_D:
                return derivativeForm(config);
            case OPERATOR_PLUS:
            case OPERATOR_SUBTRACT:
                return percentForm(config);
            case OPERATOR_RULE:
                this.checkArgCount(2);
                // When the first child is a VariableNode, the text is built under the config
                // returned by applyStringArg(0, config) instead of the one passed in.
                boolean useString = (getFirstChild() instanceof VariableNode);
                return binaryForm(null, null, useString ? applyStringArg(0, config) : config);
            case OPERATOR_QUOTIENT:
                return "Quotient(" + formatArguments(config) + ")";
            case OPERATOR_MOD:
                return "Mod(" + formatArguments(config) + ")";
            case OPERATOR_COMBINATION:
                return "Binomial(" + formatArguments(config) + ")";
            case OPERATOR_PERMUTATION:
                return "Permutation(" + formatArguments(config) + ")";
            case OPERATOR_PLUS_MINUS:
                return "PlusMinus(" + formatArguments(config) + ")";
            case OPERATOR_POLAR:
                return polarForm(config);
            case OPERATOR_REPLACE_ALL:
                return "ReplaceAll[" + child0.toText(config) + "," + child1.toText(config) + "]";
            default:
                break;
        }

        // Every type not returned above reaches this point, and both child texts are built once
        // and shared by the second switch and by binaryForm.
        String text0 = child0.toText(config);
        String text1 = child1.toText(config);
        String text2 = GraphConstants.CLOSING_SUFFIX;
        switch (super.value.getType()) {
            case OPERATOR_APPROX:
                return "Approx(" + text0 + "," + text1 + ")";
            case OPERATOR_LOGIC_XOR:
                // Under the JCM engine, logic and comparison operators become infix text in
                // parentheses; text2 is appended after text1 to close the groups opened before
                // each operand. JCM has no xor, so each operand's truth is compared.
                if (EvaluationConfig.Engine.JCM.equals(config.getEngine())) {
                    return "(((" + text0 + ")<>0)<>((" + text1 + ")<>0" + text2;
                }
                return "Xor(" + text0 + "," + text1 + ")";
            case OPERATOR_LOGIC_AND:
                if (EvaluationConfig.Engine.JCM.equals(config.getEngine())) {
                    return "((" + text0 + ")&(" + text1 + text2;
                }
                return "And(" + text0 + "," + text1 + ")";
            case OPERATOR_LOGIC_OR:
                if (EvaluationConfig.Engine.JCM.equals(config.getEngine())) {
                    return "((" + text0 + ")|(" + text1 + text2;
                }
                return "Or(" + text0 + "," + text1 + ")";
            // Outside the JCM engine, equality and inequality break out of the switch and end up
            // as plain infix text from binaryForm.
            case OPERATOR_EQUAL:
                if (EvaluationConfig.Engine.JCM.equals(config.getEngine())) {
                    return "((" + text0 + ")=(" + text1 + text2;
                }
                break;
            case OPERATOR_UNEQUAL:
                if (EvaluationConfig.Engine.JCM.equals(config.getEngine())) {
                    return "((" + text0 + ")<>(" + text1 + text2;
                }
                break;
            // Storing keeps only the stored expression: the target at index 1 must be a variable,
            // and the result is text0 alone in parentheses.
            case OPERATOR_STORE:
                this.checkArgCount(2);
                this.checkVariableArg(1);
                return "(" + text0 + ")";
            // Mirror of the case above: the target is at index 0, so only the right-hand text is
            // returned.
            case OPERATOR_STORE_RHS_TO_LHS:
                this.checkArgCount(2);
                this.checkVariableArg(0);
                return "(" + text1 + ")";
            case OPERATOR_ELEMENT:
                return "Element(" + text0 + "," + text1 + ")";
        }

        return binaryForm(text0, text1, config);
    }

    @Override
    public String renderWith(ParserDialect dialect) {
        return RendererFactory.rendererFor(dialect).renderBinary(this);
    }

    /**
     * A division or fraction is rational only when both children are; any other type defers to the
     * inherited check.
     */
    @Override
    public boolean isRational() {
       TokenType t = getValue().getType();
       switch (t) {
           case OPERATOR_DIV:
           case OPERATOR_FRACTION:
            return getFirstChild().isRational()
                    && requireSecondChild().isRational();
           default:
            return super.isRational();
       }
    }

    /**
     * For products and quotients, opposite signs give True and both children passing evalEquality
     * gives False; for example, a positive first child and a negative second child yield True. All
     * other types, and all other cases, give Undefined rather than the inherited answer.
     */
    @Override
    public TriState evalNegative() {
        switch (getValue().getType()) {
            case OPERATOR_DIV:
            case OPERATOR_FRACTION:
            case OPERATOR_MUL:
            case OPERATOR_MUL_DOT_AUTO:
                if (getFirstChild().evalPositive().and(requireSecondChild().evalNegative()).isTrue()) {
                    return TriState.True;
                }
                if (getFirstChild().evalNegative().and(requireSecondChild().evalPositive()).isTrue()) {
                    return TriState.True;
                }
                if (getFirstChild().evalEquality().and(requireSecondChild().evalEquality()).isTrue()) {
                    return TriState.False;
                }
                break;
            default:
                break;
        }
        return TriState.Undefined;
    }

    /**
     * Same scheme as evalNegative, but matching signs, either both positive or both negative, give
     * True.
     */
    @Override
    public TriState evalPositive() {
        switch (getValue().getType()) {
            case OPERATOR_DIV:
            case OPERATOR_FRACTION:
            case OPERATOR_MUL:
            case OPERATOR_MUL_DOT_AUTO:
                if (getFirstChild().evalPositive().and(requireSecondChild().evalPositive()).isTrue()) {
                    return TriState.True;
                }
                if (getFirstChild().evalNegative().and(requireSecondChild().evalNegative()).isTrue()) {
                    return TriState.True;
                }
                if (getFirstChild().evalEquality().and(requireSecondChild().evalEquality()).isTrue()) {
                    return TriState.False;
                }
                break;
            default:
                break;
        }
        return TriState.Undefined;
    }

    /**
     * The switch is on the enum ordinal, so the listed cases depend on the declaration order of
     * TokenType; for those six ordinals the result is the two children's evalEquality joined with
     * and, and any other type defers to super.
     */
    @Override
    public TriState evalEquality() {
        TokenType t = getValue().getType();
        switch (t.ordinal()) {
            case 9:
            case 3:
            case 2:
            case 19:
            case 0:
            case 1:
                return getFirstChild().evalEquality().and(requireSecondChild().evalEquality());
            default:
                return super.evalEquality();
        }
    }

    /**
     * Creates a node on the same operator value and passes each current child, in order, to
     * addChild.
     */
    @Override
    public OperatorExporter copy() {
        OperatorExporter op = new OperatorExporter(value);
        for (ExprNode<? extends MathNode> child : getChildren()) {
            op.addChild(child);
        }
        return op;
    }

    @Override
    public boolean isRule() {
        return super.value.getType() == TokenType.OPERATOR_RULE;
    }

    @Override
    public String toString() {
        return super.value.toString();
    }

    /**
     * Tests are made in order: the matrix power call wins if its check passes, then the real-root
     * rewrite, and otherwise plain infix text from binaryForm.
     */
    private String powerForm(EvaluationConfig config) {
        if (this.anyDescendantMatches(getLeft(), config)) {
            String base = getLeft().toText(config);
            String exp = getSecondChild().toText(config);
            return CasioScripts.FunctionNames.casioMatrixPowerName + "("
                    + base + "," + exp + ")";
        }

        // The real-root rewrite is tried only outside complex mode and only when the base passes
        // evalEquality and the exponent isPlain.
        boolean rootTransform = !config.isComplexMode();

        ExprNode<?> exp = getSecondChild();

        if (rootTransform) {
            ExprNode<?> base = getLeft();
            if (base.evalEquality().isTrue()) {
                if (exp.isPlain()) {

                    // This needs an exponent node with two children: the first child's text
                    // becomes the outer power and the second child's text becomes the root index.
                    ExprNode<?> expDen = exp.getLeft();
                    ExprNode<?> expWhole = exp.getSecondChild();

                    String baseText = base.toText(config);
                    String baseExpWholeText = expWhole.toText(config);
                    String baseExpText = expDen.toText(config);

                    // x^(a/k) is written as Power(RealSurd(x, k), a)
                    return "Power(RealSurd(" + baseText + "," + baseExpWholeText + "),"
                            + baseExpText + ")";
                }
            }
        }

        if (!config.isExactlyExponentiation()) {
            disableSubtree(exp);
            enableSubtree(exp);
        }

        return binaryForm(null, null, config);
    }

    /**
     * Builds r times cos plus i times r times sin under the current angle unit; for example, texts
     * 2 and t in radians give ((2)*Cos(t)+(2)*Sin(t)*I).
     */
    private String polarForm(EvaluationConfig config) {
        String text0 = children.get(0).toText(config);
        String text1 = children.get(1).toText(config);

        String format;
        // An angle unit other than these three throws PlotDataException, so no text is produced.
        switch (config.getAngleUnit()) {
            case RADIAN:
                format = "(%s)*Cos(%s)";
                break;
            case GRADIAN:
                format = "(%s)*Cos((%s)*Pi/200)";
                break;
            case DEGREE:
                format = "(%s)*Cos((%s)degree)";
                break;
            default:
                throw new PlotDataException("Invalid trig mode");
        }

        String comp0 = String.format(format, text0, text1);
        // Each of the three formats contains Cos( exactly once, so one replacement yields the
        // matching sine term with the same argument order.
        format = format.replace("Cos(", "Sin(");
        String comp1 = String.format(format, text0, text1);
        return "(" + comp0 + "+" + comp1 + "*I)";
    }

    /**
     * Either text may be passed in ready-made; a null text is rendered from the matching child
     * here.
     */
    private String binaryForm(String text0, String text1, EvaluationConfig config) {
        StringBuilder output = new StringBuilder();
        ExprNode<?> leftExpr = children.get(0);
        ExprNode<?> rightExpr = children.get(1);
        int exprArity = value.getPrecedence();
        // A root node keeps a parent value of 0, so the outer-parentheses test below never fires
        // on precedence alone for it.
        int parentArity = 0;
        if (getParent() != null) {
            parentArity = getParent().getValueArity();
        }
        if (text0 == null) {
            text0 = leftExpr.toText(config);
        }
        if (text1 == null) {
            text1 = rightExpr.toText(config);
        }
        if (hasTwoChildren()) {
            // Outer parentheses go on when this operator binds more loosely than its parent, for
            // example a precedence of 10 under a parent of 20 gives (a+b). A precedence of exactly
            // 155 is also wrapped whenever the node has a parent.
            if (exprArity < parentArity
                    || (exprArity == 155 && !isTopLevel())) {
                output.append("(");
            }
            // A right-associative operator whose left child is the same operator needs parentheses
            // around the left side, so (a^b)^c keeps its grouping; a power whose left operand is a
            // postfix operator is wrapped as well.
            if (castValue().getAssociativity() == Associativity.RIGHT_ASSOCIATIVE
                    &&
                    getFirstValue().getType().equals(castValue().getType())) {
                output.append("(");
            } else if (castValue().getOperatorString().equals("^")
                    && getFirstValue() instanceof PostfixOperator) {
                output.append("(");
            }
            output.append(text0);
            if (castValue().getAssociativity() == Associativity.RIGHT_ASSOCIATIVE
                    &&
                    getFirstValue().getType().equals(castValue().getType())) {
                output.append(")");
            } else if (castValue().getOperatorString().equals("^")
                    && leftExpr.getValue() instanceof PostfixOperator) {
                output.append(")");
            }
            output.append(castValue().getOperatorString());
            // A left-associative operator whose right child has the same precedence needs
            // parentheses on the right, so a-(b-c) is not written as a-b-c.
            if (castValue().getAssociativity() == Associativity.LEFT_ASSOCIATIVE
                    && rightExpr.getValueArity() == exprArity) {
                output.append("(");
            }
            output.append(text1);
            if (castValue().getAssociativity() == Associativity.LEFT_ASSOCIATIVE
                    && rightExpr.getValueArity() == exprArity) {
                output.append(")");
            }
            if (exprArity < parentArity
                    || (exprArity == 155 && !isTopLevel())) {
                output.append(")");
            }
            return output.toString();
        } else {
            // With fewer than two children only the outer precedence parentheses are applied.
            if (exprArity < parentArity) {
                output.append("(");
            }

            output.append(text0)
                    .append(castValue().getOperatorString())
                    .append(text1);

            if (exprArity < parentArity) {
                output.append(")");
            }

            return output.toString();
        }
    }

    /**
     * Writes a D[...] derivative of the function child, applied to the argument child.
     */
    private String derivativeForm(EvaluationConfig config) {

        checkArgCount(2);

        ExprNode<?> funDef = children.get(0);
        ExprNode<?> funArg = children.get(1);
        String texDef = funDef.toText(config);
        String texArg = funArg.toText(config);
        // A plain variable argument differentiates directly; for example, function text f with
        // argument x gives D[f(x),x].
        if (funArg instanceof VariableNode) {
            return String.format(Locale.US, "D[%s(%s),%s]", texDef, texArg, texArg);
        } else {
            // For a compound argument, the first VariableNode met while walking it becomes the
            // differentiation variable, falling back to x when none is found. The result is then
            // substituted back, so the walk must finish before the format call.
            AtomicReference<String> r = new AtomicReference<>();
            funArg.forEachNode((node0, config0) -> captureVariable(r, node0, config0), config);
            if (Objects.equals(r.get(), null)) {
                r.set("x");
            }

            return String.format(Locale.US, "ReplaceAll[D[%s(%s),%s],{%s->%s}]",
                    texDef, r.get(), r.get(), r.get(), texArg);
        }
    }

    /**
     * The base child must hold a Variable, otherwise a ParserException is thrown; random reals and
     * sequences have their own call syntax.
     */
    private String functionCallForm(EvaluationConfig config) {

        ExprNode<?> base = children.get(0);
        String recurse = children.get(1).toText(config);
        MathNode baseValue = base.getValue();
        if (!(baseValue instanceof Variable)) {
            throw new ParserException(ErrorCode.NO_FUNCTION_VARIABLE_FOUND, baseValue);
        }
        Variable var = (Variable) baseValue;
        if (var.symbolName().equalsIgnoreCase("TiVarRandomReal")) {
            return "TiRand(" + recurse + ")";
        }

        if (var.isSequence()) {
            return var.symbolName() + "[" + recurse + "]";
        }

        // The parameter is kept as a named variable only in a clone of the config, so the caller's
        // config is not the one changed. The definition text then has the argument put in for the
        // parameter, for example ReplaceAll(x^2, x -> 3) when the definition renders as x^2.
        String param = var.getParamName();
        config = config.clone().keepNamedVariables(param);

        String funcDef = new VariableNode(var).toText(config);
        return "ReplaceAll(" + funcDef + ", " + param + " -> " + recurse + ")";
    }

    /**
     * Keeps only the first variable visited; later matches leave the reference unchanged.
     */
    private static void captureVariable(AtomicReference<String> r, ExprNode<?> node0, EvaluationConfig config) {
        if (node0 instanceof VariableNode) {
            if (null == r.get()) {
                r.set(node0.toText(config));
            }
        }
    }

    /**
     * Adapter so the node check can be used as a BiPredicate in comparisonForm's anyMatch calls;
     * for a ListExporter it asks isScalar.
     */
    private static boolean isNumeric(ExprNode<?> node0, EvaluationConfig config) {
        return node0.isFunctionCall(config);
    }

    /**
     * Adapter for anyMatch as above, based on isLeafMatch; for a ListExporter it asks isReadOnly.
     */
    private static boolean isStatic(ExprNode<?> node0, EvaluationConfig config) {
        return node0.isLeafMatch(config);
    }

    /**
     * Either side matching isLeafMatch gives the matrix product call. If not, both sides must be
     * evaluable or list functions, and neither may be a trivial function, to give the vector dot
     * call. Anything else is plain infix text.
     */
    private String relationForm(EvaluationConfig config) {
        ExprNode<?> left = getLeft();
        ExprNode<?> right = getSecondChild();

        if (left.isLeafMatch(config) || right.isLeafMatch(config)) {
            String leftText = left.toText(config);
            String rightText = right.toText(config);
            return CasioScripts.FunctionNames.matrixTimesName + "("
                    + leftText + "," + rightText + ")";
        }

        boolean canDistributeDot = (left.canEvaluate(config) || left.isListFunction())
                && (right.canEvaluate(config) || right.isListFunction())
                && (!left.isTrivialFunction(config)) && (!right.isTrivialFunction(config));

        if (!canDistributeDot) {
            return binaryForm(null, null, config);
        }

        String leftText = left.toText(config);
        String rightText = right.toText(config);
        return CasioScripts.FunctionNames.vectorDotName + "("
                + leftText + "," + rightText + ")";
    }

    /**
     * Three tiers are tried in order, and the first that holds decides the output, so reordering
     * them changes which call a mixed operand produces.
     */
    private String comparisonForm(EvaluationConfig config) {
        ExprNode<?> left = getLeft();
        ExprNode<?> right = getSecondChild();

        BiPredicate<ExprNode<?>, EvaluationConfig> numeric = OperatorExporter::isNumeric;
        BiPredicate<ExprNode<?>, EvaluationConfig> staticVariable = OperatorExporter::isStatic;

        // The first tier applies when radicals are allowed or any node in either operand matches
        // isNumeric; it gives the vector product call.
        boolean canDistributeTimes = config.isAllowRadicals()
                || left.anyMatch(numeric, config) || right.anyMatch(numeric, config);

        if (canDistributeTimes) {
            String leftText = left.toText(config);
            String rightText = right.toText(config);
            return CasioScripts.FunctionNames.vectorTimesName + "("
                    + leftText + "," + rightText + ")";
        }

        // The second tier applies when legacy powers are on or any node matches isStatic, and
        // gives the matrix product call.
        canDistributeTimes = config.isUseLegacyPowers()
                || left.anyMatch(staticVariable, config) || right.anyMatch(staticVariable, config);

        if (canDistributeTimes) {
            String leftText = left.toText(config);
            String rightText = right.toText(config);
            return CasioScripts.FunctionNames.matrixTimesName + "("
                    + leftText + "," + rightText + ")";
        }

        // The third tier needs both operands evaluable or list functions and gives the list
        // product call, the only one written with square brackets.
        canDistributeTimes = (left.canEvaluate(config) || left.isListFunction())
                && (right.canEvaluate(config) || right.isListFunction());
        if (canDistributeTimes) {
            String leftText = left.toText(config);
            String rightText = right.toText(config);
            return CasioScripts.FunctionNames.listTimesName + "[" + leftText + "," + rightText + "]";
        }

        // No tier matched, so the product is written as ordinary infix text.
        return binaryForm(null, null, config);
    }

    /**
     * Rewrites a sum or difference whose right operand is a percent as a change relative to the
     * left operand.
     */
    private String percentForm(EvaluationConfig config) {
        ExprNode<?> left = children.get(0);
        ExprNode<?> right = children.get(1);

        // Applies only under the multiply-term percent type and when the right child's own value
        // is a percent operator. For example, with left text 50 and right text R, plus gives
        // ((50)+(50)*R). Note that the left text appears twice.
        if (config.getPercentType() == PercentType.PERCENT_TYPE_MULTIPLY_TERM
                && right.getValue().getType() == TokenType.OPERATOR_PERCENT) {
            String op = castValue().getOperatorString();
            String text0 = left.toText(config);
            String text1 = right.toText(config);
            return "((" + text0 + ")" + op + "(" + text0 + ")*" + text1 + ")";
        }
        return binaryForm(null, null, config);
    }
}
