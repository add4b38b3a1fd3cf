package qualatra.box;

import java.util.List;

import qualatra.render.MathContext2;
import qualatra.render.MathContext2.MetricKey;

/**
 * Stacks its children from top to bottom, each centred, as in a fraction (numerator, bar,
 * denominator). A child whose layout width is MATCH_PARENT (the bar) takes the width of the
 * widest other child. The baseline follows the bar, so the bar sits on the math axis of the text
 * around it; with the bar on top (an overline) it is the baseline of the box under the bar.
 */
public class RowBox extends FormulaView {
    protected int[] childLeft = new int[0];
    protected int[] childTop = new int[0];
    private int baseline = -1;

    public RowBox(MathContext2 context) {
        super(context);
    }

    public RowBox(MathContext2 context, List<? extends Box> children) {
        super(context, children);
    }

    private static boolean matchesParentWidth(Box box) {
        return box.getLayoutParams().width == LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = boxes.size();
        int unspecified = Measure.MeasureSpec.makeMeasureSpec(0, Measure.MeasureSpec.UNSPECIFIED);
        int maxWidth = 0;
        for (Box box : boxes) {
            if (matchesParentWidth(box)) continue;
            box.measure(unspecified, unspecified);
            maxWidth = Math.max(maxWidth, box.getMeasuredWidth());
        }
        int exactWidth = Measure.MeasureSpec.makeMeasureSpec(maxWidth, Measure.MeasureSpec.EXACTLY);
        for (Box box : boxes) {
            if (matchesParentWidth(box)) {
                box.measure(exactWidth, unspecified);
            }
        }
        int unit = context.getMetric(MetricKey.VERT_TERM_PADDING, getStartOffset());
        childLeft = new int[n];
        childTop = new int[n];
        int y = getPaddingTop();
        int rule = -1;
        for (int i = 0; i < n; i++) {
            Box box = boxes.get(i);
            if (i > 0) {
                if (isRule(box)) y += topSpacing * unit;
                if (isRule(boxes.get(i - 1))) y += bottomSpacing * unit;
            }
            if (isRule(box) && rule < 0) rule = i;
            childLeft[i] = getPaddingLeft() + (maxWidth - box.getMeasuredWidth()) / 2;
            childTop[i] = y;
            y += box.getMeasuredHeight();
        }
        baseline = computeBaseline(rule);
        setMeasuredSize(getPaddingLeft() + maxWidth + getPaddingRight(), y + getPaddingBottom());
    }

    private int computeBaseline(int rule) {
        int n = boxes.size();
        if (rule > 0 && rule < n - 1) {
            Box bar = boxes.get(rule);
            return childTop[rule] + bar.getMeasuredHeight() / 2 + axisHeight();
        }
        int from = rule == 0 ? 1 : n - 1;
        for (int i = from; i >= 0 && i < n; i = rule == 0 ? i + 1 : i - 1) {
            int b = boxes.get(i).getBaseline();
            if (b >= 0) return childTop[i] + b;
        }
        return -1;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < boxes.size() && i < childLeft.length; i++) {
            Box box = boxes.get(i);
            box.layout(childLeft[i], childTop[i],
                    childLeft[i] + box.getMeasuredWidth(), childTop[i] + box.getMeasuredHeight());
        }
    }

    @Override
    public int getBaseline() {
        return baseline;
    }
}
