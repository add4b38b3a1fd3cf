/*
 * Shows past expressions with their numeric results under a header of instructions. Tapping a
 * result opens a popup of result formats. setResults stores the entries, and rebuildResults
 * redraws them when the control is resumed and again on onHostResume. resultByView links each
 * result view to its ExpressionResult so the click handler can find it.
 */
package qualatra.editor3;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.HistoryListLayout;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.popup2.ResultFormatPopup;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResultListControl extends BaseFragment {
    /**
     * Each entry pairs the input expression with its result. It is replaced whole by setResults.
     */
    private List<Tuple<Cell, ExpressionResult>> entries = new ArrayList<>();
    private HistoryListLayout resultsBox;
    private GestureDisplayView resultFormatter;
    /**
     * Lets showResultDetails find the result behind a tapped view. It is filled during
     * rebuildResults.
     */
    private HashMap<View, ExpressionResult> resultByView = new HashMap<>();


    public ResultListControl(DisplayFragment host) {
        super(host);
    }

    /**
     * Does nothing until both a context and resultsBox from createView exist. It resets the box,
     * adds the header, then fills the view returned by getTarget with each entry's input and
     * result.
     */
    private void rebuildResults() {
        Context context = host.getContext();
        if (context != null && resultsBox != null) {
            resultsBox.onReset();
            final View header = LayoutInflater.from(context).inflate(R.layout.glkbv_xrpyvqvl_uprzizqshjwxnlpvtpcvplhvveedespbuftjrw, resultsBox, false);
            final TextView textView = (TextView) header;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            textView.setText(host.getString(R.string.message_tap_to_show_result_forms) + "\n" +
                    host.getString(R.string.press_enter_to_solve_again) + "\n" +
                    host.getString(R.string.press_clear_to_exit));
            resultsBox.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < this.entries.size(); i++) {
                final Tuple<Cell, ExpressionResult> entry = this.entries.get(i);
                final Cell cell = entry.first;
                final ExpressionResult result = entry.second;
                // Settings are read for each entry, so evaluateNumeric uses the current display
                // settings.
                CalculatorSettings settings = CalculatorSettings.from(host.getContext());
                View targetView = resultsBox.getTarget();
                GestureDisplayView inputView = targetView.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
                inputView.setContentDescription("displayInput" + i);
                inputView.setCursorEnable(false);
                inputView.setExpression(cell);

                GestureDisplayView resultView = targetView.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
                resultView.setCursorEnable(false);
                // The lambda sends taps to onResultClick, which acts only on GestureDisplayView
                // instances.
                resultView.setOnClickListener(view->onResultClick(view));
                resultView.setContentDescription("displayResult" + i);
                resultView.setExpression(result.evaluateNumeric(settings));
                mapViewToResult(resultView, result);
            }
        }
    }

    private void onResultClick(View view) {
        if (view instanceof GestureDisplayView) {
            showResultDetails(view);
        }
    }

    /**
     * Unknown views return quietly. The popup is anchored to the tapped view, and an analytics
     * event with an empty bundle is logged. Any exception is printed and not thrown.
     */
    private void showResultDetails(View view) {
        ExpressionResult expressionResult = resultByView.get(view);
        if (expressionResult == null) {
            return;
        }
        try {
            AppCompatActivity activity = (AppCompatActivity) host.getActivity();
            if (activity != null) {
                ResultFormatPopup popup = new ResultFormatPopup(activity, expressionResult);
                popup.showAsDropDown(view);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                firebaseAnalytics.logEvent("click_show_result_format", bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mapViewToResult(GestureDisplayView resultView, ExpressionResult result) {
        resultByView.put(resultView, result);

    }


    @Override
    public boolean isSelectable() {
        return false;
    }

    /**
     * Stores the given list itself, not a copy. When not resumed, the redraw waits for
     * onHostResume.
     */
    public void setResults(List<Tuple<Cell, ExpressionResult>> results) {
        this.entries = results;
        if (isResumed()) {
            rebuildResults();
        }
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup group) {
        super.createView(inflater, group);
        // The resultFormatter view is created here and becomes the host's display in onHostResume.
        resultFormatter = new VariableExpressionView(host.getContext());
        resultsBox = group.findViewById(R.id.hwuppdwcofwinpqaeffnyhdurchmpc);
        resultsBox.onReset();
    }

    @Override
    public void onSettingsChanged(CalculatorSettings settings) {
        super.onSettingsChanged(settings);
        int textSize;
        textSize = settings.getDisplayFontSize();
        if (resultsBox != null) {
            resultsBox.setTextSize(textSize);
        }
    }

    /**
     * Hands the host resultFormatter as its display, clears the buffer, then redraws the list.
     */
    @Override
    public void onHostResume() {

        super.onHostResume();
        host.setDisplayMode(this.resultFormatter);
        host.setDisplayBuffer(null);
        rebuildResults();
    }

    protected String text = "X19fVXlCZnNneURh";
    public StringBuffer textBuffer;
    public Short shortSlot;
    public Byte placeholderByte() {
        return null;
    }

    public BufferedReader placeholderReader() {
        return null;
    }


}
