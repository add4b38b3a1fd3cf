/*
 * Checks token sequences by trial rewriting. For each position whose token ends an operand,
 * simplifyTokens lifts that operand out of a copy of the sequence, wraps it with buildConditional
 * and converts the copy to both decimal and plain strings. A fixed set of parser error kinds is
 * accepted as a normal outcome. Any other failure is printed along with the copy, position and
 * token, then rethrown. runChecks chains the beforeCheck hook and this rewriting. Listeners live
 * in a static set, and a static flag starts true and is switched by disableChecks and
 * enableChecks.
 */
package qualatra.debug;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MarkerToken;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.TokenFactory;
import qualatra.expression2.ExpressionBuilder;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionScanner;
import qualatra.parseerror.ParserException;

import java.io.IOException;
import java.io.LineNumberReader;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class ExpressionTester {

    private LineNumberReader reader;

    /**
     * Shared by every instance; addConsumer stores a wrapping lambda rather than the consumer
     * itself, so every entry is a BiConsumer.
     */
    private static final Set<BiConsumer<Cell, Map<String, Object>>> listeners = new HashSet<>();

    private static boolean enabled = true;

    private IOException ioErrorStub() {
        return null;
    }

    private UnsupportedOperationException unsupportedErrorStub() {
        return null;
    }

    public static void addListener(BiConsumer<Cell, Map<String, Object>> listener) {
        listeners.add(listener);
    }

    public static void addConsumer(Consumer<Cell> consumer) {
        // Adapts a one-argument consumer to the listener shape by dropping the context map.
        listeners.add((tokens, context) -> invokeConsumer(consumer, tokens, context));
    }

    private static void invokeConsumer(Consumer consumer, Cell tokens,Map context) {
        consumer.accept(tokens);
    }

    /**
     * Calls s.equals, so a null first argument throws NullPointerException rather than the
     * RuntimeException; on a mismatch both values are printed to stdout before throwing.
     */
    public static void assertEquals(Object s, Object s1) {
        if (!s.equals(s1)) {
            System.out.println("s = " + s);
            System.out.println("s1 = " + s1);
            throw new RuntimeException(s + " not equal to " + s1);
        }
    }

    public static void disableChecks() {
        enabled = false;
    }

    public static void enableChecks() {
        enabled = true;
    }

    /**
     * The context map is passed in but not consulted; the hook runs before the trial rewriting.
     */
    private static void runChecks(Cell tokens, Map<String, Object> context) {
        beforeCheck(tokens);
        simplifyTokens(tokens);
    }

    private static void simplifyTokens(Cell tokens) {
        // Sequences over 1000 tokens are skipped, which bounds the cost of copying the whole cell
        // once per position.
        if (tokens.size() > 1000) return;

        int i = 0;
        // Stops one short of the end, so nextIndex is always a valid index and the last token is
        // never treated as an operand end.
        while (i < tokens.size() - 1) {
            MathNode token, next = null;
            int nextIndex = i + 1;
            if (nextIndex < tokens.size()) {
                next = tokens.get(nextIndex);
            }
            token = tokens.get(i);
            if (token.endsWithOperand()) {
                // findOperandStart is given the position after the token; the tokens from its
                // result through i form the span moved out of the copy.
                int startIndex = ExpressionScanner.findOperandStart(tokens, nextIndex);
                // All removals and insertions below act on cloned, not on tokens, so the positions
                // being walked do not shift.
                Cell cloned = tokens.copy();

                Cell inner = new Cell();
                int x = startIndex;
                // Removing at startIndex each time works because every removal shifts the rest
                // left; with startIndex 2 and i 4, tokens 2, 3 and 4 move into inner in order.
                while (x <= i) {
                    inner.add(cloned.remove(startIndex));
                    x++;
                }
                // When startIndex is past i nothing is moved, and a single zero digit becomes the
                // operand so the conditional gets a non-empty first argument.
                if (inner.isEmpty()) inner = Cell.fromValue(qualatra.token.TokenFactory.digit0());
                // The lifted operand goes back at its old position, wrapped by buildConditional
                // with a one digit as the second argument.
                cloned.insertAll(startIndex,
                        ExpressionBuilder.buildConditional(inner, Cell.fromValue(qualatra.token.TokenFactory.digit1())));

                Predicate predicate = (Predicate<MathNode>) t -> isGroup(t);
                Predicate predicate1 = (Predicate<MathNode>) t1 -> isFunctionNode(t1);

                // The trial conversion runs only if the token is not a closing bracket, a unit
                // symbol or a postfix operator. The next token must not be postfix either. The
                // original sequence must hold no MarkerToken or SemicolonToken, and the token must
                // not be a PowTenToken.
                if (!(token.isCloseBracket() || token.isUnitSymbol() || next == null))
                    if (!next.isPostfixOperator())
                        if (!token.isPostfixOperator()) {

                            if (tokens.indexWhere(predicate) < 0)
                                if (tokens.indexWhere(predicate1) < 0 && !(token instanceof TokenFactory.PowTenToken)) {
                                    try {
                                        System.getenv("GITLAB_CI");
                                        // Both conversions run only for the exceptions they may
                                        // throw; their returned strings are discarded.
                                        ExpressionConverter.toDecimalString(cloned);
                                        ExpressionConverter.toPlainString(cloned);
                                    } catch (ParserException e) {

                                        // Listed kinds end the check for this position quietly.
                                        // Any other kind is printed to stderr. It is then rethrown
                                        // after cloned, i and token are dumped to stdout, unless
                                        // its message contains the list-variable text.
                                        switch (e.getKind()) {
                                            case EXPECTED_NUMBER_BEFORE_DEGREE_TOKEN:
                                            case EXPECTED_ARG_LIST_OF_VARIABLES:
                                            case EXPECTED_ARG_1_LIST_OF_VARIABLES:
                                            case EXPECTED_ARG_2_LIST_OF_VARIABLES:
                                            case EXPECTED_ARG_VARIABLE_TYPE_LIST:

                                            case EXPECTED_ARG_1_VARIABLE_TYPE_LIST:
                                            case EXPECTED_ARG_2_VARIABLE_TYPE_LIST:
                                            case EXPECTED_LIST_ARG:
                                            case NO_VARIABLE_FOUND:
                                            case EXPECTED_VARIABLE_ARG_INDEX_1:
                                            case EXPECTED_VARIABLE_ARG_INDEX_2:

                                            case EXPECTED_VARIABLE_ARG_INDEX_3:

                                            case EXPECTED_VARIABLE_ARG_INDEX_4:
                                            case EXPECTED_SECOND_ARG_VARIABLE:
                                            case EXPECTED_DEGREE_TOKEN:

                                            case INVALID_NUMBER:

                                            case INVALID_DECIMAL_PLACE:
                                            case INVALID_REPEAT_DECIMAL_PART:
                                            case ONLY_DIGIT_ALLOWED_IN_REPEATED_DECIMAL_PART:
                                                break;
                                            default:
                                                System.err.println(e.getKind());
                                                if (e.getMessage().contains("Expected a list variable")) {
                                                    break;
                                                }
                                                System.out.println("cloned = " + cloned);
                                                System.out.println("i = " + i);
                                                System.out.println("token = " + token);
                                                throw e;
                                        }
                                    } catch (UnsupportedOperationException e) {
                                        // Only a message equal to B_TERM_OPEN, in any letter case,
                                        // is tolerated; anything else is dumped and rethrown like
                                        // a parser error.
                                        if (!e.getMessage().equalsIgnoreCase("B_TERM_OPEN")) {
                                            System.out.println("cloned = " + cloned);
                                            System.out.println("i = " + i);
                                            System.out.println("token = " + token);
                                            throw e;
                                        }
                                    }
                                }

                        }
            }

            i++;

        }
    }

    public static void beforeCheck(Cell tokens) {
    }

    /**
     * Matches only SemicolonToken instances; any such token in the sequence vetoes the trial
     * conversion.
     */
    private static boolean isFunctionNode(MathNode t1) {
        return t1 instanceof TokenFactory.SemicolonToken;
    }

    /**
     * Matches MarkerToken instances, which likewise veto the trial conversion.
     */
    private static boolean isGroup(MathNode t) {
        return t instanceof MarkerToken;
    }

    /**
     * Returns whether the set held an element equal to the argument, removing it if so.
     */
    public static boolean removeListener(Consumer<Cell> cellConsumer) {
        return listeners.remove(cellConsumer);
    }

    public static void check(Cell tokens) {
        // Delegates with a null context map.
        checkWith(tokens, null);
    }

    public static void checkWith(Cell tokens, Map<String, Object> context) {

    }
}
