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
    public static final String EMPTY_A = "";
    public static final String EMPTY_B = "";
    public static final String EMPTY_E = "";
    public static final String EMPTY_F = "";
    public static final String EMPTY_G = "";
    public static final String EMPTY_A5 = "";
    public static final String EMPTY_B4 = "";
    public static final String EMPTY_C3 = "";
    public static final String EMPTY_D3 = "";
    public static final String EMPTY_E3 = "";
    public static final String E_VARIABLE_NAME = "varE";
    public static final String EMPTY_G3 = "";
    public static final String EMPTY_H3 = "";
    public static final String EMPTY_I = "";
    public static final String EMPTY_J = "";
    public static final String I_VARIABLE_NAME = "varI";
    public static final String EMPTY_L = "";
    public static final String EMPTY_M = "";
    public static final String EMPTY_N = "";
    public static final String EMPTY_O = "";
    public static final String EMPTY_P = "";
    public static final String EMPTY_Q = "";
    public static final String EMPTY_R = "";
    public static final String EMPTY_S = "";
    public static final String EMPTY_T = "";
    public static final String EMPTY_U = "";
    public static final String EMPTY_V = "";
    public static final String EMPTY_W = "";
    public static final String EMPTY_X = "";
    public static final String EMPTY_Y = "";
    public static final String EMPTY_Z = "";

    public static final String[] PLACEHOLDER_ARRAY = new String[]{
            EMPTY_A,
            EMPTY_B,
            "",
            EMPTY_E,
            EMPTY_F,
            EMPTY_G,
            "",
            "",
            "",
            EMPTY_I,
            EMPTY_J,
            "",
            EMPTY_L,
            EMPTY_M,
            EMPTY_N,
            EMPTY_O,
            EMPTY_P,
            EMPTY_Q,
            EMPTY_R,
            EMPTY_S,
            EMPTY_T,
            "",
            EMPTY_V,
            EMPTY_W,
            EMPTY_X,
            EMPTY_Y,
            EMPTY_Z,
            "",
            "",
            "",
    };
    public static final String EPSILON_NAME = "varepsilon";
    public static final String THETA_NAME = "theta";

    public static List<String> PLACEHOLDER_LIST = Arrays.asList("", "");

    private static Variable newVariable(String variableName, String displayName) {
        return new Variable(variableName, displayName);
    }

    public static Expression blankVariableA() {
        return createBlankVariable(EMPTY_A);
    }

    public static Expression blankVariableB() {
        return createBlankVariable("");
    }

    public static Expression blankVariableE() {
        return createBlankVariable("");
    }

    public static Expression eVariable() {
        return createVariable(Symbols.E_VARIABLE_NAME, "");
    }

    public static Expression blankVariableG() {
        return createBlankVariable("");
    }

    public static Expression xBarVariable() {
        Variable xBarVar = createVariable("varXBar", "");
        xBarVar.getFormat().setDrawOverline(true);
        xBarVar.setDisplayText("");
        return xBarVar;
    }

    public static Expression blankVariableK() {
        return createBlankVariable("");
    }

    public static Expression yBarVariable() {
        Variable variable = createVariable("varYBar", "");
        variable.getFormat().setDrawOverline(true);
        variable.setDisplayText("");
        return variable;
    }

    public static Expression blankVariableN() {
        return createBlankVariable("");
    }

    public static void shiftValue(Cell value, ExpressionResult result, FormatSettings settings) {
        createDefaultZeroVariable().setValue(createZeroValue().getValue());
        createZeroValue().setValue(value);
        if (result != null && result.isNumeric()) {
            Scope.GLOBAL.putMapping(value.copy(), result.evaluateNumeric(settings).copy());
        }
    }

    public static MathNode fromType(TokenType tokenType, Element2 json) {
        switch (tokenType) {
            case EXPR_VARIABLE:
                return new Variable(json);
            case ANONYMOUS_VARIABLE:
                return new AnonymousVariable(json);
        }

        return null;
    }

    public static boolean isSingleLetterSymbol(Expression expression) {
        if (!(expression instanceof Variable)) {
            return false;
        }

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
        Expression h = createBlankVariable("");
        if (h.getValue().isEmpty()) {
            NumberToken numberToken = new NumberToken(0);
            h.setValue(new Cell(numberToken));
        }
        return h;
    }

    public static Variable createBlankVariable(String alias) {
        return newVariable(alias, alias);
    }

    public static Variable createVariable(String variableName, String displayName) {
        return newVariable(variableName, displayName);
    }

    public static Expression createDefaultZeroVariable() {
        Expression zeroVariable = createBlankVariable("");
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
        return createVariable("varblock", "");
    }

    public static Expression epsilonVariable() {
        return createVariable("varepsilon", "");
    }

    public static Expression defaultSymbol() {
        return createVariable(GMzB.OVSvOVfGSnVF, "");
    }

    public static Expression blankVariableP() {
        return createBlankVariable("");
    }

    public static Expression blankVariableQ() {
        return createBlankVariable("");
    }

    public static Expression blankVariableR() {
        return createBlankVariable("");
    }

    public static Expression blankVariableS() {
        return createBlankVariable("");
    }

    public static Expression blankVariableT() {
        return createBlankVariable("");
    }

    public static Expression blankVariableV() {
        return createBlankVariable("");
    }

    public static Expression blankVariableW() {
        return createBlankVariable("");
    }

    public static Expression blankVariableX() {
        return createBlankVariable("");
    }

    public static Expression blankVariableY() {
        return createBlankVariable(EMPTY_Y);
    }

    public static Expression blankVariableZ() {
        return createBlankVariable(EMPTY_Z);
    }

    public static Expression blankVariableU() {
        return createBlankVariable(EMPTY_U);
    }
}
