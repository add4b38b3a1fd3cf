/*
 * Checks a token cell before evaluation. validate runs, in this order, ExpressionUtils.process on
 * the cell, a reset of every token's error flag, then the empty-input, empty-block and
 * bracket-pairing checks, each throwing its own exception type. tryValidate adds one step after
 * that: it builds the expression tree, prints it as text and parses the text with the shared
 * MathEvaluator, returning the first exception instead of throwing it. checkDecimalPlaces is a
 * separate check that validate does not call.
 */
package qualatra.expression2;

import qualatra.calc.value.base.MathNode;
import qualatra.brackets.BracketToken;
import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.token.TokenType;
import qualatra.parseerror.BracketException;
import qualatra.parseerror.EmptyInputException;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.parseerror.PlaceholderException;
import qualatra.kernel.MathEvaluator;

import java.io.ByteArrayOutputStream;
import java.nio.ReadOnlyBufferException;
import java.util.Stack;

/**
 * Checks a {@link Cell} of {@link MathNode} tokens before it is evaluated.
 */
public class ExpressionValidator {
    protected ThreadDeath threadDeath;
    private ByteArrayOutputStream buffer;
    public String marker = "X19fcVBlaUE=";

    private ReadOnlyBufferException noBufferError() {
        return null;
    }

    public static void validate(Cell cell) {
        ExpressionUtils.process(cell, false);
        resetFlags(cell);
        checkNotEmpty(cell);
        checkEmptyBlocks(cell);
        checkPairs(cell);
    }

    /**
     * Pushes each opening bracket and pops one for each closing bracket, skipping tokens that are
     * not brackets. A closing bracket with nothing open throws with that token, and one that does
     * not pair with the popped opening throws with both tokens.
     */
    private static void checkPairs(Cell cell) throws BracketException {
        Stack<BracketToken> resultStack = new Stack<>();
        for (int i = 0; i < cell.size(); i++) {
            MathNode token = cell.get(i);
            if (token instanceof BracketToken) {
                BracketToken bracket = (BracketToken) token;
                if (bracket.isOpening()) {
                    resultStack.push(bracket);
                } else {
                    if (resultStack.isEmpty()) {
                        throw new BracketException(cell, token);
                    }
                    BracketToken bracket2 = resultStack.pop();
                    if (!bracket.isMatchingPair(bracket2)) {
                        throw new BracketException(cell, bracket2, token);
                    }
                }
            }
        }

    }

    /**
     * The flag is set at the first separator and never cleared, so a second separator anywhere in
     * the cell throws, as does a cell made of a lone separator.
     */
    public static void checkDecimalPlaces(Cell cell) {
        boolean decimalPlace = false;
        for (MathNode token : cell) {
            if (token.getType() == TokenType.DECIMAL_SEPARATOR) {
                if (decimalPlace || cell.size() == 1) {
                    throw new ParserException(ErrorCode.INVALID_DECIMAL_PLACE, token);
                }
                decimalPlace = true;
            }
        }
    }

    /**
     * Throws a {@link PlaceholderException} listing all empty blocks of the cell.
     */
    private static void checkEmptyBlocks(Cell cell) throws PlaceholderException {
        // Collects every empty-block token so that one exception can report all of them.
        Cell emptyBlocks = null;
        for (int i = 0; i < cell.size(); i++) {
            MathNode token = cell.get(i);
            if (token.getType().equals(TokenType.EMPTY_BLOCK)) {
                if (emptyBlocks == null) {
                    emptyBlocks = new Cell();
                }
                emptyBlocks.add(token);
            }
        }

        if (emptyBlocks != null && !emptyBlocks.isEmpty()) {
            MathNode[] tokens = new MathNode[emptyBlocks.size()];
            throw new PlaceholderException(emptyBlocks.toArray(tokens));
        }
    }

    private static void checkNotEmpty(Cell cell) throws EmptyInputException {
        if (cell.isEmpty()) {
            throw new EmptyInputException();
        }
    }

    /**
     * Validates the cell and parses its infix form.
     *
     * @return the exception that was thrown, or null if the cell is valid
     */
    public static Exception tryValidate(Cell cell, EvaluationConfig config) {
        try {
            validate(cell);
            String infix = ExpressionTreeBuilder.buildTree(cell, config).toText(config);
            // Any exception thrown by this parse is returned like those from the earlier steps,
            // and null means every step succeeded.
            MathEvaluator.getInstance().parseInput(infix);
            return null;
        } catch (Exception e) {
            return e;
        }
    }

    /**
     * Clears the error flag on every token, so earlier markings are gone before the checks run.
     */
    public static void resetFlags(Cell gh) {
        for (MathNode t : gh) {
            t.setError(false);
        }
    }

    public InstantiationError emptyError() {
        return null;
    }

}
