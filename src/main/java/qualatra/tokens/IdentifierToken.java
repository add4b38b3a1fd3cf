/*
 * Token for a named identifier; it carries only the name, reports MATH_IDENTIFIER as its type and
 * formats itself through ToStringFormatter.
 */
package qualatra.tokens;

import qualatra.format.ToStringFormatter;

public final class IdentifierToken implements Token {
    public final String name;

    public IdentifierToken(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override // qualatra.tokens.Typed
    public TokenType getType() {
        return TokenType.MATH_IDENTIFIER;
    }

    public String toString() {
        return ToStringFormatter.format(this);
    }
}
