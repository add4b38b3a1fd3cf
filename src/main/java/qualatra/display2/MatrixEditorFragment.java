/*
 * Lets the user edit a matrix or vector through one input display, with three selection modes: the
 * row-count selector, the column-count selector and the cells of the grid. refresh() binds the
 * current matrix to the views and picks the starting mode. selectMode() moves the highlight and
 * loads the chosen selector's value into the input display. The navigation and confirm callbacks
 * move between modes in the order ROW, COL, CELL. setInputValue() writes the entered value back,
 * either into the selected cell or, for ROW and COL, through the dimension checks that resize the
 * matrix. Locking keeps the user on the cells and blocks resizing; vectors skip the row selector.
 */
package qualatra.display2;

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

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.render.VectorToken;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.display3.DualScrollController;
import qualatra.eval.EvalException;
import qualatra.grid.Point;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.editor4.DisplayView;

import java.math.BigDecimal;

/**
 * Fragment responsible for handling inputs and displays with a Matrices.
 */
public class MatrixEditorFragment extends AbstractDisplayFragment implements MatrixView.OnCellClickListener {
    /**
     * Shows "Vector" or "Matrix" followed by the symbol name; set in refresh().
     */
    public TextView titleView;

    /**
     * Current selection mode.
     */
    public Selection mode = null;

    /**
     * The display showing the value of the current selection.
     */
    public GestureDisplayView inputDisplay;

    /**
     * Displays current selection's index
     */
    public TextView indexLabel;

    /**
     * Value of current matrix.
     */
    public MatrixTokenBase matrix;

    /**
     * Grid view of the matrix cells. Its selected index is a Point where x is the row and y is the
     * column.
     */
    public MatrixView matrixView;

    /**
     * Displays value of number of rows
     */
    public VariableExpressionView rowSelector;

    /**
     * Displays value of number of columns.
     */
    public VariableExpressionView colSelector;

    /**
     * The back button.
     */
    public TextView backButton;

    /**
     * When true, refresh() starts in CELL mode, the selectors get no click listeners, and both
     * apply*Input methods return true without resizing.
     */
    public boolean locked = false;


    /**
     * Constructs the component.
     *
     * @param host Host screen of this fragment.
     */
    public MatrixEditorFragment(CalculatorFragment host) {
        super(host);
    }

    /**
     * Does nothing until a matrix is set. The selectors are filled with the matrix's current
     * dimensions as single number tokens. The starting mode is CELL when locked, otherwise COL for
     * a vector (it has no editable row count) and ROW for a matrix, all in viewing mode.
     */
    public void refresh() {
        if (matrix == null) {
            return;
        }
        if (isVector()) {
            this.titleView.setText("Vector " + matrix.symbolName());
        } else {
            this.titleView.setText("Matrix " + matrix.symbolName());
        }
        matrixView.setMatrix(matrix);

        host.setMainDisplay(this.inputDisplay);
        host.setSubDisplay(null);


        this.matrixView.setOnCellClickListener(this);
        this.matrixView.setSelected(true);

        this.rowSelector.setValue(new Cell(new MathNode[]{new NumberToken(matrix.getRowCount())}));
        this.colSelector.setValue(new Cell(new MathNode[]{new NumberToken(matrix.getColumnCount())}));

        // The row selector gets a click listener only for an unlocked matrix, so tapping it does
        // nothing for vectors.
        if (!isVector() && !isLocked()) {
            this.rowSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectFromTap(MatrixEditorFragment.this, Selection.ROW, true);
                }
            });
        }
        if (!isLocked()) {
            this.colSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectFromTap(MatrixEditorFragment.this, Selection.COL, true);
                }
            });
        }
        if (isVector()) {
            if (isLocked()) {
                selectMode(Selection.CELL, false);
            } else {
                selectMode(Selection.COL, false);
            }
        } else {
            if (isLocked()) {
                selectMode(Selection.CELL, false);
            } else {
                selectMode(Selection.ROW, false);
            }
        }
    }

    /**
     * Static entry point used by the selector click listeners; a tap opens the selector in editing
     * mode.
     */
    public static void selectFromTap(MatrixEditorFragment fg, Selection sel, boolean editing) {
        fg.selectMode(sel, editing);
    }

    /**
     * Sets the new showing matrix.
     *
     * @param matrix New matrix to edit.
     */
    public void setMatrix(MatrixTokenBase matrix) {
        this.matrix = matrix;
        // Before the fragment has started the views may not exist yet, so the refresh waits for
        // onActivate().
        if (isStarted()) {
            refresh();
        }
    }

    public MatrixTokenBase getMatrix() {
        return matrix;
    }

    @Override
    public void onCellClick(MatrixView matrixView, DisplayView view, Cell value, Point p, boolean longClick) {
        // A long click opens the cell for editing with the cursor on; a short click only shows the
        // value. CELL mode does not update the index label itself, so updateIndexLabel(p) is
        // called afterwards.
        selectMode(Selection.CELL, longClick);
        Cell result = value.copy();
        showValue(this.inputDisplay, result,
                (longClick ? EditMode.EDITING : EditMode.VIEWING));
        updateIndexLabel(p);
    }

    /**
     * Returns false when the input is rejected (an error is shown) or no matrix is set. Locked
     * editors and vectors return true without any change, so callers see the input as accepted.
     */
    public final boolean applyRowsInput(final Cell data) {
        if (matrix == null) {
            return false;
        }
        if (isLocked()) {
            return true;
        }
        if (isVector()) {
            return true;
        }
        if (data.size() != 1 || !(data.peekFront() instanceof NumberToken)) {
            host.host.showError(new EvalException(
                    EvalException.ErrorCode.DATA_TYPE,
                    "Number of rows of a matrix must be an integer.", -1));
            return false;
        }
        final NumberToken n = (NumberToken) data.peekFront();
        // Check range
        if (n.toBigDecimal().compareTo(BigDecimal.ONE) < 0
                || n.toBigDecimal().compareTo(new BigDecimal(99)) > 0) {
            host.host.showError(new EvalException(
                    EvalException.ErrorCode.INVALID_DIMENSION,
                    "Matrix dimension of of range, expected to be in range of [1..99]", -1));
            return false;
        }
        final int rowCount = n.toBigDecimal().intValue();
        int colCount = matrix.getColumnCount();
        // The cell limit uses the existing column count, e.g. 99 rows × 11 columns = 1089 is
        // rejected, while 99 × 10 = 990 is accepted.
        if (colCount * rowCount > 999) {
            host.host.showError(new EvalException(
                    EvalException.ErrorCode.INVALID_DIMENSION,
                    "Number of cells of a matrix must be <= 999", -1));
            return false;
        }
        matrix.getValue().resize(rowCount, colCount);
        // After resizing, empty cells (such as those added by growing the matrix) are filled with
        // a single 0 digit, so every cell keeps a value.
        matrix.getValue().fillEmptyWith(new Cell(new MathNode[]{TokenFactory.digit0()}));
        matrixView.setMatrix(matrix);
        rowSelector.setValue(data.copy());
        return true;
    }

    /**
     * Same flow as applyRowsInput, but vectors are not skipped here: their column count is their
     * length.
     */
    public final boolean applyColumnsInput(final Cell data) {
        if (matrix == null) {
            return false;
        }
        if (isLocked()) {
            return true;
        }
        if (data.size() != 1 || !(data.peekFront() instanceof NumberToken)) {
            host.host.showError(new EvalException(
                    EvalException.ErrorCode.DATA_TYPE,
                    "Number of columns of a matrix must be an integer.", -1));
            return false;
        }
        final NumberToken n = (NumberToken) data.peekFront();
        // Check range
        if (n.toBigDecimal().compareTo(BigDecimal.ONE) < 0
                || n.toBigDecimal().compareTo(new BigDecimal(99)) > 0) {
            host.host.showError(new EvalException(
                    EvalException.ErrorCode.INVALID_DIMENSION,
                    "Matrix dimension of of range, expected to be in range of [1..99]", -1));
            return false;
        }
        int colCount = n.toBigDecimal().intValue();
        if (isVector() && colCount != 1 && colCount != 2 && colCount != 3) {
            // Vector can have only one of 3 lengths: 1, 2, or 3.
            host.host.showError(new EvalException(
                    EvalException.ErrorCode.INVALID_DIMENSION,
                    "Vector dimension out of range, expected to be in range of [1..3]", -1));
            return false;
        }
        int rowCount = matrix.getRowCount();
        // Checked against the current row count, e.g. 50 rows × 20 columns = 1000 is over the
        // limit.
        if (rowCount * colCount > 999) {
            host.host.showError(new EvalException(
                    EvalException.ErrorCode.INVALID_DIMENSION,
                    "Number of cells of a matrix must be <= 999", -1));
            return false;
        }
        matrix.getValue().resize(rowCount, colCount);
        matrix.getValue().fillEmptyWith(new Cell(new MathNode[]{TokenFactory.digit0()}));
        matrixView.setMatrix(matrix);
        colSelector.setValue(data.copy());
        return true;
    }

    public final boolean isVector() {
        return (matrix instanceof VectorToken);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final boolean isLocked() {
        return locked;
    }

    /**
     * Whether user selects the last cell of the matrix (at the bottom-right corner).
     */
    public boolean isAtLastCell() {
        // Returns false before createView() has run or when no cell is selected.
        if (matrixView == null) {
            return false;
        }

        Point cell = matrixView.getSelectedIndex();
        // For a 3×3 grid, only the selected index (2,2) gives true.
        return cell != null && (cell.x == (matrixView.getRowSize() - 1) && cell.y == (matrixView.getColSize() - 1));
    }


    public final void selectMode(Selection sel, boolean eidtMode) {
        // The mode must be set first, because updateIndexLabel() reads it to choose the label.
        mode = sel;
        switch (sel) {
            // CELL only moves the highlight to the grid; the input display keeps its content until
            // a cell is clicked.
            case CELL:
                this.colSelector.setSelected(false);
                this.rowSelector.setSelected(false);
                this.matrixView.setSelected(true);
                break;
            case ROW: {
                this.colSelector.setSelected(false);
                this.rowSelector.setSelected(true);
                this.matrixView.setSelected(false);
                Cell result = this.rowSelector.getVariable().getValue();
                showValue(this.inputDisplay, result,
                        (eidtMode ? EditMode.EDITING : EditMode.VIEWING));
                updateIndexLabel(null);
                break;
            }
            case COL: {
                this.colSelector.setSelected(true);
                this.rowSelector.setSelected(false);
                this.matrixView.setSelected(false);
                Cell result = this.colSelector.getVariable().getValue();
                showValue(this.inputDisplay, result,
                        (eidtMode ? EditMode.EDITING : EditMode.VIEWING));
                updateIndexLabel(null);
                break;
            }
        }
    }

    /**
     * Cell indices are shown 1-based: p = (0,2) gives "[1,3]=". In CELL mode with a null point the
     * label is left unchanged.
     */
    public final void updateIndexLabel(Point p) {
        if (mode == Selection.CELL && p != null) {
            final String label = "[" + (p.x + 1) + "," + (p.y + 1) + "]=";
            indexLabel.setText(label);
        } else if (mode == Selection.ROW) {
            indexLabel.setText("Row=");
        } else if (mode == Selection.COL) {
            indexLabel.setText("Column=");
        }
    }


    @Override
    public boolean onPrevious() {
        // In a cell on the first row (x == 0), in any column, this moves back to the column
        // selector instead of moving within the grid. Unlike onLeft, it does not check the lock.
        if (mode == Selection.CELL) {
            Point cell = matrixView.getSelectedIndex();
            if (cell != null && cell.x == 0) {
                selectMode(Selection.COL, false);
            } else {
                matrixView.movePrevious();
            }
        } else if (mode == Selection.COL) {
            if (!isVector()) {
                selectMode(Selection.ROW, false);
            }
        }
        // Always reports the key as handled, even when nothing moved.
        return true;
    }

    @Override
    public boolean onNext() {
        if (mode == Selection.CELL) {
            matrixView.moveNext();
        } else if (mode == Selection.ROW) {
            selectMode(Selection.COL, false);
        } else if (mode == Selection.COL) {
            selectMode(Selection.CELL, false);
        }
        return true;
    }

    @Override
    public boolean onLeft() {
        if (mode == Selection.CELL) {
            Point cell = matrixView.getSelectedIndex();
            // Only the top-left cell leaves the grid. When locked the selection stays there,
            // because the selectors are off-limits.
            if (cell != null && cell.x == 0 && cell.y == 0) {
                if (!isLocked()) {
                    selectMode(Selection.COL, false);
                }
            } else {
                matrixView.movePrevious();
            }
        } else if (mode == Selection.COL) {
            if (!isVector() && !isLocked()) {
                selectMode(Selection.ROW, false);
            }
        }
        return true;
    }

    @Override
    public boolean onRight() {
        // Same forward path as onNext: ROW to COL, COL to CELL, and through the grid in CELL mode.
        if (mode == Selection.CELL) {
            matrixView.moveNext();
        } else if (mode == Selection.ROW) {
            selectMode(Selection.COL, false);
        } else if (mode == Selection.COL) {
            selectMode(Selection.CELL, false);
        }
        return true;
    }

    @Override
    public boolean setInputValue(ExpressionResult input) {
        // Before any mode is chosen there is no target for the input, so it is refused.
        if (mode == null) {
            return false;
        }

        switch (mode) {
            case CELL: {
                Point cell = matrixView.getSelectedIndex();
                if (cell != null) {
                    // Returns true only when a cell is selected. With no selection it falls
                    // through to return false.
                    matrixView.setValueAt(cell.x, cell.y, input, false);
                    return true;
                }
                break;
            }
            case ROW:
                return applyRowsInput(input.toItems());

            case COL:
                return applyColumnsInput(input.toItems());
        }
        return false;
    }

    @Override
    public boolean acceptsKey(Cell input) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDeactivate() {
        super.onDeactivate();
        // Clears the mode so onConfirm picks the starting selection again after the view is
        // recreated.
        mode = null;
        matrixView.setOnCellClickListener(null);
    }

    @Override
    public void createView(LayoutInflater layoutInflater, ViewGroup fragmentRoot) {
        super.createView(layoutInflater, fragmentRoot);

        this.rowSelector = (VariableExpressionView) fragmentRoot.findViewById(R.id.kdtissdb_t_zsmplnavctfmwvzbdru);
        this.colSelector = (VariableExpressionView) fragmentRoot.findViewById(R.id.stnhjaelurovnvgtzh_potrqbtovzc);
        // The selectors only show values; their cursors stay off, and editing happens in
        // inputDisplay.
        this.rowSelector.setCursorEnable(false);
        this.colSelector.setCursorEnable(false);

        this.matrixView = (MatrixView) fragmentRoot.findViewById(R.id.vopfisyajgazxaqdhlaclhfqfys_hm);
        this.inputDisplay = (GestureDisplayView) fragmentRoot.findViewById(R.id.jtz_vuihetcrmxfbbyfyttdvidh_iy);
        this.titleView = (TextView) fragmentRoot.findViewById(R.id.jmecoawvwjmuwsokqdzelfkkfabvev);
        this.indexLabel = (TextView) fragmentRoot.findViewById(R.id.kbfzqaaypennvyhttvstoghgyvfffh);
        // Lets the input display scroll both horizontally and vertically through the two scroll
        // views in the layout.
        this.inputDisplay.setScrollView(new DualScrollController(
                (HorizontalScrollView) fragmentRoot.findViewById(R.id.prplenpgejwortehsqapzxpxlxsxep),
                (ScrollView) fragmentRoot.findViewById(R.id._mnknpjktreocmyvoxzdmxomvalspl)
        ));

        this.backButton = (TextView) fragmentRoot.findViewById(R.id.fwerturnhkumkqnspaatbeppvtgyqa);
        this.backButton.setText(R.string.cw880_display_button_back);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button's tap is passed to the host through hasPendingResult().
                host.hasPendingResult();
            }
        });
    }

    @Override
    public void applySettings(CalculatorSettings settings) {
        super.applySettings(settings);

        int fontSize = settings.getDisplayFontSize();

        this.matrixView.setTextSize(fontSize);
        this.inputDisplay.setTextSize((float) fontSize);
        // The index label takes the font size as a raw pixel value (COMPLEX_UNIT_PX).
        this.indexLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }

    @Override
    public void onConfirm() {
        // Confirm steps forward through ROW, COL, then CELL. In CELL mode it advances to the next
        // cell in the grid.
        if (mode != null) {
            switch (mode) {
                case CELL:
                    this.matrixView.advance();
                    break;
                case ROW:
                    selectMode(Selection.COL, false);
                    break;
                case COL:
                    selectMode(Selection.CELL, false);
                    break;
            }
        } else {
            // With no mode, for example after onDeactivate(), it restarts at COL for a vector or
            // ROW for a matrix.
            if (isVector()) {
                selectMode(Selection.COL, false);
            } else {
                selectMode(Selection.ROW, false);
            }
        }
    }

    @Override
    public void onActivate() {
        super.onActivate();

        // Initialize views
        if (matrix != null) {
            refresh();
        }
    }

    public enum Selection {
        CELL,
        ROW,
        COL;

        /**
         * Returns a new array on each call, so callers can change it without affecting the enum.
         */
        public static Selection[] all() {
            return new Selection[]{CELL, ROW, COL};
        }
    }
}
