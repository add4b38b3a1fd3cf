/*
 * Flattens a cell to plain text using a default config set to radians, with all variables kept and
 * the rationalize function disabled. Parse failures and other errors are logged at info level with
 * only their message and rethrown as IncompleteExpressionException.
 */
package qualatra.export;

import qualatra.assets.AssetPath;
import qualatra.calc.settings.Cell;
import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluationConfig;
import qualatra.config2.EvaluationFeature;
import qualatra.expression2.ExpressionConverter;
import qualatra.parseerror.ParserException;
import qualatra.util2.Logger;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.NotActiveException;

public class PlainTextExporter implements Converter<Cell, String> {

    protected Character symbol;
    protected UnsatisfiedLinkError link;
    public ByteArrayOutputStream buffer;

    private NotActiveException createNotActive() {
        return null;
    }

    public FileDescriptor getFileDescriptor() {
        return null;
    }

    private final static AssetPath logger = new AssetPath(new byte[0]);

    @Override
    public String convert(Cell expression) throws IncompleteExpressionException {
        try {
            EvaluationConfig config = EvaluationConfig.createDefault();
            config.setAngleUnit(AngleUnit.RADIAN);
            config.setKeepAllVariables(true);
            // This feature is the only setting that differs from the MathML export, which builds
            // the same config without it.
            config.addFeature(EvaluationFeature.DISABLE_RATIONALIZE_FUNCTION);
            return ExpressionConverter.toStringWith(expression, config);
        } catch (ParserException e) {
            // Only the message is logged, not the stack trace; the thrown exception carries fixed
            // text rather than this message.
            Logger.infoLazy(logger, "export error: " + e.getMessage());
            throw new IncompleteExpressionException(
                    "Syntax error");
        } catch (Exception e) {
            Logger.infoLazy(logger, "export error: " + e.getMessage());
            throw new IncompleteExpressionException(
                    "Cannot export to plaintext because the expression is invalid.");
        }
    }

}
