package qualatra.latex;

import qualatra.calc.settings.Cell;
import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluationConfig;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.latex3.ParserSession;
import qualatra.render.FormatSettings;

/**
 * Writes tokens as LaTeX: the tokens are read as an expression tree and each node is rendered by the renderer of
 * the session's dialect. Decimal points are then written with the session's decimal separator.
 */
public final class LatexConverter {
    private LatexConverter() {
    }

    public static String convert(Cell cell, ParserSession session) {
        EvaluationConfig config = EvaluationConfig.createDefault();
        config.setAngleUnit(AngleUnit.RADIAN);
        String latex = ExpressionTreeBuilder.buildTree(cell.copy(), config).renderWith(session.getDialect());
        FormatSettings format = session.getParser();
        String separator = format == null ? null : format.getName();
        if (separator != null && !separator.equals(".")) {
            latex = latex.replaceAll("(?<=\\d)\\.(?=\\d)", java.util.regex.Matcher.quoteReplacement(separator));
        }
        return latex.trim();
    }
}
