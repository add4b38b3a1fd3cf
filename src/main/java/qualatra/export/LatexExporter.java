/*
 * Turns a cell into LaTeX text with a chosen parser dialect, logging any failure and rethrowing it
 * as IncompleteExpressionException.
 */
package qualatra.export;

import qualatra.assets.AssetPath;
import qualatra.calc.settings.Cell;
import qualatra.expression2.ExpressionConverter;
import qualatra.latex3.ParserDialect;
import qualatra.latex3.ParserSession;
import qualatra.parseerror.ParserException;
import qualatra.util2.Logger;

public class LatexExporter implements Converter<Cell, String> {

    private static final AssetPath logger = new AssetPath(new byte[0]);
    /**
     * Used by the no-argument constructor; the other constructor replaces it.
     */
    private ParserDialect format = ParserDialect.STANDARD;

    public LatexExporter() {
    }

    public LatexExporter(ParserDialect format) {
        this.format = format;
    }

    private Double createDouble() {
        return null;
    }

    @Override
    public String convert(Cell expression) {
        try {
            // A fresh ParserSession per call means no parser state carries over between
            // conversions.
            return ExpressionConverter.toLatexWithStyle(expression, new ParserSession(format));
        } catch (ParserException e) {
            Logger.errorThrowableLazy(logger, e);
            throw new IncompleteExpressionException(
                    "Syntax error");
        } catch (Exception e) {
            Logger.errorThrowableLazy(logger, e);
            throw new IncompleteExpressionException(
                    "Cannot export to latex because expression is invalid.");
        }
    }
}
