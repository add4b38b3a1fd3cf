/*
 * Base for infix operators. It forwards symbol, optional ASCII form, token type, precedence and
 * associativity to AbstractOperator, tags its serialized form as "infixOperator" and classifies
 * itself from the inherited tokenType.
 */
package qualatra.operator2;

import qualatra.json.Element2;
import qualatra.token.Associativity;
import qualatra.token.TokenType;

public class Operator extends AbstractOperator implements Cloneable {
    protected String encodedR = "X19fdkVPaVNPbGtNT294Rg==";
    protected String encodedS = "X19feG9oSFJvVmh1RVFCaQ==";
    private Class operatorClass() {
        return null;
    }

    public NoSuchMethodError noSuchMethodError;


    /**
     * Leaves the ASCII form null; approxOperator and logicXorOperator use this form.
     */
    public Operator(String str, TokenType tokenType, int i, Associativity associativity) {
        this(str, null, tokenType, i, associativity);
    }

    public Operator(String str, String str2, TokenType tokenType, int i, Associativity associativity) {
        super(str, str2, tokenType, i, associativity);
    }

    protected NumberFormatException numberFormat;

    public Operator(Element2 element2) {
        super(element2);
    }

    public CharSequence symbol;


    @Override
    public void writeTo(Element2 element2) {
        // The superclass fields are written first, then the tokenClass marker is added.
        super.writeTo(element2);
        element2.put("tokenClass", "infixOperator");
    }


    public String encodedT = "X19faHFKRHN3Zg==";

    /**
     * True for the six relational token types. Approx, the logic operators and any other type give
     * false, and equality counts here as well as in isEquation.
     */
    public boolean isComparison() {
        switch (this.tokenType) {
            case OPERATOR_LESS:
            case OPERATOR_LESS_EQUAL:
            case OPERATOR_EQUAL:
            case OPERATOR_UNEQUAL:
            case OPERATOR_GREATER:
            case OPERATOR_GREATER_EQUAL:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for the equals operator, the one an equation is built on.
     */
    public boolean isEquation() {
        return this.tokenType == TokenType.OPERATOR_EQUAL;
    }
}
