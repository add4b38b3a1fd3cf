package qualatra.operator2;

import qualatra.json.Element2;
import qualatra.token.Associativity;
import qualatra.token.TokenType;

import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;

public class PostfixOperator extends AbstractOperator {
    protected NoSuchFieldException spareFieldA;
    public ClassCastException spareFieldB;
    protected LongBuffer spareBuffer;
    public BufferOverflowException spareFieldC;

    /**
     * Create a PostfixOperator for the specified symbol and precedence
     *
     * @param symbol
     * @param type
     * @param precedence
     */
    public PostfixOperator(String symbol, TokenType type, int precedence) {
        // Null text means getOperatorString returns defaultName rather than the symbol.
        this(symbol, null, type, precedence);
    }

    /**
     * Create a PostfixOperator for the specified symbol, label, type and precedence
     *
     * @param symbol
     * @param type
     * @param precedence
     */
    public PostfixOperator(String symbol, String text, TokenType type, int precedence) {
        // Every postfix operator gets POSTFIX associativity, whatever the caller intends.
        super(symbol, text, type, precedence, Associativity.POSTFIX);
    }

    public PostfixOperator(Element2 element) {
        super(element);
    }

    @Override
    public void writeTo(Element2 element) {
        super.writeTo(element);
        // OperatorFactory.create matches this exact string to rebuild a PostfixOperator when the
        // token type is not handled by its first switch.
        element.put("tokenClass", "postfixOperator");
    }

    public System systemStub() {
        return null;
    }

    public OutputStream outputStreamStub() {
        return null;
    }

    public ObjectStreamException objectStreamStub() {
        return null;
    }

    public InternalError internalErrorStubF() {
        return null;
    }
}
