/*
 * A bracket token in the math node model that works out from its TokenType whether it opens or
 * closes. One static table pairs opening types with closing types, and precedence and
 * associativity are set to match the direction. Any type outside the nine closing types counts as
 * opening. The table drives closingFor, openingFor and isMatchingPair, and canAbsorb relies on
 * that match to let a closing bracket take in its own opening bracket or a TermSeparatorToken.
 * writeTo tags serialized tokens with tokenClass "bracket", which TokenFactory.createFromToken
 * reads back.
 */
package qualatra.brackets;

import qualatra.json.Element2;
import qualatra.token.Associativity;
import qualatra.token.TokenType;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.TokenFactory.TermSeparatorToken;

import java.util.HashMap;
import java.util.Map;

public class BracketToken extends MathNode {
    // Maps each opening bracket type to its closing type.
    private static final HashMap<TokenType, TokenType> PAIRS = new HashMap<>();
    static {
        PAIRS.put(TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE);
        PAIRS.put(TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE);
        PAIRS.put(TokenType.B_SUPERSCRIPT_OPEN, TokenType.B_SUPERSCRIPT_CLOSE);
        PAIRS.put(TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        PAIRS.put(TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
        PAIRS.put(TokenType.B_REPEAT_DECIMAL_OPEN, TokenType.B_REPEAT_DECIMAL_CLOSE);
        PAIRS.put(TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        PAIRS.put(TokenType.B_LIST_OPEN, TokenType.B_LIST_CLOSE);
        PAIRS.put(TokenType.S, TokenType.B_PARENTHESES_CLOSE);
    }
/**
 * Returns null for a type with no entry, which includes every closing type. TokenType.S is the key
 * paired with B_PARENTHESES_CLOSE.
 */
public static TokenType closingFor(TokenType tokenType) {
    return PAIRS.get(tokenType);
}
/**
 * Reverse lookup by a linear scan of the table. The nine values are distinct, so at most one key
 * can match, and null means the type is not a known closing type.
 */
public static TokenType openingFor(TokenType tokenType) {
        for (Map.Entry<TokenType, TokenType> entry : PAIRS.entrySet()) {
            if (entry.getValue() == tokenType) {
                return entry.getKey();
            }
        }
return null;
}
    private static boolean isNotClosingBracket(BracketToken tok) {
        return !isClosingBracket(tok);
    }
    /**
     * Lists the same nine closing types that appear as values in PAIRS. isOpening is simply the
     * negation, so a type in neither group is still treated as opening.
     */
    private static boolean isClosingBracket(BracketToken tok) {
        switch (tok.getType()) {
            case B_ABS_CLOSE:
            case B_SQRT_CLOSE:
            case B_FRACTION_CLOSE:
            case B_SUPERSCRIPT_CLOSE:
            case B_PARENTHESES_CLOSE:
            case B_INT_CLOSE:
            case B_REPEAT_DECIMAL_CLOSE:
            case B_LIST_CLOSE:
            case B_TERM_CLOSE:
                return true;
            default:
                return false;
        }
    }
    /**
     * Gives the same answer whichever token it is called on. Exactly one of the two must be
     * opening, and that token's table entry must equal the other's type. Two openings or two
     * closings return false, and so does an opening type with no table entry.
     */
    public boolean isMatchingPair(BracketToken other) {
        if (isOpening() && other.isClosing()) {
            TokenType closingType = PAIRS.get(getType());
            return closingType != null && closingType.equals(other.getType());
        } else if (isClosing() && other.isOpening()) {
            TokenType closingType = PAIRS.get(other.getType());
            return closingType != null && closingType.equals(getType());
        }
        return false;
    }
    /**
     * Opening brackets get precedence 10 and PREFIX associativity, and closing ones get 20 and
     * NONE. Both constructors apply the same rule, so a token rebuilt from an Element2 matches a
     * freshly built one.
     */
    public BracketToken(String bracket, TokenType type) {
        super(bracket, type);
        if (isOpening()) {
            precedence = 10;
        } else {
            precedence = 20;
        }
        if (isOpening()) {
            associativity = Associativity.PREFIX;
        } else {
            associativity = Associativity.NONE;
        }
    }
    public BracketToken(Element2 elem) {
        super(elem);
        if (isOpening()) {
            precedence = 10;
        } else {
            precedence = 20;
        }
        if (isOpening()) {
            associativity = Associativity.PREFIX;
        } else {
            associativity = Associativity.NONE;
        }
    }
    public boolean isClosing() {
        return isClosingBracket(this);
    }
    public boolean isOpening() {
        return isNotClosingBracket(this);
    }
    @Override
    public boolean isOpenBracket() {
        return isOpening();
    }
    @Override
    public boolean isBracket() {
        return true;
    }
    @Override
    public boolean isCloseBracket() {
        return isClosing();
    }
    @Override
    public String getDisplayText() {
        // An empty symbol falls back to "(" or ")", so any hidden bracket displays as a
        // parenthesis here. Subclasses that override getSymbol change what this returns.
        String symbol = getSymbol();
        return isOpening()
                ? symbol.isEmpty() ? "(" : symbol
                : symbol.isEmpty() ? ")" : symbol;
    }
    @Override
    public boolean canAbsorb(MathNode tryAbsorbing) {
        // Reads as: this token is closing, and the other node is either an opening BracketToken
        // that pairs with it or a TermSeparatorToken. An opening bracket absorbs nothing.
        return isClosing() && (tryAbsorbing instanceof BracketToken && (((BracketToken) tryAbsorbing).isOpening() && isMatchingPair((BracketToken) tryAbsorbing))
                || isClosing() && (tryAbsorbing instanceof TermSeparatorToken));
    }
    @Override
    public void writeTo(Element2 element) {
        super.writeTo(element);
        // createFromToken uses this tag to rebuild, as a plain BracketToken, the types it has no
        // case for.
        element.put("tokenClass", "bracket");
    }
}
