/*
 * Fills a symbol table with derived functions and named constants. Each function is given as
 * formula text built from other names such as e, ln, sqrt, pi and the trigonometric functions. x
 * is the only parameter unless an explicit parameter list is passed. GraphExpressionParser calls
 * registerDefaults from its constructor, before it adds its own variables.
 */
package qualatra.graph5;

import qualatra.formula.ConstantNode;
import qualatra.formula.SymbolTable;
import qualatra.functions.FunctionDefinition;

import com.google.android.gms.common.moduleinstall.Ei.PDzBVmyrRLAW;

import java.io.OutputStream;
import java.io.StringWriter;
import java.math.MathContext;

class FunctionLibrary {
    private StringWriter writer;

    public FunctionLibrary() {
    }

    private OutputStream openOutput() {
        return null;
    }

    public IllegalAccessException accessException() {
        return null;
    }

    public MathContext getMathContext() {
        return null;
    }

    /**
     * Adds each entry straight to symbols, so calling it twice on one table repeats every
     * addSymbol call.
     */
    public static void registerDefaults(SymbolTable symbols) {
        symbols.addSymbol(new FunctionDefinition("cbrt", "x^(1/3)"));
        symbols.addSymbol(new FunctionDefinition("sinh", "(e^x-e^(-x))/2"));
        symbols.addSymbol(new FunctionDefinition("cosh", "(e^x+e^(-x))/2"));
        symbols.addSymbol(new FunctionDefinition("tanh", "(e^x-e^(-x))/(e^x+e^(-x))"));
        symbols.addSymbol(new FunctionDefinition("coth", "(e^x+e^(-x))/(e^x-e^(-x))"));
        symbols.addSymbol(new FunctionDefinition("csch", "2/(e^x-e^(-x))"));
        symbols.addSymbol(new FunctionDefinition("sech", "2/(e^x+e^(-x))"));
        symbols.addSymbol(new FunctionDefinition("arcsinh", "ln(x+sqrt(x^2+1))"));
        symbols.addSymbol(new FunctionDefinition("arccosh", "ln(x+sqrt(x^2-1))"));
        symbols.addSymbol(new FunctionDefinition("arctanh", "ln((1+x)/(1-x))/2"));
        symbols.addSymbol(new FunctionDefinition("arccsch", "ln(sqrt(1+x^(-2))+1/x)"));
        symbols.addSymbol(new FunctionDefinition("arcsech", "ln(sqrt(x^(-2)-1)+1/x)"));
        symbols.addSymbol(new FunctionDefinition("arccoth", "ln((x+1)/(x-1))/2"));
        symbols.addSymbol(new FunctionDefinition("arccot", "pi/2-arctan(x)"));
        symbols.addSymbol(new FunctionDefinition("arcsec", "arccos(1/x)"));
        symbols.addSymbol(new FunctionDefinition("arccsc", "arcsin(1/x)"));
        symbols.addSymbol(new FunctionDefinition("sign", "x/abs(x)"));
        symbols.addSymbol(new FunctionDefinition("log", "ln(x)"));
        // Two-parameter forms take an explicit name list. surd(x, y) is x^(1/y), so surd(8, 3) =
        // 2, while isurd swaps the roles of x and y. The logical and comparison entries below pass
        // the table itself as the last argument, where these two pass null.
        symbols.addSymbol(new FunctionDefinition("surd", new String[] { "x", "y" }, "x^(1/y)", null));
        symbols.addSymbol(new FunctionDefinition("isurd", new String[] { "x", "y" }, "y^(1/x)", null));
        symbols.addSymbol(new FunctionDefinition("andfunc", new String[] { "x", "y" }, "x & y", symbols));
        symbols.addSymbol(new FunctionDefinition("orfunc", new String[] { "x", "y" }, "x | y", symbols));
        symbols.addSymbol(new FunctionDefinition("xorfunc", new String[] { "x", "y" }, "(x & ~y) | (~x & y)", symbols));
        symbols.addSymbol(new FunctionDefinition("notfunc", new String[] { "x" }, "~x", symbols));
        symbols.addSymbol(new FunctionDefinition("equal", new String[] { "x", "y" }, "x = y", symbols));
        symbols.addSymbol(new FunctionDefinition("unequal", new String[] { "x", "y" }, "x <> y", symbols));
        // Named constants with fixed double values; gr and h are each built as a mantissa times a
        // power of ten computed with Math.pow.
        symbols.addSymbol(new ConstantNode("gol", 1.618033988749895D));
        symbols.addSymbol(new ConstantNode("cc", 299792458.0D));
        symbols.addSymbol(new ConstantNode("gr", 6.6742867D * Math.pow(10.0D, -11.0D)));
        symbols.addSymbol(new ConstantNode("h", 6.6260689633D * Math.pow(10.0D, -34.0D)));
        symbols.addSymbol(new ConstantNode("g", 9.80665D));
        String[] arrayOfString = { "sin", "cos", "tan" };
        int i;
        // For each of sin, cos and tan, adds wrappers that take the angle in other units:
        // sindegree(90) evaluates sin(90*pi/180) = sin(pi/2), and the gradian form divides by 200
        // instead.
        for (i = 0; i < 3; ) {
            String str = arrayOfString[i];
            symbols.addSymbol(new FunctionDefinition(str + "degree", str + "(x*pi/180)"));
            symbols.addSymbol(new FunctionDefinition(str + "gradian", str + "(x*pi/200)"));
            i++;
        }
        // The third name comes from a constant of another class rather than a literal.
        arrayOfString = new String[] { "arcsin", "arccos", PDzBVmyrRLAW.wDNWubegOIrvtm };
        for (i = 0; i < 3; ) {
            String str = arrayOfString[i];
            // Inverse forms convert the result instead of the argument: arcsindegree(1) is
            // arcsin(1)*180/pi = 90.
            symbols.addSymbol(new FunctionDefinition(str + "degree", str + "(x)*180/pi"));
            symbols.addSymbol(new FunctionDefinition(str + "gradian", str + "(x)*200/pi"));
            i++;
        }
    }
}
