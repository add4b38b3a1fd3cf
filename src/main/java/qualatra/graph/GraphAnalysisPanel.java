/*
 * Analyses the function bound to a graph view. For a Cartesian function, a segmented selector
 * picks by child index: 0 gives value and derivatives at a point, 1 runs a Newton solve in a
 * range, 2 finds a minimum, 3 finds a maximum and 4 integrates and shades the area. Polar and
 * parametric curves instead show values and derivatives at a parameter t. Inputs sit in three
 * LiveData holders filled through a calculator dialog, and each accepted value reruns recalculate,
 * which dispatches by function type and mode. The shading added for an integral is removed when a
 * new integral is drawn, when the function changes and when the panel hides.
 */
package qualatra.graph;

import advanced.scientific.calculator.calc991.plus.R;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import qualatra.calc.settings.Tuple;
import qualatra.color.ColorUtils;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.graph4.MathUtils;
import qualatra.graph4.ParametricSeries;
import qualatra.graph4.PolarPlot;
import qualatra.graph4.ShadingSeries;
import qualatra.numformat.FormatUtils;
import qualatra.optimization.Optimizer;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.settings2.CalcInputDialog;
import qualatra.solver.NewtonSolver;
import qualatra.graph.constants.GraphConstants;
import qualatra.util2.UiHelper;

import com.soltavik.calc.calces.graph.GraphView;

import info.hoang8f.android.segmented.SegmentedGroup;

import org.hipparchus.analysis.integration.RombergIntegrator;

import java.text.DecimalFormat;

public class GraphAnalysisPanel extends GraphPanelController {
    private final Fragment fragment;
    private final GraphView graphView;
    private SegmentedGroup modeSelector;
    private View parameterField, lowerBoundField, upperBoundField;
    private View pointContainer, rangeContainer;
    /**
     * Null means no value yet; readBounds and the point modes then return without writing a
     * result.
     */
    private MutableLiveData<Double> parameter = new MutableLiveData<>(null);
    private MutableLiveData<Double> lowerBound = new MutableLiveData<>(null);
    private MutableLiveData<Double> upperBound = new MutableLiveData<>(null);
    /**
     * Keeps up to nine fraction digits and drops trailing zeros, with separators from FormatUtils;
     * for example, 0.5000000001 shows as 0.5 and 3.0 as 3.
     */
    private final DecimalFormat valueFormat = new DecimalFormat("#.#########", FormatUtils.symbols());
    private TextView    variableLabel, resultText, functionLabel;
    /**
     * Shading drawn for the last integral, kept so bindGraphSelection can remove exactly this
     * object from the graph by reference.
     */
    private ShadingSeries integralTask;

    public GraphAnalysisPanel(Fragment fragment, GraphView graphView, ViewGroup container) {
        super(container);
        this.fragment = fragment;
        this.graphView = graphView;
        bindViews();
    }

    private void onModeChanged(RadioGroup group, int checkedId) {
        // The mode is the checked button's child index within the selector, so reordering the
        // layout's buttons changes which analysis runs; index 0 needs a single point, and every
        // other index needs a range.
        int pos = modeSelector.indexOfChild(modeSelector.findViewById(modeSelector.getCheckedRadioButtonId()));
        pointContainer.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        rangeContainer.setVisibility(pos != 0 ? View.VISIBLE : View.GONE);
        // Clearing first matters because a mode whose inputs are still null returns without
        // writing, which would otherwise leave the previous mode's output on screen.
        clearResult();
        recalculate();
    }

    private void bindViews(){
        container.findViewById(R.id.aycpcqigwkspazlhpk_manysezfztt).setOnClickListener(v -> onKeyboardDone(v));
        container.findViewById(R.id.fqurzrmwhc_istmgjdgvakdfw_qeql).setOnClickListener(v -> onRecalculateClicked(v));

        variableLabel = (TextView) container.findViewById(R.id.uq_tfzel_pgqijyjjwbcrlqzwvymyg);

        parameterField = container.findViewById(R.id.hwkxjihksyragrywotbekigxl_rszz);
        lowerBoundField = container.findViewById(R.id.ygy_vxohuacmxyxty_eumamhxf_dix);
        upperBoundField = container.findViewById(R.id.zfoiwjuwzaohleqxhnqatjuysucml_);

        // Each field opens the calculator dialog and writes the picked value into its own holder.
        bindPointField((TextView) parameterField, parameter);
        bindPointField((TextView) lowerBoundField, lowerBound);
        bindPointField((TextView) upperBoundField, upperBound);

        resultText = (TextView) container.findViewById(R.id.rtoumzshamzhxxthfjaewnuhtrqyif);
        functionLabel = (TextView) container.findViewById(R.id.dbrmbf_gplbvkvjaydhhtflyxnowem);

        modeSelector = (SegmentedGroup) container.findViewById(R.id.havhmfpyqhdofhhim_ehvaemycbjaj);
        pointContainer = container.findViewById(R.id.sshkvzxrjltlfmbsyklrfrpvfkelnu);
        rangeContainer = container.findViewById(R.id.piytpkpnowfytagtbhiawuupgjyqzz);
        //setup toggle group color
        int textColor = UiHelper.getThemeColorAttr(container.getContext(), android.R.attr.textColorPrimary);
        // The checked-segment colour contrasts with the theme text colour: black when the text is
        // light, white when it is dark.
        int checkedColor = ColorUtils.isLight(textColor)
                ? Color.BLACK
                : Color.WHITE;
        modeSelector.setTintColor(textColor, checkedColor);
        modeSelector.setOnCheckedChangeListener((group, checkedId) -> onModeChanged(group, checkedId));
        // The listener is installed before this check, so checking the first child runs
        // onModeChanged: it shows the point row, clears the result and calls recalculate, which
        // does nothing while no function is bound. Because of this, resultText and the containers
        // must already be bound at this point.
        modeSelector.check(modeSelector.getChildAt(0).getId());
    }

    /**
     * Update the function label when graph function has changed
     */
    private void updateFunctionLabel() {
        // With no function bound, the label is emptied, and neither branch below changes the
        // layout.
        functionLabel.setText(graphFunction != null ? graphFunction.getName() : null);

        clearResult();

        // Cartesian functions keep the selector and show the row for the current mode; polar and
        // parametric curves hide the selector and always take one parameter t from the point row.
        if (graphFunction instanceof CartesianFunction) {
            modeSelector.setVisibility(View.VISIBLE);
            variableLabel.setText("x=");
            int pos = modeSelector.indexOfChild(modeSelector.findViewById(modeSelector.getCheckedRadioButtonId()));
            pointContainer.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
            rangeContainer.setVisibility(pos != 0 ? View.VISIBLE : View.GONE);
        } else if (graphFunction instanceof PolarPlot || graphFunction instanceof ParametricSeries) {
            modeSelector.setVisibility(View.GONE);
            variableLabel.setText("t=");

            pointContainer.setVisibility(View.VISIBLE);
            rangeContainer.setVisibility(View.GONE);
        }

    }

    private void bindPointField(final TextView field, final MutableLiveData<Double> point) {
        field.setOnClickListener((v) -> openPointPicker(point, field, v));
    }

    /**
     * Find the intersection between function and axis
     */
    private void showIntersection(CartesianFunction functionItem) {
        // Bounds arrive in ascending order whatever order the user typed them in; if either bound
        // is unset, nothing is shown.
        Tuple<Double, Double> bound = readBounds();
        if (bound == null) return;
        try {
            NewtonSolver newtonSolver = new NewtonSolver(1e-9);
            // The bounds go to the solver as its range, and y is then evaluated at the returned x.
            // Unlike the other modes, both values are joined on one line with
            // GraphConstants.SEPARATOR.
            double x = newtonSolver.solve(500, functionItem, bound.first, bound.second);
            double y = functionItem.evaluateFunction(x);
            StringBuilder sb = new StringBuilder("x=")
                    .append(formatValue(x))
                    .append(GraphConstants.SEPARATOR)
                    .append("y=")
                    .append(formatValue(y));
            resultText.setText(sb.toString());
        }
        catch (Exception | Error exception){
            showError(exception);
        }
    }

    private void showIntegral(CartesianFunction functionItem){
        Tuple<Double, Double> bound = readBounds();
        if (bound == null) return;
        try {
            RombergIntegrator areaIntegrator = new RombergIntegrator();
            // Romberg integration over the ordered bounds, with at most 500 evaluations; if it
            // fails to converge within that limit it throws, and the catch below reports it.
            double area = areaIntegrator.integrate(500, functionItem, bound.first, bound.second);

            StringBuilder sb = new StringBuilder();
            sb.append("∫f(x)dx=").append(formatValue(area));
            resultText.setText(sb.toString());

            // The previous shading is removed before the new one is added, so at most one integral
            // area is on the graph, and it is added only after integration has succeeded.
            bindGraphSelection();
            integralTask = new ShadingSeries(functionItem, bound.first, bound.second);
            graphView.addGraphObject(integralTask);
        }
        catch (Exception | Error e){
            showError(e);
        }

    }

    private void showExtremum(CartesianFunction functionItem, boolean b) {
        Tuple<Double, Double> bound = readBounds();
        if (bound == null) {
            return;
        }

        try {
            // The cap of 100 evaluations is set through a static call before every search, so it
            // applies on each run of this method.
            Optimizer.setMaxEvaluations(100);
            // The flag selects the search: true is mode 3 (maximum) and false is mode 2 (minimum);
            // both pass 1e-6 as the last argument and then evaluate the function at the returned
            // x.
            if (b) {
                double max = Optimizer.maximize(functionItem, bound.first,
                        bound.second, 1e-6);
                double maxVal = functionItem.evaluateFunction(max);
                StringBuilder sb = new StringBuilder();
                sb.append("xMax=").append(formatValue(max)).append("\n")
                        .append("yMax=").append(formatValue(maxVal));
                resultText.setText(sb.toString());
                return;
            }
            //min
            double min = Optimizer.minimize(functionItem,
                    bound.first, bound.second, 1e-6);
            double minVal = functionItem.evaluateFunction(min);
            StringBuilder sb = new StringBuilder();
            sb.append("xMin=").append(formatValue(min)).append("\n")
                    .append("yMin=").append(formatValue(minVal));
            resultText.setText(sb.toString());
        }
        catch (Exception | Error e){
            showError(e);
        }
    }

    private void showParametricResult(ParametricSeries element){
        Double t = parameter.getValue();
        if (t == null) {
            return;
        }
        try {
            double x = element.xAt(t);
            double y = element.yAt(t);
            StringBuilder sb = new StringBuilder();
            // If the point itself is not finite, the result is blanked with the empty builder
            // instead of showing NaN or infinity.
            if (!MathUtils.isFinite(x) || !MathUtils.isFinite(y)) {
                resultText.setText(sb.toString());
                return;
            }
            sb.append("t=").append(formatValue(t)).append("\n");
            sb.append("x=").append(formatValue(x)).append("\n");
            sb.append("y=").append(formatValue(y)).append("\n");

            double dx = element.xDerivativeAt(t);
            double dy = element.yDerivativeAt(t);
            sb.append("dx/dt=").append(formatValue(dx)).append("\n");
            sb.append("dy/dt=").append(formatValue(dy)).append("\n");
            // The slope is (dy/dt)/(dx/dt), left out when dx/dt is zero or either derivative is
            // not finite; for example, dx/dt=2 and dy/dt=3 give dy/dx=1.5.
            if (MathUtils.isFinite(dx) && MathUtils.isFinite(dy) && dx != 0) {
                double dydx = dy / dx;
                sb.append("dy/dx=").append(formatValue(dydx));
            }
            resultText.setText(sb.toString());
        }
        catch (Exception e){
            showError(e);
        }
    }

    private void showPolarResult(PolarPlot element) {
        Double t = parameter.getValue();
        if (t == null) {
            return;
        }
        try {
            double r = element.evaluate(t);
            double x = element.toCartesianX(t, r);
            double y = element.toCartesianY(t, r);
            StringBuilder sb = new StringBuilder();
            // Only t is converted to degrees for display, so t=π/2 shows as t°=90, while r, x and
            // y stay in the curve's own units.
            sb.append("t°=").append(formatValue(Math.toDegrees(t))).append("\n");
            sb.append("r=").append(formatValue(r)).append("\n");
            sb.append("x=").append(formatValue(x)).append("\n");
            sb.append("y=").append(formatValue(y)).append("\n");

            double drdt = element.derivativeAt(t);

            double sin = element.sineAt(t);
            double cos = element.cosineAt(t);

            sb.append("dr/dt=").append(formatValue(drdt)).append("\n");
            // The sineAt and cosineAt values are printed as dy/dt and dx/dt, and their ratio as
            // the slope, which is omitted when the cosine value is zero.
            if (MathUtils.isFinite(sin) && MathUtils.isFinite(cos)) {
                sb.append("dy/dt=").append(formatValue(sin)).append("\n");
                sb.append("dx/dt=").append(formatValue(cos)).append("\n");
                if (cos != 0 && MathUtils.isFinite(sin)) {
                    double dydx = sin / cos;
                    sb.append("dy/dx=").append(formatValue(dydx)).append("\n");
                }
            }
            resultText.setText(sb.toString());

        }
        catch (Exception exception){
            showError(exception);
        }
    }

    private void showDerivativeResult(CartesianFunction element) {
        // Mode 0 reads x from the single point holder and shows y together with the first and
        // second derivatives there.
        Double x = parameter.getValue();
        if (x == null){
            return;
        }
        try {
            double y = element.evaluateFunction(x);
            double dydx = element.firstDerivativeAt(x);
            double d2ydx2 = element.secondDerivativeAt(x);

            StringBuilder sb = new StringBuilder();
            sb.append("x=").append(formatValue(x)).append("\n");
            sb.append("y=").append(formatValue(y)).append("\n");
            sb.append("dy/dx=").append(formatValue(dydx)).append("\n");
            sb.append("d²y/d²x=").append(formatValue(d2ydx2));
            resultText.setText(sb.toString());
        }
        catch (Exception exception){
            showError(exception);
        }
    }

    /**
     * Clear result
     */
    private void clearResult(){
        resultText.setText(null);
    }

    /**
     * Recalculate current test
     */
    private void recalculate(){
        // With nothing bound there is nothing to compute; otherwise the work is routed by the
        // function's concrete type.
        if (graphFunction == null){
            return;
        }
        if (graphFunction instanceof CartesianFunction) {
            int mode = modeSelector.indexOfChild(modeSelector.findViewById(modeSelector.getCheckedRadioButtonId()));
            CartesianFunction functionItem = (CartesianFunction) graphFunction;
            // Only indices 0 to 4 do anything; any other index, such as -1 when no button is
            // checked, leaves the result as it is.
            switch (mode) {
                case 0:
                    showDerivativeResult(functionItem);
                    break;
                case 1:
                    showIntersection(functionItem);
                    break;
                case 2:
                    showExtremum(functionItem, false);
                    break;
                case 3:
                    showExtremum(functionItem, true);
                    break;
                case 4:
                    showIntegral(functionItem);
                    break;

            }
        }
        else if (graphFunction instanceof PolarPlot){
            showPolarResult((PolarPlot) graphFunction);
        }
        else if (graphFunction instanceof ParametricSeries){
            showParametricResult((ParametricSeries) graphFunction);
        }
    }

    private String formatValue(double x){
        return valueFormat.format(x);
    }

    // ordered (min, max) range of the two bounds, or null if one is not set
    private Tuple<Double, Double> readBounds(){
        // For example, lower=5 and upper=2 give the range (2, 5), so the solver, optimizer and
        // integrator always receive min ≤ max.
        Double lower = lowerBound.getValue();
        Double upper = upperBound.getValue();
        if (lower == null || upper == null){
            return null;
        }
        return new Tuple<>(
                Math.min(lower, upper),
                Math.max(lower, upper));
    }

    private void showError(Throwable throwable){
        clearResult();

        // The dialog is shown only while the fragment is attached to an activity; otherwise the
        // error only clears the result. The message text may be null.
        if (fragment.getActivity() != null) {
            AutoClosableDialogHandler handler = new AutoClosableDialogHandler(fragment.getActivity());
            handler.showMessage("Error", throwable.getMessage());
        }
    }

    private void applyPickedValue(MutableLiveData<Double> target, final TextView pointField, Double value) {
        // Null, NaN or infinite values are dropped, leaving the holder, the field and the result
        // unchanged.
        if (value == null || !Double.isFinite(value)) {
            return;
        }
        // The holder is set before recalculate because recalculate reads the holders. The field
        // shows String.valueOf text, so 2 appears as 2.0 rather than through valueFormat.
        target.setValue(value);
        pointField.setText(String.valueOf(value));
        recalculate();
    }
    private void openPointPicker(final MutableLiveData<Double> target, final TextView pointField, View anchor) {
        CalcInputDialog dialog = new CalcInputDialog();
        dialog.setOnValueListener(value -> applyPickedValue(target, pointField, value));
        dialog.show(fragment.getChildFragmentManager(),
                "basicCalculatorDialogFragment");
    }

    private boolean isSelectedCurve(GraphElement child) {
        // Matches by reference only, so other graph objects, even equal-looking shading, are never
        // removed.
        return child == integralTask;
    }

    private  void onKeyboardDone(View v){
        //hide keyboard
        if (fragment.getActivity() != null){
            UiHelper.hideKeyboard(fragment.requireActivity(), v);
        }
        //hide this
        setVisible(false);
    }

    private void bindGraphSelection() {
        // Despite the name, this removes every graph object that is the current integral shading
        // and adds nothing.
        graphView.removeGraphObjects(child -> isSelectedCurve(child));
    }

    private void onRecalculateClicked(View v) {
        recalculate();
    }

    @Override
    public void bindFunction(GraphView graphView, GraphElement functionItem) {
        // The superclass call comes first so graphFunction is updated before the label and layout
        // are read from it. The result is only cleared; nothing is recomputed until an input
        // changes or the recalculate button is pressed.
        super.bindFunction(graphView, functionItem);
        bindGraphSelection();
        updateFunctionLabel();
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Hiding removes the shading, and showing the panel again does not redraw it.
        if (!visible) {
            bindGraphSelection();
        }
    }
}
