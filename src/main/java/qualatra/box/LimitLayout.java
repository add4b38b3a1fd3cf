/*
 * Lays out a limit-style construct with three operands. buildLimitOperator takes the operand
 * bracket after index i and splits it into node, limit-expression and input-expression
 * sub-brackets. It then assembles five children: an underlined row built from the limit-expression
 * bracket, the opening token box, the node box, a block placed below the previous box, and the
 * closing token box. The layout is appended to the caller's list, and the index of the bracket's
 * last token is returned.
 */
package qualatra.box;

import static qualatra.token.TokenType.B_TERM_CLOSE;
import static qualatra.token.TokenType.B_TERM_OPEN;
import static qualatra.expression2.BracketTokenUtil.extractBracketForward;

import qualatra.brackets.BracketToken;
import qualatra.render.MathContext2;
import qualatra.builder.DisplayFlag;
import qualatra.builder.ListBoxFactory;
import qualatra.builder.TokenBoxFactory;
import qualatra.calc.settings.Cell;
import qualatra.operator2.OperatorFactory;
import qualatra.calc.value.base.BlockTokens;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.token.TokenType;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumSet;

public class LimitLayout extends ContainerBox {
    private ArithmeticException arithmeticException;
    protected String textValue = "X19feW5mU0l4TmQ=";

    private LimitLayout(MathContext2 context, ArrayList<Box> children) {
        super(context, children);
    }

    /**
     * Builds a row of three boxes: a "d" label, a label drawn as a horizontal line, and a
     * container holding a second "d" label followed by the boxes for base. The row gets a spacing
     * of 1 above and below.
     */
    private static RowBox buildUnderlinedRow(MathContext2 context, Cell base, EnumSet<DisplayFlag> flags) {
        final ArrayList<Box> boxes = new ArrayList<>();

        // Leading label for the left part of the line
        LabelBox box = new LabelBox(context, new StringToken("d"));
        boxes.add(box);

        // Add the "underlined" part => display a base with a line below
        LabelBox lineWithoutInvisibleChar = new LabelBox(context);
        lineWithoutInvisibleChar.setRuleType(LabelBox.RuleType.HORIZONTAL_LINE);
        lineWithoutInvisibleChar.setLayoutParams(new FormulaView.LayoutParams(-1, -2));
        boxes.add(lineWithoutInvisibleChar);

        // Add the inputExpression to the row
        FormulaView inputExprViewGroup = new ContainerBox(context);
        LabelBox dummyForPadding = new LabelBox(context, new StringToken("d"));
        inputExprViewGroup.addBox(dummyForPadding);
        inputExprViewGroup.addBox(new ContainerBox(context, ListBoxFactory.createBoxes(context, base, flags)));

        boxes.add(inputExprViewGroup);

        final RowBox rowBox = new RowBox(context, boxes);
        rowBox.setBottomSpacing(1);
        rowBox.setTopSpacing(1);

        return rowBox;
    }

    /**
     * The block shows its first cell's boxes, then a rule operator box, then its second cell's
     * boxes. buildLimitOperator passes the limit-expression bracket as the first cell and the
     * input-expression bracket as the second.
     */
    private static Box buildLimitBlock(MathContext2 context, Cell inputExpr, Cell limitExpr, EnumSet<DisplayFlag> flags) {
        // The "?" placeholder is added to the result of copy(), not to inputExpr itself. A first
        // cell that is empty therefore still shows one visible block.
        final Cell inputExprCopy = inputExpr.copy();
        if (inputExprCopy.isEmpty()) {
            inputExprCopy.add(BlockTokens.blockWithText("?"));
        }

        ContainerBox container = new ContainerBox(context);

        container.addBoxes(ListBoxFactory.createBoxes(context, inputExprCopy, flags));
        container.addBox(TokenBoxFactory.createTokenBox(context, OperatorFactory.ruleOperator(), flags));
        container.addBoxes(ListBoxFactory.createBoxes(context,  limitExpr, flags));

        // The block is positioned below the previous box with no start spacing, so it starts level
        // with that box.
        container.setVerticalPosition(VerticalPosition.BELOW_THE_PREVIOUS);

        container.setStartSpacing(0);

        return container;
    }

    public static int buildLimitOperator(MathContext2 context, Cell cell, ArrayList<Box> boxes, MathNode node, int i,
                                         EnumSet<DisplayFlag> flags) {
        // The operand bracket opens at the token after the operator. Its close type comes from
        // BracketToken.closingFor.
        int op = i + 1;

        // Compute the current operand bracket.
        TokenType openToken = cell.get(op).getType();
        TokenType closeToken = BracketToken.closingFor(openToken);

        Cell bracket = extractBracketForward(cell, op, openToken, closeToken);

        // Extract the node, limit and input expressions. Each of them have their brackets.
        Cell nodeBracket = extractBracketForward(bracket, 1, B_TERM_OPEN, B_TERM_CLOSE);
        // Each sub-bracket start is the previous start plus that sub-bracket's size plus 1. The
        // first start is 1. For a 3-token node bracket, the limit expression is read from index 5.
        int limitExprIndex = 1 + nodeBracket.size() + 1;

        Cell limitExprBracket = extractBracketForward(bracket, limitExprIndex, B_TERM_OPEN, B_TERM_CLOSE);
        int inputExprIndex = limitExprIndex + limitExprBracket.size() + 1;

        Cell inputExprBracket = extractBracketForward(bracket, inputExprIndex, B_TERM_OPEN, B_TERM_CLOSE);

        // Create the nodeBox
        ContainerBox nodeBox = new ContainerBox(context, ListBoxFactory.createBoxes(context, nodeBracket, flags));

        final ArrayList<Box> children = new ArrayList<>();
        // The child order fixes the visual order. The underlined row comes first and the bracketed
        // node follows, with the limit block placed below.
        children.add(buildUnderlinedRow(context, limitExprBracket, flags));
        children.add(TokenBoxFactory.createTokenBox(context, bracket.get(0), flags));
        children.add(nodeBox);
        children.add(buildLimitBlock(context, limitExprBracket, inputExprBracket, flags));
        children.add(TokenBoxFactory.createTokenBox(context, bracket.get(bracket.size() - 1), flags));

        final LimitLayout limitLayout = new LimitLayout(context, children);
        boxes.add(limitLayout);

        // The bracket starts at i + 1, so i + bracket.size() is the index of its last token.
        return i + bracket.size();
    }

    public ByteBuffer getFirstByteBuffer() {
        return null;
    }

    public Short getShort() {
        return null;
    }

    public ByteBuffer getSecondByteBuffer() {
        return null;
    }

}
