/*
 * Renders a prefix-operator node, such as negation, logical not or a loop operator, as evaluator
 * input text and answers sign and shape queries for it. For a negation with exactly one child, the
 * queries delegate to that child, swapping the positive/negative and denominator/polynomial pairs
 * because negating flips the sign. Other operators fall back to ExprNode. toText decides on
 * parentheses through needsParens, which compares precedence with the parent and scans every
 * ancestor for clashing operator types.
 */
package qualatra.expression3;

import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.token.TokenType;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.expression2.ExpressionConverter;
import qualatra.latex.RendererFactory;
import qualatra.latex3.ParserDialect;
import qualatra.latex5.LatexPrefixOperator;
import qualatra.latex5.LoopOperator;
import qualatra.operator2.AbstractOperator;
import qualatra.operator2.PrefixOperator;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.literals.iteration.IterationLiterals;

import java.nio.DoubleBuffer;
import java.util.function.BiFunction;

public class PrefixNode extends ExprNode<PrefixOperator> {
    public String separator = "";
    private String leftText = "";
    private String rightText = "";


    public PrefixNode(PrefixOperator token) {
        super(token);
    }


    /**
     * For a LoopOperator, builds symbol(body,{variable,start,end followed by the closing suffix.
     * The variable and start come from parsing the lower-bound text into a tree, and the end is
     * the upper bound converted directly. Other LaTeX prefix operators render themselves through
     * toLatexWithPower.
     */
    private String renderIteration(EvaluationConfig config) {
        StringBuilder sb = new StringBuilder();
        AbstractOperator fx = castValue();
        if (fx instanceof LoopOperator) {
            LoopOperator prefixX = (LoopOperator) fx;
            sb.append(prefixX.getFunction().getSymbol());
            sb.append("(");
            sb.append(getLeft().toText(config));
            sb.append(",{");
            ExprNode<? extends MathNode> node = ExpressionTreeBuilder.buildTree(
                    prefixX.getLowerBound(), config);
            // The lower bound must parse to a node with exactly two operands whose left operand is
            // a variable; otherwise a ParserException is raised.
            node.checkArgCount(2);
            ExprNode<?> variableNode = node.getLeft();
            if (!(variableNode instanceof VariableNode)) {
                throw new ParserException(ErrorCode.NO_VARIABLE_FOUND, fx);
            }
            sb.append(variableNode.toText(config));
            sb.append(",");
            sb.append(node.getSecondChild().toText(config));
            sb.append(",");
            sb.append(ExpressionConverter.toStringWith(prefixX.getUpperBound(), config));
            sb.append(IterationLiterals.CLOSING_SUFFIX);
        } else if (fx instanceof LatexPrefixOperator) {
            return ((LatexPrefixOperator) fx).toLatexWithPower(config, this);
        }
        return sb.toString();
    }

    @Override
    public String toText(EvaluationConfig config) {
        // LaTeX-style operators are dispatched first, before any token-type checks.
        if (getValue() instanceof LatexPrefixOperator) {
            return renderIteration(config);
        }
        if (getValue().getType() == TokenType.OPERATOR_LOGIC_NOT) {
            // Logical not becomes the ~ operator for the JCM engine and a Not(...) call for the
            // other engines.
            if (config.getEngine() == EvaluationConfig.Engine.JCM) {
                return "(~(" + getLeft().toText(config) + "))";
            }
            return "Not(" + getLeft().toText(config) + ")";
        }
        StringBuilder builder = new StringBuilder();
        if (needsParens()) {
            builder.append("(");
        }
        builder.append(castValue().toString());
        builder.append(this.getLeft().toText(config));
        if (needsParens()) {
            builder.append(")");
        }
        return builder.toString();
    }

    public boolean needsParens() {
        int pc = 0;
        if (getParent() != null) {
            pc = getParent().getValueArity();
        }
        // Unlike the postfix case, equal precedence already forces parentheses here.
        if (castValue().getPrecedence() <= pc) {
            return true;
        }
        // Subtraction and negation clash with each other; any other operator only with itself.
        BiFunction<TokenType, TokenType, Boolean> more = new BiFunction<TokenType, TokenType, Boolean>() {
            @Override
            public Boolean apply(TokenType t1, TokenType t2) {
                if (t1 == TokenType.OPERATOR_SUBTRACT || t1 == TokenType.OPERATOR_NEGATIVE) {
                    return t2 == TokenType.OPERATOR_SUBTRACT || t2 == TokenType.OPERATOR_NEGATIVE;
                }
                return t1 == t2;
            }
        };
        // Every ancestor up to the root is checked, not just the parent. A negation below a
        // subtraction or another negation at any depth is therefore bracketed, e.g. a-(-b) or
        // -(-x).
        ExprNode<?> node = getParent();
        while (node != null) {
            TokenType type1 = getValue().getType();
            TokenType type2 = node.getValue().getType();
            if (more.apply(type1, type2)) {
                return true;
            }
            node = node.getParent();
        }
        return false;
    }

    @Override
    public boolean hasDenominator() {
        // For -x, the denominator test is answered by the child's polynomial test and vice versa.
        // Under ConstantNode's rules, -(-5) has a negative integer child, so it counts as having a
        // denominator, just like the positive integer 5.
        if (getValue().getType() == TokenType.OPERATOR_NEGATIVE && countChildren() == 1) {
            return getChildren().get(0).isPolynomial();
        }
        return super.hasDenominator();
    }

    @Override
    public boolean isPolynomial() {
        if (getValue().getType() == TokenType.OPERATOR_NEGATIVE && countChildren() == 1) {
            return getChildren().get(0).hasDenominator();
        }
        return super.isPolynomial();
    }

    @Override
    public boolean isTerminal() {
        // Negation does not change terminal, rational or ordered status, so these pass straight
        // through to the single child.
        if (getValue().getType() == TokenType.OPERATOR_NEGATIVE && countChildren() == 1) {
            return getChildren().get(0).isTerminal();
        }
        return super.isTerminal();
    }

    private Character pendingCharacter() {
        return null;
    }

    private DoubleBuffer pendingBuffer() {
        return null;
    }

    @Override
    public TriState evalNegative() {
        // A negation is negative exactly when its operand is positive; evalPositive mirrors this
        // with the roles swapped.
        if (getValue().getType() == TokenType.OPERATOR_NEGATIVE && countChildren() == 1) {
            return getChildren().get(0).evalPositive();
        } else {
            return super.evalNegative();
        }
    }

    @Override
    public TriState evalPositive() {
        if (getValue().getType() == TokenType.OPERATOR_NEGATIVE && countChildren() == 1) {
            return getChildren().get(0).evalNegative();
        } else {
            // Non-negation prefix operators report Undefined directly instead of deferring to
            // ExprNode, unlike evalNegative.
            return TriState.Undefined;
        }
    }

    @Override
    public PrefixNode copy() {
        // The copy reuses the token and hands the existing child objects to addChild.
        final PrefixNode other = new PrefixNode(this.value);
        for (ExprNode<? extends MathNode> child : getChildren()) {
            other.addChild(child);
        }
        return other;
    }

    @Override
    public String renderWith(ParserDialect dialect) {
        return RendererFactory.rendererFor(dialect).renderUnary(this);
    }

    @Override
    public boolean isRational() {
        // Same pass-through to the single child as isTerminal.
        if (getValue().getType() == TokenType.OPERATOR_NEGATIVE && countChildren() == 1) {
            return getChildren().get(0).isRational();
        } else {
            return super.isRational();
        }
    }

    @Override
    public boolean isOrdered() {
        if (getValue().getType() == TokenType.OPERATOR_NEGATIVE && countChildren() == 1) {
            return getChildren().get(0).isOrdered();
        }
        return super.isOrdered();
    }

    public Long pendingLong() {
        return null;
    }

    public NoSuchFieldException pendingFieldError() {
        return null;
    }
}
