/*
 * Represents a fixed named value that evaluates to a token built from its machine expression: a
 * string token for string constants, otherwise a number token. Constants cannot change, because
 * assign always throws. The name, the machine expression and the string flag are written to JSON
 * and read back under matching keys, and the tokenClass "constant" marks the element for
 * Constants.createConstant.
 */
package qualatra.calc.value;

import static qualatra.token.TokenType.CONSTANT;

import qualatra.calc.settings.Cell;
import qualatra.error.EvaluationException;
import qualatra.json.Element2;
import qualatra.calc.value.base.StringToken;
import qualatra.token.NumberToken;
import qualatra.token.TokenType;

import java.io.FileWriter;
import java.io.InvalidObjectException;

public class Constant extends Expression {
    protected String display = "";
    protected Runtime runtime;
    public String alias = "";

    public InvalidObjectException invalidObject;

    public Constant(Element2 element) {
        super(element);

        element.requireKeys("stringConstant", "name", "machineExpression");
        
        stringConstant = element.getBoolean("stringConstant");
        constantName = element.getString("name");
        machineExpression = element.getString("machineExpression");
    }

    public Constant(String constantName, String display, double value) {
        this(CONSTANT, constantName, display, value);
    }

    public Constant(TokenType tokenType, String constantName, String display, Number value) {
        this(tokenType, constantName, display, value.toString());

        // Overrides the true set by the constructor it delegates to, so only constants built from
        // a Number evaluate to number tokens.
        stringConstant = false;
    }

    public Constant(TokenType tokenType, String constantName, String display, String machineExpression) {
        super(display, tokenType);

        // 300 replaces the 290 that Expression's text constructor sets.
        precedence = 300;

        this.constantName = constantName;
        this.machineExpression = machineExpression;

        stringConstant = true;
    }

    public Number numericValue() {
        return null;
    }

    @Override
    public Cell evaluate(SymbolTable table) {
        if (isStringConstant()) {
            return new Cell(new StringToken(machineExpression));
        }

        NumberToken exprToken = new NumberToken(machineExpression);

        // Any value below 1e-17 is kept in high precision instead of rationalized, and this
        // includes zero and every negative value; for example, "3.5" turns rationalize on and high
        // precision off.
        boolean tiny = exprToken.toDouble() < 1e-17;

        exprToken.setRationalize(!tiny);

        exprToken.setHighPrecision(tiny);

        return new Cell(exprToken);
    }

    public FileWriter getWriter() {
        return null;
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    public boolean isStringConstant() {
        return stringConstant;
    }

    @Override
    public void assign(Cell value, SymbolTable table) {
        throw new EvaluationException("Constant can't change value");
    }

    public String getName() {
        return constantName;
    }

    @Override
    public String getExpression() {
        return machineExpression;
    }

    /**
     * The engine reads a string constant through this text (VariableNode.toText): its machine expression
     * (MeanX for x̄, I for i), not the symbol shown.
     */
    @Override
    public String toDisplayString() {
        return machineExpression;
    }

    @Override
    public void writeTo(Element2 json) {
        super.writeTo(json);

        json.put("stringConstant", stringConstant);
        json.put("name", constantName);
        json.put("machineExpression", machineExpression);
        // The JSON constructor does not read this key back; Constants.createConstant checks it
        // before building a Constant.
        json.put("tokenClass", "constant");
    }

    private boolean stringConstant;
    private String constantName;
    private String machineExpression;
}
