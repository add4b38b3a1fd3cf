/*
 * Turns a cell's tokens into boxes from left to right. createBox returns the index of the last
 * token it used, and the loop continues after it, so a structure and all its tokens yield a single
 * box. A function token starts a structure only when the very next token is its expected opening
 * bracket; otherwise it becomes a plain token box. Structure builders receive the cell, the output
 * list and the flags, and buildRoot recurses through createBoxes for the radicand.
 */
package qualatra.builder;

import java.util.ArrayList;
import java.util.EnumSet;

import qualatra.box.AbsoluteValueBox;
import qualatra.box.Box;
import qualatra.box.FractionBox;
import qualatra.box.FractionLayout;
import qualatra.box.IntegralBox;
import qualatra.box.LimitLayout;
import qualatra.box.MatrixLayout;
import qualatra.box.PiecewiseLayout;
import qualatra.box.RepeatingDecimalLayout;
import qualatra.box.RootBox;
import qualatra.box.SumBox;
import qualatra.box.SuperscriptLayout;
import qualatra.calc.expr.factory.PiecewiseFunction;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.expression2.BracketTokenUtil;
import qualatra.render.MathContext2;
import qualatra.token.TokenType;

/**
 * Lays a token list out into boxes: each structure (fraction, mixed fraction, root, exponent,
 * absolute value, derivative, limit, piecewise function, matrix, repeating decimal) becomes its
 * box, every other token a box of its own.
 */
public class ListBoxFactory {
    /**
     * An empty set: no display option is on.
     */
    public static final EnumSet<DisplayFlag> DEFAULT_FLAGS = EnumSet.noneOf(DisplayFlag.class);

    /** The boxes of a whole expression. */
    public static ArrayList<Box> build(MathContext2 context, Cell cell, EnumSet<DisplayFlag> flags) {
        // Delegates to createBoxes with the same arguments.
        return createBoxes(context, cell, flags);
    }

    public static ArrayList<Box> createBoxes(MathContext2 context, Cell cell, EnumSet<DisplayFlag> flags) {
        ArrayList<Box> boxes = new ArrayList<>();
        for (int i = 0; i < cell.size(); i++) {
            // Assigning the returned index skips tokens already used. A root at 3 with a
            // five-token bracket returns 8, and the loop resumes at 9.
            i = createBox(context, cell, boxes, cell.get(i), i, flags);
        }
        return boxes;
    }

    /**
     * Adds the box of the token at index i (with the tokens of its structure) and returns the
     * index of the last token used.
     */
    private static int createBox(MathContext2 context, Cell cell, ArrayList<Box> boxes, MathNode node, int i,
                                 EnumSet<DisplayFlag> flags) {
        // At the last token this is NONE, so every bracket check below fails.
        TokenType next = i + 1 < cell.size() ? cell.get(i + 1).getType() : TokenType.NONE;
        switch (node.getType()) {
            // Bracket-open tokens start their structure directly, with no function token before
            // them.
            case B_FRACTION_OPEN:
                return FractionBox.parseFraction(context, cell, boxes, i, flags);
            case B_SUPERSCRIPT_OPEN:
                return SuperscriptLayout.buildSuperscript(context, cell, boxes, i, flags);
            case B_REPEAT_DECIMAL_OPEN:
                return RepeatingDecimalLayout.buildRepeatingDecimal(context, cell, boxes, i, flags);
            case FUN_MIXED_FRACTION:
                if (next == TokenType.B_INT_OPEN) return FractionLayout.buildFraction(context, cell, boxes, i, flags);
                break;
            case FUN_SQRT:
                if (next == TokenType.B_SQRT_OPEN) return buildRoot(context, cell, boxes, i, flags);
                break;
            case FUN_ABS:
                if (next == TokenType.B_ABS_OPEN) return AbsoluteValueBox.parseAbsoluteValue(context, cell, boxes, i, flags);
                break;
            case FUN_DERIVATIVE:
                if (next == TokenType.B_INT_OPEN) return SumBox.parseSum(context, cell, boxes, i, flags);
                break;
            case FUNC_CONDITIONAL_EXPRESSION:
                if (next == TokenType.B_INT_OPEN) return IntegralBox.parseIntegral(context, cell, boxes, node, i, flags);
                break;
            case FUN_LIMIT:
            case FUN_LIM_FROM_ABOVE:
            case FUN_LIM_FROM_BELOW:
                if (next == TokenType.B_INT_OPEN) return LimitLayout.buildLimitOperator(context, cell, boxes, node, i, flags);
                break;
            case FUNC_PIECEWISE:
            case FUNC_CALC_PIECEWISE:
                // A piecewise token must also be a PiecewiseFunction.
                if (node instanceof PiecewiseFunction && next == TokenType.B_INT_OPEN) {
                    return PiecewiseLayout.buildPiecewise(context, cell, boxes, node, i, flags);
                }
                break;
            case FUN_MATRIX:
            case FUN_VECTOR:
                if (next == TokenType.B_INT_OPEN) return MatrixLayout.buildNode(context, cell, boxes, node, i, flags);
                break;
            case VAR_MATRIX:
            case VAR_VECTOR:
                // Matrix and vector variables become matrix boxes without a following bracket.
                return MatrixLayout.buildNode(context, cell, boxes, node, i, flags);
            default:
                break;
        }
        // Anything not handled above, including a function without its bracket, is one token box.
        boxes.add(TokenBoxFactory.createTokenBox(context, node, flags));
        return i;
    }

    /** The function token, then its root bracket: the radicand under a radical sign. */
    private static int buildRoot(MathContext2 context, Cell cell, ArrayList<Box> boxes, int i,
                                 EnumSet<DisplayFlag> flags) {
        // The extracted bracket includes its opening and closing tokens, as the indices below rely
        // on.
        Cell bracket = BracketTokenUtil.extractBracketForward(cell, i + 1, TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE);
        // The radicand's tokens, between the two bracket tokens, are laid out recursively.
        ArrayList<Box> children = createBoxes(context, bracket.subCell(1, bracket.size() - 1), flags);
        // The bracket tokens become the first and last children around the radicand.
        children.add(0, TokenBoxFactory.createTokenBox(context, bracket.get(0), flags));
        children.add(TokenBoxFactory.createTokenBox(context, bracket.get(bracket.size() - 1), flags));
        boxes.add(new RootBox(context, children));
        // The bracket spans i + 1 to i + size, so its last token is at i + size: i = 3 with size 5
        // gives 8.
        return i + bracket.size();
    }
}
