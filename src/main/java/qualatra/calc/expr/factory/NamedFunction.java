/*
 * Expression-tree node for a built-in function. It carries a parameter count and an optional
 * machine expression, which replaces the name when the expression is reported. The count starts at
 * 1 and is adjusted through incrementParams, decrementParams and resetParams. writeTo stores the
 * count with the machine expression and a tokenClass marker that FunctionFactory.fromToken uses to
 * recognise function nodes.
 */
package qualatra.calc.expr.factory;

import qualatra.json.Element2;
import qualatra.calc.value.base.MathNode;
import qualatra.token.Associativity;
import qualatra.token.TokenType;

/**
 * Class for built-in functions.
 * Function has paramsCount.
 * Function has name and machine style expression, which may be the same.
 */
public class NamedFunction extends MathNode {
    protected RuntimeException resetError;
    public String encodedMarker = "X19fVFZRa1JUQlFTZU8=";
    private int paramsCount = 1;
    private String machineExpr;

    public NamedFunction(Element2 element) {
        super(element);
        // paramsCount is read unconditionally. machineExpr is optional and stays null when absent,
        // matching writeTo, which omits a null machine expression.
        paramsCount = element.getInt("paramsCount");
        if (element.has("machineExpr")) {
            machineExpr = element.getString("machineExpr");
        }
    }

    public NamedFunction(String name) {
        this(name, TokenType.FUNCTION);
    }

    public NamedFunction(String name, TokenType type) {
        this(name, null, type);
    }

    /**
     * Every node built here gets precedence 0, PREFIX associativity and no spacing on either side,
     * regardless of name.
     */
    public NamedFunction(String name, String machineExpr, TokenType token) {
        super(name, token);
        this.machineExpr = machineExpr;
        precedence = 0;
        associativity = Associativity.PREFIX;
        setSpaceBefore(false);
        setSpaceAfter(false);
    }


    @Override
    public boolean isFunction() {
        return true;
    }

    public Appendable getStringBuilder() {
        return null;
    }

    /**
     * There is no lower bound, so repeated calls can take the count to zero or below.
     */
    public void decrementParams() {
        paramsCount--;
    }

    public String displayName() {
        return getExpression();
    }

    public int getParamsCount() {
        return paramsCount;
    }

    /**
     * Non-function nodes compare as -1, then the MathNode comparison decides, then the machine
     * expressions. If exactly one side has a machine expression, the result is -1 in both
     * directions.
     */
    @Override
    public int compareTo(MathNode t) {
        if (!(t instanceof NamedFunction))
            return -1;
        if (super.compareTo(t) != 0)
            return super.compareTo(t);

        String arg = ((NamedFunction) t).machineExpr;
        if (machineExpr != null && arg != null)
            return machineExpr.compareTo(arg);

        if (machineExpr == null && arg == null)
            return 0;

        return -1;
    }


    public void incrementParams() {
        paramsCount++;
    }

    public void resetParams() {
        paramsCount = 1;
    }

    /**
     * Combines only the count and the machine expression, not the name. A named() function with 2
     * parameters hashes to 31 × 2 + 0 = 62, whatever its name.
     */
    @Override
    public int hashCode() {
        return 31 * (getParamsCount()) + (machineExpr != null ? machineExpr.hashCode() : 0);
    }

    @Override
    public String getExpression() {
        // An empty machine expression is treated like null, so the base expression is reported.
        if (machineExpr == null || machineExpr.isEmpty()) {
            return super.getExpression();
        }
        return machineExpr;
    }

    @Override
    public void writeTo(Element2 e) {
        super.writeTo(e);
        e.put("paramsCount", paramsCount);
        if (machineExpr != null)
            e.put("machineExpr", machineExpr);
        e.put("tokenClass", "function");
    }


}
