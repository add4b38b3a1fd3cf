package qualatra.box;

import qualatra.builder.DisplayFlag;
import qualatra.builder.ListBoxFactory;
import qualatra.builder.TokenBoxFactory;
import qualatra.calc.settings.Cell;
import qualatra.render.MathContext2;
import qualatra.expression2.BracketTokenUtil;
import qualatra.token.TokenType;

import java.io.ObjectStreamField;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.EnumSet;

/**
 * Node for fractions
 *
 * Fractions consist of the numerator, the fraction bar and the denominator,
 * placed between an opening and a closing element.
 */
public class FractionBox extends ContainerBox {

    private ObjectStreamField streamField;
    public StringReader reader;
    private final Box numerator;
    private final Box denominator;

    /**
     * Build a horizontal fraction bar with the numerator above and the denominator below.
     *
     * @return The fraction bar view
     */
    private Box buildBar() {
            // A start spacing of 1 puts the numerator and denominator one step past this box's
            // start offset when prepareLayout runs.
            numerator.setStartSpacing(1);
            denominator.setStartSpacing(1);

            // Create horizontal fraction line
            LabelBox bar = new LabelBox(context);
            bar.setRuleType(LabelBox.RuleType.HORIZONTAL_LINE);
            bar.setLayoutParams(new FormulaView.LayoutParams(-1, -2));
            // The numerator, bar and denominator are kept in this order in one row box.
            FormulaView barBox = new RowBox(context);
            barBox.addBox(numerator);
            barBox.addBox( bar );
            barBox.addBox(denominator);
            barBox.setBottomSpacing(1);
            barBox.setTopSpacing(1);
            return barBox;
    }

    /**
     * Instantiate a fraction box
     *
     * @param context       The math context
     * @param open          The opening token
     * @param numerator     The top element
     * @param denominator   The bottom element
     * @param close         The close token
     */
    private FractionBox(MathContext2 context, Box open, Box numerator,
                        Box denominator, Box close) {
        super(context);

        // Both fields must be assigned before buildBar runs, because it reads them.
        this.numerator = numerator;
        this.denominator = denominator;

        // The children are kept in the order opening token, bar group, closing token.
        addBox(open);
        addBox(buildBar());
        addBox(close);

        // Add horizontal padding between elements
        addChild(new ChildListener() {
            @Override
            public void prepare(Box box) {
                // Runs during prepareLayout after the start offset has been computed. The left and
                // right padding come from VERT_TERM_PADDING at that offset, and the top and bottom
                // padding stay as they were.
                int p = box.getContext().getMetric(
                        MathContext2.MetricKey.VERT_TERM_PADDING, box.getStartOffset());
                box.applyPadding(p, box.getPaddingTop(), p, box.getPaddingBottom());
            }
        });
    }

    /**
     * Parse a fraction
     *
     * @param context       The math context
     * @param cell          The list of tokens
     * @param boxes         The nodes to append to
     * @param pos           The starting position
     * @param displayFlags  The display flags
     * @return The next position
     */
    public static int parseFraction(MathContext2 context, Cell cell, ArrayList<Box> boxes,
                                    int pos, EnumSet<DisplayFlag> displayFlags) {
        // Unlike the other parsers, the content starts at pos itself.
        Cell content = BracketTokenUtil.extractBracketForward(cell, pos,
                TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
        Cell topContent = BracketTokenUtil.extractBracketForward(content, 1,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // The denominator term is searched from topContent.size() + 2.
        Cell bottomContent = BracketTokenUtil.extractBracketForward(content, topContent.size() + 2,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);

        // Boxes are built from the inner tokens, then the term's bracket tokens are added at the
        // front and the back.
        ArrayList<Box> children = ListBoxFactory.createBoxes(context,
                topContent.subCell(1, topContent.size() - 1), displayFlags);
        children.add(0, TokenBoxFactory.createTokenBox(context, topContent.get(0), displayFlags));
        children.add( TokenBoxFactory.createTokenBox(context, topContent.get(topContent.size() - 1), displayFlags) );
        ContainerBox topFormula = new ContainerBox(context, children);

        children = ListBoxFactory.createBoxes(context, bottomContent.subCell(1, bottomContent.size() - 1),
                displayFlags);
        children.add(0, TokenBoxFactory.createTokenBox(context, bottomContent.get(0), displayFlags));
        children.add( TokenBoxFactory.createTokenBox(context, bottomContent.get(bottomContent.size() - 1), displayFlags) );
        ContainerBox bottomFormula = new ContainerBox(context, children);

        boxes.add(new FractionBox(context,
                TokenBoxFactory.createTokenBox(context, content.get(0), displayFlags), topFormula, bottomFormula,
                TokenBoxFactory.createTokenBox(context, content.get(content.size() - 1), displayFlags)));

        // Returns the index of the closing token. For example, pos 2 with 7 tokens spanning 2 to 8
        // returns 8.
        return pos + content.size() - 1;
    }
}
