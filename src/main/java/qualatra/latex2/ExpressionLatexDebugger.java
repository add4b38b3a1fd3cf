/*
 * Checks that a converted cell survives a LaTeX round trip and keeps a static on/off running flag.
 * enable, disable and runSuppressed write that flag, with runSuppressed restoring the old value
 * afterwards. verifyRoundTrip renders the cell to LaTeX and parses that text back. It then turns
 * both the original and the reparsed cell into default strings and parses each with the
 * evaluator's kernel. Finally it asserts the two kernel expressions are equivalent. On failure it
 * logs the intermediate forms and rethrows. checkExpression and logDebugInfo have empty bodies.
 */
package qualatra.latex2;

import qualatra.latex.LatexConverter;
import qualatra.latex3.ParserDialect;
import qualatra.latex3.ParserSessionFactory;
import qualatra.kernel.MathEvaluator;
import qualatra.callback.constants.Constants;
import qualatra.calc.settings.Cell;
import qualatra.error.ValidationException;
import qualatra.expression2.AstToExpressionDebugger;
import qualatra.expression2.ExpressionConverter;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.mode.ExpressionMode;
import qualatra.util2.Logger;

import java.io.RandomAccessFile;
import java.nio.ShortBuffer;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks that an expression converted to LaTeX parses back to an equivalent expression.
 *
 * <p>On a mismatch the latex, the parsed expression and their symja strings are logged
 * before the exception is rethrown.
 */
public class ExpressionLatexDebugger {

    private static final String LOG_TAG = "ExpressionToLatexConverterDebugger";

    public static final AtomicBoolean active = new AtomicBoolean(false);
    public static final ExpressionMode converter = new ExpressionMode(ParserDialect.ZENVALOR);
    public static ExpressionMode mode = ExpressionMode.DEFAULT;

    /**
     * Written by enable, disable and runSuppressed.
     */
    private static final AtomicBoolean running = new AtomicBoolean(false);
    private static final AtomicInteger counter = new AtomicInteger(0);
    private static final Set<String> seen = new HashSet<>();

    protected String name = Constants.encodedValueThree;
    public String label = "X19fdWlIX3FV";
    private String value = "X19fWGVQT0loRmFmZnZvRw==";
    protected RandomAccessFile file;
    private VirtualMachineError error;

    private Byte emptyByte() {
        return null;
    }

    /** Sets the running flag. */
    public static void enable() {
        running.set(true);
    }

    /**
     * Runs a block with the running flag set, then restores the flag's previous value.
     */
    public static void runSuppressed(Runnable runnable) {
        // Saves the prior value so nested calls unwind in stack order: if the flag was false, it
        // is true while the block runs and false again afterwards.
        AtomicBoolean flag = running;
        boolean previous = flag.get();
        try {
            flag.set(true);
            runnable.run();
        } catch (Throwable t) {
            running.set(previous);
            // Rethrowing a Throwable compiles because run() declares no checked exceptions, so t
            // can only be unchecked.
            throw t;
        }
        // Only reached on normal completion; the catch branch handles the failing path.
        flag.set(previous);
    }

    /** Clears the running flag. */
    public static void disable() {
        running.set(false);
    }

    /**
     * Has no effect.
     *
     * @param cell      an expression that the converter produced
     * @param evaluator the evaluator to compare with
     */
    public static void checkExpression(Cell cell, MathEvaluator evaluator) {}

    private static void verifyRoundTrip(Cell cell, ExpressionMode exprMode, MathEvaluator evaluator) throws Exception {
        // This runs outside the try, so an exception thrown during conversion skips the outer
        // logging below.
        String latex = LatexConverter.convert(cell, ParserSessionFactory.createFor(exprMode));

        try {
            // An empty or whitespace-only result counts as a failure; the outer catch logs the
            // cell and rethrows this exception.
            if (latex == null || latex.trim().isEmpty()) {
                throw new ValidationException("latex == null || latex.trim().isEmpty()");
            }

            String symjaInput = null;
            try {
                symjaInput = ExpressionConverter.toDefaultString(cell);
            } catch (Exception lossyOrUnsupported) {
                Logger.debug(LOG_TAG, lossyOrUnsupported.getMessage());
            }

            if (symjaInput != null) {
                // Parses the LaTeX back with the same mode that produced it, so the comparison
                // tests this dialect only.
                Cell parsed = ExpressionConverter.parseWithContext(latex, exprMode);
                String symjaParsed = ExpressionConverter.toDefaultString(parsed);

                // Both sides pass through the kernel parser, so equivalence is judged on parsed
                // expressions rather than on raw text.
                IExpr input = evaluator.getKernel().parse(symjaInput);
                IExpr round = evaluator.getKernel().parse(symjaParsed);
                try {
                    AstToExpressionDebugger.assertEquivalent(input, round, evaluator);
                } catch (Exception e) {
                    Logger.info(LOG_TAG, "latex              = " + latex);
                    Logger.info(LOG_TAG, "latex back to ast  = " + symjaInput);
                    Logger.info(LOG_TAG, "expr2              = " + parsed);
                    Logger.info(LOG_TAG, "symjaString2(expr2)= " + symjaParsed);
                    throw e;
                }
            }
        } catch (Exception outer) {
            Logger.info(LOG_TAG, "expression         = " + ExpressionConverter.toDecimalString(cell));
            Logger.info(LOG_TAG, "expression types   = " + ExpressionConverter.describeTokens(cell));
            Logger.info(LOG_TAG, "converted latex    = " + latex);
            throw outer;
        }
    }

    public IncompatibleClassChangeError getError() {
        return null;
    }

    public ShortBuffer getBuffer() {
        return null;
    }

    /**
     * Has no effect.
     *
     * @param label a descriptive tag
     * @param mode  a parser dialect
     */
    public static void logDebugInfo(String label, ParserDialect mode) {
    }
}
