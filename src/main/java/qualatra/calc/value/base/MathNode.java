package qualatra.calc.value.base;

import qualatra.calc.settings.Cell;
import qualatra.json.Element2;
import qualatra.json2.JsonFormatException;
import qualatra.token.Associativity;
import qualatra.token.TokenType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One token of an expression as the editor holds it (a digit, bracket, operator, function name,
 * variable ...). A Cell is a list of them. Tokens are written to and rebuilt from the Element2 tree:
 * "type" holds the TokenType name, "symbol" the text, DisplayAttributes adds the editing flags and
 * "links" the ids of linked tokens (re-joined by plus(Cell) once the whole cell is read back).
 *
 * Tokens that belong together (a function, its brackets and the blocks between them) are linked
 * with link(...), so editing can treat them as one.
 */
public class MathNode implements Attributes, Comparable<MathNode>, Cloneable, java.io.Serializable {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    protected TokenType tokenType;
    protected String symbol;
    protected int precedence;
    protected Associativity associativity = Associativity.NONE;
    private DisplayAttributes attributes;
    private long id = NEXT_ID.getAndIncrement();
    private List<MathNode> links = new ArrayList<>();
    private List<Long> pendingLinks;
    private boolean atomic;
    private boolean vertical;
    private boolean spaceBefore;
    private boolean spaceAfter;
    private boolean leftVisible = true;
    private boolean rightVisible = true;

    public MathNode(String symbol, TokenType type) {
        this.symbol = symbol == null ? "" : symbol;
        this.tokenType = type;
        this.attributes = new DisplayAttributes();
    }

    /**
     * Rebuilds the fields written by writeTo; "type" must be there.
     */
    public MathNode(Element2 node) {
        node.requireKeys("type");
        try {
            this.tokenType = TokenType.valueOf(node.getString("type"));
        } catch (IllegalArgumentException e) {
            throw new JsonFormatException(node, "type");
        }
        String text = node.getString("symbol");
        this.symbol = text == null ? "" : text;
        this.attributes = new DisplayAttributes(node);
        if (node.has("precedence")) {
            this.precedence = node.getInt("precedence");
        }
        if (node.has("associativity")) {
            this.associativity = Associativity.valueOf(node.getString("associativity"));
        }
        if (node.has("id")) {
            this.id = node.getLong("id");
            NEXT_ID.accumulateAndGet(id + 1, Math::max);
        }
        if (node.has("atomic")) {
            this.atomic = node.getBoolean("atomic");
        }
        if (node.has("vertical")) {
            this.vertical = node.getBoolean("vertical");
        }
        if (node.has("spaceBefore")) {
            this.spaceBefore = node.getBoolean("spaceBefore");
        }
        if (node.has("spaceAfter")) {
            this.spaceAfter = node.getBoolean("spaceAfter");
        }
        if (node.has("leftVisible")) {
            this.leftVisible = node.getBoolean("leftVisible");
        }
        if (node.has("rightVisible")) {
            this.rightVisible = node.getBoolean("rightVisible");
        }
        if (node.has("links")) {
            pendingLinks = new ArrayList<>();
            for (Object link : node.getArray("links")) {
                pendingLinks.add(((Number) link).longValue());
            }
        }
    }

    /**
     * Writes the type, the symbol, the id, the ids of the linked tokens and the precedence,
     * associativity and editing flags that differ from their defaults. Subclasses add their own
     * keys after calling this.
     */
    public void writeTo(Element2 node) {
        node.put("type", tokenType.name());
        node.put("symbol", symbol);
        node.put("id", id);
        if (precedence != 0) {
            node.put("precedence", precedence);
        }
        if (associativity != Associativity.NONE) {
            node.put("associativity", associativity.name());
        }
        if (atomic) {
            node.put("atomic", true);
        }
        if (vertical) {
            node.put("vertical", true);
        }
        if (spaceBefore) {
            node.put("spaceBefore", true);
        }
        if (spaceAfter) {
            node.put("spaceAfter", true);
        }
        if (!leftVisible) {
            node.put("leftVisible", false);
        }
        if (!rightVisible) {
            node.put("rightVisible", false);
        }
        if (!links.isEmpty()) {
            List<Object> ids = new ArrayList<>();
            for (MathNode link : links) {
                ids.add(link.getId());
            }
            node.put("links", ids);
        }
        attributes.saveTo(node);
    }

    /**
     * Called once the whole cell this token was read into is complete: turns the stored link ids
     * back into the tokens of that cell.
     */
    public void plus(Cell cell) {
        if (pendingLinks == null) {
            return;
        }
        for (Long linkId : pendingLinks) {
            for (MathNode node : cell) {
                if (node.getId() == linkId && !links.contains(node)) {
                    links.add(node);
                }
            }
        }
        pendingLinks = null;
    }

    public long getId() {
        return id;
    }

    public TokenType getType() {
        return tokenType;
    }

    public void setType(TokenType type) {
        this.tokenType = type;
    }

    /**
     * The stored text of the token.
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * Replaces the text shown for this token.
     */
    public void setDisplayText(String text) {
        this.symbol = text;
    }

    @Override
    public String getText() {
        return getSymbol();
    }

    /**
     * The text shown for this token in the editor; by default its symbol.
     */
    public String getDisplayText() {
        return getSymbol();
    }

    /**
     * The text shown for a value token; by default the display text.
     */
    public String toDisplayString() {
        return getDisplayText();
    }

    /**
     * The text this token contributes to the expression handed to the engine; by default its
     * symbol.
     */
    public String getExpression() {
        return getSymbol();
    }

    public int getPrecedence() {
        return precedence;
    }

    public void setPrecedence(int precedence) {
        this.precedence = precedence;
    }

    public Associativity getAssociativity() {
        return associativity;
    }

    /**
     * Links the given tokens to this one (one way: a.link(b) does not link b to a). Null entries
     * are skipped.
     */
    public void link(MathNode... nodes) {
        for (MathNode node : nodes) {
            if (node != null && node != this && !links.contains(node)) {
                links.add(node);
            }
        }
    }

    public List<MathNode> getLinks() {
        return Collections.unmodifiableList(links);
    }

    public Cell toCell() {
        return new Cell(this);
    }

    public boolean isAtomic() {
        return atomic;
    }

    public void setAtomic(boolean atomic) {
        this.atomic = atomic;
    }

    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public boolean isSpaceBefore() {
        return spaceBefore;
    }

    public void setSpaceBefore(boolean spaceBefore) {
        this.spaceBefore = spaceBefore;
    }

    public boolean isSpaceAfter() {
        return spaceAfter;
    }

    public void setSpaceAfter(boolean spaceAfter) {
        this.spaceAfter = spaceAfter;
    }

    /**
     * Space on both sides of the token.
     */
    public void setSpaced(boolean spaced) {
        this.spaceBefore = spaced;
        this.spaceAfter = spaced;
    }

    public boolean isLeftVisible() {
        return leftVisible;
    }

    public void setLeftVisible(boolean leftVisible) {
        this.leftVisible = leftVisible;
    }

    public boolean isRightVisible() {
        return rightVisible;
    }

    public void setRightVisible(boolean rightVisible) {
        this.rightVisible = rightVisible;
    }

    public boolean isLiteral() {
        return false;
    }

    public boolean isFunction() {
        return false;
    }

    public boolean isOperator() {
        return false;
    }

    public boolean isNumber() {
        return false;
    }

    public boolean isDigit() {
        return false;
    }

    public boolean isConstant() {
        return false;
    }

    public boolean isVariable() {
        return false;
    }

    public boolean isList() {
        return false;
    }

    public boolean isMatrix() {
        return false;
    }

    public boolean isNumeric() {
        return false;
    }

    public boolean isScalar() {
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isSequence() {
        return false;
    }

    public boolean isUnitSymbol() {
        return false;
    }

    public boolean allowsEmptyArgument() {
        return false;
    }

    public boolean isBracket() {
        return false;
    }

    public boolean isOpenBracket() {
        return false;
    }

    public boolean isCloseBracket() {
        return false;
    }

    public boolean isPostfixOperator() {
        return associativity == Associativity.POSTFIX;
    }

    /**
     * A single operand: a number, digit, constant or variable.
     */
    public boolean isLeaf() {
        return isNumber() || isDigit() || isConstant() || isVariable() || isLiteral();
    }

    /**
     * True when an operand may end with this token (an operand, a closing bracket, a postfix
     * operator).
     */
    public boolean endsWithOperand() {
        return isLeaf() || isCloseBracket() || isPostfixOperator() || tokenType == TokenType.EMPTY_BLOCK;
    }

    /**
     * True when an operand may start with this token (an operand, an opening bracket, a function, a
     * prefix operator).
     */
    public boolean startsWithOperand() {
        return isLeaf() || isOpenBracket() || isFunction() || associativity == Associativity.PREFIX
                || tokenType == TokenType.EMPTY_BLOCK;
    }

    /**
     * True when an operand has to be put between the previous token (null at the start) and this
     * one before this one can stand there.
     */
    public boolean needsOperandAfter(MathNode previous) {
        return false;
    }

    /**
     * False when the given token may not follow this one.
     */
    public boolean canPrecede(MathNode next) {
        return true;
    }

    @Override
    public boolean canMergeWith(MathNode mathNode) {
        return attributes.canMergeWith(mathNode);
    }

    @Override
    public boolean canAbsorb(MathNode mathNode) {
        return attributes.canAbsorb(mathNode);
    }

    @Override
    public boolean isError() {
        return attributes.isError();
    }

    @Override
    public void setError(boolean error) {
        attributes.setError(error);
    }

    @Override
    public boolean isCanPutCursorAfter() {
        return attributes.isCanPutCursorAfter();
    }

    @Override
    public boolean isCanPutCursorBefore() {
        return attributes.isCanPutCursorBefore();
    }

    @Override
    public void setCanPutCursorAfter(boolean allowed) {
        attributes.setCanPutCursorAfter(allowed);
    }

    @Override
    public void setCanPutCursorBefore(boolean allowed) {
        attributes.setCanPutCursorBefore(allowed);
    }

    @Override
    public boolean isCanDelete() {
        return attributes.isCanDelete();
    }

    @Override
    public void setCanDelete(boolean allowed) {
        attributes.setCanDelete(allowed);
    }

    /**
     * The editing and display flags of this token.
     */
    public DisplayAttributes getFormat() {
        return attributes;
    }

    public boolean isDrawOverline() {
        return attributes.isDrawOverline();
    }

    public void setDrawOverline(boolean drawOverline) {
        attributes.setDrawOverline(drawOverline);
    }

    /**
     * Orders by type, then by symbol; 0 for two tokens of the same type and text.
     */
    @Override
    public int compareTo(MathNode other) {
        if (other == null) {
            return 1;
        }
        int byType = tokenType == other.tokenType ? 0 : tokenType == null ? -1
                : other.tokenType == null ? 1 : tokenType.compareTo(other.tokenType);
        if (byType != 0) {
            return byType;
        }
        return getSymbol().compareTo(other.getSymbol());
    }

    /**
     * A copy of this token with its own editing flags and the same links; ExpressionUtils.copy
     * points the links of copied cells at the copies.
     */
    @Override
    public MathNode clone() {
        try {
            MathNode copy = (MathNode) super.clone();
            Element2 flags = new Element2();
            attributes.saveTo(flags);
            copy.attributes = new DisplayAttributes(flags);
            copy.links = new ArrayList<>(links);
            copy.id = NEXT_ID.getAndIncrement();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Points the links that refer to keys of the map at their values.
     */
    public void relink(java.util.Map<MathNode, MathNode> replacements) {
        for (int i = 0; i < links.size(); i++) {
            MathNode replacement = replacements.get(links.get(i));
            if (replacement != null) {
                links.set(i, replacement);
            }
        }
    }

    @Override
    public String toString() {
        return getSymbol();
    }
}
