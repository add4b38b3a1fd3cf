package qualatra.view3;

import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;

import android.graphics.drawable.Drawable;
import android.view.View;

import qualatra.grid.DrawableProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the rows of grids shown side by side (the table's variable and function columns) the same height: each
 * registered grid takes, as its rows' minimum heights, the tallest height of that row in any of the grids, after
 * each layout.
 */
public class ScrollSync implements DrawableProvider {
    private final List<MatrixView> views = new ArrayList<>();

    public void register(MatrixView view) {
        views.add(view);
        view.setDelegate(this);
        view.addOnLayoutChangeListener(this::onLayoutChange);
    }

    private void onLayoutChange(View v, int left, int top, int right, int bottom,
                                int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // applyRowHeights only requests another layout when a row's minimum height changed, so
        // this settles once the rows agree.
        for (MatrixView view : views) {
            view.applyRowHeights();
        }
    }

    @Override
    public Drawable getRowBackground(int row) {
        return null;
    }

    /**
     * The tallest height of this row among the grids; null when no grid has that row.
     */
    @Override
    public Integer getRowMinHeight(int row) {
        Integer height = null;
        for (MatrixView view : views) {
            int h = view.getRowHeight(row);
            if (h >= 0 && (height == null || h > height)) {
                height = h;
            }
        }
        return height;
    }
}
