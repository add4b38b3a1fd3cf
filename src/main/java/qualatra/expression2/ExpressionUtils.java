package qualatra.expression2;

import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;
import qualatra.calc.value.base.MathNode;
import qualatra.token.Associativity;
import qualatra.token.TokenType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Helpers over token lists (Cell): building, copying, splitting and checking expressions.
 */
public final class ExpressionUtils {
    private ExpressionUtils() {
    }

    /**
     * A new cell of the given parts in order: a token is added as it is, a list of tokens adds all
     * its tokens, null is skipped.
     */
    public static Cell concat(Object... parts) {
        Cell cell = new Cell();
        for (Object part : parts) {
            if (part instanceof MathNode) {
                cell.add((MathNode) part);
            } else if (part instanceof Collection) {
                for (Object node : (Collection<?>) part) {
                    cell.add((MathNode) node);
                }
            } else if (part != null) {
                throw new IllegalArgumentException("Not a token: " + part);
            }
        }
        return cell;
    }

    /**
     * A new cell holding the tokens of the given one followed by the token.
     */
    public static Cell plus(Cell cell, MathNode node) {
        return concat(cell, node);
    }

    /**
     * A copy with a copy of every token; links between tokens of the cell point at the copies.
     */
    public static Cell copy(Cell cell) {
        if (cell == null) {
            return null;
        }
        Map<MathNode, MathNode> copies = new IdentityHashMap<>();
        Cell result = new Cell();
        for (MathNode node : cell) {
            MathNode copy = node.clone();
            copies.put(node, copy);
            result.add(copy);
        }
        for (MathNode copy : result) {
            copy.relink(copies);
        }
        return result;
    }

    /**
     * Throws IllegalArgumentException for a null token or a token without a type.
     */
    public static void validateTokens(Cell cell) {
        for (MathNode node : cell) {
            if (node == null || node.getType() == null) {
                throw new IllegalArgumentException("Invalid token in " + cell);
            }
        }
    }

    /**
     * Throws IllegalArgumentException when the same token object stands twice in the cell.
     */
    public static void validateStructure(Cell cell) {
        List<MathNode> seen = new ArrayList<>();
        for (MathNode node : cell) {
            for (MathNode other : seen) {
                if (other == node) {
                    throw new IllegalArgumentException("Token " + node + " stands twice in " + cell);
                }
            }
            seen.add(node);
        }
    }

    /**
     * Removes the token and the tokens linked to it; returns how far the cursor moves left: the
     * number of removed tokens that stood before it (BasicListener.onDelete subtracts it).
     */
    public static int removeToken(Cell cell, MathNode token, int cursor) {
        List<MathNode> remove = new ArrayList<>();
        remove.add(token);
        remove.addAll(token.getLinks());
        int moved = 0;
        for (MathNode node : remove) {
            int index = indexOfIdentical(cell, node);
            if (index >= 0) {
                cell.remove(index);
                if (index < cursor) {
                    cursor--;
                    moved++;
                }
            }
        }
        return moved;
    }

    public static boolean isOperator(MathNode node) {
        return node != null && node.isOperator();
    }

    public static boolean isPrefixOperator(MathNode node) {
        return isOperator(node) && node.getAssociativity() == Associativity.PREFIX;
    }

    public static boolean isPostfixOperator(MathNode node) {
        return isOperator(node) && node.getAssociativity() == Associativity.POSTFIX;
    }

    public static boolean isInfixOperator(MathNode node) {
        return isOperator(node) && !isPrefixOperator(node) && !isPostfixOperator(node);
    }

    public static boolean hasVariable(Cell cell) {
        for (MathNode node : cell) {
            if (node.isVariable()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasVariable(Cell cell, String name) {
        for (MathNode node : cell) {
            if (node.isVariable() && name.equals(node.getSymbol())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits at the tokens of the given type that stand outside every bracket; the separators are
     * dropped. An empty cell gives one empty part.
     */
    public static List<Cell> splitBy(Cell cell, TokenType type) {
        return splitBy(cell, node -> node.getType() == type);
    }

    /**
     * Splits at the tokens outside every bracket that match the test; the separators are dropped.
     */
    public static List<Cell> splitBy(Cell cell, Predicate<MathNode> separator) {
        List<Cell> parts = new ArrayList<>();
        Cell current = new Cell();
        int depth = 0;
        for (MathNode node : cell) {
            if (node.isOpenBracket()) {
                depth++;
            } else if (node.isCloseBracket()) {
                depth--;
            }
            if (depth == 0 && separator.test(node)) {
                parts.add(current);
                current = new Cell();
            } else {
                current.add(node);
            }
        }
        parts.add(current);
        return parts;
    }

    public static List<Cell> splitTerms(Cell cell) {
        return splitBy(cell, TokenType.TERM_SEPARATOR);
    }

    public static List<Cell> splitStatements(Cell cell) {
        return splitBy(cell, TokenType.SEMICOLON);
    }

    public static boolean isMultiStatement(Cell cell) {
        return splitStatements(cell).size() > 1;
    }

    /**
     * True when an equals sign stands outside every bracket.
     */
    public static boolean isEquality(Cell cell) {
        return splitBy(cell, TokenType.OPERATOR_EQUAL).size() > 1;
    }

    /**
     * True when the cell is empty or holds only empty blocks.
     */
    public static boolean isEmptyCell(Cell cell) {
        for (MathNode node : cell) {
            if (node.getType() != TokenType.EMPTY_BLOCK) {
                return false;
            }
        }
        return true;
    }

    /**
     * The text of the tokens one after another equals the given text.
     */
    public static boolean equalsText(Cell cell, String text) {
        StringBuilder builder = new StringBuilder();
        for (MathNode node : cell) {
            builder.append(node.getSymbol());
        }
        return builder.toString().equals(text);
    }

    private static int indexOfIdentical(Cell cell, MathNode node) {
        for (int i = 0; i < cell.size(); i++) {
            if (cell.get(i) == node) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Whether a result's tokens can not be evaluated again: an empty result, a text result
     * ("No solution") or one with an empty placeholder.
     */
    public static boolean cannotEvaluate(Cell cell) {
        if (cell == null || cell.isEmpty()) {
            return true;
        }
        for (MathNode node : cell) {
            if (node instanceof qualatra.calc.value.base.StringToken || node.getType() == TokenType.EMPTY_BLOCK) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a result's tokens hold a matrix or vector, which has no polar or degree form.
     */
    public static boolean cannotConvert(Cell cell) {
        for (MathNode node : cell) {
            if (node instanceof qualatra.calc.event.MatrixTokenBase) {
                return true;
            }
        }
        return false;
    }

    /**
     * The tokens of a fraction: the numerator over the denominator (a plain number when the
     * denominator is one), with a leading minus for a negative value.
     */
    public static Cell fromFraction(org.hipparchus.fraction.BigFraction fraction) {
        Cell cell = new Cell();
        if (fraction.signum() < 0) {
            cell.add(qualatra.operator2.OperatorFactory.negativeOperator());
        }
        qualatra.token.NumberToken numerator = new qualatra.token.NumberToken(fraction.getNumerator().abs());
        if (fraction.getDenominator().equals(java.math.BigInteger.ONE)) {
            cell.add(numerator);
            return cell;
        }
        cell.addAll(ExpressionBuilder.buildConditional(new Cell(numerator),
                new Cell(new qualatra.token.NumberToken(fraction.getDenominator()))));
        return cell;
    }

    /**
     * Checks the prepared tokens of an input (each token once, each with a type); with
     * ignoreError the cell is passed on unchecked.
     */
    public static Cell process(Cell cell, boolean ignoreError) {
        if (!ignoreError) {
            validateTokens(cell);
            validateStructure(cell);
        }
        return cell;
    }
    /**
     * The tokens as values: each matrix layout (a matrix function, its bracket and its rows of terms) becomes one
     * matrix token; other tokens are kept.
     */
    public static Cell parseTokens(Cell cell, boolean readOnly) {
        Cell result = new Cell();
        for (int i = 0; i < cell.size(); i++) {
            MathNode node = cell.get(i);
            if (node.getType() == TokenType.FUN_MATRIX && i + 1 < cell.size()
                    && cell.get(i + 1).getType() == TokenType.B_INT_OPEN) {
                Cell body = BracketTokenUtil.extractBracketForward(cell, i + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
                List<Cell[]> rows = new ArrayList<>();
                int n = 1;
                while (n < body.size() && body.get(n).getType() == TokenType.B_TERM_OPEN) {
                    Cell row = BracketTokenUtil.extractBracketForward(body, n, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
                    n += row.size() + 1;
                    List<Cell> terms = new ArrayList<>();
                    int m = 1;
                    while (m < row.size() && row.get(m).getType() == TokenType.B_TERM_OPEN) {
                        Cell term = BracketTokenUtil.extractBracketForward(row, m, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
                        m += term.size() + 1;
                        terms.add(parseTokens(term.subCell(1, term.size() - 1), readOnly));
                    }
                    rows.add(terms.toArray(new Cell[0]));
                }
                result.add(qualatra.calc.event.MatrixUtils.fromRows(rows.toArray(new Cell[0][]), readOnly));
                i += body.size();
            } else {
                result.add(node);
            }
        }
        return result;
    }

    /**
     * A copy of the tokens, each bracket linked to the copies of its partners, ready to be put in the editor.
     */
    public static Cell normalize(Cell cell) {
        return copy(cell);
    }

    /**
     * True when the tokens pass the input checks (not empty, no empty block, brackets paired).
     */
    public static boolean isValid(Cell cell) {
        try {
            ExpressionValidator.validate(cell);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * True when the input can not be evaluated yet: it fails the checks or ends in an operator that waits for its
     * operand.
     */
    public static boolean isIncomplete(Cell cell) {
        return !isValid(cell) || !cell.peekBack().endsWithOperand();
    }

    /**
     * True when a comparison (=, <, >, <=, >=, !=) stands outside every bracket.
     */
    public static boolean hasRelation(Cell cell) {
        return splitBy(cell, node -> node instanceof qualatra.operator2.Operator
                && ((qualatra.operator2.Operator) node).isComparison()).size() > 1;
    }

    /**
     * The function whose argument the position is in (or that stands just before it), or null.
     */
    public static NamedFunction getFunctionAt(Cell cell, int index) {
        int depth = 0;
        for (int i = Math.min(index, cell.size()) - 1; i >= 0; i--) {
            MathNode node = cell.get(i);
            if (node instanceof NamedFunction && depth == 0 && i == index - 1) {
                return (NamedFunction) node;
            }
            if (node.isCloseBracket()) {
                depth++;
            } else if (node.isOpenBracket()) {
                if (depth == 0) {
                    for (MathNode link : node.getLinks()) {
                        if (link instanceof NamedFunction) {
                            return (NamedFunction) link;
                        }
                    }
                    if (i > 0 && cell.get(i - 1) instanceof NamedFunction) {
                        return (NamedFunction) cell.get(i - 1);
                    }
                } else {
                    depth--;
                }
            }
        }
        return null;
    }

    /**
     * The last degree, minute or second mark of the number that ends at the index, with its index; null when the
     * number has none.
     */
    public static Tuple<Integer, MathNode> findAngleUnitToken(Cell cell, int index) {
        for (int i = Math.min(index, cell.size() - 1); i >= 0; i--) {
            MathNode node = cell.get(i);
            TokenType type = node.getType();
            if (type == TokenType.DEGREE || type == TokenType.MINUTE || type == TokenType.SECOND) {
                return new Tuple<>(i, node);
            }
            if (!node.isDigit() && type != TokenType.DECIMAL_SEPARATOR) {
                return null;
            }
        }
        return null;
    }

    /**
     * Replaces each token for which the function gives a token; true when any was replaced.
     */
    public static boolean replaceInPlace(Cell cell, Function<MathNode, MathNode> replacement) {
        boolean replaced = false;
        for (int i = 0; i < cell.size(); i++) {
            MathNode node = replacement.apply(cell.get(i));
            if (node != null) {
                cell.set(i, node);
                replaced = true;
            }
        }
        return replaced;
    }
}
