package qualatra.kernel;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.operator2.OperatorFactory;
import qualatra.parseerror.PlaceholderException;
import qualatra.rpn.RpnConverter;
import qualatra.token.NumberToken;
import qualatra.token.TokenType;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps ExpressionConverter.prepareExpression takes on an input cell before it is read as an
 * expression.
 */
public final class CellTransforms {
    private CellTransforms() {
    }

    /**
     * Joins the digit runs of the cell into number tokens.
     */
    public static Cell normalize(Cell cell) {
        Expressions.normalize(cell);
        return cell;
    }

    /**
     * Joins numbers split by digit-grouping marks (1 000 000) into one number.
     */
    public static Cell combine(Cell cell) {
        Cell result = new Cell();
        for (int i = 0; i < cell.size(); i++) {
            MathNode node = cell.get(i);
            if (node.getType() == TokenType.DIGITS_GROUPING && !result.isEmpty()
                    && result.peekBack() instanceof NumberToken && i + 1 < cell.size()
                    && cell.get(i + 1) instanceof NumberToken) {
                NumberToken left = (NumberToken) result.popBack();
                NumberToken right = (NumberToken) cell.get(++i);
                result.add(new NumberToken(left.getValueString() + right.getValueString()));
            } else if (node.getType() != TokenType.DIGITS_GROUPING) {
                result.add(node);
            }
        }
        return result;
    }

    /**
     * A multiplication goes between an operand and a following operand (2π, 3x, 2sin(x), 3(4)):
     * the parser itself only multiplies before a bracket or a function, so 3x would otherwise have
     * no operator.
     */
    public static void markImplicit(Cell cell, boolean implicitMultiplication) {
        for (int i = cell.size() - 1; i > 0; i--) {
            MathNode previous = cell.get(i - 1);
            MathNode next = cell.get(i);
            if (RpnConverter.isOperatorOrOperand(previous) && startsOperand(next)) {
                cell.add(i, OperatorFactory.multiplyOperator());
            }
        }
    }

    private static boolean startsOperand(MathNode node) {
        return node.isNumber() || node.isVariable() || node.isConstant() || node.isMatrix()
                || node.isFunction() || (node.isOpenBracket() && node.getType() != TokenType.B_SUPERSCRIPT_OPEN);
    }

    /**
     * Fails on empty placeholders left in the input.
     */
    public static void validate(Cell cell) {
        List<MathNode> placeholders = new ArrayList<>();
        for (MathNode node : cell) {
            if (node.getType() == TokenType.EMPTY_BLOCK) {
                placeholders.add(node);
            }
        }
        if (!placeholders.isEmpty()) {
            throw new PlaceholderException(placeholders.toArray(new MathNode[0]));
        }
    }

    /**
     * Drops plus signs that only give a sign (at the start, or after an operator or an opening
     * bracket).
     */
    public static void simplifyFactors(Cell cell) {
        for (int i = cell.size() - 1; i >= 0; i--) {
            if (cell.get(i).getType() == TokenType.OPERATOR_PLUS
                    && (i == 0 || cell.get(i - 1).isOperator() || cell.get(i - 1).isOpenBracket())) {
                cell.remove(i);
            }
        }
    }

    /**
     * Variables stay as they are: the kernel holds their values.
     */
    public static Cell resolve(Cell cell, EvaluationConfig config) {
        return cell;
    }

    /**
     * Drops statement separators left at the end of the input.
     */
    public static Cell finish(Cell cell) {
        while (cell.isNotEmpty() && cell.peekBack().getType() == TokenType.SEMICOLON) {
            cell.popBack();
        }
        return cell;
    }
}
