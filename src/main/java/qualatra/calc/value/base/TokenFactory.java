/*
 * Rebuilds the right MathNode subclass from a token type plus a saved Element2 node, and offers
 * no-argument factories for each token kind. createToken first dispatches on the type; EMPTY_BLOCK
 * and every unlisted type fall through to a lookup on the node's symbol text, which is how the
 * TokenType.NONE marker tokens are recognized. The writeTo overrides of TermSeparatorSubToken and
 * SymbolToken add a tokenClass key that createToken reads back to pick the subclass.
 */
package qualatra.calc.value.base;

import qualatra.json.Element2;
import qualatra.brackets.BracketToken;
import qualatra.token.TokenType;
import qualatra.rpn.RpnConverter;

/**
 * Token creation from type/name parameters
 */
public class TokenFactory {
    private TokenFactory(){
    }

    /**
     * Example: a node of type NONE whose symbol equals DECIMAL_NAME reaches the default branch and
     * returns a DecimalToken, while type DEGREE, MINUTE or SECOND returns a DegreeToken without
     * the symbol being read.
     */
    public static MathNode createToken(TokenType type, Element2 node) {
        switch (type) {
            case POW_TEN_NOTATION:
                return new PowTenToken(node);
            case DEGREE:
            // additional symbols grouped together
            case MINUTE:
            case SECOND:
                return new DegreeToken(node);
            case DIGITS_GROUPING:
                return new DigitsGroupingToken(node);
            case OUT_POLAR:
                return new PolarOutputToken(node);
            case OUT_COMPLEX:
                return new ComplexOutputToken(node);
            case SEMICOLON:
                return new SemicolonToken(node);
            case TERM_SEPARATOR:
                // Case-insensitive match on the tokenClass that TermSeparatorSubToken.writeTo
                // stores, so a saved sub token comes back as that subclass and any other value
                // gives a plain TermSeparatorToken.
                if ("TermSeparatorToken".equalsIgnoreCase(node.getString("tokenClass"))) {
                    return new TermSeparatorSubToken(node);
                }
                return new TermSeparatorToken(node);
            // EMPTY_BLOCK and every type not listed above end here, where the node must have a
            // symbol key; the string switch compares exact text, including the leading spaces in
            // several name constants.
            case EMPTY_BLOCK:
            default:
                node.requireKeys("symbol");
                final String tokenSymbol = node.getString("symbol");
                switch (tokenSymbol) {
                    case PolarOutputToken.POLAR_NAME:
                    case PolarOutputToken.POLAR_ALT_NAME:
                        return new PolarOutputToken(node);
                    case DecimalToken.DECIMAL_NAME:
                        return new DecimalToken(node);
                    case FractionToken.FRACTION_NAME:
                        return new FractionToken(node);
                    case ComplexOutputToken.COMPLEX_NAME:
                    case ComplexOutputToken.COMPLEX_ALT_NAME:
                        return new ComplexOutputToken(node);
                    case PfactorToken.PFACTOR_NAME:
                        return new PfactorToken(node);
                    case UnitSplitToken.UNIT_SPLIT_NAME:
                        return new UnitSplitToken(node);
                    case PercentToken.PERCENT_NAME:
                        return new PercentToken(node);
                    case FdFormatToken.FD_FORMAT_NAME:
                        return new FdFormatToken(node);
                    case DmsToken.DMS_NAME:
                        return new DmsToken(node);
                    case ":":
                        return new SemicolonToken(node);
                    default:
                        // Fallback for any other symbol: only a node tagged with SYMBOL_TOKEN_ID
                        // by SymbolToken.writeTo becomes a SymbolToken, and has is checked first
                        // so getString is not called on an untagged node.
                        if (node.has("tokenClass") && node.getString("tokenClass").equals(SymbolToken.SYMBOL_TOKEN_ID)) {
                            return new SymbolToken(node);
                        }
                }
        }
        // Reached when the symbol matches no case and the tag is absent or different; the caller
        // receives null.
        return null;
    }

    public static SemicolonToken newSemicolon() {
        return new SemicolonToken();
    }

    /**
     * <pre>,</pre>
     *
     * @return token
     */
    public static TermSeparatorToken newTermSeparator() {
        return new TermSeparatorToken();
    }

    /**
     * <pre>°</pre>
     *
     * @return token
     */
    public static DegreeToken newDegree() {
        return new DegreeToken();
    }

    /**
     * <pre>'</pre>
     *
     * @return token
     */
    public static DegreeToken newMinute() {
        return new DegreeToken("'", TokenType.MINUTE);
    }

    /**
     * <pre>"</pre>
     *
     * @return token
     */
    public static DegreeToken newSecond() {
        return new DegreeToken("\"", TokenType.SECOND);
    }


    /**
     * <pre>'</pre>
     *
     * @return token
     */
    public static MathNode newPrime() {
        // newMinute uses the same "'" text but type MINUTE, which createToken maps to DegreeToken;
        // createToken has no case for PRIME or for "'", so this token is rebuilt through the
        // tokenClass tag that SymbolToken.writeTo adds.
        return new SymbolToken("'", TokenType.PRIME);
    }

    /**
     * Text is supplied by the caller; createToken restores it by type DIGITS_GROUPING alone.
     */
    public static DigitsGroupingToken newDigitsGrouping(final String string) {
        return new DigitsGroupingToken(string);
    }

    public static PowTenToken newPowTen() {
        return new PowTenToken();
    }

    public static MathNode newComplexOutput() {
        return new ComplexOutputToken();
    }

    public static MathNode newComplexOutputFrom(final String string) {
        return new ComplexOutputToken(string);
    }

    public static MathNode newDecimal() {
        return new DecimalToken();
    }

    public static MathNode newDecimalFrom(final String string) {
        return new DecimalToken(string);
    }

    public static MathNode newFdFormat() {
        return new FdFormatToken();
    }

    public static MathNode newDms() {
        return new DmsToken();
    }

    public static MathNode newPfactor() {
        return new PfactorToken();
    }

    public static MathNode newFraction() {
        return new FractionToken();
    }

    public static MathNode newUnitSplit() {
        return new UnitSplitToken();
    }

    public static MathNode newPercent() {
        return new PercentToken();
    }

    public static MathNode newPolarOutput() {
        return new PolarOutputToken();
    }

    public static MathNode newPolarOutputFrom(final String string) {
        return new PolarOutputToken(string);
    }

    public static MathNode newTermSeparatorSub() {
        return new TermSeparatorSubToken();
    }

    /**
     * One class serves degree, minute and second marks: the one-String constructor fixes the type
     * to DEGREE, and newMinute and newSecond pass MINUTE or SECOND explicitly.
     */
    public static class DegreeToken extends MathNode {
        public DegreeToken() {
            this("\u00B0");
        }

        public DegreeToken(Element2 node) {
            super(node);
        }

        public DegreeToken(final String name) {
            super(name, TokenType.DEGREE);
        }

        public DegreeToken(final String name, final TokenType tokenType) {
            super(name, tokenType);
        }

        /**
         * Absorbs exactly the tokens that RpnConverter does not classify as operator or operand.
         */
        @Override
        public boolean canAbsorb(final MathNode token) {
            return !RpnConverter.isOperatorOrOperand(token);
        }
    }

    /**
     * Only the String constructor sets precedence 15; a separator rebuilt from Element2 keeps
     * whatever precedence the MathNode node constructor gives it.
     */
    public static class TermSeparatorToken extends MathNode {
        public TermSeparatorToken(Element2 node) {
            super(node);
        }

        public TermSeparatorToken() {
            this(",");
        }

        public TermSeparatorToken(final String name) {
            super(name, TokenType.TERM_SEPARATOR);
            this.precedence = 15;
        }

        /**
         * && binds tighter than ||, so this reads (opening BracketToken) or (any
         * TermSeparatorToken, sub tokens included); a closing bracket is refused.
         */
        @Override
        public boolean canAbsorb(final MathNode t) {
            return t instanceof BracketToken && ((BracketToken) t).isOpening() || t instanceof TermSeparatorToken;
        }
    }

    /**
     * Subtype of term token. Same as {@link TermSeparatorToken} but the cursor cannot be put next to it and it cannot be deleted.
     */
    public static class TermSeparatorSubToken extends TermSeparatorToken {
        /**
         * Sets none of the cursor or delete flags itself; their values come from whatever MathNode
         * restores from the node.
         */
        public TermSeparatorSubToken(Element2 xml) {
            super(xml);
        }

        public TermSeparatorSubToken() {
            super(",");
            setCanPutCursorBefore(false);
            setCanDelete(false);
            setCanPutCursorAfter(false);
        }

        /**
         * The tokenClass written here is the value that createToken's TERM_SEPARATOR case tests to
         * rebuild this subclass.
         */
        @Override
        public void writeTo(Element2 xml) {
            super.writeTo(xml);
            xml.put("tokenClass", "TermSeparatorToken");
        }
    }

    /**
     * Default text ':' matches the ':' symbol case in createToken; precedence 13 is set only by
     * the String constructor, two below the term separator's 15.
     */
    public static class SemicolonToken extends MathNode {
        public SemicolonToken() {
            this(":");
        }

        public SemicolonToken(Element2 n) {
            super(n);
        }

        public SemicolonToken(final String name) {
            super(name, TokenType.SEMICOLON);
            this.precedence = 13;
        }
    }

    public static class DigitsGroupingToken extends MathNode {
        public DigitsGroupingToken(Element2 node) {
            super(node);
        }

        public DigitsGroupingToken(final String name) {
            super(name, TokenType.DIGITS_GROUPING);
        }
    }

    /**
     * Text "E" with precedence 290, well above the separators' 15 and 13; as with them, the
     * Element2 constructor does not set it.
     */
    public static class PowTenToken extends MathNode {
        public PowTenToken(){
            super("E", TokenType.POW_TEN_NOTATION);
            this.precedence = 290;
        }
        public PowTenToken(Element2 node) {
            super(node);
        }

        @Override
        public void writeTo(Element2 node) {
            super.writeTo(node);
        }
    }

    /**
     * COMPLEX_NAME and COMPLEX_ALT_NAME both restore to this class in createToken; the no-argument
     * constructor uses the COMPLEX_NAME text.
     */
    public static class ComplexOutputToken extends MathNode implements MarkerToken {
        public static final String COMPLEX_NAME = " \u25baa+bi";
        public static final String COMPLEX_ALT_NAME = "\u25baRect";

        public ComplexOutputToken(){
            super( " \u25baa+bi", TokenType.OUT_COMPLEX);
        }

        public ComplexOutputToken(Element2 node) {
            super(node);
        }

        public ComplexOutputToken(final String name) {
            super(name, TokenType.OUT_COMPLEX);
        }
    }

    /**
     * The no-argument constructor uses the POLAR_ALT_NAME text, not POLAR_NAME; createToken
     * accepts both and also maps type OUT_POLAR here without reading the symbol.
     */
    public static class PolarOutputToken extends MathNode implements MarkerToken {
        public static final String POLAR_NAME = "\u25baPolar";
        public static final String POLAR_ALT_NAME = " \u25bar\u2220\u03c6";

        public PolarOutputToken(){
            super(" \u25bar\u2220\u03c6", TokenType.OUT_POLAR);
        }

        public PolarOutputToken(Element2 node) {
            super(node);
        }

        public PolarOutputToken(final String name) {
            super(name, TokenType.OUT_POLAR);
        }
    }

    /**
     * Type NONE is not in createToken's first switch, so this marker, like the other NONE markers
     * below, is rebuilt only when the saved symbol equals its name constant.
     */
    public static class FractionToken extends MathNode implements MarkerToken {
        static final String FRACTION_NAME = " \u25baFrac";

        public FractionToken(){
            super(" \u25baFrac", TokenType.NONE);
        }

        public FractionToken(Element2 node) {
            super(node);
        }
    }

    /**
     * The String constructor also uses type NONE, and createToken rebuilds a DecimalToken only for
     * the DECIMAL_NAME text.
     */
    public static class DecimalToken extends MathNode implements MarkerToken {
        static final String DECIMAL_NAME = " \u25baDec";

        public DecimalToken(){
            super(" \u25baDec", TokenType.NONE);
        }

        public DecimalToken(Element2 node) {
            super(node);
        }

        public DecimalToken(final String name) {
            super(name, TokenType.NONE);
        }
    }

    public static class PfactorToken extends MathNode implements MarkerToken {
        public static final String PFACTOR_NAME = " \u25baPfactor";

        public PfactorToken(){
            super(" \u25baPfactor", TokenType.NONE);
        }

        public PfactorToken(Element2 node) {
            super(node);
        }
    }

    public static class UnitSplitToken extends MathNode implements MarkerToken {
        public static final String UNIT_SPLIT_NAME = " \u25baUn/d";

        public UnitSplitToken(){
            super(" \u25baUn/d", TokenType.NONE);
        }

        public UnitSplitToken(Element2 node) {
            super(node);
        }
    }

    public static class FdFormatToken extends MathNode implements MarkerToken {
        public static final String FD_FORMAT_NAME = " \u25baf\u25c4\u25bad";

        public FdFormatToken(){
            super(" \u25baf\u25c4\u25bad", TokenType.NONE);
        }

        public FdFormatToken(Element2 node) {
            super(node);
        }
    }

    public static class DmsToken extends MathNode implements MarkerToken {
        public static final String DMS_NAME = " \u25baDMS";

        public DmsToken(){
            super(" \u25baDMS", TokenType.NONE);
        }

        public DmsToken(Element2 node) {
            super(node);
        }
    }

    public static class PercentToken extends MathNode implements MarkerToken {
        public static final String PERCENT_NAME = " \u25ba%";

        public PercentToken(){
            super(" \u25ba%", TokenType.NONE);
        }

        public PercentToken(Element2 node) {
            super(node);
        }
    }

    /**
     * General symbol token; only the tag its writeTo adds lets createToken tell it apart from an
     * unknown symbol.
     */
    public static class SymbolToken extends MathNode {
        public static final String SYMBOL_TOKEN_ID = "SymbolTokenId";

        public SymbolToken(Element2 node) {
            super(node);
        }

        public SymbolToken(final String text, final TokenType type) {
            super(text, type);
        }

        @Override
        public void writeTo(Element2 node) {
            super.writeTo(node);
            node.put("tokenClass", SYMBOL_TOKEN_ID);
        }
    }
}
