/*
 * Rewrites token lists (Cell) of math expressions. cleanTokens edits a list in place, dropping
 * operators that lack an operand on the side they need and fixing stray decimal separators,
 * recursing into single-column matrices. simplifyOperators runs that cleaning, replaces misplaced
 * dot products and the symbols e and i, then round-trips the list through an expression tree.
 * expandMatrix builds a new list in which each matrix body becomes one column with one entry per
 * row.
 */
package qualatra.flags;

import qualatra.calc.value.base.MathNode;
import qualatra.brackets.BracketToken;
import qualatra.brackets.TokenFactory;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.expression2.BracketTokenUtil;
import qualatra.expression2.ExpressionUtils;
import qualatra.expression3.ExprNode;
import qualatra.calc.expr.factory.MatrixFunction;
import qualatra.operator2.Operator;
import qualatra.operator2.PrefixOperator;
import qualatra.calc.settings.Cell;
import qualatra.token.DigitToken;
import qualatra.token.TokenType;
import qualatra.calc.value.Constants;
import qualatra.calc.value.Expression;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExpressionTransformer {

    public Class type;
    public String label = "X19fVFB5bExUUUpIZ3dV";
    protected String tag = "X19fRHlmeWpWQg==";

    /**
     * Modifies input in place through cleanTokens and the replacements below, then returns the
     * Cell that ExpressionTreeBuilder.build makes from the tree, so callers should use the
     * returned list.
     */
    public static Cell simplifyOperators(Cell input) {
        cleanTokens(input);
        for (int i = 0; i < input.size(); i++) {
            MathNode token = input.get(i);
            if (token.getType() == TokenType.OPERATOR_DOT_PRODUCT) {
                // A dot product survives only directly between a list close and a list open
                // bracket; otherwise it becomes a decimal separator, so [2, ·, 5] turns into 2.5.
                // The index tests come first so the neighbour lookups never go out of range.
                if (i < 1 || i >= input.size() - 1 || input.get(i - 1).getType() != TokenType.B_LIST_CLOSE || input.get(i + 1).getType() != TokenType.B_LIST_OPEN) {
                    input.set(i, qualatra.token.TokenFactory.decimalSeparator());
                }
            } else if (token instanceof Expression && ((Expression) token).symbolName().equals("e")) {
                input.set(i, Constants.euler());
            } else if (token instanceof Expression && ((Expression) token).symbolName().equals("i")) {
                input.set(i, Constants.imaginaryUnit());
            }
        }
        ExprNode expr = ExpressionTreeBuilder.buildTree(input);
        // A list function holding exactly one child is unwrapped to that child, dropping the
        // one-element list wrapper.
        if (expr.isListFunction() && expr.countChildren() == 1) {
            expr = (ExprNode) expr.getChildren().get(0);
        }
        return ExpressionTreeBuilder.build(expr);
    }

    /**
     * Returns a new Cell and copies non-matrix tokens by reference; each MatrixFunction token is
     * reused and its row and column counts are changed in place.
     */
    public static Cell expandMatrix(Cell input) {
        Cell output = new Cell();
        for (int i = 0; i < input.size(); i++) {
            MathNode element = input.get(i);
            if (element.getType() == TokenType.FUN_MATRIX) {
                MatrixFunction matrix = (MatrixFunction) element;
                // The loops treat each extracted group as including both of its brackets: they
                // start scanning at index 1 and subList(1, size - 1) strips the ends.
                Cell dimensions = BracketTokenUtil.extractBracketForward(input, i + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);

                // (1) Extract each row
                ArrayList<Cell> rows = new ArrayList<>();
                // n steps over each row group plus the one token after it, a separator or the
                // closing bracket: a 4-token row at n = 1 moves n to 6, and after the last row n
                // equals dimensions.size(), ending the loop.
                int n = 1;
                while (n < dimensions.size()) {
                    Cell row = BracketTokenUtil.extractBracketForward(dimensions, n, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
                    n += row.size() + 1;
                    // Look inside the row for more terms:
                    Cell rowContent = new Cell();
                    int m = 1;
                    while (m < row.size()) {
                        // Extract each term:
                        CopyOnWriteArrayList  innerTerm = BracketTokenUtil.extractBracketForward(row, m, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
                        m += innerTerm.size() + 1;
                        // All terms of a row are joined into rowContent back to back, with nothing
                        // inserted between them.
                        rowContent.addAll(innerTerm.subList(1, innerTerm.size() - 1));
                    }
                    rows.add(rowContent);
                }
                // i moves to the last token of the matrix body, and the for loop's i++ then steps
                // past it.
                i += dimensions.size();

                // (2) Fill output list with matrix definition:
                matrix.setRows(rows.size());
                matrix.setCols(1);
                output.add(matrix);
                output.add(TokenFactory.newIntOpen());
                for (Iterator<Cell> iterator = rows.iterator(); iterator.hasNext(); ) {
                    Cell rowContent = iterator.next();
                    // Each row is wrapped in two hidden term opens and two term closes, with a sub
                    // term separator between rows but none after the last.
                    output.add(TokenFactory.newHiddenTermOpen());
                    output.add(TokenFactory.newHiddenTermOpen());
                    output.addAll(rowContent);
                    output.add(TokenFactory.newTermClose());
                    output.add(TokenFactory.newTermClose());
                    if (iterator.hasNext()) {
                        output.add(qualatra.calc.value.base.TokenFactory.newTermSeparatorSub());
                    }
                }
                output.add(TokenFactory.newIntClose());
            } else {
                output.add(element);
            }
        }
        return output;
    }

    /**
     * Edits input in place. i advances only when a token is kept or replaced; after a removal the
     * same index is examined again with fresh neighbours, so in [(, ×, ÷, 3] with infix-only × and
     * ÷ both are dropped, since ÷ then follows the bracket.
     */
    public static void cleanTokens(Cell input) {
        int i = 0;
        while (i < input.size()) {
            MathNode token = input.get(i);
            // prev stays null at index 0; the first test below removes the token when prev is null
            // or an opening bracket and the token is infix or postfix but not prefix.
            MathNode prev = null;
            if (i > 0) {
                prev = input.get(i - 1);
            }
            // next stays null at the last index; the second test removes the token when next is
            // null or a closing bracket and the token is infix or prefix but not postfix.
            MathNode next = null;
            if (i < input.size() - 1) {
                next = input.get(i + 1);
            }
            // Drop operators that cannot stand at the start or right after an opening bracket
            if (prev != null && (!(prev instanceof BracketToken) || !((BracketToken) prev).isOpening())
                    || (!ExpressionUtils.isInfixOperator(token) || ExpressionUtils.isPrefixOperator(token))
                    && (!ExpressionUtils.isPostfixOperator(token) || ExpressionUtils.isPrefixOperator(token))) {
                // Drop operators that cannot stand at the end or right before a closing bracket
                if (next != null && (!(next instanceof BracketToken) || !((BracketToken) next).isClosing())
                        || (!ExpressionUtils.isInfixOperator(token) || ExpressionUtils.isPostfixOperator(token))
                        && (!ExpressionUtils.isPrefixOperator(token) || ExpressionUtils.isPostfixOperator(token))) {

                    // Decimal separators without adjacent digits:
                    if (token.getType() == TokenType.DECIMAL_SEPARATOR) {
                        // A separator with a digit on either side is kept; with none, it is
                        // dropped after an operator or at the end, and otherwise becomes a term
                        // separator, so x . y keeps x and y with a term separator between them.
                        if (!(prev instanceof DigitToken) && !(next instanceof DigitToken)) {
                            if (prev instanceof Operator || prev instanceof PrefixOperator) {
                                input.remove(i);
                                continue;
                            } else if (next == null) {
                                input.remove(i);
                                continue;
                            } else {
                                input.set(i, qualatra.calc.value.base.TokenFactory.newTermSeparator());
                            }
                        }
                    } else if (token instanceof MatrixTokenBase) {
                        MatrixTokenBase matrix = (MatrixTokenBase) token;
                        // Single-column matrix: clean each entry recursively
                        if (matrix.getColumnCount() == 1) {
                            Cell tmp;
                            for (int n = 0; n < matrix.getRowCount(); n++) {
                                tmp = matrix.getValue().getCell(n, 0);
                                cleanTokens(tmp);
                                matrix.getValue().setCell(n, 0, tmp);
                            }
                        }
                    }

                    i++;
                    continue;
                }
                // Removed by the end-position test; with no i++, the token that slides into index
                // i is checked next.
                input.remove(i);
                continue;
            }
            input.remove(i);
        }
    }

    public LinkageError getLinkError() {
        return null;
    }
}
