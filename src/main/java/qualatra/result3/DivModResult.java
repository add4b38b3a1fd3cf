/*
 * Holds the quotient and remainder of a division with remainder as two expression cells. The
 * symbolic form joins them as the quotient, a ", R=" text token and the remainder's tokens, while
 * the item form is the quotient alone. A saved entry keeps both cells as expression strings under
 * "quotient" and "remainder", and the JSON constructor parses them back.
 */
package qualatra.result3;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.StringToken;
import qualatra.expression2.ExpressionConverter;
import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

/**
 * The quotient and remainder of a division with remainder: 17 ÷R 5 shows "3, R=2".
 */
public class DivModResult extends BaseResult {
    public static final String TYPE_NAME = "DivModResult";

    private final Cell quotient;
    private final Cell remainder;

    public DivModResult(Cell quotient, Cell remainder) {
        this.quotient = quotient;
        this.remainder = remainder;
    }

    public DivModResult(Element2 node) throws JsonException {
        super(node);
        node.requireKeys("quotient", "remainder");
        // Both keys are checked above, so a missing part fails there with a JsonException before
        // any parsing.
        this.quotient = ExpressionConverter.parseString(node.getString("quotient"));
        this.remainder = ExpressionConverter.parseString(node.getString("remainder"));
    }

    public Cell getQuotient() {
        return quotient;
    }

    public Cell getRemainder() {
        return remainder;
    }

    @Override
    public Cell toSymbolic() {
        // Starts from a cell built from the quotient, then appends the separator and the
        // remainder's tokens: quotient 3 and remainder 2 give 3, R=2.
        Cell cell = new Cell(quotient);
        cell.add(new StringToken(", R="));
        cell.addAll(remainder);
        return cell;
    }

    @Override
    public Cell toItems() {
        // Only the quotient is handed on as items; the remainder is not part of this form.
        return quotient;
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        output.put("quotient", ExpressionConverter.toJsonString(quotient));
        output.put("remainder", ExpressionConverter.toJsonString(remainder));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DivModResult) || !super.equals(o)) {
            return false;
        }
        DivModResult that = (DivModResult) o;
        // Both parts must compare equal, on top of the checks in BaseResult.equals.
        return quotient.compareTo(that.quotient) == 0 && remainder.compareTo(that.remainder) == 0;
    }

    @Override
    public int hashCode() {
        // The hash comes only from the lengths of the two cells, so unequal results with the same
        // lengths share a hash.
        return quotient.size() * 31 + remainder.size();
    }
}
