/*
 * Token for a number, kept as the character sequence it was given rather than as a parsed value;
 * it reports MATH_NUMBER and formats itself through ToStringFormatter.
 */
package qualatra.tokens;

import qualatra.format.ToStringFormatter;

public final class NumberToken implements Token {
    public final CharSequence value;

    public NumberToken(CharSequence value) {
        this.value = value;
    }

    public CharSequence getValue() {
        return this.value;
    }

    @Override // qualatra.tokens.Typed
    public TokenType getType() {
        return TokenType.MATH_NUMBER;
    }

    public String toString() {
        return ToStringFormatter.format(this);
    }
}
