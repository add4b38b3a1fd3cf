/*
 * Shows and edits the coefficient grid for one solver mode, the Item passed through newInstance.
 * Two matrices of one shape are kept: inputMatrix holds the typed expressions and resultMatrix
 * their evaluated values, with rows and columns derived from the mode. onCreate builds zeroed
 * matrices. onViewCreated binds the views, then fills the matrices from the saved bundle when
 * there is one, else from files, and onStop writes them back to files. Keyboard moves and cell
 * clicks go to the MatrixView and, through the presenter's input controller, to the expression
 * editor.
 */
package qualatra.legacy2;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView;
import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.bundle.BundleSerializer;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.codec2.DisplayFragment;
import qualatra.codec2.ResultType;
import qualatra.database.JavaSerialDatabase;
import qualatra.editor4.DisplayView;
import qualatra.grid.Point;
import qualatra.text.HtmlUtils;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.SolverEquation;
import qualatra.calc.keymap.SolverFunction;
import qualatra.calc.keymap.SolverSystem;
import qualatra.launcher.BaseView;
import qualatra.result3.ExpressionResult;
import qualatra.solver4.SolveCallbacks;
import qualatra.util2.Logger;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;

public class SolveDisplayFragment extends DisplayFragment implements SolveContracts.SolveViewContract, MatrixView.OnCellClickListener {

    private static final String TAG = "SolveDisplayFragment";

    private static final String MODE_KEY = "mode";

    private static final String FOCUS_INDEX_KEY = "focusIndex";

    private Matrix inputMatrix;

    private Matrix resultMatrix;
    private MatrixView matrixView;
    private TextView titleView;
    private View toggleView;
    private SelectableDisplayView inputView;


    /**
     * The mode travels in the arguments bundle so it survives recreation. getMode reads it back,
     * so a fragment built without these arguments fails on first use.
     */
    public static SolveDisplayFragment newInstance(Item b) {
        Bundle args = new Bundle();
        args.putSerializable(MODE_KEY, b);
        SolveDisplayFragment fragment = new SolveDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Walks from the presenter to its input controller, then to that controller's presenter. A
     * null at any step, or a presenter that is not SolveCallbacks, makes this do nothing.
     */
    private void refreshSolver() {
        if (presenter != null) {

            BaseView.PanelCallbacks panelCallbacks = presenter.getInputController();
            if (panelCallbacks != null) {

                ActivityCallbacks activityCallbacks = panelCallbacks.getPresenter();
                if (activityCallbacks instanceof SolveCallbacks) {
                    SolveCallbacks solveCallbacks = (SolveCallbacks) activityCallbacks;
                    solveCallbacks.toggleSolveView();
                }
            }
        }
    }

    /**
     * Each file is read in its own try, so a missing input file still lets the result file load. A
     * stored matrix is adopted only if its shape equals the mode's shape, e.g. a stored 2×3 grid
     * is skipped when 3×4 is needed. A missing file is logged at debug level, and other failures
     * are logged as errors.
     */
    private void restoreFromStorage() {
        final Matrix.Shape shape = new Matrix.Shape(getRowCount(), getDimension());
        JavaSerialDatabase databaseManager = new JavaSerialDatabase(getContext());
        try {
            Matrix cellMatrix = databaseManager.readJson(getInputFileName());
            if (cellMatrix.getShape().equals(shape)) {
                inputMatrix.shareFrom(cellMatrix);
            }
        } catch (Exception ex) {
            if (ex instanceof FileNotFoundException) {
                Logger.debug(TAG, ex.getMessage());
            } else {
                Logger.errorThrowable(TAG, ex);
            }
        }
        try {
            Matrix cellMatrix = databaseManager.readJson(getResultFileName());
            if (cellMatrix.getShape().equals(shape)) {
                resultMatrix.shareFrom(cellMatrix);
            }
        } catch (Exception ex) {
            if (ex instanceof FileNotFoundException) {
                Logger.debug(TAG, ex.getMessage());
            } else {
                Logger.errorThrowable(TAG, ex);
            }
        }
        // Runs after both reads, so the matrices have the mode's shape whether or not anything
        // loaded. Only then is the view pointed at inputMatrix.
        ensureMatrices();
        if (matrixView != null) {
            matrixView.setMatrix(inputMatrix);
            matrixView.setSelected(true);
        }
    }

    /**
     * Reads the keys onSaveInstanceState wrote: the two file names and FOCUS_INDEX_KEY. All steps
     * share one try, so an exception skips every later step, including the focus restore.
     */
    private void restoreState(Bundle savedInstanceState) {
        try {
            Matrix.Shape shape = new Matrix.Shape(getRowCount(), getDimension());
            BundleSerializer jsonSerializer = new BundleSerializer(getContext());
            Matrix cellMatrix = jsonSerializer.restore(savedInstanceState, getInputFileName(), Matrix.class, true);
            if (cellMatrix.getShape().equals(shape)) {
                inputMatrix.shareFrom(cellMatrix);
            }
            Matrix cellMatrix2 = jsonSerializer.restore(savedInstanceState, getResultFileName(), Matrix.class, true);
            if (cellMatrix2.getShape().equals(shape)) {
                resultMatrix.shareFrom(cellMatrix2);
            }
            ensureMatrices();
            if (matrixView != null) {
                matrixView.setMatrix(inputMatrix);
            }
            Point point = jsonSerializer.restore(savedInstanceState, FOCUS_INDEX_KEY, Point.class, true);
            if (point != null) {

                matrixView.setSelected(point.x, point.y);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates a matrix that is null, resizes one whose shape differs and leaves a matching one
     * untouched, so a second call changes nothing.
     */
    private void ensureMatrices() {
        Matrix.Shape shape = new Matrix.Shape(getRowCount(), getDimension());
        if (inputMatrix == null || !inputMatrix.getShape().equals(shape)) {
            if (inputMatrix == null) {
                inputMatrix = new Matrix(shape.getRows(), shape.getColumns());
            } else {
                inputMatrix.resize(shape.getRows(), shape.getColumns());
            }
        }
        if (resultMatrix == null || !resultMatrix.getShape().equals(shape)) {
            if (resultMatrix == null) {
                resultMatrix = new Matrix(shape.getRows(), shape.getColumns());
            } else {
                resultMatrix.resize(shape.getRows(), shape.getColumns());
            }
        }
    }

    public static void onToggleClicked(SolveDisplayFragment fragment) {
        fragment.refreshSolver();
    }


    /**
     * Column count is degree + 1 for function and equation modes (degree 2 gives 3) and equation
     * count + 1 for systems (2 equations give 3). Any other mode gets 1.
     */
    private int getDimension() {
        Item b = getMode();
        if (b instanceof SolverFunction) {
            return 1 + b.getDegree();
        }
        if (b instanceof SolverEquation) {
            return 1 + b.getDegree();
        }
        if (b instanceof SolverSystem) {
            return 1 + ((SolverSystem) b).getEquationCount();
        }
        return 1;
    }

    /**
     * Systems get bare letters, one per column. Polynomial modes label each column with its term,
     * highest power first: for dimension 3 the loop runs i2 = 2, 1, 0 and yields ax with a
     * superscript 2, then bx, then c. Only eight letters exist, so titles cover at most eight
     * columns.
     */
    private ArrayList<CharSequence> buildColumnTitles() {
        Item b = getMode();
        String[] columns = new String[]{"a", "b", "c", "d", "e", "f", "g", "h"};
        if (b instanceof SolverSystem) {
            return new ArrayList<>(Arrays.asList(columns).subList(0, getDimension()));
        }
        ArrayList<CharSequence> charSequences = new ArrayList<>();
        for (int i2 = getDimension() - 1; i2 >= 0; i2--) {
            StringBuilder sb = new StringBuilder();
            sb.append(columns[getDimension() - 1 - i2]);
            if (i2 >= 1) {
                sb.append("x");
            }
            if (i2 >= 2) {
                sb.append(String.format("<sup><small>%s</small></sup>", "" + i2));
            }
            charSequences.add(HtmlUtils.fromHtml(sb.toString()));
        }
        return charSequences;
    }

    /**
     * Equation modes share one input file per degree, e.g. degree 3 gives
     * SolveInequalityMode3-input.json, and other modes use their key. These names also serve as
     * bundle keys.
     */
    private String getInputFileName() {
        Item b = getMode();
        if (b instanceof SolverEquation) {
            return "SolveInequalityMode" + b.getDegree() + "-input.json";
        }
        return b.key() + "-input.json";
    }

    /**
     * For equation modes the name is built from the mode class's simple name and the degree, so it
     * does not share the input file's prefix.
     */
    private String getResultFileName() {
        Item b = getMode();
        if (b instanceof SolverEquation) {
            return b.getClass().getSimpleName() + b.getDegree() + "-result.json";
        }
        return getMode().key() + "-result.json";
    }

    public final Item getMode() {
        return (Item) getArguments().getSerializable(MODE_KEY);
    }


    /**
     * One row for function and equation modes and one per equation for systems. Together with
     * getDimension, this fixes the shape used to create, resize and accept matrices.
     */
    private int getRowCount() {
        Item b = getMode();
        if (b instanceof SolverFunction) {
            return 1;
        }
        if (b instanceof SolverEquation) {
            return 1;
        }
        if (b instanceof SolverSystem) {
            return ((SolverSystem) b).getEquationCount();
        }
        return 1;
    }

    private void createMatrices() {
        this.inputMatrix = new Matrix(getRowCount(), getDimension());
        this.inputMatrix.zeroAll();
        this.resultMatrix = new Matrix(getRowCount(), getDimension());
        this.resultMatrix.zeroAll();
    }

    /**
     * These keyboard handlers act only while the matrix is shown; while the single-expression view
     * is shown they do nothing.
     */
    @Override
    public void onClearAll() {
        if (isMatrixVisible() && matrixView != null) {
            matrixView.clearSelection();
        }
    }

    /**
     * Backspace, and Enter through onEnter, call advance on the matrix view rather than editing
     * text here.
     */
    @Override
    public void onBackspace() {
        if (isMatrixVisible()&& matrixView != null) {
            matrixView.advance();
        }
    }

    /**
     * x is the row and y the column: with 2 equations (2 rows, 3 columns) this is true only at (1,
     * 2). No view or no selection gives false.
     */
    @Override
    public boolean hasSelectedLastCell() {
        Point point = null;
        if (matrixView != null) {
            point = matrixView.getSelectedIndex();
        }
        return point != null && point.x == getRowCount() - 1 && point.y == getDimension() - 1;
    }

    /**
     * Takes the expression from inputMatrix at the clicked point, not the cell argument. It shows
     * that expression in the editor with the cursor at its end and attaches it so keys edit that
     * cell. Editing enables the cursor and resets the display state; otherwise the cursor is off
     * and the display goes to EVAL_RESULT.
     */
    @Override
    public void onCellClick(MatrixView view, DisplayView displayView, Cell cell, Point point, boolean editing) {
        Cell selectedCell = inputMatrix.getCell(point.x, point.y);
        getEditor().showExpression(selectedCell);
        getEditor().setCursorIndex(selectedCell.size());
        presenter.getInputController().attachListener(selectedCell);
        if (editing) {
            getEditor().setCursorEnable(true);
            presenter.getInputController().getPresenter().resetDisplayState();
        } else {
            getEditor().setCursorEnable(false);
            presenter.getInputController().getPresenter().setDisplayState(ResultType.EVAL_RESULT);
        }
        presenter.getInputController().getPresenter().updateButtonState();
    }

    @Override
    public void onEnter() {
        onBackspace();
    }

    @Override
    public void onMoveLeft() {
        if (isMatrixVisible() && matrixView != null) {
            matrixView.movePrevious();
        }
    }

    /**
     * The matrix and the single-expression inputView are shown alternately. When the matrix is
     * hidden the toggle becomes INVISIBLE, not GONE, so it keeps its space in the layout.
     */
    @Override
    public void setInputVisible(boolean visible) {
        if (matrixView != null) {
            matrixView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (inputView != null) {
            inputView.setVisibility(!visible ? View.VISIBLE : View.GONE);
        }
        if (toggleView != null) {
            toggleView.setVisibility(!visible ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public Matrix getInputMatrix() {
        return inputMatrix;
    }

    @Override
    public void onMoveRight() {
        if (isMatrixVisible() && matrixView != null) {
            matrixView.moveNext();
        }
    }

    /**
     * Zeroes both grids, then shows resultMatrix, not inputMatrix, in the view with the first cell
     * selected.
     */
    @Override
    public void resetMatrices() {
        inputMatrix.zeroAll();
        resultMatrix.zeroAll();
        if(matrixView != null) {
            matrixView.setMatrix(resultMatrix);
            matrixView.setSelected(0, 0);
        }
    }

    /**
     * The displayed result goes to the view, the raw expression into inputMatrix, and its numeric
     * value under the current settings into resultMatrix, all at the selected row and column.
     * Without a view or a selection nothing is stored.
     */
    @Override
    public void onValueEntered(Cell cell, ExpressionResult result) {
        Point point = matrixView != null ? matrixView.getSelectedIndex() : null;
        if (point != null) {
            int row = point.x;
            int column = point.y;
            matrixView.setValueAt(row, column, result, false);
            inputMatrix.setCellValue(row, column, cell);
            resultMatrix.setCellValue(row, column, result.evaluateNumeric(settings));
        }
    }


    @Override
    public void onMoveDown() {
        if (isMatrixVisible() && matrixView != null) {
            matrixView.moveDown();
        }
    }

    @Override
    public boolean isMatrixVisible() {
        return matrixView != null && matrixView.getVisibility() == View.VISIBLE;
    }

    /**
     * The title is sized in pixels at three quarters of the display font, e.g. 40 px gives 30 px.
     */
    @Override
    public void updateTextSize() {
        super.updateTextSize();
        if (inputView != null) {
            inputView.setTextSize(settings.getDisplayFontSize());
        }
        if (matrixView != null) {
            matrixView.setTextSize(settings.getDisplayFontSize());
        }
        if (titleView != null) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.getDisplayFontSize() * 0.75f);
        }
    }

    @Override
    public void showResult(Cell cell) {
        if (inputView != null) {
            inputView.setExpression(cell);
        }
    }

    @Override
    public void onMoveUp() {
        if (isMatrixVisible() && matrixView != null) {
            matrixView.moveUp();
        }
    }

    /**
     * Matrices are built here, before onViewCreated, so the restore code there has targets to
     * share data into.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        createMatrices();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.aqbm_hypbqapznsivgzeam_wbtobkrohzrauydfwqhgietapommid, viewGroup, false);
    }

    /**
     * Writes under the keys restoreState reads: the focus point, and the two matrices under their
     * file names.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        BundleSerializer jsonSerializer = new BundleSerializer(getContext());
        jsonSerializer.saveSerializable(bundle, FOCUS_INDEX_KEY, matrixView.getSelectedIndex());
        jsonSerializer.saveSerializable(bundle, getInputFileName(), inputMatrix);
        jsonSerializer.saveSerializable(bundle, getResultFileName(), resultMatrix);
    }

    /**
     * restoreFromStorage reads these files back when the view is next created without a saved
     * bundle.
     */
    @Override
    public void onStop() {
        JavaSerialDatabase databaseManager = new JavaSerialDatabase(getContext());
        databaseManager.writeValue(getInputFileName(), inputMatrix);
        databaseManager.writeValue(getResultFileName(), resultMatrix);
        super.onStop();
    }

    /**
     * Views are bound before updateTextSize and the restore, because both use them. A saved
     * bundle takes priority over the files.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        inputView = view.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
        // Starts in the state setInputVisible(true) produces: matrix shown, single-expression view
        // hidden.
        inputView.setVisibility(View.GONE);
        inputView.setCursorEnable(false);
        inputView.setOnClickListener(resultClickListener);
        matrixView = view.findViewById(R.id.vopfisyajgazxaqdhlaclhfqfys_hm);
        matrixView.setVisibility(View.VISIBLE);
        matrixView.setColumnTitles(buildColumnTitles());
        matrixView.setOnCellClickListener(this);
        matrixView.setScrollView(view.findViewById(R.id.t_i_ahfmjsibkyomrmowi_nfpqezyt));
        titleView = (TextView) view.findViewById(R.id._lclbpaghwphyolygqldnukczfzfnh);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getMode().title(getContext()));
        toggleView = view.findViewById(R.id.qicj_vopypjqcgphxviaehqohbphik);
        toggleView.setVisibility(View.VISIBLE);
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SolveDisplayFragment.onToggleClicked(SolveDisplayFragment.this);
            }
        });
        updateTextSize();
        if (bundle != null) {
            restoreState(bundle);
        } else {
            restoreFromStorage();
        }
    }

}
