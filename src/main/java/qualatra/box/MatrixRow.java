package qualatra.box;

import java.util.List;

import qualatra.graphics.Canvas2;
import qualatra.graphics.Paint2;
import qualatra.render.MathContext2.ElementKind;
import qualatra.render.MathContext2;

/**
 * One row of a matrix: its cells on a common baseline, each centred in the width of its column
 * (set by MatrixColumns). Faint separators between the cells, and under every row but the last,
 * show where one cell ends, unless they are switched off.
 */
public class MatrixRow extends ContainerBox {
    private boolean lastRow;
    private boolean separatorVisible = true;
    private int[] columnWidths;
    private Paint2 separatorPaint;

    public MatrixRow(MathContext2 context, List<? extends Box> cells) {
        super(context, cells);
    }

    public void setLastRow(boolean lastRow) {
        this.lastRow = lastRow;
    }

    public void setSeparatorVisible(boolean separatorVisible) {
        this.separatorVisible = separatorVisible;
    }

    /** The widths of the columns, or null to give every cell its own width. */
    public void setColumnWidths(int[] columnWidths) {
        this.columnWidths = columnWidths;
        resetCache();
    }

    @Override
    public void initPaint() {
        super.initPaint();
        separatorPaint = context.getPaintFactory().getPaint(ElementKind.NORMAL);
        separatorPaint.setStrokeWidth(Math.max(1f, context.getStrokeWidth(getStartOffset()) / 2f));
        separatorPaint.setAlpha(60);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (columnWidths == null) return;
        int x = getPaddingLeft();
        for (int i = 0; i < boxes.size(); i++) {
            int column = i < columnWidths.length ? columnWidths[i] : boxes.get(i).getMeasuredWidth();
            childLeft[i] = x + (column - boxes.get(i).getMeasuredWidth()) / 2;
            x += column;
        }
        setMeasuredSize(x + getPaddingRight(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas2 canvas) {
        super.draw(canvas);
        if (!separatorVisible || separatorPaint == null) return;
        int x = getPaddingLeft();
        for (int i = 0; i < boxes.size() - 1; i++) {
            x += columnWidths != null && i < columnWidths.length ? columnWidths[i] : boxes.get(i).getMeasuredWidth();
            canvas.drawLine(x, 0, x, getHeight(), separatorPaint);
        }
        if (!lastRow) {
            canvas.drawLine(0, getHeight(), getWidth(), getHeight(), separatorPaint);
        }
    }
}
