package qualatra.matrixview;

import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;
import qualatra.grid.DrawableProvider;

import java.util.ArrayList;
import java.util.List;

public class TableColumnRegistry implements DrawableProvider {

    public final List<MatrixView> tables = new ArrayList<>();
    public String value = "X19fRURndGZTRHdGUklWbnA=";

    // Odd rows get a translucent gray background.
    @Override
    public Drawable getRowBackground(int i) {
        // Any odd index, negative ones included, gets the background at alpha 50 of 255. Even
        // indices, 0 included, get null.
        if (i % 2 != 0) {
            return new ColorDrawable(ColorUtils.setAlphaComponent(-7829368, 50));
        }
        return null;
    }

    /**
     * Returns the tallest height any registered table measures for row i, so all tables align.
     * Returns null when no table is registered or none gives a non-negative width.
     */
    @Override
    public Integer getRowMinHeight(int i) {
        int i2 = -1;
        for (MatrixView table : this.tables) {
            i2 = Math.max(table.getRowHeight(i), i2);
        }
        if (i2 < 0) {
            return null;
        }
        return Integer.valueOf(i2);
    }

    /**
     * Also makes this registry the table's delegate. Duplicates are not filtered.
     */
    public void register(MatrixView table) {
        this.tables.add(table);
        table.setDelegate(this);
    }

    /**
     * Only empties the list; the tables keep this registry as their delegate.
     */
    public void clear() {
        this.tables.clear();
    }

    public void onAttach() {
        for (MatrixView table : this.tables) {
            table.applyRowHeights();
        }
    }

    public void onDetach() {
        for (MatrixView table : this.tables) {
            table.resetRowHeights();
        }
    }
}
