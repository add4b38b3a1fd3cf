/*
 * Renders a numeric literal node of the expression tree as evaluator input text and answers sign
 * and shape queries from its NumberToken. toText turns the token's BigDecimal into plain digits
 * and forces a decimal point. It then returns that text as it is for the JCM engine, wraps it in
 * an N(...) call in high-precision mode through wrapWithContext, or rewrites a decimal as a
 * fraction through formatMixedFraction when the token asks for rationalizing. None of the query
 * overrides reads child nodes.
 */
package qualatra.expression3;

import qualatra.numformat.FormatUtils;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.config2.EvaluationFeature;
import qualatra.token.TokenType;
import qualatra.latex.RendererFactory;
import qualatra.latex3.ParserDialect;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.token.NumberToken;

import java.io.DataOutputStream;
import java.math.BigInteger;

public class ConstantNode extends ExprNode<NumberToken> {
    public String label = "";
    public AbstractMethodError pendingError;
    protected String prefix = "";
    protected String suffix = "";
    protected StackTraceElement origin;
    protected DataOutputStream output;

    public ConstantNode(NumberToken typeToken) {
        super(typeToken);
    }

    /**
     * Rewrites a plain decimal a.b as the fraction ab/10^k, where k is the number of digits after
     * the point. For 2.5 this gives 25/10, and for 0.25 it gives 25/100, because a zero integer
     * part is dropped. A zero fraction part, as in 3.0, yields just 3. Input with a sign or
     * without a point fails the regex and comes back unchanged.
     */
    private String formatMixedFraction(String value) {
        NumberToken.RationalizationMode mode = NumberToken.RationalizationMode.UNSPECIFIED;
        final NumberToken token = getValue();
        // The mode ends up as the token's own mode; UNSPECIFIED remains only if the token reports
        // it.
        if (token.getRationalizationMode() != mode) {
            mode = token.getRationalizationMode();
        }
        if (value.contains(".") && value.matches("\\d+\\.\\d+")) {
            String[] params = value.split("\\.");
            String p1 = params[0];
            String post = params[1];
            // At most ten fraction digits are converted unless the mode is FRACTION, which lifts
            // that limit; longer decimals are returned unchanged.
            if (!(post.length() < 1 ||
                    post.length() > 10 && mode != NumberToken.RationalizationMode.FRACTION)) {
                BigInteger vP1 = new BigInteger(p1);
                BigInteger vPost = new BigInteger(post);
                if (!vPost.equals(BigInteger.ZERO)) {
                    StringBuilder sb = new StringBuilder();
                    if (vP1.equals(BigInteger.ZERO)) {
                        sb.append(vPost);
                    } else {
                        sb.append(p1).append(post);
                    }
                    sb.append("/").append("1");
                    sb.append(FormatUtils.repeat("0", post.length()));
                    // A nested constant is parenthesized so the slash cannot bind to a
                    // neighbouring operator, e.g. (25/10)*x; at the root no parentheses are added.
                    if (getParent() == null)
                        return sb.toString();
                    return "(" + sb + ")";
                }
                return p1;
            }
        }
        return value;
    }

    // Walks up the ancestors looking for an integer function or a mod/quotient operator.
    private String wrapWithContext(String text, EvaluationConfig config) {
        ExprNode<?> parent = this;
        while (true) {
            if (parent instanceof FunctionNode) {
                if (FunctionNameMapper.isIntegerFunction(((FunctionNode) parent).getValue().displayName()))
                    break;
            } else if (parent instanceof OperatorExporter) {
                TokenType tokenType = parent.getValue().getType();
                if (tokenType == TokenType.OPERATOR_MOD ||
                        tokenType == TokenType.OPERATOR_QUOTIENT) {
                    break;
                }
            }
            parent = parent.getParent();
            if (parent != null) {
                continue;
            }
            return "N(" + text + "," + config.getPrecision() + ")";
        }
        return "N(" + text + "," + config.getMaxEvalIterations() + ")";
    }

    /**
     * {@inheritDoc}
     *
     * @see TokenType
     */
    @Override
    public String toText(EvaluationConfig config) {
        // Set when the token requests rationalizing and exact percent is enabled; it suppresses
        // the appended .0 and enables the fraction rewrite below.
        boolean isPercent = getValue().isRationalize() && config.isUseExactPercent();
        String value = this.value.toBigDecimal().toPlainString();
        if (value.contains("E") || value.contains("e")) {
            String[] parts = value.split("[Ee]");
            if (parts.length == 2) {
                if (!parts[0].contains(".")) {
                    parts[0] += ".0";
                    value = parts[0] + "E" + parts[1];
                }
            } else {
                throw new ParserException(ErrorCode.INVALID_NUMBER, this.value);
            }
        } else if (!isPercent && !value.contains(".")) {
            // Whole numbers gain a point so the output reads as a decimal, e.g. 5 becomes 5.0.
            value += ".0";
        }
        // The JCM engine takes the decimal text directly, skipping both the N wrapping and
        // rationalizing.
        if (config.getEngine() == EvaluationConfig.Engine.JCM) {
            return value;
        }
        if (getValue().isHighPrecision() || config.isHighPrecisionMode()) {
            return wrapWithContext(value, config);
        }

        if (value.contains(".") || value.contains("E") || value.contains("e")) {
            // The DISABLE_RATIONALIZE_FUNCTION feature switches the fraction rewrite off, leaving
            // the decimal text.
            if (isPercent && !config.hasFeature(EvaluationFeature.DISABLE_RATIONALIZE_FUNCTION)) {
                return formatMixedFraction(value);
            }
        }
        return value;
    }


    @Override
    public ConstantNode copy() {
        // The copy shares this node's token and receives the same child objects through addChild;
        // copy is not called on the children here.
        final ConstantNode other = new ConstantNode(this.value);
        for (ExprNode<? extends MathNode> child : getChildren()) {
            other.addChild(child);
        }
        return other;
    }

    @Override
    public boolean isTerminal() {
        return getValue().isOne();
    }

    @Override
    public boolean isBracketed() {
        return getValue().isEven();
    }

    @Override
    public TriState evalEquality() {
        return TriState.True;
    }

    @Override
    public boolean hasDenominator() {
        final NumberToken token = getValue();
        return token.isInteger() && token.isPositive();
    }

    @Override
    public boolean isPolynomial() {
        final NumberToken token = getValue();
        return token.isInteger() && token.isNegative();
    }

    @Override
    public TriState evalPositive() {
        return getValue().isPositive() ? TriState.True : TriState.False;
    }

    @Override
    public TriState evalNegative() {
        return getValue().isNegative() ? TriState.True : TriState.False;
    }

    @Override
    public boolean isOrdered() {
        // True when the value has no digits after the point. 5 has scale 0 and 5E+1 has scale -1,
        // so both are true, while 2.50 has scale 2 and gives false.
        return this.value.toBigDecimal().scale() <= 0;
    }

    @Override
    public String renderWith(ParserDialect dialect) {
        return RendererFactory.rendererFor(dialect).renderConstant(this);
    }

    @Override
    public String toString() {
        return value.toString();
    }

    @Override
    public boolean isUnbound() {
        return value.isTwo();
    }

    public RuntimeException lastError() {
        return null;
    }

    public NoSuchFieldException previousError() {
        return null;
    }
}
