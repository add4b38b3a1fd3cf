/*
 * Token for a named negatable item; it carries only the name, reports MATH_NEGATABLE as its type
 * and formats itself through ToStringFormatter.
 */
package qualatra.tokens;

import qualatra.format.ToStringFormatter;

public final class NegatableToken implements Token {
    public final String name;

    public NegatableToken(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override // qualatra.tokens.Typed
    public TokenType getType() {
        return TokenType.MATH_NEGATABLE;
    }

    public String toString() {
        return ToStringFormatter.format(this);
    }
}
