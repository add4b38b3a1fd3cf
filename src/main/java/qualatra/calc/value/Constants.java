/*
 * A static factory for the calculator's built-in constants, which returns a new Constant on every
 * call. Each named factory passes a token type, a name, the shown text and the machine expression
 * to the four-String constructor. The constants it builds are therefore string constants, and they
 * evaluate to a string token of their machine expression. createConstant rebuilds a constant from
 * JSON only when the element's tokenClass is "constant".
 */
package qualatra.calc.value;

import static qualatra.token.TokenType.CONSTANT;
import static qualatra.token.TokenType.CONST_COMPLEX_INFINITY;
import static qualatra.token.TokenType.CONST_E;
import static qualatra.token.TokenType.CONST_FALSE;
import static qualatra.token.TokenType.CONST_I;
import static qualatra.token.TokenType.CONST_INDETERMINATE;
import static qualatra.token.TokenType.CONST_INFINITY;
import static qualatra.token.TokenType.CONST_PI;
import static qualatra.token.TokenType.CONST_TRUE;

import qualatra.json.Element2;
import qualatra.token.TokenType;

import java.io.FilterReader;

public class Constants {
    public String label = "";
    protected String description = "";

    /**
     * Private, so no code outside this class can create an instance.
     */
    private Constants() {
    }

    private Iterable emptyIterable() {
        return null;
    }

    public static Constant createConstant(TokenType tokenType, Element2 symbolKey) {
        String tokenClass = symbolKey.getString("tokenClass");
        // Returns null rather than throwing when tokenClass is missing or different, so callers
        // must check the result; the tokenType argument is not used.
        if (tokenClass == null || !tokenClass.equals("constant")) {
            return null;
        }
        return new Constant(symbolKey);
    }

    public static Constant complexInfinity() {
        return new Constant(
                CONST_COMPLEX_INFINITY,
                "Complex Infinity",
                "ComplexInfinity",
                "ComplexInfinity"
        );
    }

    public static Constant complexes() {
        // Empty shown text, as in directedInfinity, integers and reals.
        return new Constant(CONSTANT, "Complexes", "", "Complexes");
    }

    public static Constant directedInfinity() {
        // Shares CONST_INFINITY with infinity() but has its own name and machine expression.
        return new Constant(CONST_INFINITY, "DirectedInfinity", "", "DirectedInfinity");
    }

    public static Constant euler() {
        return new Constant(CONST_E, "Euler", "e", "E");
    }

    public static Constant falseValue() {
        return new Constant(CONST_FALSE, "False", "False", "False");
    }

    public static Constant imaginaryUnit() {
        // The alias is only the shown text; the machine expression is always I, so imaginary("j")
        // still evaluates to I.
        return imaginary("i");
    }

    public static Constant imaginary(String alias) {
        return new Constant(CONST_I, "Imaginary", alias, "I");
    }

    public static Constant indeterminate() {
        return new Constant(
                CONST_INDETERMINATE,
                "Indeterminate",
                "Indeterminate",
                "Indeterminate"
        );
    }

    public static Constant infinity() {
        return new Constant(
                CONST_INFINITY,
                "Infinity",
                "∞",
                "Infinity"
        );
    }

    public static Constant integers() {
        return new Constant(CONSTANT, "Integers", "", "Integers");
    }

    public static Constant pi() {
        return new Constant(CONST_PI, "Pi", "π", "Pi");
    }

    public static Constant reals() {
        return new Constant(CONSTANT, "Reals", "", "Reals");
    }

    public static Constant symbolConstant(String symbolName) {
        // Name, shown text and machine expression all take the given symbol; for example,
        // symbolConstant("Q") evaluates to a string token Q.
        return new Constant(CONSTANT, symbolName, symbolName, symbolName);
    }

    public static Constant namedConstant(String name, String machineExpression) {
        // Shows the name but evaluates to the separate machine expression.
        return new Constant(CONSTANT, name, name, machineExpression);
    }

    public static Constant trueValue() {
        return new Constant(CONST_TRUE, "True", "True", "True");
    }

    public NoClassDefFoundError lastError() {
        return null;
    }

    public FilterReader getReader() {
        return null;
    }
}
