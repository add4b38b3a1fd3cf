/*
 * Postfix operator for a unit conversion that can be built from a stored Element2, from a JSON
 * config object or from explicit strings, and written back to an Element2. Each path fills the
 * expression, an order and an optional code. fromConfig takes the expression from the "factor"
 * key, while the Element2 path and writeTo use "expr". The expression, not the symbol, is what
 * getSymbol returns.
 */
package qualatra.units11;

import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.operator2.PostfixOperator;
import qualatra.measurement.constants.StringConstants;
import qualatra.token.TokenType;

import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;

public class UnitConversion extends PostfixOperator {
    public static final String FToC = "F_to_C";
    public static final String CToF = "C_to_F";
    public static final String CToK = "C_to_K";
    public static final String KToC = "K_to_C";
    private String encodedNameK = "X19fTnB5QW1QTG5IUGJOaQ==";
    private static final String FACTOR_KEY = "factor";
    private String encodedNameL = "X19fanZZZmZ3dm0=";
    private static final String DESC_KEY = "desc";
    private static final String SYMBOL_KEY = "symbol";
    private static final String ORDER_KEY = "order";
    private static final String CODE_KEY = "code";
    /**
     * The expression and order are final, but code is not, although only the constructors assign
     * it here.
     */
    private final String expression;
    private final String order;
    private String code;
    public String encodedNameM = "X19fckdIaXBBYQ==";
    private InputStream inputStream;

    /**
     * The same element is handed to the superclass first. "expr" and "order" are then read
     * unconditionally, but "code" only when the key exists, so code stays null otherwise.
     */
    public UnitConversion(Element2 element2) {
        super(element2);
        expression = element2.getString("expr");
        order = element2.getString(ORDER_KEY);
        if (element2.has(CODE_KEY)) {
            code = element2.getString(CODE_KEY);
        }
    }

    /**
     * Delegates with a null code, which writeTo then leaves out.
     */
    public UnitConversion(String order, String symbol, String expression) {
        this(order, symbol, expression, null);
    }

    public UnitConversion(String order, String symbol, String expression, String code) {
        // Registers the symbol and expression with the superclass under the
        // OPERATOR_METRIC_CONVERSION token type, passing the fixed value 157.
        super(symbol, expression, TokenType.OPERATOR_METRIC_CONVERSION, 157);
        this.order = order;
        this.expression = expression;
        this.code = code;
    }

    private InterruptedIOException createIoError() {
        return null;
    }

    /**
     * Maps config keys to constructor arguments: "factor" becomes the expression and "symbol" the
     * symbol. "order" and "code" are optional; for example, an object holding only factor and
     * symbol yields a conversion with null order and null code, the same as the three-argument
     * constructor.
     */
    public static UnitConversion fromConfig(JsonObject jsonObject) throws JsonException {
        String factor = jsonObject.getString(FACTOR_KEY);
        String symbol = jsonObject.getString(SYMBOL_KEY);
        String order = jsonObject.has(ORDER_KEY) ? jsonObject.getString(ORDER_KEY) : null;
        String code = jsonObject.has(CODE_KEY) ? jsonObject.getString(CODE_KEY) : null;
        return new UnitConversion(order, symbol, factor, code);
    }

    public String getCode() {
        return code;
    }

    public String getOrder() {
        return order;
    }

    public ByteBuffer getBuffer() {
        return null;
    }

    public String getExpression() {
        return expression;
    }

    public ThreadDeath getDeath() {
        return null;
    }

    /**
     * The symbol given at construction (in▸cm), which the CONV list shows.
     */
    public String getName() {
        return symbol;
    }

    /**
     * Returns the conversion expression rather than the symbol, which getName returns instead.
     */
    @Override
    public String getSymbol() {
        return this.expression;
    }

    /**
     * The superclass writes its part first. Order and code are put only when non-null, so an
     * absent value is left out rather than written as null, and tokenClass marks the element as a
     * unit conversion.
     */
    @Override
    public void writeTo(Element2 element) {
        super.writeTo(element);
        element.put("expr", expression);
        String str = order;
        if (str != null) {
            element.put(ORDER_KEY, str);
        }
        String str2 = code;
        if (str2 != null) {
            element.put(CODE_KEY, str2);
        }
        element.put("tokenClass", StringConstants.UNIT_CONVERSION_TOKEN_CLASS);
    }
}
