/*
 * Builds the operator tokens the expression engine uses. Each static factory method returns a new
 * operator with a display symbol, an optional label text, a token type, a precedence and an
 * associativity, and the nested subclasses fix those settings for the common operators. create
 * rebuilds an operator from a serialized element: it chooses the class by token type first, and
 * for any other type by the "tokenClass" string that PrefixOperator and PostfixOperator write in
 * writeTo. The prefixes list holds engineering-prefix operators built once, when the class loads,
 * and shared by everyone who reads it.
 */
package qualatra.operator2;

import qualatra.units11.UnitConversion;
import qualatra.brackets.BracketToken;
import qualatra.rpn.RpnConverter;
import qualatra.latex5.DerivativeOperator;
import qualatra.latex5.LatexPrefixOperator;
import qualatra.latex5.LimitOperator;
import qualatra.latex5.LogOperator;
import qualatra.latex5.LoopOperator;
import qualatra.calc.value.base.MathNode;
import qualatra.measurement.constants.StringConstants;
import qualatra.json.Element2;
import qualatra.token.TokenType;

import java.util.Arrays;
import java.util.List;

import static qualatra.token.Associativity.LEFT_ASSOCIATIVE;
import static qualatra.token.Associativity.NONE;
import static qualatra.token.Associativity.RIGHT_ASSOCIATIVE;

/**
 * Utility class of static methods and nested classes to support operators.
 *
 */
public class OperatorFactory {

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws UnsupportedOperationException
     * while set can still replace an entry. Each entry pairs a unit symbol and a name with a
     * power-of-ten value kept as a string, for example "k", "Kilo", "10^3". The instances are
     * shared, so changing one, for example through setAutoBrackets, changes it for every user of
     * the list.
     */
    public static List<NamedValueOperator> prefixes = Arrays.asList(
            prefixWithValue("m", "Milli", "10^-3"),
            prefixWithValue("\u00b5", "Micro", "10^-6"),
            prefixWithValue("n", "Nano", "10^-9"),
            prefixWithValue("p", "Pico", "10^-12"),
            prefixWithValue("f", "Femto", "10^-15"),
            prefixWithValue("k", "Kilo", "10^3"),
            prefixWithValue("M", "Mega", "10^6"),
            prefixWithValue("G", "Giga", "10^9"),
            prefixWithValue("T", "Tera", "10^12"),
            prefixWithValue("P", "Peta", "10^15"),
            prefixWithValue("E", "Exa", "10^18")
    );

    /**
     * The private constructor stops instantiation; every member here is static.
     */
    private OperatorFactory() {
    }

    public static Operator powerOperator() {
        return new PowerOperator();
    }

    public static PrefixOperator negativeOperator() {
        return new NegativeOperator();
    }

    public static Operator quotientOperator() {
        return new QuotientOperator();
    }

    public static Operator quotientOperatorNamed(String name) {
        return new QuotientOperator(name);
    }

    public static MathNode radianOperator() {
        // Precedence 180 is also used by the degree, gradian, postfix derivative, factorial and
        // percent operators.
        return new PostfixOperator("ʳ", TokenType.OPERATOR_RADIAN, 180);
    }

    public static MathNode replaceAllOperator() {
        return new Operator("/.", TokenType.OPERATOR_REPLACE_ALL, 25, RIGHT_ASSOCIATIVE);
    }

    public static Operator ruleDelayedOperator() {
        // The symbol and the label are the same, so getSymbol and getText both give ":>". This
        // operator and ruleOperator share OPERATOR_RULE and precedence 31 and differ only in
        // symbol.
        return new Operator(":>", ":>", TokenType.OPERATOR_RULE, 31, RIGHT_ASSOCIATIVE);
    }

    public static Operator ruleOperator() {
        return new Operator("->", "->", TokenType.OPERATOR_RULE, 31, RIGHT_ASSOCIATIVE);
    }

    public static MathNode setDelayedOperator() {
        // ":=" is also the symbol of storeRhsToLhsOperator, so only the token type tells the two
        // apart, and that type also decides how create rebuilds them.
        return new Operator(":=", TokenType.OPERATOR_SET_DELAYED, 23, RIGHT_ASSOCIATIVE);
    }

    /**
     * Slot operator.
     */
    public static MathNode slotOperator() {
        // Precedence 160 is the same as NegativeOperator, the other prefix operator built here.
        return new PrefixOperator("#", "#", TokenType.OPERATOR_SLOT, 160);
    }

    public static MathNode storeOperator() {
        return new Operator("→", TokenType.OPERATOR_STORE, 23, NONE);
    }

    public static MathNode storeRhsToLhsOperator() {
        return new Operator(":=", TokenType.OPERATOR_STORE_RHS_TO_LHS, 23, NONE);
    }

    public static Operator subtractOperator() {
        return new SubtractOperator();
    }

    /**
     * The token type is checked first, so an element whose type appears in a case below is rebuilt
     * as that class whatever its tokenClass says. Example: OPERATOR_FRACTION always gives a
     * FractionOperator. Any other type, OPERATOR_RULE for instance, falls to the tokenClass
     * lookup, where "infixOperator" gives a plain Operator.
     */
    public static MathNode create(TokenType tokenType, Element2 element) {
        switch (tokenType) {
            case OPERATOR_NEGATIVE:
                return new NegativeOperator(element);
            case OPERATOR_PLUS:
                return new PlusOperator(element);
            case OPERATOR_SUBTRACT:
                return new SubtractOperator(element);
            case OPERATOR_DIV:
                return new DivideOperator(element);
            case OPERATOR_FRACTION:
                return new FractionOperator(element);
            case OPERATOR_POWER:
                return new PowerOperator(element);
            case OPERATOR_FACTORIAL:
                return new FactorialOperator(element);
            case OPERATOR_PERCENT:
                return new PercentOperator(element);
            case OPERATOR_QUOTIENT:
                return new QuotientOperator(element);
            case OPERATOR_MOD:
                return new ModOperator(element);
            case OPERATOR_ENGINEER:
                return new NamedValueOperator(element);
            default:
                // This is reached only for token types without a case above; a null tokenClass
                // skips the lookup and leads to the null return.
                String sc = element.getString("tokenClass");
                if (sc != null) {
                    // The token class name is held in a runtime constant, so it cannot be a case label
                    if (sc.equals(StringConstants.latexPrefixOperatorName)) {
                        return new LatexPrefixOperator(element);
                    }
                    // String cases match exactly and are case-sensitive; an unmatched name leaves
                    // the switch and reaches the null return below.
                    switch (sc) {
                        case "prefixOperator":
                            return new PrefixOperator(element);
                        case "postfixOperator":
                            return new PostfixOperator(element);
                        case "infixOperator":
                            return new Operator(element);
                        case "logPrefixLatexOperator":
                            return new LogOperator(element);
                        case "limPrefixLatexOperator":
                            return new LimitOperator(element);
                        case "loopPrefixLatexOperator":
                            return new LoopOperator(element);
                        case "derivativePrefixLatexOperator":
                            return new DerivativeOperator(element);
                        case "conversionCommand":
                            return new UnitConversion(element);
                    }
                }
        }
        // Null means the element matched neither a token-type case nor a known tokenClass, so
        // callers must handle a missing operator.
        return null;
    }

    public static MathNode applyOperator() {
        return new Operator("@@", TokenType.OPERATOR_APPLY, 174, RIGHT_ASSOCIATIVE);
    }

    public static MathNode applyHeadOperator() {
        return new Operator("@", TokenType.OPERATOR_APPLY_HEAD, 176, RIGHT_ASSOCIATIVE);
    }

    public static Operator combinationOperator() {
        // Combination and permutation share precedence 150 and left associativity with
        // polarOperator and differ only in symbol and type.
        return new Operator("C", TokenType.OPERATOR_COMBINATION, 150, LEFT_ASSOCIATIVE);
    }

    public static MathNode degreeOperator() {
        return new PostfixOperator("°", TokenType.OPERATOR_DEGREE, 180);
    }

    public static Operator divideOperator() {
        return new DivideOperator();
    }

    public static MathNode elementOperator() {
        return new Operator("∈", TokenType.OPERATOR_ELEMENT, 85, NONE);
    }

    public static NamedValueOperator prefix(String unitSymbol, String name) {
        return new NamedValueOperator(unitSymbol, name);
    }

    public static NamedValueOperator prefixWithValue(String unitSymbol, String name, String symbolicValue) {
        return new NamedValueOperator(unitSymbol, name, symbolicValue);
    }

    public static PostfixOperator factorialOperator() {
        return new FactorialOperator();
    }

    public static Operator fractionOperator() {
        return new FractionOperator();
    }

    public static Operator functionCallOperator() {
        return new Operator("/.", TokenType.OPERATOR_FUNCTION_CALL, 156, RIGHT_ASSOCIATIVE);
    }

    public static MathNode gradianOperator() {
        return new PostfixOperator("ᵍ", TokenType.OPERATOR_GRADIAN, 180);
    }

    public static Operator multiplyOperator() {
        // This and timesOperator both display "×" and carry the label "*", so getText gives "×"
        // while getSymbol gives "*". They differ only in precedence, 155 here against 120.
        return new Operator("×", "*", TokenType.OPERATOR_MUL, 155, NONE);
    }

    public static MathNode infixDerivativeOperator() {
        return new Operator("'", TokenType.OPERATOR_INFIX_D, 165, LEFT_ASSOCIATIVE);
    }

    public static MathNode mapOperator() {
        return new Operator("/@", TokenType.OPERATOR_MAP, 172, RIGHT_ASSOCIATIVE);
    }

    public static Operator modOperator() {
        return new ModOperator();
    }

    public static Operator timesOperator() {
        return new Operator("×", "*", TokenType.OPERATOR_MUL, 120, NONE);
    }

    public static Operator dotMultiplyOperator() {
        // The bullet is displayed, but the label "*" makes getSymbol report multiplication, the
        // same as the "×" operators.
        return new Operator("•", "*", TokenType.OPERATOR_MUL_DOT_AUTO, 120, NONE);
    }

    public static MathNode notElementOperator() {
        return new Operator("∉", TokenType.OPERATOR_NOT_ELEMENT, 85, NONE);
    }

    public static PostfixOperator percentOperator() {
        return new PercentOperator();
    }

    public static Operator permutationOperator() {
        return new Operator("P", TokenType.OPERATOR_PERMUTATION, 150, LEFT_ASSOCIATIVE);
    }

    public static Operator plusOperator() {
        return new PlusOperator();
    }

    public static Operator plusMinusOperator() {
        return new Operator("±", "±", TokenType.OPERATOR_PLUS_MINUS, 110, LEFT_ASSOCIATIVE);
    }

    public static Operator polarOperator() {
        return new Operator("∠", TokenType.OPERATOR_POLAR, 150, LEFT_ASSOCIATIVE);
    }

    public static MathNode postfixDerivativeOperator() {
        return new PostfixOperator("'", TokenType.OPERATOR_POSTFIX_D, 180);
    }

    /**
     * This shows the same "-" as SubtractOperator but has prefix associativity, precedence 160 and
     * its own token type, which create uses to rebuild it as this class.
     */
    public static class NegativeOperator extends PrefixOperator {
        public NegativeOperator() {
            super("-", "-", TokenType.OPERATOR_NEGATIVE, 160);
        }

        public NegativeOperator(Element2 element) {
            super(element);
        }
    }

    public static class PlusOperator extends Operator {
        public PlusOperator() {
            super("+", "+", TokenType.OPERATOR_PLUS, 110, NONE);
        }

        public PlusOperator(Element2 element) {
            super(element);
        }


    }

    /**
     * Subtraction operator.
     */
    public static class SubtractOperator extends Operator {
        public SubtractOperator() {
            super("-", "-", TokenType.OPERATOR_SUBTRACT, 110, LEFT_ASSOCIATIVE);
        }

        /**
         * @see AbstractOperator#AbstractOperator(Element2)
         */
        public SubtractOperator(Element2 element) {
            super(element);
        }
    }

    public static class DivideOperator extends Operator {
        public DivideOperator() {
            // The label "/" makes getSymbol give "/", the same as FractionOperator, while getText
            // gives "÷"; the token type is what separates the two.
            super("÷", "/", TokenType.OPERATOR_DIV, 120, LEFT_ASSOCIATIVE);
        }

        public DivideOperator(Element2 element) {
            super(element);
        }
    }

    /**
     * Fraction operator.
     */
    public static class FractionOperator extends Operator {
        public FractionOperator() {
            super("/", "/", TokenType.OPERATOR_FRACTION, 120, LEFT_ASSOCIATIVE);
            // Turning off auto brackets is kept through a round trip: writeTo stores autoBrackets
            // false and the element constructor reads it back. Spacing is not among the keys
            // written here.
            this.setSpaced(false);
            this.setSpaced(false);
            this.setAutoBrackets(false);
        }

        public FractionOperator(Element2 element) {
            super(element);
        }


    }

    /**
     * Power operator.
     */
    public static class PowerOperator extends Operator {
        public PowerOperator() {
            // The display symbol is empty, so getText draws nothing for the operator itself. The
            // overrides below report "^" whatever label is stored.
            super("", "^", TokenType.OPERATOR_POWER, 170, RIGHT_ASSOCIATIVE);
            setSpaced(false);
        }

        public PowerOperator(Element2 element) {
            super(element);
        }

        @Override
        public String getOperatorString() {
            return "^";
        }


        /**
         * Symbol of the power operator
         *
         * @return "^"
         */
        @Override
        public String getSymbol() {
            return "^";
        }

        @Override
        public boolean needsOperandAfter(MathNode previousToken) {
            // A power at the very start of the input needs an operand after it.
            if (previousToken == null) {
                return true;
            } else if (previousToken instanceof BracketToken) {
                // After a closing bracket the power applies to the bracketed group, so no operand
                // is required. A superscript close is excluded and falls through to the general
                // check below.
                if (((BracketToken) previousToken).isClosing() && previousToken.getType() != TokenType.B_SUPERSCRIPT_CLOSE)
                    return false;
            }

            // In all other cases the result is the negation of RpnConverter.isOperatorOrOperand
            // for the previous token.
            return !RpnConverter.isOperatorOrOperand(previousToken);
        }
    }

    public static class FactorialOperator extends PostfixOperator {
        public FactorialOperator() {
            super("!", TokenType.OPERATOR_FACTORIAL, 180);
        }

        public FactorialOperator(Element2 element) {
            super(element);
        }
    }

    /**
     * Percent operator.
     */
    public static class PercentOperator extends PostfixOperator {
        public PercentOperator() {
            super("%", TokenType.OPERATOR_PERCENT, 180);
        }

        public PercentOperator(Element2 element) {
            super(element);
        }
    }

    public static class QuotientOperator extends Operator {
        public QuotientOperator() {
            // "÷R" is the default display; quotientOperatorNamed uses the same type, precedence
            // and associativity with a caller-chosen symbol.
            super("÷R", TokenType.OPERATOR_QUOTIENT, 120, LEFT_ASSOCIATIVE);
        }

        public QuotientOperator(Element2 element) {
            super(element);
        }

        public QuotientOperator(String name) {
            super(name, TokenType.OPERATOR_QUOTIENT, 120, LEFT_ASSOCIATIVE);
        }
    }

    public static class ModOperator extends Operator {
        public ModOperator() {
            // This is a left-associative infix at 120, the same level as divide and quotient.
            super("mod", TokenType.OPERATOR_MOD, 120, LEFT_ASSOCIATIVE);
        }

        public ModOperator(Element2 element) {
            super(element);
        }
    }
}
