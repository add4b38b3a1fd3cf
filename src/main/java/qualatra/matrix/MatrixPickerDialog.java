/*
 * Dialog for choosing matrix dimensions from a grid of cells. onViewCreated indexes the layout's
 * rows of cells, binds clicks and presses a starting cell. Each later cell click highlights the
 * block from the top-left cell to it and shows its size. The confirm button reports that size,
 * 1-based, to the listener and closes the dialog.
 */
package qualatra.matrix;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import qualatra.dialog.DialogFragmentBase;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;

public class MatrixPickerDialog extends DialogFragmentBase implements View.OnClickListener
{
    /**
     * Cells by row and then by column, in layout order; filled by indexCells.
     */
    private final ArrayList<ArrayList<View>> cellRows;
    /**
     * 0-based {row, column} of the last pressed cell, or null before any press.
     */
    private Integer[] selectedPosition;
    /**
     * 1-based {rows, columns} given by the caller.
     */
    private int[] initialPosition;
    private SelectionListener listener;
    private TextView label;
    private FileInputStream inputStream;
    protected String encodedText;
    private String encodedData;
    public String encodedValue;

    public MatrixPickerDialog() {
        this.cellRows = new ArrayList<>();
        this.selectedPosition = null;
        this.initialPosition = null;
        this.encodedText = "X19fWG5na0pFRA==";
        this.encodedData = "X19faWpXbnFFZk9l";
        this.encodedValue = "X19fc1ZlQ1ZYa0Q=";
    }

    private DataOutputStream openOutput() {
        return null;
    }

    private void bindCellClicks() {
        for (final ArrayList<View> list : this.cellRows) {
            for (final View view : list) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * Rebuilds the index from scratch. Only LinearLayout children count as rows, and each cell is
     * tagged with its 1-based position from the layout child indexes; for example, cell 1 of child
     * 0 gets "1x2".
     */
    private void indexCells(final View view) {
        this.cellRows.clear();
        final LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.qao__uhaxxsjeaghzxozs_assagjhg);
        for (int i = 0; i < linearLayout.getChildCount(); ++i) {
            if (linearLayout.getChildAt(i) instanceof LinearLayout) {
                final ArrayList<View> list = new ArrayList<View>();
                final LinearLayout linearLayout2 = (LinearLayout)linearLayout.getChildAt(i);
                for (int j = 0; j < linearLayout2.getChildCount(); ++j) {
                    linearLayout2.getChildAt(j).setTag(i + 1 + "x" + (j + 1));
                    list.add(linearLayout2.getChildAt(j));
                }
                this.cellRows.add(list);
            }
        }
    }

    private void updateLabel() {
        // Converts to 1-based for display; for example, {1, 2} shows "2 × 3".
        final String text = (this.selectedPosition[0] + 1) + " × " + (this.selectedPosition[1] + 1);
        this.label.setText(text);
    }

    /**
     * Matches by reference and returns the 0-based position, or null when the view is not one of
     * the indexed cells.
     */
    private Integer[] findCellPosition(final View view) {
        for (int i = 0; i < this.cellRows.size(); ++i) {
            for (int j = 0; j < this.cellRows.get(i).size(); ++j) {
                if (view == this.cellRows.get(i).get(j)) {
                    return new Integer[] { i, j };
                }
            }
        }
        return null;
    }

    private void confirmSelection() {
        if (this.listener != null) {
            // The listener gets 1-based rows and columns; the dialog closes whether or not a
            // listener is set.
            this.listener.onSelected(this.selectedPosition[0] + 1, this.selectedPosition[1] + 1);
        }
        this.dismiss();
    }

    /**
     * The listener and the starting size are kept in fields, not in the arguments bundle.
     */
    public static MatrixPickerDialog newInstance(final SelectionListener listener, final int[] initialPosition2) {
        final Bundle bundle = new Bundle();
        final MatrixPickerDialog matrixPickerDialog = new MatrixPickerDialog();
        matrixPickerDialog.setArguments(bundle);
        matrixPickerDialog.setListener(listener);
        matrixPickerDialog.setInitialPosition(initialPosition2);
        return matrixPickerDialog;
    }

    private void onCellPressed(final View view) {
        final Integer[] cellPosition = this.findCellPosition(view);
        for (final ArrayList<View> list : this.cellRows) {
            for (final View view2 : list) {
                // Every cell is cleared before highlighting, so cells outside a smaller new
                // selection lose their highlight.
                view2.setPressed(false);
            }
        }
        if (cellPosition != null) {
            // Presses every cell from the top-left to the clicked one; for example, clicking row
            // 1, column 2 presses a block of 2 rows by 3 columns.
            for (int i = 0; i <= cellPosition[0]; ++i) {
                for (int j = 0; j <= cellPosition[1]; ++j) {
                    this.cellRows.get(i).get(j).setPressed(true);
                }
            }
        }
        // The clicked cell is pressed again 50 ms later, so it stays highlighted after the click's
        // own touch handling.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setPressed(true);
            }
        }, 50L);
        this.selectedPosition = cellPosition;
        this.updateLabel();
    }

    public Exception getException() {
        return null;
    }

    public BufferedReader getReader() {
        return null;
    }

    public void setInitialPosition(final int[] initialPosition) {
        this.initialPosition = initialPosition;
    }

    public void setListener(final SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.otlrbprphdpfbakrshojgdwydwtmwgppfawfwhhiacjodczmbsbjr;
    }

    @Override
    public void onClick(final View view) {
        // The confirm button shares this handler with the cells, so any other view clicked is
        // treated as a cell.
        if (view.getId() == R.id.xwvcdsticinymruiqcmwwzotywbtwh) {
            this.confirmSelection();
        }
        else {
            this.onCellPressed(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the dialog each time it starts.
        this.applyFullWidth();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.label = (TextView)view.findViewById(R.id.jlceqyrjmksrnhpfwtnxvbhmmpniwl);
        this.indexCells(view);
        // Cells must be indexed before clicks are bound and before the starting cell is pressed
        // below.
        this.bindCellClicks();
        view.findViewById(R.id.xwvcdsticinymruiqcmwwzotywbtwh).setOnClickListener(this);
        // initialPosition is a 1-based {rows, columns} pair, so 1 is subtracted to index the grid.
        // Without it the default cell (2, 2) selects 3 × 3, which needs at least three rows of
        // three cells.
        // A matrix not defined yet (1 x 0) has no cell to select and gets the default.
        if (this.initialPosition != null && this.initialPosition.length >= 2 && this.initialPosition[0] >= 1 && this.initialPosition[1] >= 1) {
            this.onClick(this.cellRows.get(this.initialPosition[0] - 1).get(this.initialPosition[1] - 1));
        }
        else {
            this.onClick(this.cellRows.get(2).get(2));
        }
    }

    public interface SelectionListener
    {
        void onSelected(final int p0, final int p1);
    }
}
