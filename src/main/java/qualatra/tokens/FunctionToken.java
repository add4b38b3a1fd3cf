/*
 * Token for a named function; it carries only the name, reports MATH_FUNCTION as its type and
 * formats itself through ToStringFormatter.
 */
package qualatra.tokens;

import qualatra.format.ToStringFormatter;

public final class FunctionToken implements Token {
    public final String name;

    public FunctionToken(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override // qualatra.tokens.Typed
    public TokenType getType() {
        return TokenType.MATH_FUNCTION;
    }

    public String toString() {
        return ToStringFormatter.format(this);
    }
}
