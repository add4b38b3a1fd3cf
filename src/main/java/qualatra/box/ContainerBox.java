package qualatra.box;

import java.util.List;

import qualatra.calc.value.base.MathNode;
import qualatra.render.MathContext2;

/**
 * Places its children in a row on a common baseline. A child without a baseline is centred on
 * the math axis; a stretchy child (a bracket) takes the full height of the others; a child may
 * instead be raised after the one before it (an exponent) or put below it (a limit).
 */
public class ContainerBox extends FormulaView {
    private VerticalPosition verticalPosition = VerticalPosition.BASELINE;
    protected int[] childLeft = new int[0];
    protected int[] childTop = new int[0];
    private int baseline = -1;

    public ContainerBox(MathContext2 context) {
        super(context);
    }

    public ContainerBox(MathContext2 context, List<? extends Box> children) {
        super(context, children);
    }

    public void setVerticalPosition(VerticalPosition verticalPosition) {
        this.verticalPosition = verticalPosition;
    }

    public VerticalPosition getVerticalPosition() {
        return verticalPosition;
    }

    /** The number of boxes in the row. */
    public int getTermCount() {
        return boxes.size();
    }

    /** The token this group stands for as a whole (a matrix variable), or null. */
    public MathNode getMatrix() {
        return null;
    }

    /** Runs at the end of prepareLayout, once the nesting level is known: sets level-dependent paddings. */
    public void updateLayout() {
    }

    @Override
    public void prepareLayout() {
        super.prepareLayout();
        updateLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = boxes.size();
        int unspecified = Measure.MeasureSpec.makeMeasureSpec(0, Measure.MeasureSpec.UNSPECIFIED);
        int[] above = new int[n];
        int[] below = new int[n];
        boolean[] stretchy = new boolean[n];
        int axis = axisHeight();
        int maxAbove = 0;
        int maxBelow = 0;
        int prev = -1;
        // First pass: the vertical extent of every child that is not stretched.
        for (int i = 0; i < n; i++) {
            Box box = boxes.get(i);
            stretchy[i] = box instanceof LabelBox && ((LabelBox) box).isStretchy();
            if (stretchy[i]) continue;
            box.measure(unspecified, unspecified);
            int h = box.getMeasuredHeight();
            VerticalPosition position = box instanceof ContainerBox
                    ? ((ContainerBox) box).getVerticalPosition() : VerticalPosition.BASELINE;
            int prevTop = prev >= 0 ? -above[prev] : -textAscent();
            int prevBottom = prev >= 0 ? below[prev] : textDescent();
            if (position == VerticalPosition.TOP_OF_PREVIOUS) {
                // The bottom of the raised box sits halfway up the box before it.
                int bottom = (prevTop + prevBottom) / 2;
                above[i] = h - bottom;
                below[i] = bottom;
            } else if (position == VerticalPosition.BELOW_THE_PREVIOUS) {
                above[i] = -prevBottom;
                below[i] = prevBottom + h;
            } else {
                int b = box.getBaseline();
                above[i] = b >= 0 ? b : h / 2 + axis;
                below[i] = h - above[i];
            }
            maxAbove = Math.max(maxAbove, above[i]);
            maxBelow = Math.max(maxBelow, below[i]);
            prev = i;
        }
        if (maxAbove + maxBelow == 0) {
            // Empty, or only brackets: one line of text high.
            maxAbove = textAscent();
            maxBelow = textDescent();
        }
        // Second pass: stretch the brackets and place everything from left to right.
        childLeft = new int[n];
        childTop = new int[n];
        int x = 0;
        prev = -1;
        for (int i = 0; i < n; i++) {
            Box box = boxes.get(i);
            if (stretchy[i]) {
                box.measure(unspecified, Measure.MeasureSpec.makeMeasureSpec(maxAbove + maxBelow, Measure.MeasureSpec.EXACTLY));
                above[i] = maxAbove;
                below[i] = maxBelow;
            }
            int w = box.getMeasuredWidth();
            VerticalPosition position = box instanceof ContainerBox
                    ? ((ContainerBox) box).getVerticalPosition() : VerticalPosition.BASELINE;
            if (position == VerticalPosition.BELOW_THE_PREVIOUS && prev >= 0) {
                int left = childLeft[prev] - getPaddingLeft();
                childLeft[i] = getPaddingLeft() + left;
                x = Math.max(x, left + w);
            } else {
                childLeft[i] = getPaddingLeft() + x;
                x += w;
            }
            childTop[i] = getPaddingTop() + maxAbove - above[i];
            prev = i;
        }
        baseline = getPaddingTop() + maxAbove;
        setMeasuredSize(getPaddingLeft() + x + getPaddingRight(),
                getPaddingTop() + maxAbove + maxBelow + getPaddingBottom());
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
