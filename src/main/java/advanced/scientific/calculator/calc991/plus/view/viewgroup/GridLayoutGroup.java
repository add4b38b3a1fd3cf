/*
 * Arranges its children in a fixed grid of rowCount by columnCount equal cells, read from XML
 * attributes and defaulting to one by one. Children map to cells in row-major order by child
 * index, and children past the last cell are neither measured nor laid out. onMeasure settles the
 * grid size, sizing to content when a dimension is not exact, then measures each child to fit its
 * cell exactly, minus margins. onLayout then places each child at its cell's offset using the same
 * cell size.
 */
package advanced.scientific.calculator.calc991.plus.view.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qualatra.util2.Logger;
import qualatra.attrs.AttrIds;

/**
 * Lays out children in a grid of equally sized cells, filled row by row.
 */
public class GridLayoutGroup extends ViewGroup {

    /**
     * Both counts start at 1 in every constructor and may be overridden by readAttributes;
     * onMeasure and onLayout divide by them.
     */
    public int rowCount, columnCount;

    public String firstMarker = "X19fRmNGU0trS0c=";
    public String secondMarker = "X19fRVlCUkJ5ZA==";
    public String thirdMarker = "X19fc19wRnRQ";

    public GridLayoutGroup(@NonNull Context context) {
        super(context);
        this.rowCount = 1;
        this.columnCount = 1;
        readAttributes(context, null);
    }

    public GridLayoutGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.rowCount = 1;
        this.columnCount = 1;
        readAttributes(context, attrs);
    }

    public GridLayoutGroup(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.rowCount = 1;
        this.columnCount = 1;
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Without attributes the 1 by 1 defaults stay.
        if (attrs == null) return;
        try {
            // Index 0 of the styled array supplies the row count and index 1 the column count,
            // each defaulting to 1 when absent.
            TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.attrSet210);
            this.rowCount = ta.getInt(0, 1);
            this.columnCount = ta.getInt(1, 1);
            ta.recycle();
        } catch (Exception e) {
            // A failure is only logged; a count already read keeps its new value and the other
            // keeps 1.
            Logger.errorThrowable("class_hBzLdXQGsjjdWYhHlgRhMxqKnYoneK", e);
        }
    }

    /**
     * Row-major: with 3 columns, row 2, column 1 maps to child index 7.
     */
    public final int cellIndex(int row, int column) {
        return column + row * this.columnCount;
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    public int getColumns() {
        return columnCount;
    }

    public int getRows() {
        return rowCount;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingL = getPaddingLeft();
        int paddingR = getPaddingRight();
        int paddingT = getPaddingTop();
        int paddingB = getPaddingBottom();
        // Float division and then truncation gives the same cell size as the integer division in
        // onMeasure; e.g. width 300 with padding 10 and 10 over 4 columns gives 70.
        int elementWidth = (int) ((r - l - paddingL - paddingR) * 1.0f / this.columnCount);
        int elementHeight = (int) ((b - t - paddingT - paddingB) * 1.0f / this.rowCount);
        for (int row = 0; row < this.rowCount; row++) {
            for (int column = 0; column < this.columnCount; column++) {
                int index = cellIndex(row, column);
                // Cells beyond the last child stay empty.
                if (index < getChildCount()) {
                    View child = getChildAt(index);
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    int childT = paddingT + lp.topMargin + row * elementHeight;
                    // The child fills its cell inset by its margins: row 1, cell height 50, top
                    // padding 10 and margins 4 and 4 give top 64 and bottom 106, that is 10 + 100
                    // - 4.
                    int childB = childT - lp.topMargin - lp.bottomMargin + elementHeight;
                    int childL = paddingL + lp.leftMargin + column * elementWidth;
                    int childR = childL - lp.leftMargin - lp.rightMargin + elementWidth;
                    child.layout(childL, childT, childR, childB);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int paddingL = getPaddingLeft();
        int paddingR = getPaddingRight();
        int paddingT = getPaddingTop();
        int paddingB = getPaddingBottom();

        // When either side is not fixed by the parent, the desired size comes from the content:
        // each child is measured unconstrained, a row's width is the sum of its children's widths
        // plus margins, its height is the tallest child plus margins, the grid width is the widest
        // row and the grid height is the sum of the row heights.
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            int maxColumnWidth = 0;
            int maxRowHeight = 0;
            for (int row = 0; row < this.rowCount; row++) {
                int rowWidth = 0;
                int rowHeight = 0;
                for (int column = 0; column < this.columnCount; column++) {
                    int index = cellIndex(row, column);
                    if (index < getChildCount()) {
                        View child = getChildAt(index);
                        child.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED), MeasureSpec
                                .makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED));
                        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                        rowWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                        rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp
                                .bottomMargin);
                    }
                }
                maxRowHeight += rowHeight;
                maxColumnWidth = Math.max(maxColumnWidth, rowWidth);
            }
            if (widthMode != MeasureSpec.EXACTLY) {
                int desiredWidth = maxColumnWidth + paddingL + paddingR;
                // AT_MOST caps the desired size at the offered size, while UNSPECIFIED takes the
                // desired size as is.
                if (widthMode == MeasureSpec.AT_MOST) {
                    widthSize = Math.min(desiredWidth, widthSize);
                } else {
                    widthSize = desiredWidth;
                }
            }
            if (heightMode != MeasureSpec.EXACTLY) {
                int desiredHeight = maxRowHeight + paddingT + paddingB;
                if (heightMode == MeasureSpec.AT_MOST) {
                    heightSize = Math.min(desiredHeight, heightSize);
                } else {
                    heightSize = desiredHeight;
                }
            }
        }

        // Integer division drops the remainder, so leftover pixels stay unused at the right and
        // bottom of the grid.
        int elementWidth = (widthSize - paddingL - paddingR) / columnCount;
        int elementHeight = (heightSize - paddingT - paddingB) / rowCount;

        for (int row = 0; row < this.rowCount; row++) {
            for (int column = 0; column < this.columnCount; column++) {
                int index = cellIndex(row, column);
                if (index < getChildCount()) {
                    View child = getChildAt(index);
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    int childWidth = elementWidth - lp.leftMargin - lp.rightMargin;
                    int childHeight = elementHeight - lp.topMargin - lp.bottomMargin;
                    // This second pass replaces the unconstrained measurements, so each child ends
                    // up exactly its cell minus its margins; e.g. a 70-pixel cell with margins 5
                    // and 5 gives width 60.
                    child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), MeasureSpec
                            .makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
                }
            }
        }
        setMeasuredDimension(widthSize, heightSize);
    }
}
