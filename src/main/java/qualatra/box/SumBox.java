package qualatra.box;

import qualatra.builder.DisplayFlag;
import qualatra.builder.ListBoxFactory;
import qualatra.builder.TokenBoxFactory;
import qualatra.calc.settings.Cell;
import qualatra.render.MathContext2;
import qualatra.calc.value.base.StringToken;
import qualatra.expression2.BracketTokenUtil;
import qualatra.token.TokenType;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.EnumSet;

public class SumBox extends ContainerBox {

    public Integer count;
    public BufferedReader reader;
    public ClassNotFoundException error;
    public String name = "X19fcEhrQ19OTl8=";

    /**
     * Instantiate a new node
     *
     * @param context The math context
     * @param children The children of the box.
     */
    private SumBox(MathContext2 context, ArrayList<Box> children) {
        // Private, so instances are created only through parseSum.
        super(context, children);
    }

    /**
     * Build a sum header
     *
     * @param context       The math context
     * @param cell          The list of tokens
     * @param displayFlags  The display flags
     * @return              The row box
     */
    private static RowBox buildHeader(MathContext2 context, Cell cell,
                                      EnumSet<DisplayFlag> displayFlags) {

        // The header row holds a "d" label, a horizontal rule, and a container that starts with a
        // "d" label and then receives the boxes built from the cell.
        ArrayList<Box> termBoxes = new ArrayList<>();
        termBoxes.add(new LabelBox(context, new StringToken("d")));
        LabelBox ruleBox = new LabelBox(context);
        ruleBox.setRuleType(LabelBox.RuleType.HORIZONTAL_LINE);
        ruleBox.setLayoutParams(new FormulaView.LayoutParams(-1, -2));
        termBoxes.add(ruleBox);
        FormulaView numeratorBox = new ContainerBox(context);
        numeratorBox.addBox(new LabelBox(context, new StringToken("d")));
        numeratorBox.addBoxes(ListBoxFactory.createBoxes(context, cell, displayFlags));
        termBoxes.add(numeratorBox);
        RowBox denominatorRow = new RowBox(context, termBoxes);
        // The row spacing and separation are set to 1.
        denominatorRow.setTopSpacing(1);
        denominatorRow.setBottomSpacing(1);
        return denominatorRow;
    }

    /**
     * Parse a sum term
     *
     * @param context       The math context
     * @param cell          The list of tokens
     * @param boxes         The list of nodes
     * @param pos           The start position
     * @param displayFlags  The display flags
     * @return              The next position
     */
    public static int parseSum(MathContext2 context, Cell cell,
                                    ArrayList<Box> boxes, int pos,
                                    EnumSet<DisplayFlag> displayFlags) {

        // The sum uses the same integral open and close tokens, starting at pos + 1.
        Cell content = BracketTokenUtil.extractBracketForward(cell, pos + 1,
                TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);

        // The factor term is searched from index 1, and the variable term from innerFactor.size()
        // + 2, the same layout as the integral.
        Cell innerFactor = BracketTokenUtil.extractBracketForward(content, 1,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        Cell variable = BracketTokenUtil.extractBracketForward(content, innerFactor.size() + 2,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);

        ArrayList<Box> sumContent = new ArrayList<>();
        // The header is built from the variable cell, not from the factor.
        RowBox headerRow = buildHeader(context, variable, displayFlags);
        sumContent.add(headerRow);
        // The children are kept in the order header, opening token, factor, closing token.
        sumContent.add( TokenBoxFactory.createTokenBox(context, content.get(0), displayFlags) );

        ContainerBox factorBox = new ContainerBox(context, ListBoxFactory.createBoxes(context, innerFactor, displayFlags) );
        sumContent.add(factorBox);
        sumContent.add( TokenBoxFactory.createTokenBox(context, content.get(content.size() - 1), displayFlags) );
        SumBox sumBox = new SumBox(context, sumContent);
        boxes.add(sumBox);
        // Returns the index of the closing token, because the content begins at pos + 1.
        return pos + content.size();
    }

    public Comparable getComparable() {
        return null;
    }

    public IncompatibleClassChangeError getIncompatibleError() {
        return null;
    }
}
