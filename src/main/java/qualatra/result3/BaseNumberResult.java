/*
 * Holds a result that is a number token shown in one radix, and maps that radix to a result kind.
 * It is built either from a live token, rebuilt with this result's radix while keeping its value
 * string and bit size, or from a saved JSON entry where "bitSize" is optional. serialize writes
 * the keys the JSON constructor reads back, and both the symbolic and item forms are a cell
 * holding the one token.
 */
package qualatra.result3;

import qualatra.bitops.Radix;
import qualatra.calc.settings.Cell;
import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.token.NumberToken;

/**
 * A number shown in a radix (BASE-N): binary, octal, decimal or hexadecimal.
 */
public class BaseNumberResult extends BaseResult {
    public static final String TYPE_NAME = "BaseNumberResult";

    private final NumberToken number;
    private final Radix radix;

    public BaseNumberResult(NumberToken number, Radix radix) {
        // The token is rebuilt with radix.getRadix(), so the stored token carries this result's
        // radix even when the given one had another. The value string and bit size are passed on
        // unchanged.
        this.number = new NumberToken(number.getValueString(), radix.getRadix(), number.getBitSize());
        this.radix = radix;
    }

    public BaseNumberResult(Element2 node) throws JsonException {
        super(node);
        node.requireKeys("number", "radix");
        this.radix = Radix.fromRadix(node.getInt("radix"));
        // Entries without "bitSize" use the two-argument constructor, leaving the bit size to
        // NumberToken.
        this.number = node.has("bitSize")
                ? new NumberToken(node.getString("number"), radix.getRadix(), node.getInt("bitSize"))
                : new NumberToken(node.getString("number"), radix.getRadix());
    }

    public NumberToken getNumber() {
        return number;
    }

    public Radix getRadix() {
        return radix;
    }

    @Override
    public Cell toSymbolic() {
        return new Cell(number);
    }

    @Override
    public Cell toItems() {
        return new Cell(number);
    }

    @Override
    public ResultType getKind() {
        // Every radix other than binary, octal and hexadecimal, decimal included, falls to
        // DECIMAL.
        switch (radix) {
            case BINARY:
                return ResultType.BINARY;
            case OCTAL:
                return ResultType.OCTAL;
            case HEXADECIMAL:
                return ResultType.HEXADECIMAL;
            default:
                return ResultType.DECIMAL;
        }
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        output.put("number", number.getValueString());
        output.put("radix", radix.getRadix());
        // "bitSize" is always written, so an entry saved here is read back through the
        // three-argument path.
        output.put("bitSize", number.getBitSize());
    }

    @Override
    public boolean equals(Object o) {
        // The tokens are compared with compareTo and the radix must also match, so results with
        // the same value in different radices are not equal.
        return o instanceof BaseNumberResult && super.equals(o)
                && number.compareTo(((BaseNumberResult) o).number) == 0 && radix == ((BaseNumberResult) o).radix;
    }

    @Override
    public int hashCode() {
        return number.getValueString().hashCode() * 31 + radix.hashCode();
    }
}
