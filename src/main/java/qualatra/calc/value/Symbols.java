/*
 * Collects the variable names the calculator uses and the factories that build Variable nodes for
 * them. Each call builds a new node, and its value lives in whichever SymbolTable it is evaluated
 * against, so two nodes with the same name share one value. shiftValue copies Ans into PreAns,
 * stores the new value in Ans, and records a numeric mapping in Scope.GLOBAL. fromType rebuilds
 * variable nodes from JSON, and isSingleLetterSymbol separates single letters and the two Greek
 * names from every other name.
 */
package qualatra.calc.value;

import qualatra.calc.settings.Cell;
import qualatra.json.Element2;
import qualatra.calc.value.base.MathNode;
import qualatra.token.NumberToken;
import qualatra.result3.ExpressionResult;
import qualatra.format5.FormatSettings;
import qualatra.token.TokenType;
import com.inmobi.commons.utils.json.constants.GMzB;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class Symbols implements Serializable {
    public static final String EMPTY_A = "a";
    public static final String EMPTY_B = "b";
    public static final String EMPTY_E = "e";
    public static final String EMPTY_F = "f";
    public static final String EMPTY_G = "g";
    public static final String EMPTY_A5 = "";
    public static final String EMPTY_B4 = "";
    public static final String EMPTY_C3 = "";
    public static final String EMPTY_D3 = "";
    public static final String EMPTY_E3 = "";
    public static final String E_VARIABLE_NAME = "varE";
    public static final String EMPTY_G3 = "";
    public static final String EMPTY_H3 = "";
    public static final String EMPTY_I = "i";
    public static final String EMPTY_J = "j";
    public static final String I_VARIABLE_NAME = "varI";
    public static final String EMPTY_L = "l";
    public static final String EMPTY_M = "m";
    public static final String EMPTY_N = "n";
    public static final String EMPTY_O = "o";
    public static final String EMPTY_P = "p";
    public static final String EMPTY_Q = "q";
    public static final String EMPTY_R = "r";
    public static final String EMPTY_S = "s";
    public static final String EMPTY_T = "t";
    public static final String EMPTY_U = "u";
    public static final String EMPTY_V = "v";
    public static final String EMPTY_W = "w";
    public static final String EMPTY_X = "x";
    public static final String EMPTY_Y = "y";
    public static final String EMPTY_Z = "z";

    /**
     * 30 names in a fixed order that is not alphabetical: d and h come after g, varE comes before
     * i, and the list ends with varI, varepsilon and theta; u is written as a literal here.
     */
    public static final String[] PLACEHOLDER_ARRAY = new String[]{
            EMPTY_A,
            EMPTY_B,
            "c",
            EMPTY_E,
            EMPTY_F,
            EMPTY_G,
            "d",
            "h",
            E_VARIABLE_NAME,
            EMPTY_I,
            EMPTY_J,
            "k",
            EMPTY_L,
            EMPTY_M,
            EMPTY_N,
            EMPTY_O,
            EMPTY_P,
            EMPTY_Q,
            EMPTY_R,
            EMPTY_S,
            EMPTY_T,
            "u",
            EMPTY_V,
            EMPTY_W,
            EMPTY_X,
            EMPTY_Y,
            EMPTY_Z,
            I_VARIABLE_NAME,
            Symbols.EPSILON_NAME,
            Symbols.THETA_NAME,
    };
    /** The last result (Ans) and the one before it (PreAns): the two named values kept between runs. */
    public static final String ANS_NAME = "Ans";
    public static final String PRE_ANS_NAME = "PreAns";
    public static final String EPSILON_NAME = "varepsilon";
    public static final String THETA_NAME = "theta";

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static List<String> PLACEHOLDER_LIST = Arrays.asList(ANS_NAME, PRE_ANS_NAME);

    private static Variable newVariable(String variableName, String displayName) {
        return new Variable(variableName, displayName);
    }

    public static Expression blankVariableA() {
        return createBlankVariable(EMPTY_A);
    }

    public static Expression blankVariableB() {
        return createBlankVariable(EMPTY_B);
    }

    public static Expression blankVariableE() {
        return createBlankVariable(EMPTY_E);
    }

    public static Expression eVariable() {
        // The stored name varE differs from the shown E, so this variable stays apart from the
        // plain e of lowerEVariable and from the Euler constant.
        return createVariable(Symbols.E_VARIABLE_NAME, "E");
    }

    /** The function variable x: the table's x column, the d/dx and integral templates and the regression model use it. */
    public static Expression blankVariableG() {
        return createBlankVariable(EMPTY_X);
    }

    public static Expression xBarVariable() {
        Variable xBarVar = createVariable("varXBar", "x");
        // The overline flag on the format draws the shown x with a bar, while the stored name
        // varXBar keeps its value apart from plain x.
        xBarVar.getFormat().setDrawOverline(true);
        xBarVar.setDisplayText("x");
        return xBarVar;
    }

    /** y: the second unknown of the solvers and the left side of a regression's formula. */
    public static Expression blankVariableK() {
        return createBlankVariable(EMPTY_Y);
    }

    public static Expression yBarVariable() {
        // Same scheme as xBarVariable, with the stored name varYBar.
        Variable variable = createVariable("varYBar", "y");
        variable.getFormat().setDrawOverline(true);
        variable.setDisplayText("y");
        return variable;
    }

    public static Expression blankVariableN() {
        return createBlankVariable(EMPTY_N);
    }

    public static void shiftValue(Cell value, ExpressionResult result, FormatSettings settings) {
        // The order matters: PreAns takes the old Ans before Ans is overwritten. For example, with
        // Ans 5 and value 7, PreAns becomes 5 and Ans becomes 7. Both are read and written in
        // Scope.GLOBAL, and on first use an empty Ans reads as 0.
        createDefaultZeroVariable().setValue(createZeroValue().getValue());
        createZeroValue().setValue(value);
        // Only numeric results get a mapping, from the stored value to its evaluation under the
        // given format settings, which Scope.findByKey later looks up.
        if (result != null && result.isNumeric()) {
            Scope.GLOBAL.putMapping(value.copy(), result.evaluateNumeric(settings).copy());
        }
    }

    public static MathNode fromType(TokenType tokenType, Element2 json) {
        // Every other token type falls through to null, so callers must handle it.
        switch (tokenType) {
            case EXPR_VARIABLE:
                return new Variable(json);
            case ANONYMOUS_VARIABLE:
                return new AnonymousVariable(json);
        }

        return null;
    }

    public static boolean isSingleLetterSymbol(Expression expression) {
        // Only Variable nodes qualify; an AnonymousVariable or Constant with a one-letter name
        // returns false.
        if (!(expression instanceof Variable)) {
            return false;
        }

        // Matches on symbolName, the stored name, so xBarVariable (varXBar) and eVariable (varE)
        // return false even though each shows a single letter.
        switch (expression.symbolName()) {
            case "a":
            case "b":
            case "c":
            case "d":
            case "e":
            case "f":
            case "g":
            case "h":
            case "i":
            case "j":
            case "k":
            case "l":
            case "m":
            case "n":
            case "o":
            case "p":
            case "q":
            case "r":
            case "s":
            case "t":
            case "u":
            case "v":
            case "w":
            case "x":
            case "y":
            case "z":
            case Symbols.EPSILON_NAME:
            case Symbols.THETA_NAME:
                return true;


            default:
                return false;
        }

    }

    public static Expression createAnonymous(String alias) {
        return new AnonymousVariable(alias);
    }

    public static Expression createZeroValue() {
        // getValue evaluates in Scope.GLOBAL, where Variable.evaluate stores an empty cell for a
        // missing name. That empty value is replaced by 0 here, so this factory also writes to the
        // global table.
        Expression h = createBlankVariable(ANS_NAME);
        if (h.getValue().isEmpty()) {
            NumberToken numberToken = new NumberToken(0);
            h.setValue(new Cell(numberToken));
        }
        return h;
    }

    public static Variable createBlankVariable(String alias) {
        // The stored name and the shown text are the same string.
        return newVariable(alias, alias);
    }

    public static Variable createVariable(String variableName, String displayName) {
        return newVariable(variableName, displayName);
    }

    public static Expression createDefaultZeroVariable() {
        // The same as createZeroValue, for PreAns.
        Expression zeroVariable = createBlankVariable(PRE_ANS_NAME);
        if (zeroVariable.getValue().isEmpty()) {
            NumberToken numberToken = new NumberToken(0);
            zeroVariable.setValue(new Cell(numberToken));
        }
        return zeroVariable;
    }

    /**
     * The plain variable x: the default variable of integrals, limits and inequality answers.
     */
    public static Variable blankVariable() {
        return createBlankVariable("x");
    }

    /**
     * A lower-case e read as a plain variable (when it is not Euler's number).
     */
    public static Variable lowerEVariable() {
        return createBlankVariable("e");
    }

    /**
     * The d of a differential such as dx.
     */
    public static Variable differentialD() {
        return createBlankVariable("d");
    }

    public static Expression blockVariable() {
        // Stored as varblock and shown with empty text.
        return createVariable("varblock", "");
    }

    public static Expression epsilonVariable() {
        return createVariable("varepsilon", "\u03b5");
    }

    public static Expression defaultSymbol() {
        return createVariable(GMzB.OVSvOVfGSnVF, "");
    }

    /** a, b and c: the regression coefficients (the stat menu's a, b, c) and the integral's bounds. */
    public static Expression blankVariableP() {
        return createBlankVariable(EMPTY_A);
    }

    public static Expression blankVariableQ() {
        return createBlankVariable(EMPTY_B);
    }

    public static Expression blankVariableR() {
        return createBlankVariable("c");
    }

    public static Expression blankVariableS() {
        return createBlankVariable(EMPTY_S);
    }

    public static Expression blankVariableT() {
        return createBlankVariable(EMPTY_T);
    }

    public static Expression blankVariableV() {
        return createBlankVariable(EMPTY_V);
    }

    public static Expression blankVariableW() {
        // Builds the variable m, not w.
        return createBlankVariable(EMPTY_M);
    }

    public static Expression blankVariableX() {
        // Builds the same x as blankVariableG.
        return createBlankVariable(EMPTY_X);
    }

    public static Expression blankVariableY() {
        // Builds the same y as blankVariableK.
        return createBlankVariable(EMPTY_Y);
    }

    public static Expression blankVariableZ() {
        return createBlankVariable(EMPTY_Z);
    }

    public static Expression blankVariableU() {
        // Builds the variable u.
        return createBlankVariable(EMPTY_U);
    }
}
