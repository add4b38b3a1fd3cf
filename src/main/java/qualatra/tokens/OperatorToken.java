/*
 * Token for a named operator; it carries only the name, reports MATH_OPERATOR as its type and
 * formats itself through ToStringFormatter.
 */
package qualatra.tokens;

import qualatra.format.ToStringFormatter;

public final class OperatorToken implements Token {
    public final String name;

    public OperatorToken(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override // qualatra.tokens.Typed
    public TokenType getType() {
        return TokenType.MATH_OPERATOR;
    }

    public String toString() {
        return ToStringFormatter.format(this);
    }
}
