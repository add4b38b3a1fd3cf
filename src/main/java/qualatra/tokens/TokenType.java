/*
 * Kinds that the token classes report through getType. all() returns a fresh array of the nine
 * constants in declaration order on each call, so a caller may change its copy without affecting
 * others.
 */
package qualatra.tokens;

public enum TokenType {
    STYLE_DECLARATION,
    MATH_NUMBER,
    MATH_IDENTIFIER,
    MATH_FUNCTION,
    MATH_OPERATOR,
    MATH_NEGATABLE,
    MATH_BRACKET,
    MATH_BIG_LIMIT_OWNER,
    TABULAR;

    public static TokenType[] all() {
        return new TokenType[]{
                STYLE_DECLARATION,
                MATH_NUMBER,
                MATH_IDENTIFIER,
                MATH_FUNCTION,
                MATH_OPERATOR,
                MATH_NEGATABLE,
                MATH_BRACKET,
                MATH_BIG_LIMIT_OWNER,
                TABULAR
        };
    }
}
