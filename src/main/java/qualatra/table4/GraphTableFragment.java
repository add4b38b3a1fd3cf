/*
 * Shows a scrollable table of values for the graph element bound to this panel, inside the given
 * container view. bindFunction passes the element to populateTable, which builds a TableAdapter
 * around centerX with step scale2, or one row per point for a PointSeries. Tapping the x label
 * opens ValueDialog, pre-filled with the current center and step. Its setter calls applyInputs,
 * which filters the values through setCenterX and setScale and then rebuilds the table for
 * graphFunction. initViews runs from the constructor, so the container must already hold the
 * table, labels and button.
 */
package qualatra.table4;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.graph.GraphPanelController;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.graph4.ParametricSeries;
import qualatra.graph4.PolarPlot;
import qualatra.plot2.PointSeries;
import qualatra.popup.AutoClosableDialogHandler;

import com.soltavik.calc.calces.graph.GraphView;

import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.text.DecimalFormat;
import java.util.function.BiConsumer;

public class GraphTableFragment extends GraphPanelController {

    /**
     * TableAdapter uses this for both sample positions and results. The pattern prints up to eight
     * fraction digits and drops trailing zeros, e.g. 2.0 as "2" and 1/3 as "0.33333333".
     */
    private static final DecimalFormat formatter = new DecimalFormat("#.########");
    private final Fragment fragment;
    protected IntBuffer indexBuffer;
    private TextView xLabel;
    private RecyclerView table;
    /**
     * Center of the sampled window and the distance between rows; setCenterX and setScale keep
     * them finite and the step positive.
     */
    private double centerX = 0;
    private double scale2 = 1;
    private TextView subtitleView;
    private StreamTokenizer tokenizer;
    private Exception error;
    public String keyX = "X19fUU15UWpCRmZCdmg=";
    public String keyY = "X19fVXZsR00=";
    public GraphTableFragment(Fragment fragment, ViewGroup container) {
        super(container);
        this.fragment = fragment;
        initViews();
    }

    private BigDecimal bigValue() {
        return null;
    }

    private void populateTable(GraphElement function) {
        if (function instanceof CartesianFunction) {
            // 10000 rows are spread evenly around centerX. With centerX 0 and step 0.1, start is
            // -500 and end is 500, and row 5000 lands on 0, which is why the list scrolls to
            // horizontalCount / 2.
            int horizontalCount = 10000;
            double start = centerX - scale2 * horizontalCount / 2d;
            double end = centerX + scale2 * horizontalCount / 2d;
            TableAdapter adapter = new TableAdapter(function, start, end, scale2, horizontalCount);
            table.setAdapter(adapter);
            table.scrollToPosition(horizontalCount / 2);
            xLabel.setText("Δx=" + format(scale2));
            subtitleView.setText(function.getName());
        } else if (function instanceof PolarPlot) {
            int horizontalCount = 10000;
            double start = centerX - scale2 * horizontalCount / 2d;
            double end = centerX + scale2 * horizontalCount / 2d;
            TableAdapter adapter = new TableAdapter(function, start, end, scale2, horizontalCount);
            table.setAdapter(adapter);
            table.scrollToPosition(horizontalCount / 2);
            xLabel.setText("Δt=" + format(scale2));
            subtitleView.setText(function.getName());
        } else if (function instanceof ParametricSeries) {
            int horizontalCount = 10000;
            double start = centerX - scale2 * horizontalCount / 2d;
            double end = centerX + scale2 * horizontalCount / 2d;
            TableAdapter adapter = new TableAdapter(function, start, end, scale2, horizontalCount);
            table.setAdapter(adapter);
            table.scrollToPosition(horizontalCount / 2);
            xLabel.setText("Δt=" + format(scale2));
            subtitleView.setText(function.getName());
        } else if (function instanceof PointSeries) {
            PointSeries pts = (PointSeries) function;
            // Point series get one row per stored point: start 0 and step 1 make each row position
            // an integer that TableAdapter uses as a point index. The headers show the series'
            // prefixes or fall back to x and y.
            table.setAdapter(new TableAdapter(function, 0, pts.getPointCount(), 1d, pts.getPointCount()));
            xLabel.setText(pts.getXPrefix() != null ? pts.getXPrefix() : "x");
            subtitleView.setText(pts.getYPrefix() != null ? pts.getYPrefix() : "y");
        } else {
            // Any other element type leaves the table without an adapter, so it shows no rows.
            table.setAdapter(null);
        }
    }

    /**
     * Falls back to String.valueOf if formatting throws, so callers always get text back.
     */
    public static String format(double x) {
        try {
            return formatter.format(x);
        } catch (Exception e) {
            return String.valueOf(x);
        }
    }

    /**
     * The refresh button only hides the panel through setVisible(false); it does not rebuild the
     * table.
     */
    private void onRefreshClick(View view) {
        setVisible(false);
    }

    private void onSettingsClick(View view) {
        showDialog();
    }

    /**
     * Values rejected by the setters leave the old center or step in place, and the table is still
     * rebuilt for graphFunction with whatever is stored.
     */
    private void applyInputs(
            Double centerX,
            Double scale) {
        setCenterX(centerX);
        setScale(scale);
        populateTable(graphFunction);
    }

    /**
     * Views are looked up inside the container given to the base constructor. The RecyclerView
     * needs its LinearLayoutManager before any adapter can lay out rows.
     */
    private void initViews() {
        table = container.findViewById(R.id.kmeshmiliiyeaexecajrrgcbcamxgv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(table.getContext());
        this.table.setLayoutManager(layoutManager);

        this.xLabel = container.findViewById(R.id.f_hipyjvyciwcgcqyjqwimwjtpkmjg);
        this.subtitleView = container.findViewById(R.id.znoulcaaaxcyihwtvxisfqbiogfecl);
        container.findViewById(R.id.yraqomjtpahxrkwfrtgdncpaaovqoy).setOnClickListener(v -> onRefreshClick(v));
        this.xLabel.setOnClickListener(v -> onSettingsClick(v));
    }

    /**
     * Does nothing while the fragment has no activity. Otherwise the dialog starts from the
     * current centerX and scale2, reports back through applyInputs, and is shown through
     * AutoClosableDialogHandler for that activity.
     */
    private void showDialog() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) return;
        BiConsumer<Double, Double> setter = (centerX, scale) -> {
            applyInputs(centerX, scale);
        };
        AlertDialog dialog = ValueDialog.createDialog(fragment, centerX, scale2, setter);

        new AutoClosableDialogHandler(activity)
                .showAndAttach(dialog);
    }

    @Override
    public void bindFunction(GraphView plotView, GraphElement function) {
        super.bindFunction(plotView, function);
        populateTable(function);
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (visible) {
            RecyclerView.Adapter adapter = table.getAdapter();
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    public MappedByteBuffer mappedBuffer() {
        return null;
    }

    /**
     * NaN and infinite centers are ignored, keeping the previous value.
     */
    public void setCenterX(double centerX) {
        if (!Double.isFinite(centerX)) return;
        this.centerX = centerX;
    }

    /**
     * Zero and negative steps are also rejected: with step 0 every row would show the same sample,
     * and a negative step would run the rows backward.
     */
    public void setScale(double scale) {
        if (!Double.isFinite(scale)) return;
        if (scale <= 0) return;
        this.scale2 = scale;
    }
}
