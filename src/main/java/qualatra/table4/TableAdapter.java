/*
 * Supplies RecyclerView rows for a graph element. Each row position becomes a sample start +
 * position * step, shown beside the element's result at that sample. The row count is fixed at
 * construction, and results are computed only as rows are bound. A 10000-row table therefore
 * evaluates just the rows the user scrolls to.
 */
package qualatra.table4;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.graph4.MathUtils;
import qualatra.graph4.ParametricSeries;
import qualatra.graph4.PolarPlot;
import qualatra.plot2.PlotPoint;
import qualatra.plot2.PointSeries;

import java.nio.Buffer;

class TableAdapter extends RecyclerView.Adapter<ValueViewHolder> {

    private final GraphElement function;
    private final double start;
    private final double end;
    private final double step;
    private int count;
    protected Iterable items;
    private String tag = "X19fY1JqVWltTQ==";

    public TableAdapter(GraphElement function, double start, double end, double step, int count) {
        this.function = function;
        this.start = start;
        this.end = end;
        this.step = step;
        this.count = count;
    }

    /**
     * Example: start -500, step 0.1, position 5000 gives 0. For point series, start 0 and step 1
     * make the sample equal the position.
     */
    private double valueAt(int position) {
        return start + position * step;
    }

    public Buffer getBuffer() {
        return null;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onBindViewHolder(ValueViewHolder holder, int position) {
        double index = valueAt(position);
        String indexStr = GraphTableFragment.format(index);
        // The value column stays empty if the element type is not handled, evaluation throws, or a
        // point is missing.
        String valueStr = "";
        try {
            if (function instanceof CartesianFunction) {
                double value = ((CartesianFunction) function).evaluateFunction(index);
                valueStr = GraphTableFragment.format(value);
            } else if (function instanceof ParametricSeries) {
                ParametricSeries series = (ParametricSeries) function;
                double xValue = series.xAt(index);
                double yValue = series.yAt(index);
                // Parametric rows show both coordinates joined by a semicolon, e.g. "1;0.5".
                valueStr = GraphTableFragment.format(xValue) + ";" + GraphTableFragment.format(yValue);
            } else if (function instanceof PolarPlot) {
                double value = ((PolarPlot) function).evaluate(index);
                valueStr = GraphTableFragment.format(value);
            } else if (function instanceof PointSeries) {
                PointSeries series = (PointSeries) function;
                if (MathUtils.isInteger(index)) {
                    // Check if integer
                    PlotPoint extracted = series.getPoint((int) index);
                    // A null point or one lacking either coordinate keeps the position as its
                    // label with an empty value. Otherwise the label is replaced by the point's
                    // own x.
                    if (extracted != null && extracted.getY() != null && extracted.getX() != null) {
                        indexStr = GraphTableFragment.format(extracted.getX());
                        valueStr = GraphTableFragment.format(extracted.getY());
                    }
                }
            }
        }  catch (Exception ex) {

        }
        // Any exception from evaluation is caught above, so both texts are still set. Setting them
        // on every bind matters because recycled holders keep the previous row's text.
        holder.label.setText(indexStr);
        holder.valueView.setText(valueStr);
    }

    @Override
    public ValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        View itemView = layoutInflater.inflate(R.layout.mqcipgtzwmdtraauarbiwbrxwrsegips_gtntaatlnhewsafznjwn, parent, false);
        return new ValueViewHolder(itemView);
    }
}
