/*
 * Shows a scrolling list of past input/result pairs, each result in its own display that opens a
 * format popup when tapped. setResults() stores the pairs, and refreshDisplays() rebuilds the list
 * when the fragment has started; onActivate() also rebuilds it. Each rebuild clears the list and
 * resultByView, then adds an optional hint, then an input display and a result display for each
 * pair. resultByView links each result display to its ExpressionResult so the click handler can
 * find it.
 */
package qualatra.display2;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.HistoryListLayout;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;
import qualatra.display3.DisplayViews;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.popup2.ResultFormatPopup;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResultFragment extends AbstractPanel {
    public String encodedText = "X19fUm9WckFQTV9hcU5faHU=";
    /**
     * Constructs the component.
     *
     * @param parent the parent screen.
     */
    public ResultFragment(CalculatorFragment parent) {
        super(parent);
    }

    /**
     * Filled by refreshDisplays() and read by showResultFormat(). It is cleared on every rebuild,
     * so views from an earlier rebuild no longer map to a result.
     */
    public final HashMap<View, ExpressionResult> resultByView = new HashMap<>();

    public GestureDisplayView resultDisplay;
    public HistoryListLayout resultContainer;
    public List<Tuple<Cell, ExpressionResult>> results = new ArrayList<>();
    /**
     * Hides the instruction hint at the top of the list. It takes effect on the next
     * refreshDisplays().
     */
    public boolean hidden = false;

    public static void handleResultClick(ResultFragment resultFragment, View v) {
        resultFragment.showResultFormat(v);
    }


    private void showResultFormat(View v) {
        ExpressionResult result = resultByView.get(v);
        // Views that were never registered, or were dropped by a rebuild, open nothing.
        if (result == null) {
            return;
        }

        try {
            FragmentActivity activity = host.getActivity();
            if (activity != null) {
                ResultFormatPopup popup = new ResultFormatPopup((AppCompatActivity) activity, result);
                popup.showAsDropDown(v);
                // The analytics event is logged only after the popup has been shown. Any exception
                // from either step is printed and otherwise ignored.
                FirebaseAnalytics.getInstance(activity).logEvent("click_show_result_format", new Bundle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerResult(GestureDisplayView v, ExpressionResult result) {
        this.resultByView.put(v, result);
    }


    public final void refreshDisplays() {
        // Nothing can be inflated before createView() has found the container or while there is no
        // context.
        if (host.getContext() == null || resultContainer == null) {
            return;
        }
        this.resultContainer.onReset();
        this.resultByView.clear();
        if (!hidden) {
            TextView latestHint = (TextView) LayoutInflater.from(host.getContext()).inflate(
                    R.layout.glkbv_xrpyvqvl_uprzizqshjwxnlpvtpcvplhvveedespbuftjrw,
                    resultContainer, false
            );
            latestHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            String text = host.getString(R.string.message_tap_to_show_result_forms) + "\n";
            text += host.getString(R.string.press_enter_to_solve_again) + "\n";
            text += host.getString(R.string.press_clear_to_exit);
            latestHint.setText(text);
            // The hint spans the full width and goes above all result entries.
            resultContainer.addView(latestHint, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        }

        for (int i = 0; i < results.size(); i++) {
            Tuple<Cell, ExpressionResult> t = results.get(i);
            Cell input = t.first;
            ExpressionResult result = t.second;
            // Settings are read again for each entry and used to format its numeric result.
            CalculatorSettings settings = CalculatorSettings.from(host.getContext());

            DisplayViews views = new DisplayViews(this.resultContainer.getTarget());
            GestureDisplayView d1 = views.getDisplay();
            // Content descriptions are numbered by list position, e.g. the first pair gets
            // "displayInput0" and "displayResult0".
            d1.setContentDescription("displayInput" + i);
            d1.setCursorEnable(false);
            d1.showExpression(input);

            GestureDisplayView d2 = views.getKeypad();
            d2.setCursorEnable(false);
            d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!(v instanceof GestureDisplayView)) {
                        return;
                    }
                    handleResultClick(ResultFragment.this, v);
                }
            });
            d2.setContentDescription("displayResult" + i);

            // The result display shows evaluateNumeric(settings) for the result, while the popup
            // gets the ExpressionResult itself.
            Cell evaluationResult = result.evaluateNumeric(settings);
            d2.showExpression(evaluationResult);
            registerResult(d2, result);
        }
    }

    public void setResults(List<Tuple<Cell, ExpressionResult>> results) {
        this.results = results;
        if (isStarted()) {
            refreshDisplays();
        }
    }


    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void createView(LayoutInflater layoutInflater, ViewGroup fragmentRoot) {
        super.createView(layoutInflater, fragmentRoot);

        // The main display is a view created in code rather than found in the layout. onActivate()
        // hands it to the host as its main display.
        this.resultDisplay = new VariableExpressionView(host.getContext());

        // Display
        this.resultContainer = (HistoryListLayout) fragmentRoot.findViewById(R.id.hwuppdwcofwinpqaeffnyhdurchmpc);
        this.resultContainer.onReset();
    }

    @Override
    public void applySettings(CalculatorSettings settings) {
        super.applySettings(settings);

        int fontSize = settings.getDisplayFontSize();

        // This may run before createView(), when the container is still null.
        if (this.resultContainer != null) {
            this.resultContainer.setTextSize(fontSize);
        }
    }

    @Override
    public void onActivate() {
        super.onActivate();
        host.setMainDisplay(this.resultDisplay);
        host.setSubDisplay(null);
        refreshDisplays();
    }
}
