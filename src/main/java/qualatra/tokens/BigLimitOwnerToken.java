/*
 * Token with no data whose only content is its type, MATH_BIG_LIMIT_OWNER; its string form comes
 * from ToStringFormatter.
 */
package qualatra.tokens;

import qualatra.format.ToStringFormatter;

public final class BigLimitOwnerToken implements Token {
    public BigLimitOwnerToken() {
    }

    @Override // qualatra.tokens.Typed
    public TokenType getType() {
        return TokenType.MATH_BIG_LIMIT_OWNER;
    }

    public String toString() {
        return ToStringFormatter.format(this);
    }
}
