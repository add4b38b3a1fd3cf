package qualatra.formula;

import qualatra.functions.FunctionDefinition;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One text to parse, with the functions and named values (constants and variables) its names may
 * refer to, and the parser's position in the text.
 */
public class ParseRequest {
    public final String source;
    public final Map<String, FunctionDefinition> functions;
    public final Map<String, Value> constants;
    public int position;

    public ParseRequest(String source, Map<String, FunctionDefinition> functions, Map<String, Value> constants) {
        this.source = source == null ? "" : source;
        this.functions = functions;
        this.constants = constants;
    }

    /**
     * A request over the same text whose own names (a function's parameters) hide those of this
     * one.
     */
    public ParseRequest withLocals(Scope[] locals) {
        Map<String, Value> values = new HashMap<>(constants);
        for (Scope local : locals) {
            values.put(local.getName().toLowerCase(Locale.ROOT), local);
        }
        return new ParseRequest(source, functions, values);
    }
}
