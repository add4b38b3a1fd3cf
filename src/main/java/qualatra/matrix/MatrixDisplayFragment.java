/*
 * Shows a matrix screen that flips between the normal calculator display and a grid editor made of
 * a matrix view and a single-cell input view. setMatrix loads a matrix into the grid. Clicking a
 * cell copies its expression into the input view and points the presenter's input controller at
 * that cell, and results then come back through onResult into the selected cell. Most cursor,
 * result and history calls check isInEditor and go either to the cell input view or to the
 * inherited display. Editor mode, grid, selection, name and input state go into the saved-state
 * bundle and are read back in onViewCreated.
 */
package qualatra.matrix;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;
import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import qualatra.builder.DisplayFlag;
import qualatra.editor4.DisplayView;
import qualatra.bundle.BundleSerializer;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.Scope;
import qualatra.codec2.ResultType;
import qualatra.debug.DebugLog;
import qualatra.display.MathDisplayFragment;
import qualatra.grid.Point;
import qualatra.display3.ScrollController;
import qualatra.result3.ExpressionResult;

import java.util.EnumSet;

public class MatrixDisplayFragment extends MathDisplayFragment implements MatrixFactory.MatrixController, MatrixView.OnCellClickListener
{
    public static final String LOG_TAG = "MatrixDisplayFragment";
    protected MatrixView matrixView;
    protected GestureDisplayView inputView;
    protected TextView nameView;
    protected TextView expressionView2;
    protected TextView tapView;
    /**
     * The matrix last passed to setMatrix; the dimension picker resizes this object in place.
     */
    protected MatrixTokenBase matrixData;
    /**
     * setInEditor and isInEditor both work through which child this flipper shows, so editor mode
     * is not stored anywhere else.
     */
    protected ViewFlipper flipper;

    /**
     * Tapping the tap label opens the dimension picker for the current matrix.
     */
    private void onTapClicked(final View view) {
        this.showDimensionPicker();
    }

    /**
     * Starts with an empty arguments bundle; the matrix arrives later through setMatrix.
     */
    public static MatrixDisplayFragment newInstance2() {
        final Bundle bundle = new Bundle();
        final MatrixDisplayFragment matrixDisplayFragment = new MatrixDisplayFragment();
        matrixDisplayFragment.setArguments(bundle);
        return matrixDisplayFragment;
    }

    @Override
    public void onClearAll() {
        // Only clears the grid selection, and only while editing; outside the editor clear-all
        // does nothing here.
        if (this.isInEditor()) {
            if (this.matrixView != null) {
                this.matrixView.clearSelection();
                return;
            }
        }
    }

    // The flipper's second child holds the cell editor.
    @Override
    public boolean isInEditor() {
        if (this.flipper != null) {
            int displayedChild = this.flipper.getDisplayedChild();
            final boolean b = true;
            // The left operand is read before the assignment, so this compares the shown child
            // with 1 and is true only when the editor child is displayed; for example, child 1
            // gives 1 == 1 and child 0 gives 0 == 1.
            if (displayedChild == (displayedChild = b ? 1 : 0)) {
                return b;
            }
        }
        return false;
    }

    @Override
    public void onCursorRight() {
        // Cursor moves go to the cell input view while editing and to the inherited display
        // otherwise; the later cursor overrides follow the same split, and do nothing in the
        // editor if the input view is not created yet.
        if (this.isInEditor()) {
            if (this.inputView != null) {
                this.inputView.onCursorRight();
            }
        }
        else {
            super.onCursorRight();
        }
    }

    @Override
    public void onBackspace() {
        // While editing, backspace calls the grid's advance; outside the editor it does nothing.
        if (this.isInEditor()) {
            if (this.matrixView != null) {
                this.matrixView.advance();
            }
        }
    }

    @Override
    public void onCellClick(final MatrixView matrixView, final DisplayView displayView, final Cell cell, final Point point, final boolean b) {
        // Shows the clicked cell's expression and puts the cursor after its last token; for
        // example, a cell of size 3 gets cursor index 3.
        this.inputView.showExpression(cell);
        this.inputView.setCursorIndex(cell.size());
        // From here the presenter's input controller is tied to this cell.
        this.presenter.getInputController().attachListener(cell);
        // When the flag is true the cell opens with a cursor and a reset display state; when it is
        // false the cursor is off and the display state is set to an evaluated result.
        if (b) {
            this.inputView.setCursorEnable(true);
            this.presenter.getInputController().getPresenter().resetDisplayState();
        }
        else {
            this.inputView.setCursorEnable(false);
            this.presenter.getInputController().getPresenter().setDisplayState(ResultType.EVAL_RESULT);
        }
        // Buttons are refreshed after either branch, because the display state has just been
        // changed or reset.
        this.presenter.getInputController().getPresenter().updateButtonState();
    }

    @Override
    public void onEnter() {
        // Enter does exactly what backspace does here.
        this.onBackspace();
    }

    @Override
    public void onMoveLeft() {
        // Outside the editor the grid movement keys do nothing; right, up and down behave the same
        // way.
        if (this.isInEditor()) {
            if (this.matrixView != null) {
                this.matrixView.movePrevious();
            }
        }
    }

    @Override
    public boolean attachHistoryViews() {
        // While a cell is being edited its results go into the grid, so no history entry is made.
        return !this.isInEditor() && super.attachHistoryViews();
    }

    @Override
    public void onMoveRight() {
        if (this.isInEditor()) {
            if (this.matrixView != null) {
                this.matrixView.moveNext();
            }
        }
    }

    public void showDimensionPicker() {
        // Needs both a matrix and a presenter; without either, no picker is shown.
        if (this.matrixData != null) {
            if (this.presenter != null) {
                // The picker opens on the matrix's current dimensions, and the selection is
                // handled later, after this method has returned.
                final MatrixPickerDialog instance = MatrixPickerDialog.newInstance(new MatrixPickerDialog.SelectionListener() {
                    @Override
                    public void onSelected(final int n, final int n2) {
                        // Checked again at selection time, because the listener runs long after
                        // this call.
                        if (MatrixDisplayFragment.this.matrixData != null) {
                            MatrixDisplayFragment.this.matrixData.resize(n, n2);
                            // setMatrix is run again on the resized matrix to refresh the name,
                            // the rows × columns label and the grid, and to select a cell again.
                            MatrixDisplayFragment.this.setMatrix(MatrixDisplayFragment.this.matrixData);
                        }
                    }
                }, this.matrixData.getDimensions());
                this.presenter.showFragment(instance);
            }
        }
    }

    @Override
    public void onCursorUp() {
        if (this.isInEditor()) {
            if (this.inputView != null) {
                this.inputView.onCursorUp();
            }
        }
        else {
            super.onCursorUp();
        }
    }

    @Override
    public void onMoveDown() {
        if (this.isInEditor()) {
            if (this.matrixView != null) {
                this.matrixView.moveDown();
            }
        }
    }

    @Override
    public MatrixTokenBase getMatrix() {
        return this.matrixData;
    }

    @Override
    public int getCursorIndex() {
        // Returns 0 while editing if the input view is not created yet.
        if (this.isInEditor()) {
            if (this.inputView != null) {
                return this.inputView.getCursorIndex();
            }
            return 0;
        }
        else {
            return super.getCursorIndex();
        }
    }

    @Override
    public DisplayView getEditor() {
        // While editing, the cell input view is the editor, so callers that use getEditor act on
        // the cell.
        if (this.isInEditor()) {
            return this.inputView;
        }
        return super.getEditor();
    }

    @Override
    public void updateTextSize() {
        super.updateTextSize();
        if (this.inputView != null) {
            this.inputView.setTextSize(this.settings.getDisplayFontSize());
        }
        if (this.matrixView != null) {
            this.matrixView.setTextSize(this.settings.getDisplayFontSize());
        }
        if (this.nameView != null) {
            // Unit 0 is Android's pixel unit, so the name label gets three quarters of the display
            // font size; for example, 40 becomes 30 px.
            this.nameView.setTextSize(0, this.settings.getDisplayFontSize() * 0.75f);
        }
    }

    @Override
    public void onResult(final ExpressionResult expressionResult) {
        // Each result is logged before it is routed.
        DebugLog.recordToken(expressionResult);
        if (this.isInEditor()) {
            Point point;
            // With no cell selected, the grid is asked to select one first; if it still reports
            // none, the result is dropped.
            if ((point = this.matrixView.getSelectedIndex()) == null) {
                this.matrixView.setSelected(true);
                point = this.matrixView.getSelectedIndex();
            }
            if (point != null) {
                this.matrixView.setValueAt(point.x, point.y, expressionResult, false);
            }
        }
        else {
            super.onResult(expressionResult);
        }
    }

    @Override
    public void onCursorLeft() {
        if (this.isInEditor()) {
            if (this.inputView != null) {
                this.inputView.onCursorLeft();
            }
        }
        else {
            super.onCursorLeft();
        }
    }

    @Override
    public void onCursorShown() {
        // Outside the editor the inherited cursor-visibility handling runs; onCursorHidden uses
        // the same test.
        if (!this.isInEditor()) {
            super.onCursorShown();
        }
    }

    @Override
    public void onCursorHidden() {
        if (!this.isInEditor()) {
            super.onCursorHidden();
        }
    }

    @Override
    public void setExpression(final Cell cell) {
        if (this.isInEditor()) {
            if (this.inputView != null) {
                // The cell is drawn with assigned variables highlighted, plus whichever display
                // flag the settings give, using Scope.GLOBAL's default values.
                final EnumSet<DisplayFlag> of = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
                of.add(this.settings.getDisplayFlag());
                this.inputView.setExpression2(cell, of, Scope.GLOBAL.buildDefaults());
            }
        }
        else {
            super.setExpression(cell);
        }
    }

    @Override
    public void resetHistory() {
        // The history is left alone while editing, as attachHistoryViews does.
        if (this.isInEditor()) {
            return;
        }
        super.resetHistory();
    }

    @Override
    public void onMoveUp() {
        if (this.isInEditor()) {
            if (this.matrixView != null) {
                this.matrixView.moveUp();
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.yaxngoabcaulo_hbemqlvgdegavkhrrmvnpgkiermzppunxbqkxao, viewGroup, false);
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        // Reads the grid, the name label and the input view directly, so it needs the views found
        // in onViewCreated; each key string here must match the one read back there.
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("is_in_editor", this.isInEditor());
        final BundleSerializer bundleSerializer = new BundleSerializer(this.getContext());
        bundleSerializer.saveSerializable(bundle, "matrix_selected_index", this.matrixView.getSelectedIndex());
        bundleSerializer.saveSerializable(bundle, "matrix_data", this.matrixView.getMatrixData());
        bundle.putString("matrix_name", this.nameView.getText().toString());
        bundleSerializer.saveSerializable(bundle, "matrix_input_data", this.inputView.getExpression());
        bundle.putInt("matrix_input_cursor_position", this.inputView.getCursorIndex());
        bundle.putBoolean("matrix_input_cursor_enable", this.inputView.isCursorEnabled());
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Every view except the tap label is looked up inside the flipper, so the flipper must
        // exist in the inflated layout.
        this.flipper = (ViewFlipper)view.findViewById(R.id.hkbjoofywldnonkhzfsmuceashmoli);
        this.nameView = (TextView)this.flipper.findViewById(R.id.jmecoawvwjmuwsokqdzelfkkfabvev);
        this.expressionView2 = (TextView)this.flipper.findViewById(R.id.ugbpgmazax_xijaybklgtrxrxqhgkn);
        (this.inputView = (GestureDisplayView) this.flipper.findViewById(R.id.jtz_vuihetcrmxfbbyfyttdvidh_iy)).getContextMenuOptions().setPrimary(true);
        // Turns on two context menu options and sends menu actions to this fragment.
        this.inputView.getContextMenuOptions().setTertiary(true);
        this.inputView.setContextMenuDelegate(this);
        // The input view and the grid each get their own scroll container.
        this.inputView.setScrollView((ScrollController) this.flipper.findViewById(R.id.prplenpgejwortehsqapzxpxlxsxep));
        (this.matrixView = (MatrixView) this.flipper.findViewById(R.id.vopfisyajgazxaqdhlaclhfqfys_hm)).setScrollView((ScrollController) this.flipper.findViewById(R.id.iewumsze_i_zyqvlj_tauesrmy_jhw));
        (this.tapView = (TextView)view.findViewById(R.id.q_edfjpmpdyofeuseitkqqrymdjyle)).setOnClickListener(view1 -> this.onTapClicked(view1));
        // A non-null bundle means saved state exists, so editor mode and the grid, name and input
        // contents are read back from it.
        if (bundle != null) {
            try {
                this.setInEditor(bundle.getBoolean("is_in_editor"));
                final BundleSerializer bundleSerializer = new BundleSerializer(this.getContext());
                final Matrix matrix;
                // The matrix and the selection are each applied only when the saved value comes
                // back non-null.
                if ((matrix = bundleSerializer.restore(bundle, "matrix_data", Matrix.class, true)) != null) {
                    this.matrixView.setMatrix(matrix);
                }
                final Point point;
                if ((point = bundleSerializer.restore(bundle, "matrix_selected_index", Point.class, true)) != null) {
                    this.matrixView.setSelected(point.x, point.y);
                }
                this.matrixView.setOnCellClickListener(this);
                this.nameView.setText(bundle.getString("matrix_name"));
                this.inputView.showExpression(bundleSerializer.restore(bundle, "matrix_input_data", Cell.class, true));
                this.inputView.setCursorIndex(bundle.getInt("matrix_input_cursor_position"));
                this.inputView.setCursorEnable(bundle.getBoolean("matrix_input_cursor_enable"));
            }
            catch (Exception ex) {
                // Any failure is printed and ignored, keeping whatever was restored before it; if
                // it happens before the listener line, the grid has no click listener until
                // setMatrix attaches one.
                ex.printStackTrace();
            }
        }
        else {
            this.matrixView.setOnCellClickListener(this);
        }
        // Applies the current font sizes to the views just found.
        this.updateTextSize();
    }

    @Override
    public void refresh() {
        if (this.isInEditor()) {
            if (this.inputView != null) {
                this.inputView.refresh();
            }
        }
        else {
            super.refresh();
        }
    }

    @Override
    public void onCursorDown() {
        if (this.isInEditor()) {
            if (this.inputView != null) {
                this.inputView.onCursorDown();
            }
        }
        else {
            super.onCursorDown();
        }
    }

    @Override
    public void setInEditor(final boolean b) {
        // Before onViewCreated finds the flipper this does nothing in either direction.
        if (b) {
            if (this.flipper != null) {
                this.flipper.setDisplayedChild(1);
            }
        }
        else if (this.flipper != null) {
            this.flipper.setDisplayedChild(0);
        }
    }

    @Override
    public void setCursorEnable(final boolean b) {
        if (this.isInEditor()) {
            if (this.inputView != null) {
                this.inputView.setCursorEnable(b);
            }
        }
        else {
            super.setCursorEnable(b);
        }
    }

    @Override
    public void setCursorIndex(final int cursorIndex) {
        if (this.isInEditor()) {
            if (this.inputView != null) {
                this.inputView.setCursorIndex(cursorIndex);
            }
        }
        else {
            super.setCursorIndex(cursorIndex);
        }
    }

    @Override
    public void setMatrix(final MatrixTokenBase matrixData) {
        // matrixData must be non-null when the name or size label exists, since both read from it.
        this.matrixData = matrixData;
        if (this.nameView != null) {
            this.nameView.setVisibility(View.VISIBLE);
            this.nameView.setText(matrixData.symbolName());
        }
        if (this.expressionView2 != null) {
            // The size label reads rows, then the multiply operator string, then columns; for
            // example, a matrix with 2 rows and 3 columns gives 2, the operator, then 3.
            final String string = matrixData.getRowCount() + this.getString(R.string.keyboard_operator_multiply) + matrixData.getColumnCount();
            this.expressionView2.setText(string);
        }
        if (this.matrixView != null) {
            this.matrixView.setMatrix(matrixData);
            // The listener is attached again and a cell selected on each load, so the grid is
            // ready for the next click or result.
            this.matrixView.setOnCellClickListener(this);
            this.matrixView.setSelected(true);
        }
    }

    @Override
    public void moveCursorToStart() {
        // While editing, start means index 0 of the cell input view.
        if (this.isInEditor()) {
            if (this.inputView != null) {
                this.inputView.setCursorIndex(0);
            }
        }
        else {
            super.moveCursorToStart();
        }
    }

    /**
     * Repeats the bundle key literals written in onSaveInstanceState and read in onViewCreated;
     * these constants and both of those places must stay in step.
     */
    public static class MatrixKeys
    {
        static final String selectedIndexKey = "matrix_selected_index";
        static final String dataKey = "matrix_data";
        static final String nameKey = "matrix_name";
        static final String editorKey = "is_in_editor";
        static final String inputDataKey = "matrix_input_data";
        static final String cursorPositionKey = "matrix_input_cursor_position";
        static final String cursorEnableKey = "matrix_input_cursor_enable";
    }
}
