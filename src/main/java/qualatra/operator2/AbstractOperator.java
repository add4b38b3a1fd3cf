package qualatra.operator2;

import qualatra.calc.value.base.MathNode;
import qualatra.json.Element2;
import qualatra.token.Associativity;
import qualatra.token.TokenType;

import java.io.UnsupportedEncodingException;

/**
 * Abstract class containing instance-level operator operations
 *
 */
public abstract class AbstractOperator extends MathNode {
    public static final String OPERATOR_STRING_KEY = "operatorString";
    protected VerifyError errorSlot;
    protected String encodedLabelA = "X19fRFhQRWhjbg==";
    /**
     * Displayable representation of this operator.
     */
    private String operatorText;
    /**
     * Whether brackets are put around the operands when they need them.
     */
    private boolean autoBrackets = true;
    public String encodedLabelB = "X19fVFhLR3U=";

    /**
     * Create AbstractOperator for the specified symbol, tokenType and precedence.
     *
     * @param symbol
     * @param type
     * @param precedence
     */
    public AbstractOperator(String symbol, TokenType type, int precedence) {
        // Label text defaults to the symbol, with no associativity.
        this(symbol, symbol, type, precedence, Associativity.NONE);
    }

    /**
     * Create AbstractOperator for the specified symbol, label text, tokenType, associativity and precedence.
     *
     * @param symbol
     * @param text            Label text
     * @param type
     * @param precedence
     * @param associativity
     */
    public AbstractOperator(String symbol, String text, TokenType type, int precedence, Associativity associativity) {
        super(symbol, type);
        this.associativity = associativity;
        this.precedence = precedence;
        this.operatorText = text;
    }

    /**
     * If the key is absent, operatorText stays null, so getOperatorString falls back to
     * symbol.
     */
    public AbstractOperator(Element2 element) {
        super(element);
        if (element.has(OPERATOR_STRING_KEY)) {
            operatorText = element.getString(OPERATOR_STRING_KEY);
        }
        if (element.has("autoBrackets")) {
            autoBrackets = element.getBoolean("autoBrackets");
        }
    }

    private UnsupportedEncodingException unsupportedEncodingStub() {
        return null;
    }

    public NoSuchMethodException noSuchMethodStub() {
        return null;
    }

    public NoSuchMethodError noSuchMethodErrorStub() {
        return null;
    }

    /**
     * Symbol is the operator string
     *
     * @see MathNode#getSymbol()
     */
    @Override
    public String getSymbol() {
        // Returns the label text, not the constructor symbol. For example, multiplyOperator is
        // built with "×" and "*", so this returns "*".
        return getOperatorString();
    }

    /**
     * The text drawn: the display symbol (× for multiply, = for equal), not the engine's label text.
     */
    @Override
    public String getText() {
        return symbol;
    }

    public boolean isAutoBrackets() {
        return autoBrackets;
    }

    public void setAutoBrackets(boolean autoBrackets) {
        this.autoBrackets = autoBrackets;
    }

    @Override
    public final boolean isOperator() {
        return true;
    }

    /**
     * Get the text representation of this operator.
     *
     * @return The label text which might not be the same as the symbol
     * @see AbstractOperator#getSymbol()
     * @see AbstractOperator#AbstractOperator(String, String, TokenType, int, Associativity)
     */
    public String getOperatorString() {
        // A null label is never returned while symbol is set.
        return operatorText == null ? symbol : operatorText;
    }

    @Override
    public void writeTo(Element2 element) {
        super.writeTo(element);
        // Writes the key only when a label exists. A restored operator without one keeps falling
        // back to defaultName.
        if (operatorText != null) {
            element.put(OPERATOR_STRING_KEY, operatorText);
        }
        if (!autoBrackets) {
            element.put("autoBrackets", false);
        }
    }
}
