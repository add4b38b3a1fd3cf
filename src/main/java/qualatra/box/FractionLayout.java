/*
 * Lays out a fraction-like construct with three operands read from a token cell. buildFraction
 * takes the operand bracket that follows the operator index and splits it into top, numerator and
 * denominator sub-brackets. It turns each sub-bracket into a ContainerBox and wraps them with
 * boxes for the outer opening and closing tokens. The constructor places the top box, then one row
 * holding the numerator, a fraction line and the denominator. The getters return the same box
 * instances that sit in this layout's child tree.
 */
package qualatra.box;

import static qualatra.token.TokenType.B_TERM_CLOSE;
import static qualatra.token.TokenType.B_TERM_OPEN;
import static qualatra.expression2.BracketTokenUtil.extractBracketForward;

import qualatra.brackets.BracketToken;
import qualatra.render.MathContext2;
import qualatra.render.MathContext2.MetricKey;
import qualatra.builder.DisplayFlag;
import qualatra.builder.ListBoxFactory;
import qualatra.builder.TokenBoxFactory;
import qualatra.calc.settings.Cell;
import qualatra.token.TokenType;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.EnumSet;

public class FractionLayout extends ContainerBox {
    private Buffer buffer;
    private final Box top;
    private final Box numerator;
    private final Box denominator;

    /**
     * The field assignments must come before buildFractionBar, which reads numerator and
     * denominator. Children are added in this order: open, top, the bar row, close.
     */
    private FractionLayout(MathContext2 context, Box open, Box top, Box numerator, Box denominator, Box close) {
        super(context);

        this.top = top;
        this.numerator = numerator;
        this.denominator = denominator;

        addBox(open);
        addBox(top);
        addBox(buildFractionBar());
        addBox(close);
    }

    /**
     * Gives each operand a start spacing of 1 and spacing of 1 above and below the row. The
     * listener recomputes the padding each time the row is prepared, rather than fixing it once
     * here.
     */
    private Box buildFractionBar() {
        numerator.setStartSpacing(1);
        denominator.setStartSpacing(1);

        RowBox bar = new RowBox(context);
        bar.addBox(numerator);
        bar.addBox(TokenBoxFactory.createFractionLine(context));
        bar.addBox(denominator);
        bar.setTopSpacing(1);
        bar.setBottomSpacing(1);

        bar.addChild(new ChildListener() {
            @Override
            public void prepare(Box box) {
                // The left and right padding both come from VERT_TERM_PADDING, looked up for the
                // box's current start offset. The top and bottom padding are passed back
                // unchanged.
                int horizontalPadding = box.getContext().getMetric(MetricKey.VERT_TERM_PADDING, box.getStartOffset());
                box.applyPadding(horizontalPadding, box.getPaddingTop(), horizontalPadding, box.getPaddingBottom());
            }
        });
        return bar;
    }

    /**
     * Builds a fraction from the top, numerator and denominator operands that
     * follow the current index.
     */
    public static int buildFraction(MathContext2 context, Cell cell, ArrayList<Box> boxes, int currentIndex,
                                    EnumSet<DisplayFlag> flags) {
        // The token right after the operator must open a bracket. BracketToken.closingFor gives
        // the matching close type that bounds the operand.
        int op = currentIndex + 1;

        // Compute the current operand bracket.
        TokenType openToken = cell.get(op).getType();
        TokenType closeToken = BracketToken.closingFor(openToken);

        Cell bracket = extractBracketForward(cell, op, openToken, closeToken);

        // Extract top, denominator & numerator. Each of them have their brackets.
        Cell topBracket = extractBracketForward(bracket, 1, B_TERM_OPEN, B_TERM_CLOSE);
        // The top sub-bracket is read from index 1, just past the outer opening token. The
        // numerator start is 1 plus its size plus 1. For a top bracket of 3 tokens, the numerator
        // is read from index 5. The denominator start is found the same way from the numerator's
        // start and size.
        int numeratorIndex = 1 + topBracket.size() + 1;

        Cell numeratorBracket = extractBracketForward(bracket, numeratorIndex, B_TERM_OPEN, B_TERM_CLOSE);
        int denominatorIndex = numeratorIndex + numeratorBracket.size() + 1;

        Cell denominatorBracket = extractBracketForward(bracket, denominatorIndex, B_TERM_OPEN, B_TERM_CLOSE);

        // Create the top, numerator and denominator boxes
        Box topBox = new ContainerBox(context, ListBoxFactory.createBoxes(context, topBracket, flags));
        // Only the top box gets its start spacing here. The numerator and denominator get theirs
        // inside buildFractionBar.
        topBox.setStartSpacing(1);
        ContainerBox numeratorBox =  new ContainerBox(context, ListBoxFactory.createBoxes(context, numeratorBracket, flags));
        ContainerBox denominatorBox =  new ContainerBox(context, ListBoxFactory.createBoxes(context, denominatorBracket, flags));

        // Create the fraction
        FractionLayout fractionLayout = new FractionLayout(context,
                TokenBoxFactory.createTokenBox(context, bracket.get(0), flags),
                topBox, numeratorBox, denominatorBox,
                TokenBoxFactory.createTokenBox(context, bracket.get(bracket.size() - 1), flags)
        );

        // Add it
        boxes.add(fractionLayout);

        // The bracket begins at currentIndex + 1, so this is the index of its last token. With
        // currentIndex 4 and a 7-token bracket, it spans 5..11 and 11 is returned.
        return currentIndex + bracket.size();
    }

    public IllegalArgumentException getIllegalArgumentException() {
        return null;
    }

    /**
     * Returns the denominator box, which sits inside the bar row rather than directly in this
     * layout.
     */
    public Box getDenominator() {
        return denominator;
    }

    /**
     * Returns the top box, which is a direct child of this layout.
     */
    public Box getTopBox() {
        return top;
    }

    /**
     * Returns the numerator box, which sits inside the bar row.
     */
    public Box getNumerator() {
        return numerator;
    }
}
