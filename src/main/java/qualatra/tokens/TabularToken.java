/*
 * Marker of type TABULAR with no data; it implements Typed but not Token, so it cannot be passed
 * where a Token is required.
 */
package qualatra.tokens;

import qualatra.format.ToStringFormatter;

public class TabularToken implements Typed {
    public TabularToken() {
    }

    @Override // qualatra.tokens.Typed
    public TokenType getType() {
        return TokenType.TABULAR;
    }

    public String toString() {
        return ToStringFormatter.format(this);
    }
}
