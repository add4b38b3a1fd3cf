/*
 * Builds bracket tokens, either fresh or rebuilt from a serialized Element2, with a nested
 * BracketToken subclass for most bracket kinds. Fresh tokens get their symbol, plus their left,
 * right and spacing settings, from the no-argument, String or showSymbol constructors.
 * Element-built tokens get only what the element and the base constructor supply. The Int and Term
 * kinds keep a showSymbol flag that writeTo writes and the element constructor reads under the
 * same key. Parentheses and the repeating-decimal opening bracket have no subclass and are built
 * as plain BracketToken.
 */
package qualatra.brackets;

import qualatra.json.Element2;
import qualatra.token.TokenType;
import qualatra.calc.value.base.MathNode;
import qualatra.measurement.constants.StringConstants;

import com.google.android.gms.common.moduleinstall.Ei.PDzBVmyrRLAW;

public class TokenFactory {

    /**
     * Symbols for the repeating-decimal brackets: OPEN_ANGLE for the opening token and CLOSE_ANGLE
     * for RepeatDecimalClose.
     */
    public static final char CLOSE_ANGLE = '\u276D';
    public static final char OPEN_ANGLE = '\u276C';

    /**
     * Private, so the class is used only through its static members.
     */
    private TokenFactory() {
    }

    /**
     * The term bracket built here has showSymbol false.
     */
    public static MathNode newHiddenTermOpen() {
        return newTermOpen(false);
    }

    public static MathNode newTermOpen(boolean showSymbol) {
        return new TermOpen(showSymbol);
    }

    public static BracketToken newAbsClose() {
        return new AbsClose();
    }

    public static BracketToken newAbsOpen() {
        return new AbsOpen();
    }

    /**
     * Accepts opening as well as closing types: S (the opening parenthesis), B_PARENTHESES_CLOSE
     * and both list brackets. Any other type throws UnsupportedOperationException carrying the
     * type name.
     */
    public static BracketToken createBracket(TokenType closeType) {
        switch (closeType) {
            case S:
                return newParenOpen();
            case B_PARENTHESES_CLOSE:
                return newParenClose();
            case B_LIST_CLOSE:
                return newListClose();
            case B_LIST_OPEN:
                return newListOpen();
        }
        throw new UnsupportedOperationException(closeType.toString());
    }

    /**
     * Maps a serialized type to its subclass, so overrides such as getSymbol and canAbsorb come
     * back with the token. S, B_PARENTHESES_CLOSE and B_REPEAT_DECIMAL_OPEN have no case, matching
     * the factories that build them as plain BracketToken. Those types, and any other unlisted
     * type, fall through to the tokenClass check.
     */
    public static MathNode createFromToken(TokenType tokenType, Element2 element) {
        switch (tokenType) {


            case B_ABS_OPEN:
                return new AbsOpen(element);
            case B_ABS_CLOSE:
                return new AbsClose(element);
            case B_SQRT_OPEN:
                return new SqrtOpen(element);
            case B_SQRT_CLOSE:
                return new SqrtClose(element);
            case B_TERM_OPEN:
                return new TermOpen(element);
            case B_TERM_CLOSE:
                return new TermClose(element);
            case B_SUPERSCRIPT_OPEN:
                return new SuperscriptOpen(element);
            case B_SUPERSCRIPT_CLOSE:
                return new SuperscriptClose(element);
            case B_INT_OPEN:
                return new IntOpen(element);
            case B_INT_CLOSE:
                return new IntClose(element);
            case B_FRACTION_OPEN:
                return new FractionOpen(element);
            case B_FRACTION_CLOSE:
                return new FractionClose(element);
            case B_REPEAT_DECIMAL_CLOSE:
                return new RepeatDecimalClose(element);
            case B_LIST_CLOSE:
                return new ListClose(element);
            case B_LIST_OPEN:
                return new ListOpen(element);
        }
        // Only an element tagged by BracketToken.writeTo becomes a plain BracketToken; for any
        // other element the factory returns null, because it does not recognise it as a bracket.
        if ("bracket".equals(element.getString("tokenClass"))) {
            return new BracketToken(element);
        }
        return null;
    }

    public static BracketToken newListClose() {
        return new ListClose();
    }

    public static BracketToken newListClose(String symbol) {
        return new ListClose(symbol);
    }

    public static BracketToken newParenClose() {
        return new BracketToken(")", TokenType.B_PARENTHESES_CLOSE);
    }

    public static BracketToken newParenClose(String symbol) {
        return new BracketToken(symbol, TokenType.B_PARENTHESES_CLOSE);
    }

    public static BracketToken newFractionClose() {
        return new FractionClose();
    }

    public static BracketToken newFractionOpen() {
        return new FractionOpen();
    }


    /**
     * The no-argument Int and Term factories all default to showSymbol false.
     */
    public static BracketToken newIntClose() {
        return newIntClose(false);
    }

    public static BracketToken newIntClose(boolean showSymbol) {
        return new IntClose(showSymbol);
    }

    public static BracketToken newIntOpen() {
        return newIntOpen(false);
    }

    public static BracketToken newIntOpen(boolean showSymbol) {
        return new IntOpen(showSymbol);
    }

    public static BracketToken newListOpen() {
        return new ListOpen();
    }

    public static BracketToken newListOpen(String symbol) {
        return new ListOpen(symbol);
    }

    /**
     * Uses TokenType.S, the key that PAIRS pairs with B_PARENTHESES_CLOSE, so this token and
     * newParenClose form a matching pair.
     */
    public static BracketToken newParenOpen() {
        return new BracketToken("(", TokenType.S);
    }

    public static BracketToken newParenOpen(String symbol) {
        return new BracketToken(symbol, TokenType.S);
    }

    public static MathNode newRepeatDecimalClose() {
        return new RepeatDecimalClose();
    }

    /**
     * Unlike the closing side, this is built as a plain BracketToken, and createFromToken likewise
     * rebuilds it through the tokenClass fallback.
     */
    public static MathNode newRepeatDecimalOpen() {
        return new BracketToken(String.valueOf(OPEN_ANGLE), TokenType.B_REPEAT_DECIMAL_OPEN);
    }

    public static BracketToken newSqrtClose() {
        return new SqrtClose();
    }

    public static BracketToken newSqrtOpen() {
        return new SqrtOpen();
    }

    public static BracketToken newSuperscriptClose() {
        return new SuperscriptClose();
    }

    public static BracketToken newSuperscriptOpen() {
        return new SuperscriptOpen();
    }

    public static MathNode newTermClose() {
        return newTermClose(false);
    }

    public static MathNode newTermClose(boolean showSymbol) {
        return new TermClose(showSymbol);
    }

    public static class AbsClose extends BracketToken {
        public AbsClose(Element2 element) {
            super(element);
        }

        /**
         * Passes an empty symbol, which BracketToken.getDisplayText turns into ")" if getSymbol
         * returns it unchanged, and hides the left side. The element constructor calls none of
         * these setters.
         */
        public AbsClose() {
            super("", TokenType.B_ABS_CLOSE);
            setLeftVisible(false);
        }
    }

    public static class AbsOpen extends BracketToken {
        public AbsOpen(Element2 element) {
            super(element);
        }

        /**
         * Turns spacing on and hides the right side, the mirror of AbsClose.
         */
        public AbsOpen() {
            super("", TokenType.B_ABS_OPEN);
            setSpaced(true);
            setRightVisible(false);
        }
    }

    public static class FractionClose extends BracketToken {
        public FractionClose(Element2 element) {
            super(element);
        }

        /**
         * Hides both sides; FractionOpen, by contrast, hides only its left side and turns spacing
         * off.
         */
        public FractionClose() {
            super("", TokenType.B_FRACTION_CLOSE);
            setRightVisible(false);
            setLeftVisible(false);
        }
    }

    public static class FractionOpen extends BracketToken {
        public FractionOpen(Element2 element) {
            super(element);
        }

        public FractionOpen() {
            super("", TokenType.B_FRACTION_OPEN);
            setLeftVisible(false);
            setSpaced(false);
        }
    }

    /**
     * showSymbol is final and set by either constructor: from the "showSymbol" key of the element,
     * or from the argument, which also picks "]" or an empty string as the stored symbol.
     */
    public static class IntClose extends BracketToken {
        private final boolean showSymbol;

        public IntClose(Element2 element) {
            super(element);
            showSymbol = element.getBoolean("showSymbol");
        }

        public IntClose(boolean showSymbol) {
            super(showSymbol ? "]" : "", TokenType.B_INT_CLOSE);
            this.showSymbol = showSymbol;
            setLeftVisible(false);
            setRightVisible(false);
        }

        @Override
        public String getSymbol() {
            // When shown, returns the PDzBVmyrRLAW.HTqpa constant rather than the stored "]"; when
            // hidden, defers to the base getSymbol.
            return showSymbol ? PDzBVmyrRLAW.HTqpa : super.getSymbol();
        }

        @Override
        public void writeTo(Element2 element) {
            super.writeTo(element);
            // Written under the same key the element constructor reads, so the flag survives a
            // write and rebuild.
            element.put("showSymbol", showSymbol);
        }
    }

    public static class IntOpen extends BracketToken {
        private final boolean showSymbol;

        public IntOpen(Element2 element) {
            super(element);
            showSymbol = element.getBoolean("showSymbol");
        }

        public IntOpen(boolean showSymbol) {
            super(showSymbol ? "[" : "", TokenType.B_INT_OPEN);
            this.showSymbol = showSymbol;
            setRightVisible(false);
            setSpaced(false);
        }

        @Override
        public String getSymbol() {
            // When shown, returns "[", the same symbol the showSymbol constructor stores.
            return showSymbol ? "[" : super.getSymbol();
        }

        @Override
        public void writeTo(Element2 element) {
            super.writeTo(element);
            element.put("showSymbol", showSymbol);
        }
    }

    public static class ListClose extends BracketToken {
        public ListClose(Element2 element) {
            super(element);
        }

        public ListClose(String symbol) {
            super(symbol, TokenType.B_LIST_CLOSE);
        }

        public ListClose() {
            super("}", TokenType.B_LIST_CLOSE);
        }

        /**
         * Display is always "}", whatever symbol was passed to ListClose(String); that symbol
         * still goes to the base class.
         */
        @Override
        public String getDisplayText() {
            return "}";
        }
    }

    public static class ListOpen extends BracketToken {
        public ListOpen(Element2 element) {
            super(element);
        }

        public ListOpen(String symbol) {
            super(symbol, TokenType.B_LIST_OPEN);
        }

        public ListOpen() {
            super("{", TokenType.B_LIST_OPEN);
        }

        @Override
        public String getDisplayText() {
            // Always shows StringConstants.openBrace, whatever symbol was given.
            return StringConstants.openBrace;
        }
    }

    public static class RepeatDecimalClose extends BracketToken {
        public RepeatDecimalClose(Element2 element) {
            super(element);
        }

        public RepeatDecimalClose() {
            // Stores CLOSE_ANGLE as its symbol and hides both sides.
            super(String.valueOf(CLOSE_ANGLE), TokenType.B_REPEAT_DECIMAL_CLOSE);
            setLeftVisible(false);
            setRightVisible(false);
        }
    }

    public static class SqrtClose extends BracketToken {
        public SqrtClose(Element2 element) {
            super(element);
        }

        /**
         * Hides the left side; SqrtOpen hides the right side, and the superscript pair does the
         * same.
         */
        public SqrtClose() {
            super("", TokenType.B_SQRT_CLOSE);
            setLeftVisible(false);
        }
    }

    public static class SqrtOpen extends BracketToken {
        public SqrtOpen(Element2 element) {
            super(element);
        }

        public SqrtOpen() {
            super("", TokenType.B_SQRT_OPEN);
            setRightVisible(false);
        }
    }

    public static class SuperscriptClose extends BracketToken {
        public SuperscriptClose(Element2 element) {
            super(element);
        }

        public SuperscriptClose() {
            super("", TokenType.B_SUPERSCRIPT_CLOSE);
            setLeftVisible(false);
        }
    }

    public static class SuperscriptOpen extends BracketToken {
        public SuperscriptOpen(Element2 element) {
            super(element);
        }

        public SuperscriptOpen() {
            super("", TokenType.B_SUPERSCRIPT_OPEN);
            setRightVisible(false);
        }
    }

    public static class TermClose extends BracketToken {
        private final boolean showSymbol;

        public TermClose(Element2 element) {
            super(element);
            showSymbol = element.getBoolean("showSymbol");
        }

        public TermClose(boolean showSymbol) {
            // Hides both sides and turns spacing off.
            super(showSymbol ? ")" : "", TokenType.B_TERM_CLOSE);
            this.showSymbol = showSymbol;
            setLeftVisible(false);
            setRightVisible(false);
            setSpaced(false);
        }

        /**
         * The showSymbol constructor stores ")", but when shown this reports "]". Because
         * BracketToken.getDisplayText reads getSymbol, a shown TermClose displays "]".
         */
        @Override
        public String getSymbol() {
            return showSymbol ? "]" : super.getSymbol();
        }

        @Override
        public boolean canPrecede(MathNode tryPreceding) {
            // A term close may only follow another term close; any other node, or null, returns
            // false.
            return tryPreceding != null && tryPreceding.getType() == TokenType.B_TERM_CLOSE;
        }

        @Override
        public boolean canAbsorb(MathNode tryAbsorbing) {
            // Replaces BracketToken.canAbsorb entirely: only a B_TERM_OPEN node is accepted, with
            // no TermSeparatorToken case and no check beyond the type.
            return tryAbsorbing != null && tryAbsorbing.getType() == TokenType.B_TERM_OPEN;
        }

        @Override
        public void writeTo(Element2 element) {
            super.writeTo(element);
            element.put("showSymbol", showSymbol);
        }
    }

    public static class TermOpen extends BracketToken {
        private final boolean showSymbol;

        public TermOpen(Element2 element) {
            super(element);
            showSymbol = element.getBoolean("showSymbol");
        }

        public TermOpen(boolean showSymbol) {
            super(showSymbol ? "(" : "", TokenType.B_TERM_OPEN);
            this.showSymbol = showSymbol;
            setLeftVisible(false);
            setRightVisible(false);
        }

        @Override
        public String getSymbol() {
            // Like TermClose, the stored symbol "(" differs from the "[" that this returns when
            // shown.
            return showSymbol ? "[" : super.getSymbol();
        }

        @Override
        public void writeTo(Element2 element) {
            super.writeTo(element);
            element.put("showSymbol", showSymbol);
        }
    }

}
