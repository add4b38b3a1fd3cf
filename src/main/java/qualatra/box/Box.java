package qualatra.box;

import qualatra.box.FormulaView.LayoutParams;
import qualatra.render.MathContext2;
import qualatra.render.MathContext2.ElementKind;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Paint2;
import qualatra.graphics.Paint2.PaintStyle;
import qualatra.graphics.Rect2;
import qualatra.graphics.RectF2;

import java.util.ArrayList;
import java.util.List;

/**
 * Base node of the box tree. It keeps its bounds relative to the parent's content box, its
 * padding, and a measured size that is cached against the last measure specs. It can also draw a
 * highlight and an outline.
 */
public class Box {

    /**
     * Helper function to resolve the final size of a box based on a constraint.
     *
     * @param size The intrinsic size of the node
     * @param measureSpec The requested measure params imposed by the parent
     * @param childMeasuredState Measured state bits of the children (only the top byte is used)
     * @return Final size based on given parameters
     */
    public static int resolveSizeAndState(int size, int measureSpec, int childMeasuredState) {
        // The intrinsic size is the fallback for any mode other than the two handled below.
        int result = size;
        int specMode = Measure.MeasureSpec.getMode(measureSpec);
        int specSize = Measure.MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            default:
                result = size;
                break;

            // In this mode the spec size is an upper bound. For example, size 120 with spec size
            // 100 gives 100 | 0x1000000.
            case Integer.MIN_VALUE:
                if (specSize < size) {
                    // Bit 24 lies just above the 24-bit size field and marks that the result was
                    // clipped below the intrinsic size.
                    result = specSize | 0x1000000;
                } else {
                    result = size;
                }
                break;

            // 1073741824 is 1 << 30. In this mode the spec size is used whatever the intrinsic
            // size is.
            case 1073741824:
                result = specSize;
                break;
        }
        // Only the bits above the low 24 are taken from the child state, so they never mix with
        // the size. Sizes must fit in 24 bits.
        return result | (childMeasuredState & ~0xffffff);
    }


    /**
     * Set the measured dimensions.
     *
     * @param measuredWidth The measured width of this box
     * @param measuredHeight The measured height of this box
     *
     * @see #getMeasuredWidth()
     * @see #getMeasuredHeight()
     */
    private void setMeasuredDimension(int measuredWidth, int measuredHeight) {
        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
    }

    private void invalidateCachedSize() {
        cachedSize = null;
    }

    /**
     * Sets the padding. The cached size is invalidated if any value changed.
     *
     * @param left the left padding in pixels
     * @param top the top padding in pixels
     * @param right the right padding in pixels
     * @param bottom the bottom padding in pixels
     */
    public void setPadding(int left, int top, int right, int bottom) {
        boolean changed = false;

        if (paddingLeft != left) {
            changed = true;
            paddingLeft = left;
        }

        if (paddingTop != top) {
            changed = true;
            paddingTop = top;
        }

        if (paddingRight != right) {
            changed = true;
            paddingRight = right;
        }

        if (paddingBottom != bottom) {
            changed = true;
            paddingBottom = bottom;
        }

        if (changed) {
            invalidateCachedSize();
        }
    }

    /**
     * Assign a size and position to this box.
     *
     * @param left Left position, relative to parent content box
     * @param top Top position, relative to parent content box
     * @param right Right position, relative to parent content box
     * @param bottom Bottom position, relative to parent content box
     */
    public final void layout(int left, int top, int right, int bottom) {

        // Layout always drops the cached size, so the next measure() runs onMeasure even if the
        // specs are unchanged.
        invalidateCachedSize();

        boolean changed = setBounds(left, top, right, bottom);

        // Always perform layout, as the offset might have changed.
        onLayout(changed, left, top, right, bottom);
    }


    protected int left, top, right, bottom;

    /**
     * Called from layout after layout bounds are established. Box containers should
     * re-layout their children within this method, if they have any.
     *
     * @param changed Whether the bounds have changed since the last layout.
     * @param left New left bound, relative to parent content box
     * @param top New top bound, relative to parent content box
     * @param right New right bound, relative to parent content box
     * @param bottom New bottom bound, relative to parent content box
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * Measure this node, given the amount of space that can be used.
     *
     * @param widthMeasureSpec The amount of horizontal space that can be used
     * @param heightMeasureSpec The amount of vertical space that can be used
     */
    public final void measure(int widthMeasureSpec, int heightMeasureSpec) {

        // Determine if this node needs to be measured again.
        boolean forceLayout = (widthMeasureSpec != lastWidthSpec)
                || (heightMeasureSpec != lastHeightSpec);
        // 1073741824 is the same exact mode that resolveSizeAndState checks.
        boolean isSpecExact = (Measure.MeasureSpec.getMode(widthMeasureSpec) == 1073741824)
                && (Measure.MeasureSpec.getMode(heightMeasureSpec) == 1073741824);
        boolean matchesSpecSize = (getMeasuredWidth() == Measure.MeasureSpec.getSize(widthMeasureSpec))
                && (getMeasuredHeight() == Measure.MeasureSpec.getSize(heightMeasureSpec));

        // && binds tighter than ||, so a missing cache forces onMeasure whatever the specs are.
        // Two calls with equal specs and no invalidation in between run onMeasure only once.
        if (forceLayout && !(isSpecExact && matchesSpecSize) || cachedSize == null) {

            // Measure if:
            // - The measure specification has changed and is either inexact
            //   or differs from the last measured size
            // - There is no cached size

            onMeasure(widthMeasureSpec, heightMeasureSpec);

            // The cache is filled from whatever onMeasure stored. If it never calls
            // setMeasuredSize, the previous size is cached again.
            cachedSize = new int[] { getMeasuredWidth(), getMeasuredHeight() };
        }

        // The specs are recorded even when measuring was skipped.
        lastWidthSpec = widthMeasureSpec;
        lastHeightSpec = heightMeasureSpec;
    }

    /**
     * Measure the node, and all of its children.
     *
     * This should call {@link #setMeasuredSize(int, int)} with the final size.
     *
     * @param widthMeasureSpec The amount of horizontal space that can be used
     * @param heightMeasureSpec The amount of vertical space that can be used
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    }

    /**
     * Draw the highlight and outline of this box on the canvas.
     *
     * @param canvas The Canvas to draw to
     */
    public void draw(Canvas2 canvas) {

        // Nothing is drawn until initPaint has assigned a paint.
        if (paint != null) {

            if (highlighted) {
                // The highlight covers the area inside the padding.
                bounds.set(getPaddingLeft(), getPaddingTop(),
                        getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
                int alpha = paint.getAlpha();
                paint.setStyle(PaintStyle.FILL);
                // The highlight fill uses a tenth of the paint's alpha, for example 200 becomes
                // 20. The alpha is restored afterwards so the paint keeps its value for later
                // drawing.
                paint.setAlpha((int) ( 0.1f * alpha ));
                canvas.drawRoundRect(bounds, strokeWidth * 3, strokeWidth * 3, paint);
                paint.setAlpha(alpha);
            }

            if (outlined) {
                // The outline is inset by the margins rather than the padding. With zero margins
                // it follows the full bounds.
                bounds.set(0 + margins.left, 0 + margins.top, getWidth() - margins.right, getHeight() - margins.bottom);
                int alpha = paint.getAlpha();
                paint.setStyle(PaintStyle.STROKE);
                canvas.drawRoundRect(bounds, strokeWidth * 3, strokeWidth * 3, paint);
                paint.setAlpha(alpha);
            }
        }
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onFinish() {
    }

    /**
     * The context for all nodes (paints, metrics)
     */
    protected MathContext2 context;

    /**
     * Offset of the element, including the start offset of the parent element
     */
    protected int startOffset = 0;

    /**
     * Spacing before the element, added to the parent's start offset
     */
    protected int startSpacing = 0;

    protected int paddingLeft = 0;

    protected int paddingRight = 0;

    protected int paddingTop;
    protected int paddingBottom;

    /**
     * Space between this node's outline and its left/top/right/bottom edges.
     */
    private RectF2 margins;

    /**
     * These start values only matter for the spec comparison. Because cachedSize starts as null,
     * the first measure() always calls onMeasure.
     */
    int lastWidthSpec = Integer.MIN_VALUE;
    int lastHeightSpec = Integer.MIN_VALUE;

    protected int measuredWidth, measuredHeight;

    /**
     * Null means no valid measurement. It is cleared by layout, padding changes, prepareLayout,
     * resetCache and initPaint.
     */
    private int[] cachedSize = null;

    private LayoutParams layoutParams = new LayoutParams(-2, -2);

    private FormulaView parent;

    /**
     * Stays -1 until setOrder is called.
     */
    private int order = -1;

    private Paint2 paint;

    private float strokeWidth;

    private boolean highlighted = false;

    private boolean outlined = false;

    private List<ChildListener> children = new ArrayList<ChildListener>();

    /**
     * Reused by every draw call instead of allocating a new rectangle each time.
     */
    private final RectF2 bounds = new RectF2();

    public Box(MathContext2 context) {
        this.context = context;
        // Margins start at zero, so the outline follows the full bounds until setMargins is
        // called.
        this.margins = new RectF2(0.0f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * Set the order of this node
     *
     * @param order The order of this node.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setOutlined(boolean outlined) {
        this.outlined = outlined;
    }

    /**
     * Layout the bounds of this box, given the relative position
     * to its parent's content box.
     *
     * @param left Left position relative to content box
     * @param top Top position relative to content box
     * @param right Right position relative to content box
     * @param bottom Bottom position relative to content box
     * @return True if the new bounds are different, otherwise false
     */
    public boolean setBounds(int left, int top, int right, int bottom) {
        boolean changed = false;
        // The edges are replaced only if at least one differs. The result becomes the changed flag
        // passed to onLayout.
        if (this.left != left || this.right != right || this.top != top || this.bottom != bottom) {
            changed = true;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
        return changed;
    }

    /**
     * Sets the layout parameters of this box.
     */
    public void setLayoutParams(LayoutParams layoutParams) {
        // The field starts non-null and only this setter writes it, so getLayoutParams never
        // returns null.
        if (layoutParams == null) {
            throw new NullPointerException("Layout parameters cannot be null");
        }
        this.layoutParams = layoutParams;
    }

    /**
     * Store the computed measured dimensions of this node. This must be called
     * from {@link #onMeasure(int, int)}.
     *
     * @param measuredWidth The measured width of this node
     * @param measuredHeight The measured height of this node
     */
    final public void setMeasuredSize(int measuredWidth, int measuredHeight) {
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Apply padding to the box
     *
     * @param left New left padding
     * @param top New top padding
     * @param right New right padding
     * @param bottom New bottom padding
     */
    public void applyPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    /**
     * Set the reference to the parent node
     *
     * @param parent The parent node
     */
    final public void setParent(FormulaView parent) {
        this.parent = parent;
    }

    public void setMargins(RectF2 margins) {
        this.margins = margins;
    }

    /**
     * Set the start offset
     *
     * @param startOffset The start offset
     */
    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    /**
     * Set the spacing before this term
     *
     * @param startSpacing The spacing
     */
    public void setStartSpacing(int startSpacing) {
        this.startSpacing = startSpacing;
    }

    /**
     * Compute the start offset and let the child listeners prepare this box
     */
    public void prepareLayout() {
        // Compute the start offset, taking in account the spacing and start offset of parent
        startOffset = startSpacing + (getParent() != null ? getParent().getStartOffset() : 0);

        // Prepare children
        for (ChildListener child : children) {
            // The start offset is computed before the listeners run because they may read it, as
            // the fraction padding listener does. The parent must already be prepared, since its
            // offset is read here.
            child.prepare(this);
        }

        // The cache is cleared after the listeners because they may have changed the padding.
        invalidateCachedSize();
    }

    /**
     * Indicate that the layout needs to be recomputed
     */
    public void resetCache() {
        invalidateCachedSize();
    }

    /**
     * Set up the paint and stroke width
     */
    public void initPaint() {
        invalidateCachedSize();

        paint = context.getPaintFactory().getPaint(ElementKind.NORMAL);
        // The stroke width depends on startOffset, so call this after prepareLayout to use the
        // current offset.
        strokeWidth = context.getStrokeWidth(startOffset);
    }

    /**
     * Add a child listener
     *
     * @param child The child listener
     */
    public void addChild(ChildListener child) {
        children.add(child);
    }

    /**
     * Get the order of this node
     *
     * @return The order
     */
    public int getOrder() {
        return order;
    }

    /**
     * Get the ascent (in pixels)
     *
     * @return The ascent
     */
    public int getAscent() {
        return 0;
    }

    /**
     * Get the baseline (in pixels)
     *
     * @return offset of baseline, or -1 if there is none.
     */
    public int getBaseline() {
        return -1;
    }

    /**
     * Get the offset of the bottom edge
     *
     * @return the bottom edge, relative to the parent's content box
     */
    public int getBottom() {
        return bottom;
    }

    /**
     * Returns the context of this element (paints, metrics)
     *
     * @return The math context
     */
    public MathContext2 getContext() {
        return context;
    }

    /**
     * Get the descent (in pixels)
     *
     * @return The descent
     */
    public int getDescent() {
        return 0;
    }

    /**
     * Fills the supplied rectangle with the bounds of this node
     *
     * @param out The output object
     * @return false
     */
    public boolean fillBounds(Rect2 out) {
        // Always returns false.
        out.set(left, top, right, bottom);
        return false;
    }

    /**
     * Get the absolute height of this element in pixel units.
     *
     * @return The height
     */
    final public int getHeight() {
        // Derived from the layout bounds, not from the measured height.
        return bottom - top;
    }

    /**
     * Get the layout params of this element
     *
     * @return The layout params
     */
    public LayoutParams getLayoutParams() {
        return layoutParams;
    }

    /**
     * Get the offset of the left edge
     *
     * @return the left edge, relative to the parent's content box
     */
    public int getLeft() {
        return left;
    }

    /**
     * Returns the measured height of this box
     *
     * @return The measured height
     * @see #getMeasuredWidth()
     */
    public int getMeasuredHeight() {
        return measuredHeight;
    }

    /**
     * Return the measured state of this box: the top byte of the measured width
     * combined with the state bits of the measured height shifted down by 16.
     *
     * @return The measured state bits
     */
    final public int getMeasuredState() {
        // The top byte of the width is combined with the height's state bits moved down by 16. For
        // example, a height carrying 0x1000000 contributes 0x100.
        return (measuredWidth & ~0xffffff)
                | ((measuredHeight >> 16) & ~0xff);
    }

    /**
     * Returns the measured width of this box
     *
     * @return The measured width
     *
     * @see #getMeasuredHeight()
     * @see #onMeasure(int, int)
     */
    public int getMeasuredWidth() {
        return measuredWidth;
    }

    /**
     * Returns the bottom padding of this box
     *
     * @return the bottom padding in pixels
     */
    public int getPaddingBottom() {
        return paddingBottom;
    }

    /**
     * Returns the left padding of this box
     *
     * @return the left padding in pixels
     */
    public int getPaddingLeft() {
        return paddingLeft;
    }

    /**
     * Returns the right padding of this box
     *
     * @return the right padding in pixels
     */
    public int getPaddingRight() {
        return paddingRight;
    }

    /**
     * Returns the top padding of this box
     *
     * @return the top padding in pixels
     */
    public int getPaddingTop() {
        return paddingTop;
    }

    /**
     * Get the parent of this element
     *
     * @return The parent view
     */
    final public FormulaView getParent() {
        return parent;
    }

    /**
     * Get the offset of the right edge
     *
     * @return The right edge, relative to the parent's content box
     */
    public int getRight() {
        return right;
    }

    /**
     * Width of the text cursor drawn after this box: the stroke width of its level.
     */
    public int getCursorWidth() {
        return Math.max(1, Math.round(strokeWidth));
    }

    /**
     * Get the skewness
     *
     * @return The skewness
     */
    public int getSkew() {
        return 0;
    }

    /**
     * Get the offset where this element starts
     *
     * @return Offset where this element starts
     */
    public int getStartOffset() {
        return startOffset;
    }

    /**
     * Get the offset of the top edge
     *
     * @return The top edge, relative to the parent's content box.
     */
    public int getTop() {
        return top;
    }

    /**
     * Get the absolute width of this element in pixel units.
     *
     * @return The width
     */
    final public int getWidth() {
        // Derived from the layout bounds, not from the measured width.
        return right - left;
    }

    @Override
    public String toString() {
        // Each ancestor adds one "---" of indentation to the output.
        int depth = 0;
        Box parent = getParent();
        while (parent != null) {
            depth++;
            parent = parent.getParent();
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            b.append("---");
        }

        Rect2 rect = new Rect2();
        fillBounds(rect);

        return b + getClass().getSimpleName() + " " + rect.toString();
    }

}
