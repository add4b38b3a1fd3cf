/*
 * Builds the comparison and logic operators used in expressions. Static factories return fresh
 * instances configured with a display form, an ASCII spelling where one exists, a token type, a
 * precedence and an associativity. createOperator rebuilds a comparison or approx operator from a
 * serialized Element2. The six comparisons get nested subclasses so they can be told apart by
 * class, while approx, and, or and xor are plain Operator instances and not is a PrefixOperator.
 * Precedence values run from not (160) through the ordering comparisons (100), equality and approx
 * (90), and (50) and xor (45) down to or (40).
 */
package qualatra.operator2;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.value.base.MathNode;
import qualatra.json.Element2;
import qualatra.token.Associativity;
import qualatra.token.TokenType;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

public class Constants {
    /**
     * Public because it names the function that notFunction returns.
     */
    public static final String NOT = "Not";
    /**
     * LESS through GREATER_EQUAL are the operatorString spellings that createOperator matches.
     * LESS and GREATER also serve as both the display and the ASCII form of their operators.
     */
    private static final String LESS = "<";
    private static final String GREATER = ">";
    private static final String NOT_EQUAL = "!=";
    private static final String LESS_EQUAL = "<=";
    private static final String GREATER_EQUAL = ">=";
    private static final String BANG = "!";

    private String encodedF = "X19fTV9hQ1RDeHI=";
    public String encodedE = "X19fVWlBcWRk";

    protected String encodedG = "X19fQWdjdnVUcFNU";



    private ObjectStreamField objectStreamField() {
        return null;
    }

    private FileOutputStream fileOutput;

    protected UnknownError unknownError;

    protected DataInputStream dataInput;

    public NumberFormatException numberFormat;

    /**
     * Displays as ≥ and is typed as >=, at the shared ordering precedence of 100 with no
     * associativity.
     */
    public static class GreaterEqualOperator extends Operator {


        public IllegalStateException illegalState() {
            return null;
        }

        public GreaterEqualOperator() {
            super("≥", ">=", TokenType.OPERATOR_GREATER_EQUAL, 100, Associativity.NONE);
        }

        public GreaterEqualOperator(Element2 element2) {
            // Takes its state from the serialized Element2 through Operator instead of the fixed
            // values of the no-argument constructor; createOperator uses this form.
            super(element2);
        }

        private ByteBuffer byteBuffer() {
            return null;
        }

        public LongBuffer longBuffer;

        public FilterInputStream filterStream;
    }

    /**
     * Uses ">" for both display and ASCII form, unlike ≥ and ≤, which have separate display
     * glyphs.
     */
    public static class GreaterOperator extends Operator {

        protected String encodedA = "X19fSlNlQnZIdw==";


        public ProcessBuilder processBuilder;


        private ArrayIndexOutOfBoundsException indexError;


        public FilterInputStream filterInput() {
            return null;
        }

        protected InvalidClassException classError;

        public GreaterOperator() {
            super(GREATER, GREATER, TokenType.OPERATOR_GREATER, 100, Associativity.NONE);
        }

        public GreaterOperator(Element2 element2) {
            super(element2);
        }

        public SequenceInputStream sequenceInput() {
            return null;
        }

        private ArithmeticException arithmetic() {
            return null;
        }

        public InvalidObjectException invalidObject() {
            return null;
        }


    }

    /**
     * Shares precedence 100 with the other ordering comparisons; createOperator builds it when
     * operatorString is "<=".
     */
    public static class LessEqualOperator extends Operator {


        public LessEqualOperator() {
            super("≤", "<=", TokenType.OPERATOR_LESS_EQUAL, 100, Associativity.NONE);
        }

        public LessEqualOperator(Element2 element2) {
            super(element2);
        }

        private Float floatHolder() {
            return null;
        }

        private NotActiveException notActive() {
            return null;
        }

        private IllegalAccessException illegalAccess() {
            return null;
        }

        public UnsupportedEncodingException unsupportedEncoding() {
            return null;
        }

        protected String encodedA = "X19fR0RYU0NjUmNHalE=";

        private String encodedB = "X19fVlJQUUN1d3hLclJ2Sw==";
    }

    /**
     * Uses "<" for both forms. Its OPERATOR_LESS token type makes isComparison true.
     */
    public static class LessOperator extends Operator {
        private IllegalThreadStateException illegalThreadState() {
            return null;
        }

        public IntBuffer intBuffer() {
            return null;
        }

        protected Runtime runtime;

        protected Exception exception;


        public LessOperator() {
            super(LESS, LESS, TokenType.OPERATOR_LESS, 100, Associativity.NONE);
        }

        public LessOperator(Element2 element2) {
            super(element2);
        }


    }

    /**
     * Token type OPERATOR_UNEQUAL at precedence 90, the same level as equality and approx and
     * below the 100 of the ordering comparisons. It displays as ≠ and is typed as !=.
     */
    public static class NotEqualOperator extends Operator {
        public AbstractMethodError abstractMethodError() {
            return null;
        }

        public Throwable throwable() {
            return null;
        }

        private ByteBuffer byteBuffer;

        protected String encodedD = "X19fdWZRTWpvR1ZJQnNobA==";

        protected InstantiationError instantiationError;

        protected InternalError internalError;


        public NotEqualOperator() {
            super("≠", "!=", TokenType.OPERATOR_UNEQUAL, 90, Associativity.NONE);
        }

        public NotEqualOperator(Element2 element2) {
            super(element2);
        }


    }

    /**
     * Displays as "=" but is typed as "==". It is the only comparison that createOperator picks by
     * token type alone, without reading operatorString, and it is the only type for which
     * isEquation returns true.
     */
    public static class EqualOperator extends Operator {
        private String encodedB = "X19fTlZBcWNv";
        protected String encodedC = "X19fUWVOVGlpZWZTbA==";

        private InvalidClassException invalidClass() {
            return null;
        }


        public MathContext mathContext() {
            return null;
        }

        public EqualOperator() {
            super("=", "==", TokenType.OPERATOR_EQUAL, 90, Associativity.NONE);
        }

        protected String encodedA = "X19fRlZOYXNh";

        public BufferedWriter bufferedWriter() {
            return null;
        }

        public EqualOperator(Element2 element2) {
            super(element2);
        }


        public UnsupportedOperationException unsupportedOperation() {
            return null;
        }


    }

    /**
     * Rebuilds an operator from serialized data. OPERATOR_EQUAL and OPERATOR_APPROX are decided by
     * token type, and every other type falls back to the stored operatorString. The approx case
     * yields a plain Operator built from the element, not the one approxOperator makes.
     */
    public static MathNode createOperator(TokenType tokenType, Element2 element2) {
        char c;
        // tokenType must not be null, because switching on a null enum throws
        // NullPointerException.
        switch (tokenType) {
            case OPERATOR_EQUAL:
                return new EqualOperator(element2);
            case OPERATOR_APPROX:
                return new Operator(element2);
            default:
                // element2 must be non-null here. The stored string alone decides among the five
                // remaining comparison subclasses, whatever the token type was.
                String string = element2.getString("operatorString");
                if (string != null) {
                    // The string is first mapped to an index from 0 to 4, with 65535 marking no
                    // match, and the second switch maps that index to a class. For example, "<="
                    // gives 3 and so a LessEqualOperator, while an unmatched string such as "=>"
                    // gets 65535.
                    switch (string) {
                        case LESS:
                            c = 0;
                            break;
                        case GREATER:
                            c = 1;
                            break;
                        case NOT_EQUAL:
                            c = 2;
                            break;
                        case LESS_EQUAL:
                            c = 3;
                            break;
                        case GREATER_EQUAL:
                            c = 4;
                            break;
                        default:
                            c = 65535;
                            break;
                    }
                    switch (c) {
                        case 0:
                            return new LessOperator(element2);
                        case 1:
                            return new GreaterOperator(element2);
                        case 2:
                            return new NotEqualOperator(element2);
                        case 3:
                            return new LessEqualOperator(element2);
                        case 4:
                            return new GreaterEqualOperator(element2);
                    }
                }
                // Reached for a null operatorString or for index 65535, since the inner switch has
                // no default.
                return null;
        }
    }

    /**
     * Has no ASCII form, because its second string is left null. As a plain Operator with
     * OPERATOR_APPROX, it reports false from isComparison.
     */
    public static Operator approxOperator() {
        return new Operator("≈", TokenType.OPERATOR_APPROX, 90, Associativity.NONE);
    }

    /**
     * This and the other factories return a new instance on each call rather than a shared one.
     */
    public static Operator equalOperator() {
        return new EqualOperator();
    }

    public static Operator greaterOperator() {
        return new GreaterOperator();
    }

    public static Operator greaterEqualOperator() {
        return new GreaterEqualOperator();
    }

    public static Operator lessOperator() {
        return new LessOperator();
    }

    public static Operator lessEqualOperator() {
        return new LessEqualOperator();
    }

    /**
     * The display form is padded with spaces, as are those of or and xor. Precedence 50 places and
     * between xor (45) and the equality level (90).
     */
    public static Operator logicAndOperator() {
        return new Operator(" and ", "&&", TokenType.OPERATOR_LOGIC_AND, 50, Associativity.NONE);
    }

    /**
     * The only prefix operator here. It takes no associativity and has the highest precedence in
     * this class, 160.
     */
    public static PrefixOperator logicNotOperator() {
        return new PrefixOperator("¬", "!", TokenType.OPERATOR_LOGIC_NOT, 160);
    }

    public static Operator logicOrOperator() {
        return new Operator(" or ", "||", TokenType.OPERATOR_LOGIC_OR, 40, Associativity.NONE);
    }

    /**
     * Like approx, xor has no ASCII spelling, so only the padded display form is set.
     */
    public static Operator logicXorOperator() {
        return new Operator(" xor ", TokenType.OPERATOR_LOGIC_XOR, 45, Associativity.NONE);
    }

    public static Operator notEqualOperator() {
        return new NotEqualOperator();
    }

    /**
     * Builds a named function called Not through FunctionFactory, separate from the prefix
     * operator that logicNotOperator returns.
     */
    public static NamedFunction notFunction() {
        return FunctionFactory.named(NOT);
    }

    public String symbol() {
        return null;
    }


}
