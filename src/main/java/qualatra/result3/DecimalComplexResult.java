/*
 * Holds a complex result in SimpleResult's storage. It changes only how the result is classified,
 * as numeric with kind COMPLEX_NUMERIC, and has serialize add its own type name as "id" after the
 * parent's fields.
 */
package qualatra.result3;

import qualatra.calc.settings.Cell;
import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

/**
 * A complex number in decimal form (a + bi), read back from a saved history entry.
 */
public class DecimalComplexResult extends SimpleResult {
    public static final String TYPE_NAME = "DecimalComplexResult";

    public DecimalComplexResult(Cell result) {
        super(result);
    }

    public DecimalComplexResult(Element2 node) throws JsonException {
        super(node);
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    @Override
    public ResultType getKind() {
        return ResultType.COMPLEX_NUMERIC;
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
    }
}
