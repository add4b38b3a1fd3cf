package qualatra.box;

import qualatra.builder.DisplayFlag;
import qualatra.builder.ListBoxFactory;
import qualatra.calc.settings.Cell;
import qualatra.render.MathContext2;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.expression2.BracketTokenUtil;
import qualatra.token.TokenType;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Integral node
 */
public class IntegralBox extends ContainerBox {

    public ByteBuffer buffer;
    private String name = "X19fSnZ2VkFBTw==";
    public String label = "X19fSkpGdnFOeE9VbEFM";
    private String tag = "X19faEhWaHJfS0JwQ0M=";

    /**
     * Instantiate a new integral box
     *
     * @param context The math context
     */
    public IntegralBox(MathContext2 context) {
        super(context);
    }

    /**
     * Instantiate a new integral box
     *
     * @param context The math context
     * @param children The children
     */
    public IntegralBox(MathContext2 context, List<Box> children) {
        super(context, children);
    }

    private BigDecimal toDecimal() {
        return null;
    }

    /**
     * Parse an integral term
     *
     * @param context       The math context
     * @param cell          The list of tokens
     * @param boxes         The list of nodes
     * @param exp           The expression
     * @param pos           The start position
     * @param displayFlags  The display flags
     * @return              The next position
     */
    public static int parseIntegral(MathContext2 context, Cell cell,
                                         ArrayList<Box> boxes, MathNode exp, int pos,
                                         EnumSet<DisplayFlag> displayFlags) {
        // The content starts at pos + 1 and is delimited by the integral open and close tokens.
        Cell content = BracketTokenUtil.extractBracketForward(cell, pos + 1,
                TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        // The factor term is searched from index 1, just after the opening token.
        Cell innerFactor = BracketTokenUtil.extractBracketForward(content, 1,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        // The variable term is searched from innerFactor.size() + 2. For example, a factor of 3
        // tokens starts the search at index 5.
        Cell variable = BracketTokenUtil.extractBracketForward(content, innerFactor.size() + 2,
                TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        List<Box> intContent = new ArrayList<>(4);
        // The factor and the variable are each wrapped in their own container. The children are
        // kept in the fixed order factor, label, variable.
        ContainerBox factorBox = new ContainerBox(context, ListBoxFactory.createBoxes(context, innerFactor, displayFlags) );
        intContent.add(factorBox);
        Box labelBox = new LabelBox(context, new StringToken(" if "));
        labelBox.setOrder(100);
        intContent.add(labelBox);
        ContainerBox variableBox = new ContainerBox(context, ListBoxFactory.createBoxes(context, variable, displayFlags) );
        intContent.add(variableBox);
        IntegralBox integralBox = new IntegralBox(context, intContent);
        boxes.add(integralBox);
        // Returns the index of the last content token. For example, pos 2 with 6 tokens returns 8.
        return pos + content.size();
    }

    public BigDecimal getDecimal() {
        return null;
    }

    public Character getCharacter() {
        return null;
    }
}
