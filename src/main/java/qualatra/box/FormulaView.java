package qualatra.box;

import java.util.ArrayList;
import java.util.List;

import qualatra.graphics.Canvas2;
import qualatra.graphics.MutablePaint;
import qualatra.graphics.Paint2;
import qualatra.render.DefaultPaintFactory;
import qualatra.render.MathContext2;

/**
 * A box that holds other boxes and places them. Preparing, painting and drawing pass on to the
 * children; subclasses measure and place them (ContainerBox in a row, RowBox in a column).
 */
public abstract class FormulaView extends Box {

    /**
     * How large a child wants to be inside its parent: a size in pixels, MATCH_PARENT or
     * WRAP_CONTENT.
     */
    public static class LayoutParams {
        public static final int MATCH_PARENT = -1;
        public static final int WRAP_CONTENT = -2;

        public int width;
        public int height;

        public LayoutParams(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    protected final ArrayList<Box> boxes = new ArrayList<>();
    protected int topSpacing;
    protected int bottomSpacing;

    public FormulaView(MathContext2 context) {
        super(context);
    }

    public FormulaView(MathContext2 context, List<? extends Box> children) {
        super(context);
        addBoxes(children);
    }

    public void addBox(Box box) {
        box.setParent(this);
        boxes.add(box);
        resetCache();
    }

    public void addBoxes(List<? extends Box> children) {
        for (Box box : children) {
            addBox(box);
        }
    }

    public int getChildCount() {
        return boxes.size();
    }

    public Box getChildAt(int index) {
        return boxes.get(index);
    }

    /** The group this one sits in, whose baseline the text around it follows. */
    public FormulaView getBaseView() {
        return getParent();
    }

    /** Space above a rule child, in units of the vertical term padding. */
    public void setTopSpacing(int topSpacing) {
        this.topSpacing = topSpacing;
    }

    /** Space below a rule child, in units of the vertical term padding. */
    public void setBottomSpacing(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    /** Prepares this group first, since the children read its nesting level. */
    @Override
    public void prepareLayout() {
        super.prepareLayout();
        for (Box box : boxes) {
            box.prepareLayout();
        }
    }

    @Override
    public void initPaint() {
        super.initPaint();
        for (Box box : boxes) {
            box.initPaint();
        }
    }

    @Override
    public void resetCache() {
        super.resetCache();
        for (Box box : boxes) {
            box.resetCache();
        }
    }

    /**
     * Draws this group's highlight, then each child at its position.
     */
    @Override
    public void draw(Canvas2 canvas) {
        super.draw(canvas);
        for (Box box : boxes) {
            canvas.save();
            canvas.translate(box.getLeft(), box.getTop());
            box.draw(canvas);
            canvas.restore();
        }
    }

    /** The text size at this group's nesting level. */
    protected int textSize() {
        return context.getPaintFactory().getTextWidth(getStartOffset());
    }

    protected Paint2.Bounds textBounds() {
        DefaultPaintFactory factory = context.getPaintFactory();
        MutablePaint paint = factory.getTextPaint(textSize(), MathContext2.ElementKind.NORMAL);
        return factory.getBounds(paint);
    }

    /** Height of the text above the baseline at this level. */
    protected int textAscent() {
        return (int) Math.ceil(-textBounds().ascent);
    }

    /** Depth of the text below the baseline at this level. */
    protected int textDescent() {
        return (int) Math.ceil(textBounds().descent);
    }

    /** Height of the math axis (the middle of a minus sign, where fraction bars sit) above the baseline. */
    protected int axisHeight() {
        return Math.round(textSize() * 0.28f);
    }

    protected static boolean isRule(Box box) {
        return box instanceof LabelBox && ((LabelBox) box).getRuleType() == LabelBox.RuleType.HORIZONTAL_LINE;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(super.toString());
        for (Box box : boxes) {
            b.append('\n').append(box.toString());
        }
        return b.toString();
    }
}
