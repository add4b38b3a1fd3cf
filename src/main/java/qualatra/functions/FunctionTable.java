package qualatra.functions;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function words a LaTeX text may use without a command of their own (\gcd, \max, \arcsin ...), by the name the
 * engine reads, and other spellings of them.
 */
public final class FunctionTable {
    public static final List<String> names = Collections.unmodifiableList(Arrays.asList(
            "arccos", "arcsin", "arctan", "arccot", "arcsec", "arccsc", "arg", "cos", "cosh", "cot", "coth", "csc",
            "csch", "exp", "gcd", "lcm", "ln", "log", "max", "min", "sec", "sech", "sin", "sinh", "tan", "tanh",
            "sign", "floor", "ceiling", "round", "abs", "sqrt"));

    public static final Map<String, String> aliases;

    static {
        Map<String, String> map = new HashMap<>();
        map.put("tg", "tan");
        map.put("ctg", "cot");
        map.put("arctg", "arctan");
        map.put("arcctg", "arccot");
        map.put("sgn", "sign");
        map.put("ceil", "ceiling");
        map.put("lg", "log10");
        aliases = Collections.unmodifiableMap(map);
    }

    private FunctionTable() {
    }
}
