/*
 * Drives a matrix or vector editing screen with three focus targets: a row-count selector, a
 * column-count selector and the grid of cells. The mode field records which target is active.
 * setActiveMode moves the selection highlight and shows the target's value on the shared scroll
 * display. The move and refresh handlers step between targets in the order ROW, COL, CELL.
 * onValueEntered either resizes the matrix, with new cells given a zero digit, or writes the value
 * into the selected cell. refreshDisplay binds all of this to the current variable, and it runs on
 * resume, or on selectMatrix while resumed.
 */
package qualatra.editor3;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;
import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.display3.DualScrollController;
import qualatra.editor4.DisplayView;
import qualatra.eval.EvalException;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.render.VectorToken;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.grid.Point;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.view2.MatrixSelectionListener;

import java.math.BigDecimal;

public class MatrixEditorControl extends BaseEditorControl implements MatrixView.OnCellClickListener, MatrixSelectionListener {
    private static final String TAG = "MatrixEditorViewControl";
    private TextView labelView;
    protected TextView titleView;
    private MatrixView matrixView;
    private VariableExpressionView rowSelector;
    private VariableExpressionView colSelector;
    /**
     * Matrix or vector being edited. It is null until selectMatrix, and the dimension handlers,
     * refreshDisplay and onHostResume return early while it is null.
     */
    protected MatrixTokenBase variable;
    private GestureDisplayView scrollDisplay;
    /**
     * Active focus target. It is null before the first setActiveMode and again after onHostPause;
     * while null, onValueEntered refuses input and onRefresh picks a starting target.
     */
    private EditMode mode=null;
    /**
     * When true, dimension input is accepted without resizing, the selectors get no click
     * handlers, and refreshDisplay starts in CELL mode.
     */
    private boolean locked=false;
    public enum EditMode {
        CELL, ROW, COL
    }
    public MatrixEditorControl(DisplayFragment host) {
        super(host);
    }

    /**
     * Static entry point used by the selectors' click listeners, which pass hashText true so the
     * selector's value opens for editing.
     */
    public static void selectMode(MatrixEditorControl that, EditMode mode, boolean hashText) {
        that.setActiveMode(mode, hashText);
    }
    /**
     * Reads a column count entered as a single number token and resizes the matrix to it. On a
     * null variable it returns false. When locked it returns true and changes nothing. It shows an
     * error and returns false when the input is not one number, lies outside 1..99, gives a vector
     * a size other than 1, 2 or 3, or makes rows times columns exceed 999. For example, 20 rows
     * with 50 columns gives 1000 cells and is refused.
     */
    private boolean acceptColumnInput(Cell cell) {
        if(variable == null)
            return false;
        if(isLocked3()) {
            return true;
        }
        if(cell.size()==1 && cell.peekFront() instanceof NumberToken) {
            final NumberToken token = (NumberToken) cell.peekFront();
            if(token
                    .toBigDecimal().compareTo(BigDecimal.ONE) >= 0
                    && token.toBigDecimal().compareTo(new BigDecimal(99)) <= 0
                    ) {
                // intValue drops any fraction, so an entry of 2.5 passes the 1..99 check and
                // becomes 2 columns.
                final int column = token.toBigDecimal().intValue();
                if (isVector() && column != 1 && column != 2 && column != 3) {
                    EvalException.ErrorCode errorCode=null;
                    host.getPresenter().showError(new EvalException(errorCode
                            .INVALID_DIMENSION, "Vector dimension out of range, expected to be in range of [1..3]", 4));
                    return false;
                }
                if (variable
                        .getRowCount() * column > 999) {
                    EvalException.ErrorCode errorCode=null;
                    host.getPresenter().showError(new EvalException(errorCode
                            .INVALID_DIMENSION, "Number of cells of a matrix must be <= 999", 4));
                    return false;
                }
                // The resize keeps the row count. A cell holding a zero digit is then passed to
                // fillEmptyWith so the cells added by the resize hold a value, and the grid is
                // redrawn.
                variable
                        .getValue().resize(variable.getRowCount(), column);
                Matrix m = variable
                        .getValue(); 
                Cell fill=new Cell( TokenFactory.digit0());
                m.fillEmptyWith(fill);
                matrixView.setMatrix(variable);
                colSelector.setValue(cell.copy());
                return true;
            } else {
                EvalException.ErrorCode errorCode=null;
                host.getPresenter().showError(new EvalException(errorCode
                        .INVALID_DIMENSION, "Matrix dimension of of range, expected to be in range of [1..99]", 4));
                return false;
            }
        } else {
            EvalException.ErrorCode errorCode=null;
            host.getPresenter().showError(new EvalException(errorCode
                    .DATA_TYPE, "Number of columns of a matrix must be an integer.", 4));
        }
        return false;
    }
    /**
     * Runs the same checks as acceptColumnInput, but tests the product against the current column
     * count; for example, 20 columns with 50 rows is refused. A vector returns true without any
     * resize, because its shape is set only through the column count.
     */
    private boolean acceptRowInput(Cell cell) {
        if(variable == null)
            return false;
        if(isLocked3()) {
            return true;
        }
        if(isVector()) {
            return true;
        }
        if(cell.size()==1 && cell.peekFront() instanceof NumberToken) {
            final NumberToken token = (NumberToken) cell.peekFront();
            if(token
                    .toBigDecimal().compareTo(BigDecimal.ONE) >= 0
                    && token.toBigDecimal().compareTo(new BigDecimal(99)) <= 0
                    ) {
                final int row = token.toBigDecimal().intValue();

                if (variable.getColumnCount() * row > 999) {
                    EvalException.ErrorCode errorCode=null;
                    host.getPresenter().showError(new EvalException(errorCode
                            .INVALID_DIMENSION, "Number of cells of a matrix must be <= 999", 4));
                    return false;
                }
                variable
                        .getValue()
                        .resize(row, variable.getColumnCount());
                Matrix m = variable
                        .getValue();
                Cell fill=new Cell( TokenFactory.digit0());
                m.fillEmptyWith(fill);
                matrixView.setMatrix(variable);
                rowSelector.setValue(cell.copy());
                return true;
            } else {
                EvalException.ErrorCode errorCode=null;
                host.getPresenter().showError(new EvalException(errorCode
                        .INVALID_DIMENSION, "Matrix dimension of of range, expected to be in range of [1..99]", 4));
                return false;
            }
        } else {
            EvalException.ErrorCode errorCode=null;
            host.getPresenter().showError(new EvalException(errorCode
                    .DATA_TYPE, "Number of rows of a matrix must be an integer.", 4));
        }
        return false;
    }
    private boolean isVector() {
        return variable instanceof VectorToken;
    }
    private boolean isLocked3() {
        return locked;
    }
    /**
     * Exactly one of the three targets is marked selected. ROW and COL also show the selector's
     * value on the scroll display, editable when hashText is true, and set the label. CELL leaves
     * the display and label to onCellClick.
     */
    private void setActiveMode(EditMode mode, boolean hashText) {
        this.mode = mode;
        switch (mode) {
            case ROW: {
                colSelector.setSelected(false);
                rowSelector.setSelected(true);
                matrixView.setSelected(false);
                Cell cell = rowSelector.getVariable().getValue();
                renderInput(scrollDisplay, cell, hashText ? qualatra.display2.EditMode.EDITING : qualatra.display2.EditMode.VIEWING);
                updateLabel(null);
                break;
            }
            case COL: {
                colSelector.setSelected(true);
                rowSelector.setSelected(false);
                matrixView.setSelected(false);
                Cell cell = colSelector.getVariable().getValue();
                renderInput(scrollDisplay, cell, hashText ? qualatra.display2.EditMode.EDITING : qualatra.display2.EditMode.VIEWING);
                updateLabel(null);
                break;
            }
            case CELL: {
                colSelector.setSelected(false);
                rowSelector.setSelected(false);
                matrixView.setSelected(true);
                break;
            }
        }
    }
    /**
     * In CELL mode the label shows x then y, each plus 1, so point (0,2) gives "[1,3]=". A CELL
     * call with a null point leaves the label as it was.
     */
    private void updateLabel(Point u) {
        if(mode == EditMode.CELL && u != null) {
            String s = "[" + (u.x + 1) + "," + (u.y + 1) + "]=";
            labelView.setText(s);
        } else if(mode == EditMode.ROW) {
            labelView.setText("Row=");
        } else if(mode == EditMode.COL) {
            labelView.setText("Column=");
        }
    }
    @Override
    public boolean isSelectable() {
        return true;
    }
    /**
     * The display and keyboard model get a copy of the clicked cell. The matrix itself is written
     * only in onValueEntered, through setValueAt.
     */
    @Override
    public void onCellClick(MatrixView mv, DisplayView dv, Cell cell, Point u, boolean selected) {
        setActiveMode(EditMode.CELL, selected);
        cell = cell.copy();
        renderInput(scrollDisplay, cell, selected ? qualatra.display2.EditMode.EDITING : qualatra.display2.EditMode.VIEWING);
        updateLabel(u);
    }
    /**
     * Rebinds the screen to the variable. It sets the title, gives the host the scroll display
     * with no buffer, and resets both selectors to the current dimensions. Click handlers go only
     * on selectors whose size may change, so a vector's row selector never gets one. The starting
     * target is CELL when locked, otherwise COL for a vector and ROW for a matrix.
     */
    public void refreshDisplay() {
        if(variable == null)
            return;
        if (isVector()) {
            titleView.setText("Vector " + variable.symbolName());
        } else {
            titleView.setText("Matrix " + variable.symbolName());
        }
        matrixView.setMatrix(variable);

        host.setDisplayMode(scrollDisplay);
        host.setDisplayBuffer(null);

        matrixView.setOnCellClickListener(this);
        matrixView.setSelected(true);
        rowSelector.setValue(new Cell( new NumberToken(variable.getRowCount())));
        colSelector.setValue(new Cell( new NumberToken(variable.getColumnCount())));
        if (!isVector() && !isLocked3()) {
            rowSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectMode(MatrixEditorControl.this, EditMode.ROW, true);
                }
            });
        }
        if(!isLocked3()) {
            colSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectMode(MatrixEditorControl.this, EditMode.COL, true);
                }
            });
        }

        if(isVector()) {
            if(isLocked3()) {
                setActiveMode(EditMode.CELL, false);
            } else {
                setActiveMode(EditMode.COL, false);
            }
        } else {
            if(isLocked3()) {
                setActiveMode(EditMode.CELL, false);
            } else {
                setActiveMode(EditMode.ROW, false);
            }
        }
    }
    /**
     * True only for the bottom-right cell, comparing x with the row count and y with the column
     * count. False when there is no view or no selection.
     */
    public boolean isAtLastCell() {
        if(matrixView == null)
            return false;
        Point u = matrixView.getSelectedIndex();
        return u != null &&
                u.x == matrixView.getRowSize() - 1
                && u.y == matrixView.getColSize()-1;
    }
    public void setLocked(boolean b) {
        this.locked = b;
    }
    /**
     * When not resumed, the rebuild waits for onHostResume, which runs refreshDisplay once a
     * variable is set.
     */
    @Override
    public void selectMatrix(MatrixTokenBase matrix) {
        this.variable = matrix;
        if(isResumed()) {
            refreshDisplay();
        }
    }
    /**
     * From the grid's first row (x of 0), focus goes back to the column selector. From the column
     * selector of a matrix, it goes to the row selector. ROW mode stays where it is. Every path
     * reports the move as handled.
     */
    @Override
    public boolean movePrevious() {
        if(mode == EditMode.CELL) {
            Point u = matrixView.getSelectedIndex();
            if(u!= null && u.x==0) {
                setActiveMode(EditMode.COL, false);
                return true;
            }
            matrixView.movePrevious();
        } else if(mode == EditMode.COL && !isVector()) {
            setActiveMode(EditMode.ROW, false);
        }
        return true;
    }
    /**
     * Moves the grid selection down in CELL mode; otherwise it advances ROW to COL, or COL to
     * CELL.
     */
    @Override
    public boolean moveNext() {
        if (mode == EditMode.CELL) {
            matrixView.moveDown();
        } else if(mode == EditMode.ROW) {
            setActiveMode(EditMode.COL, false);
        } else if(mode == EditMode.COL) {
            setActiveMode(EditMode.CELL, false);
        }
        return true;
    }
    /**
     * Focus leaves the grid for the column selector only from the top-left cell and only when
     * unlocked; a locked editor keeps focus in the grid. Every path reports the move as handled.
     */
    @Override
    public boolean moveLeft() {
        if(mode == EditMode.CELL) {
            Point u = matrixView.getSelectedIndex();
            if (u != null && u.x==0 && u.y == 0) {
                if(!isLocked3())
                    setActiveMode(EditMode.COL, false);
                return true;
            }
            matrixView.movePrevious();
        } else if(mode == EditMode.COL && !isVector() && !isLocked3()) {
            setActiveMode(EditMode.ROW, false);
        }
        return true;
    }
    /**
     * Same target order as moveNext, but in the grid the selection moves up.
     */
    @Override
    public boolean moveRight() {
        if(mode == EditMode.CELL) {
            matrixView.moveUp();
        } else if(mode == EditMode.ROW) {
            setActiveMode(EditMode.COL, false);
        } else if(mode == EditMode.COL) {
            setActiveMode(EditMode.CELL, false);
        }
        return true;
    }
    /**
     * ROW and COL treat the value's items as a new dimension. CELL stores the value at the
     * selected index. With no mode, or no selected cell, it returns false.
     */
    @Override
    public boolean onValueEntered(ExpressionResult value) {
        if(mode == null)
            return false;
        switch (mode) {
            case ROW:
                return acceptRowInput(value.toItems());
            case COL:
                return acceptColumnInput(value.toItems());
            case CELL:
                Point u = matrixView.getSelectedIndex();
                if (u != null) {
                    matrixView.setValueAt(u.x, u.y, value, false);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
    @Override
    public boolean onItemSelected(Cell item) {
        // This editor does not handle cell item selection; the call throws.
        throw new UnsupportedOperationException();
    }
    /**
     * Clearing mode makes the next onRefresh choose a starting target again, and removing the
     * listener keeps grid clicks from reaching this control while paused.
     */
    @Override
    public void onHostPause() {
        super.onHostPause();

        mode = null;
        matrixView.setOnCellClickListener(null);
    }
    /**
     * Looks up the views by id and turns the cursor off on both selectors. The scroll display
     * scrolls both ways through a DualScrollController over the horizontal and vertical scroll
     * views. Handlers that touch these views depend on this having run first.
     */
    @Override
    public void createView(LayoutInflater inflater, ViewGroup viewGroup) {
        super.createView(inflater, viewGroup);
        rowSelector = (VariableExpressionView) viewGroup.findViewById(R.id.kdtissdb_t_zsmplnavctfmwvzbdru);
        colSelector = (VariableExpressionView) viewGroup.findViewById(R.id.stnhjaelurovnvgtzh_potrqbtovzc);
        rowSelector.setCursorEnable(false);
        colSelector.setCursorEnable(false);
        matrixView = (MatrixView) viewGroup.findViewById(R.id.vopfisyajgazxaqdhlaclhfqfys_hm);

        scrollDisplay = (GestureDisplayView) viewGroup.findViewById(R.id.jtz_vuihetcrmxfbbyfyttdvidh_iy);
        titleView = (TextView) viewGroup.findViewById(R.id.jmecoawvwjmuwsokqdzelfkkfabvev);
        labelView = (TextView) viewGroup.findViewById(R.id.kbfzqaaypennvyhttvstoghgyvfffh);
        // dual scroll
        HorizontalScrollView hScrollView = viewGroup
                .findViewById(R.id.prplenpgejwortehsqapzxpxlxsxep);
        ScrollView vScrollView = viewGroup.findViewById(R.id._mnknpjktreocmyvoxzdmxomvalspl);
        scrollDisplay.setScrollView(new DualScrollController(hScrollView, vScrollView));
    }
    /**
     * Applies the display font size to the grid, scroll display and label; the label's size is
     * read as pixels.
     */
    @Override
    public void onSettingsChanged(CalculatorSettings settings) {
        super.onSettingsChanged(settings);

        int s = settings.getDisplayFontSize();
        matrixView.setTextSize(s);
        scrollDisplay.setTextSize(s);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, s);
    }
    /**
     * Acts as an enter step. In ROW or COL it advances to the next target, and in CELL it
     * reapplies the row heights. With no mode, it starts at COL for a vector and at ROW otherwise,
     * including when no variable is set.
     */
    @Override
    public void onRefresh() {
        if(mode != null) {
            switch (mode) {
                case CELL:
                    matrixView.applyRowHeights();
                    break;
                case ROW:
                    setActiveMode(EditMode.COL, false);
                    break;
                case COL:
                    setActiveMode(EditMode.CELL, false);
                    break;
            }
        } else {
            if(isVector()) {
                setActiveMode(EditMode.COL, false);
            } else {
                setActiveMode(EditMode.ROW, false);
            }
        }
    }
    @Override
    public void onHostResume() {
        super.onHostResume();
        if(variable != null) {
            refreshDisplay();
        }
    }
}
