/*
 * Token for a bracket, holding its text, a sized flag and whether it opens, closes or may do
 * either. BracketKind.all returns the three kinds in declaration order as a new array on each
 * call, so callers may change it freely.
 */
package qualatra.tokens;

import qualatra.format.ToStringFormatter;

public final class BracketToken implements Token {
    public final String text;
    public final BracketKind kind;
    public final boolean sized;

    public BracketToken(String text, BracketKind kind, boolean sized) {
        this.text = text;
        this.kind = kind;
        this.sized = sized;
    }

    public BracketKind getKind() {
        return this.kind;
    }

    public String getText() {
        return this.text;
    }

    public boolean isSized() {
        return this.sized;
    }

    @Override // qualatra.tokens.Typed
    public TokenType getType() {
        return TokenType.MATH_BRACKET;
    }

    public enum BracketKind {
        OPENER,
        CLOSER,
        OPENER_OR_CLOSER;

        public static BracketKind[] all() {
            return new BracketKind[]{
                    OPENER,
                    CLOSER,
                    OPENER_OR_CLOSER
            };
        }
    }

    public String toString() {
        return ToStringFormatter.format(this);
    }
}
