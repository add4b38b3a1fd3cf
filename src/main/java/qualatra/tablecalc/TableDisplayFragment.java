/*
 * Android fragment for the table screen. It keeps the TableInput model, saves it on stop and in
 * instance state, and turns a finished TableResult into a matrix of numeric cells with x, f(x) and
 * optional g(x) columns. Results arrive through onResultReady and are posted to the inherited
 * handler. fillMatrix then hides the input views, stores the result for cell clicks and shows the
 * matrix, and showTableView reverses that. View fields stay null until onViewCreated, which is why
 * most methods check them first.
 */
package qualatra.tablecalc;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView;
import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.bundle.BundleSerializer;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.StringToken;
import qualatra.editor4.DisplayView;
import qualatra.codec2.DisplayFragment;
import qualatra.database.JavaSerialDatabase;
import qualatra.grid.Point;
import qualatra.result3.ExpressionResult;
import qualatra.table2.TableInput;
import qualatra.table2.TableResult;
import qualatra.util2.Logger;

import java.util.ArrayList;

public class TableDisplayFragment extends DisplayFragment implements
        TableCallbacks.TablePresenterView,
        MatrixView.OnCellClickListener {
    public static final String TAG4 = "TableDisplayFragment";
    protected String encodedTextB = "X19fc2lsT1hYQVlk";
    public String encodedTextC = "X19fZ3RuVEtWdA==";
    private TableInput tableModel = new TableInput();
    private String encodedTextA = "X19fYXZlQnlKd25URk13UnE=";
    private TableResult tableData;
    private MatrixView matrixTable;
    private View placeholderView;
    private SelectableDisplayView expressionInput, expressionView;

    @Override
    public void onCellClick(MatrixView view, DisplayView clickedView, Cell cellValue, Point point, boolean isLongClick) {
        if (tableData != null) {
            switch (point.y) {
                case 1:
                    showResultPopup(tableData.getFxValues().get(point.x), (View) clickedView);
                    break;
                case 2:
                    if (tableData.getGxValues() != null) {
                        showResultPopup(tableData.getGxValues().get(point.x), (View) clickedView);
                    }
                    break;
            }
        }
    }

    @Override
    public TableInput getTableModel() {
        return tableModel;
    }

    @Override
    public void setCell(Cell newValue) {
        if (expressionInput != null) {
            expressionInput.showExpression(newValue);
        }
    }

    @Override
    public void showTableView() {
        if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
        }
        if (expressionInput != null) {
            expressionInput.setVisibility(View.VISIBLE);
        }
        if (matrixTable != null) {
            matrixTable.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultReady(final TableResult entry) {
        // Posting defers fillMatrix to the handler's thread, whichever thread calls this method.
        handler.post(new Runnable() {

            @Override
            public void run() {
                applyResult(TableDisplayFragment.this, entry);
            }
        });
    }

    private void fillMatrix(TableResult entry) {
        hideAll();
        tableData = entry;
        ArrayList<ExpressionResult> xValues = entry.getXValues();
        ArrayList<ExpressionResult> fValues = entry.getFxValues();
        ArrayList<ExpressionResult> gValues = entry.getGxValues();

        // One row per x value and two or three columns, e.g. 21 x values with g(x) give a 21 by 3
        // grid; the f and g lists are indexed by the same row, so they need at least as many
        // entries.
        Cell[][] matrixValues = new Cell[xValues.size()][gValues != null ? 3 : 2];

        for (int i = 0; i < xValues.size(); i++) {
            // Each value is reduced to a number with the fragment's settings before it is shown.
            matrixValues[i][0] = new Cell(xValues.get(i).evaluateNumeric(settings));
            matrixValues[i][1] = new Cell(fValues.get(i).evaluateNumeric(settings));

            if (gValues != null)
                matrixValues[i][2] = new Cell(gValues.get(i).evaluateNumeric(settings));
        }

        MatrixTokenBase matrix = MatrixUtils.fromRows(matrixValues, false);
        if (matrixTable != null) {
            // The titles use the same null check as the column count, so their number matches the
            // columns.
            matrixTable.setColumnTitles(buildColumnTitles(entry));
            matrixTable.setMatrix(matrix);
            matrixTable.setVisibility(View.VISIBLE);
        }
    }

    private ArrayList<CharSequence> buildColumnTitles(TableResult entry) {
        ArrayList<CharSequence> columnTitles = new ArrayList<>();
        columnTitles.add("x");
        columnTitles.add("f(x)");
        if (entry.getGxValues() != null) {
            columnTitles.add("g(x)");
        }
        return columnTitles;
    }

    private String tableFileName() {
        // The same key names both the bundle entry and the database record, so saving and
        // restoring address the same model.
        return "tableInput.json";
    }

    public static TableDisplayFragment newInstance() {
        // No arguments are stored; the empty bundle only gives the fragment a non-null arguments
        // object.
        Bundle args = new Bundle();
        TableDisplayFragment fragment = new TableDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showResult(Cell newValue) {
        if (expressionView != null) {
            expressionView.showExpression(newValue);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_table_display, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Serializes the model into the outgoing bundle; onViewCreated reads it back under the
        // same key.
        new BundleSerializer(getContext()).saveSerializable(outState, tableFileName(), tableModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Any exception from the read is logged and replaced by an empty TableInput, so the
            // screen still opens.
            tableModel = new JavaSerialDatabase(getContext()).readValue(tableFileName(), TableInput.class);
        } catch (Exception e) {
            Logger.errorThrowable(TAG4, e);
            tableModel = new TableInput();
        }
    }

    @Override
    public void onStop() {
        // Persists the model on every stop so the next onStart can read it back.
        new JavaSerialDatabase(getContext()).writeValue(tableFileName(), tableModel);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        placeholderView = view.findViewById(R.id.table_placeholder);

        expressionView = view.findViewById(R.id.expression_view);
        // These views are used without null checks, so the layout has to contain them.
        expressionView.setCursorEnable(false);
        expressionView.setOnClickListener(resultClickListener);

        matrixTable = view.findViewById(R.id.matrix_table);
        matrixTable.setOnCellClickListener(this);

        expressionInput = view.findViewById(R.id.expression_input);
        expressionInput.setCursorEnable(false);
        // The input line shows only the f(x)= label until setCell replaces it.
        expressionInput.showExpression(new Cell(new StringToken("f(x)=")));

        // Called after the view fields are assigned, so the font size reaches all of them.
        updateTextSize();

        if (savedInstanceState != null) {
            // Only a recreated fragment has saved state; otherwise the field keeps its current
            // model.
            tableModel = new BundleSerializer(getContext()).restore(savedInstanceState, tableFileName(),
                    TableInput.class, true);
        }
    }

    @Override
    public void hideAll() {
        // Leaves the matrix untouched; fillMatrix shows it afterwards.
        if (placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
        }
        if (expressionInput != null) {
            expressionInput.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateTextSize() {
        super.updateTextSize();

        if (matrixTable != null) {
            // All three views take the same display font size, and each one is skipped if it has
            // not been created yet.
            matrixTable.setTextSize(settings.getDisplayFontSize());
        }
        if (expressionView != null) {
            expressionView.setTextSize(settings.getDisplayFontSize());
        }
        if (expressionInput != null) {
            expressionInput.setTextSize(settings.getDisplayFontSize());
        }
    }

    @Override
    public void putEntry(int arrayIndex, Cell functionX, Cell functionFX) {
        // Writes straight into the live model, which onStop later persists.
        tableModel.put(arrayIndex, functionX, functionFX);
    }

    /**
     * Static entry point the posted Runnable uses to reach the private fillMatrix.
     */
    public static void applyResult(TableDisplayFragment fragment, TableResult result) {
        fragment.fillMatrix(result);
    }

    public Runnable getRestoreRunnable() {
        return null;
    }

    public StackOverflowError createStackError() {
        return null;
    }

    public IndexOutOfBoundsException createIndexError() {
        return null;
    }
}
