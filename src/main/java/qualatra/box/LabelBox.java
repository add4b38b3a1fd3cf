/*
 * Measures and draws the smallest unit of a formula: one token's text, a rule, or a bracket shape.
 * initPaint must run before onMeasure and draw. It builds the text paint at the size for this
 * nesting level, keeps the font's ascent and descent, and builds a stroke paint whose width is the
 * rule thickness. onMeasure picks a content size by rule type and adds the paddings. draw paints
 * inside those paddings. getBaseline gives -1 for every kind except NONE, and RowBox skips a -1
 * when it looks for a baseline.
 */
package qualatra.box;

import qualatra.calc.value.base.MathNode;
import qualatra.graphics.Canvas2;
import qualatra.graphics.MutablePaint;
import qualatra.graphics.Paint2;
import qualatra.render.DefaultPaintFactory;
import qualatra.render.MathContext2;
import qualatra.render.MathContext2.ElementKind;
import qualatra.render.MathContext2.MetricKey;

/**
 * The leaf box: the text of one token, or a rule (a fraction bar, an overline) or a bracket that
 * stretches to the height of the row it stands in. A label with neither is an empty slot one
 * space wide.
 */
public class LabelBox extends Box implements TokenBox {

    /** What a label draws instead of text. */
    public enum RuleType {
        NONE,
        HORIZONTAL_LINE,
        SQUARE_OPEN,
        SQUARE_CLOSE,
        BRACE_OPEN,
        BRACE_CLOSE
    }

    /**
     * Null for rules and for an empty slot; draw only reads it when the text is non-empty.
     */
    private MathNode node;
    private RuleType ruleType = RuleType.NONE;
    private MutablePaint textPaint;
    private Paint2 rulePaint;
    /**
     * Kept as the bounds give it; above the baseline it is negative, so getBaseline and draw
     * negate it.
     */
    private float ascent;
    private float descent;

    public LabelBox(MathContext2 context) {
        super(context);
    }

    public LabelBox(MathContext2 context, RuleType ruleType) {
        super(context);
        this.ruleType = ruleType;
    }

    public LabelBox(MathContext2 context, MathNode node) {
        super(context);
        this.node = node;
    }

    @Override
    public MathNode getNode() {
        return node;
    }

    public RuleType getRuleType() {
        return ruleType;
    }

    public void setRuleType(RuleType ruleType) {
        this.ruleType = ruleType;
    }

    /** Brackets take the height of the row they stand in. */
    public boolean isStretchy() {
        // True for the four bracket kinds only.
        return ruleType != RuleType.NONE && ruleType != RuleType.HORIZONTAL_LINE;
    }

    /**
     * The text drawn: the token's text, or nothing. Structural brackets (fraction, root, hidden
     * terms) have none, so they take no room.
     */
    public String getText() {
        return node == null ? "" : node.getText();
    }

    /** Sets paddings that depend on the token; runs once the nesting level is known. */
    public void applyTextPadding() {
    }

    @Override
    public void prepareLayout() {
        super.prepareLayout();
        applyTextPadding();
    }

    @Override
    public void initPaint() {
        super.initPaint();
        DefaultPaintFactory factory = context.getPaintFactory();
        // Text and strokes share one kind, so an error token's overline uses the same error paint
        // as its text.
        ElementKind kind = node != null && node.isError() ? ElementKind.ERROR : ElementKind.NORMAL;
        textPaint = factory.getTextPaint(factory.getTextWidth(getStartOffset()), kind);
        Paint2.Bounds bounds = factory.getBounds(textPaint);
        ascent = bounds.ascent;
        descent = bounds.descent;
        rulePaint = factory.getPaint(kind);
        rulePaint.setStrokeWidth(thickness());
    }

    private int thickness() {
        // Rounded, but never below one pixel: a stroke width of 0.4 rounds to 0 and becomes 1.
        return Math.max(1, Math.round(context.getStrokeWidth(getStartOffset())));
    }

    private int lineHeight() {
        // For ascent -14.2 and descent 3.6 this is ceil(17.8) = 18.
        return (int) Math.ceil(descent - ascent);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        if (ruleType == RuleType.HORIZONTAL_LINE) {
            // RowBox measures a MATCH_PARENT bar EXACTLY at the widest other child's width.
            // Without that width, the bar is two horizontal text paddings wide.
            width = Measure.MeasureSpec.getMode(widthMeasureSpec) == Measure.MeasureSpec.EXACTLY
                    ? Measure.MeasureSpec.getSize(widthMeasureSpec)
                    : 2 * context.getMetric(MetricKey.HOR_TEXT_PADDING, getStartOffset());
            height = thickness();
        } else if (isStretchy()) {
            // A bracket takes an exact height from its parent, or else one line of text. Its width
            // is at least four strokes: height 100 gives 20, and height 40 with thickness 2 gives
            // max(8, 8) = 8.
            height = Measure.MeasureSpec.getMode(heightMeasureSpec) == Measure.MeasureSpec.EXACTLY
                    ? Measure.MeasureSpec.getSize(heightMeasureSpec) : lineHeight();
            width = Math.max(4 * thickness(), Math.round(height * 0.2f));
        } else {
            String text = getText();
            // Only a label without a node measures a space. A token whose text is empty gets width
            // 0.
            width = (int) Math.ceil(textPaint.measureText(text.isEmpty() && node == null ? " " : text));
            height = lineHeight();
        }
        // Content size plus paddings on each side.
        setMeasuredSize(getPaddingLeft() + width + getPaddingRight(),
                getPaddingTop() + height + getPaddingBottom());
    }

    @Override
    public int getBaseline() {
        if (ruleType != RuleType.NONE) return -1;
        // For padding 2 and ascent -14.2 the baseline is 2 + 15 = 17.
        return getPaddingTop() + (int) Math.ceil(-ascent);
    }

    @Override
    public void draw(Canvas2 canvas) {
        super.draw(canvas);
        // Content rectangle inside the paddings; every shape below is drawn within it.
        float l = getPaddingLeft();
        float t = getPaddingTop();
        float r = getWidth() - getPaddingRight();
        float b = getHeight() - getPaddingBottom();
        float s = thickness();
        float half = s / 2f;
        switch (ruleType) {
            case HORIZONTAL_LINE:
                rulePaint.setStyle(Paint2.PaintStyle.FILL);
                // A filled bar one thickness tall along the top of the content.
                canvas.drawRect(l, t, r, t + s, rulePaint);
                break;
            case SQUARE_OPEN:
                // Horizontal ends are inset by half a stroke, so the stroke's full width stays
                // inside the box.
                canvas.drawLine(l + s, t + half, r - half, t + half, rulePaint);
                canvas.drawLine(l + s, t, l + s, b, rulePaint);
                canvas.drawLine(l + s, b - half, r - half, b - half, rulePaint);
                break;
            case SQUARE_CLOSE:
                canvas.drawLine(l + half, t + half, r - s, t + half, rulePaint);
                canvas.drawLine(r - s, t, r - s, b, rulePaint);
                canvas.drawLine(l + half, b - half, r - s, b - half, rulePaint);
                break;
            case BRACE_OPEN:
            case BRACE_CLOSE: {
                // Two vertical strokes meeting at a point in the middle, opening to the content.
                boolean open = ruleType == RuleType.BRACE_OPEN;
                // The outer ends lie on the side away from the tip. The tip points away from the
                // enclosed content, at the vertical middle.
                float outer = open ? r - half : l + half;
                float inner = (l + r) / 2f;
                float tip = open ? l + half : r - half;
                float mid = (t + b) / 2f;
                canvas.drawLine(outer, t + half, inner, t + s * 2, rulePaint);
                canvas.drawLine(inner, t + s * 2, inner, mid - s, rulePaint);
                canvas.drawLine(inner, mid - s, tip, mid, rulePaint);
                canvas.drawLine(tip, mid, inner, mid + s, rulePaint);
                canvas.drawLine(inner, mid + s, inner, b - s * 2, rulePaint);
                canvas.drawLine(inner, b - s * 2, outer, b - half, rulePaint);
                break;
            }
            default:
                String text = getText();
                if (!text.isEmpty()) {
                    // t - ascent is the baseline, matching getBaseline.
                    canvas.drawText(text, l, t - ascent, textPaint);
                    // a mean (x̄) is its letter with a bar over it
                    if (node.isDrawOverline()) {
                        // Non-empty text implies a node, because getText returns an empty string
                        // for a null node.
                        canvas.drawLine(l, t + s, r, t + s, rulePaint);
                    }
                }
        }
    }
}
