package qualatra.constants;

import qualatra.calc.value.Constant;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.token.TokenType;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the scientific constants asset: {"constants":[{order, symbol, name, value, unit}]}. Each
 * constant becomes a token shown as its symbol that evaluates to its value; an exponent (6.62607015E-34) is
 * handed to the engine as a power of ten, since the engine reads E as Euler's number.
 */
public class ConstantParser {

    public static List<ConstantDefinition> parse(JsonObject root) throws JsonException {
        List<ConstantDefinition> constants = new ArrayList<>();
        JsonArray list = root.getArray("constants");
        for (int i = 0; i < list.length(); i++) {
            JsonObject item = list.getObject(i);
            String symbol = item.getString("symbol");
            String value = item.getString("value");
            int exponent = value.indexOf('E');
            if (exponent >= 0) {
                value = "(" + value.substring(0, exponent) + "*10^(" + value.substring(exponent + 1) + "))";
            }
            Constant token = new Constant(TokenType.CONSTANT, symbol, symbol, value);
            constants.add(new ConstantDefinition(item.getString("name"), token));
        }
        return constants;
    }
}
