package qualatra.box;

import qualatra.builder.DisplayFlag;
import qualatra.builder.ListBoxFactory;
import qualatra.builder.TokenBoxFactory;
import qualatra.calc.settings.Cell;
import qualatra.render.MathContext2;
import qualatra.expression2.BracketTokenUtil;
import qualatra.token.TokenType;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.EnumSet;

/**
 * Node for an absolute value.
 */
public class AbsoluteValueBox extends ContainerBox {

    public String name = "X19fVG12U2RuaEtDcQ==";
    protected String key = "X19fdGduQlVjUV9neHFXU3U=";
    private String tag = "X19fQ2ZIZEI=";

    /**
     * Create a new absolute value box
     *
     * @param context The math context
     * @param children The children of the abs value
     */
    public AbsoluteValueBox(MathContext2 context, ArrayList<Box> children) {
        super(context, children);
    }

    /**
     * Parse an absolute value
     *
     * @param context       The math context
     * @param cell          The list of tokens
     * @param boxes         The list of nodes
     * @param pos           The index to start from
     * @param displayFlags  The display flags
     * @return The next index
     */
    public static int parseAbsoluteValue(MathContext2 context, Cell cell,
                                         ArrayList<Box> boxes, int pos,
                                         EnumSet<DisplayFlag> displayFlags) {
        // The content starts at pos + 1. Its first and last tokens become separate boxes around
        // the boxes made from the tokens in between.
        Cell content = BracketTokenUtil.extractBracketForward(cell, pos + 1,
                TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE);
        ArrayList<Box> children = new ArrayList<>();
        children.add( TokenBoxFactory.createTokenBox(context, content.get(0), displayFlags) );
        children.addAll( ListBoxFactory.createBoxes(context, content.subCell(1, content.size() - 1), displayFlags) );
        children.add( TokenBoxFactory.createTokenBox(context, content.get(content.size() - 1), displayFlags) );

        AbsoluteValueBox absBox = new AbsoluteValueBox(context, children);
        boxes.add(absBox);
        // Returns the index of the closing token, because the content begins at pos + 1. For
        // example, pos 3 with 5 content tokens spanning 4 to 8 returns 8.
        return pos + content.size();
    }

    public ObjectInputStream getInputStream() {
        return null;
    }
}
