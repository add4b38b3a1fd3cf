/*
 * Parses dollar-delimited LaTeX into a CellList for the default expression mode. It checks the
 * order of the resulting token types for a fraction plus a square root, and that an array's row
 * break keeps the four entries in order.
 */
package qualatra.latex3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.CellList;
import qualatra.calc.value.base.MathNode;
import qualatra.mode.ExpressionMode;
import qualatra.token.TokenType;

public class LatexParserTest {

    @Test
    public void latexBecomesTokens() throws Exception {
        // One dollar-delimited formula gives one cell.
        CellList cells = LatexParser.parse("$\\frac{1}{2}+\\sqrt{4}$", ExpressionMode.DEFAULT);
        assertEquals(1, cells.size());
        Cell cell = cells.get(0);
        List<TokenType> types = cell.stream().map(MathNode::getType).collect(Collectors.toList());

        // The fraction opens the token list, its fraction operator comes later, and the plus sign
        // comes after the fraction closes.
        assertEquals(TokenType.B_FRACTION_OPEN, types.get(0));
        assertTrue(types.toString(), types.indexOf(TokenType.OPERATOR_FRACTION) > 0);
        assertTrue(types.toString(), types.indexOf(TokenType.OPERATOR_PLUS) > types.indexOf(TokenType.B_FRACTION_CLOSE));
        assertTrue(types.toString(), types.indexOf(TokenType.FUN_SQRT) > types.indexOf(TokenType.OPERATOR_PLUS));
        // The square root is last, so the list ends with its closing token.
        assertEquals(TokenType.B_SQRT_CLOSE, types.get(types.size() - 1));
        String text = cell.stream().map(MathNode::getText).collect(Collectors.joining());
        assertTrue(text, text.contains("1") && text.contains("2") && text.contains("4"));
    }

    @Test
    public void doubleBackslashEndsAMatrixRow() throws Exception {
        // In Java source "\\\\" is two backslashes, the LaTeX row break between 1&2 and 3&4.
        CellList cells = LatexParser.parse("$\\begin{array}{cc}1&2\\\\3&4\\end{array}$", ExpressionMode.DEFAULT);
        assertEquals(1, cells.size());
        assertEquals(TokenType.FUN_MATRIX, cells.get(0).get(0).getType());
        // The rows [1, 2] and [3, 4]: the row break adds nothing to the second row
        String text = cells.get(0).stream().map(MathNode::getText).collect(Collectors.joining());
        // Keeping only the digits must leave exactly 1234, in row order, with nothing added by the
        // row break.
        assertEquals(text, "1234", text.replaceAll("[^0-9]", ""));
    }
}
