package qualatra.operator2;

import qualatra.json.Element2;
import qualatra.token.Associativity;
import qualatra.token.TokenType;

import java.io.InvalidClassException;

public class PrefixOperator extends AbstractOperator {
    /**
     * Create a PrefixOperator for the specified {@code symbol} and {@code precedence}.
     *
     * @param symbol
     * @param precedence
     */
    public PrefixOperator(String symbol, TokenType type, int precedence) {
        // Null label, so the displayed string comes from defaultName.
        this(symbol, null, type, precedence);
    }

    /**
     * Create a PrefixOperator for the specified {@code symbol}, {@code label} and {@code precedence}.
     *
     * @param symbol
     * @param label      The textual representation
     * @param precedence
     */
    public PrefixOperator(String symbol, String label, TokenType type, int precedence) {
        // Associativity is always PREFIX.
        super(symbol, label, type, precedence, Associativity.PREFIX);
    }

    public PrefixOperator(Element2 element) {
        super(element);
    }

    @Override
    public void writeTo(Element2 element) {
        super.writeTo(element);
        // OperatorFactory.create matches this exact string to rebuild a PrefixOperator from saved
        // state.
        element.put("tokenClass", "prefixOperator");
    }

    private InvalidClassException prefixStub() {
        return null;
    }

    private Runnable runnableStubA() {
        return null;
    }

    private Runnable runnableStubB() {
        return null;
    }
}
