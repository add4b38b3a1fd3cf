/*
 * Manages the home calculator panel, where each confirmed calculation becomes an entry in a
 * scrolling history list and the newest entry acts as the live editor and result display.
 * setupViews retargets the current DisplayViews onto the newest entry in historyLayout and hands
 * its views to the host, and onConfirm saves the finished pair into the history list before
 * calling it. The history list is capped, written to a JSON file on stop and rebuilt from that
 * file in createView. Result views are mapped to their ExpressionResult so tapping one opens a
 * format popup, and tapping an older expression can copy it back into the editor.
 */
package qualatra.display2;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.HistoryListLayout;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import qualatra.display3.DisplayViews;
import qualatra.display3.ScrollController;
import qualatra.editor4.DisplayView;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.settings.Tuple;
import qualatra.codec2.ResultType;
import qualatra.database.JavaSerialDatabase;
import qualatra.keyboard.BasicListener;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.operator2.Constants;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.popup2.ResultFormatPopup;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;
import qualatra.util2.Logger;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeDisplayViewController extends AbstractPanel {
    /**
     * Both saveHistory and loadHistory use this one file, so the stored rows must keep the
     * two-column layout that saveHistory writes.
     */
    public final String historyFileName = "TiHomeDisplayViewController.json";
    /**
     * Built with the no-argument Handler constructor, so delayed runnables from onShown run on the
     * looper of the thread that built this controller.
     */
    public final Handler handler;
    /**
     * Filled by registerResultView and read by showResultFormat, so only views passed through
     * setInputValue open a format popup.
     */
    public final HashMap<View, ExpressionResult> resultFormats;
    public HistoryListLayout historyLayout;
    public CalculatorSettings preferences;
    public TextView textView;
    public ScrollController callback;
    /**
     * Each pair holds the main display expression first and the result expression second, oldest
     * entry at index 0.
     */
    public List<Tuple<Cell, Cell>> history;
    /**
     * Views of the newest entry; setupViews replaces this object, so any reference taken before
     * that call points at the previous entry.
     */
    public DisplayViews displays;


    public HomeDisplayViewController(CalculatorFragment calculatorFragment) {
        super(calculatorFragment);
        this.handler = new Handler();
        this.resultFormats = new HashMap<>();
        this.displays = new DisplayViews();
        this.history = new ArrayList();
    }

    /**
     * Returns false only when createView has not found a history layout. Otherwise it returns
     * true, but the views are handed to the host and the one-shot layout listener is added only
     * while the panel is started.
     */
    public boolean setupViews() {
        HistoryListLayout historyListLayout = this.historyLayout;
        if (historyListLayout == null) {
            return false;
        }
        // Move the ids off the previous entry's views so the new entry takes them over
        findAndSetId(historyListLayout, R.id._npblivszqysibdmwrc_yadyjtgiqm, -1);
        findAndSetId(this.historyLayout, R.id.jhnhwwpc_slcl_pnpvwrryouxswpuc, R.id._npblivszqysibdmwrc_yadyjtgiqm);
        findAndSetId(this.historyLayout, R.id.nlpqjbgihirgrdoajvgovugd__ypev, -1);
        findAndSetId(this.historyLayout, R.id.tx_dkyimlwidfujgifpclzztg_xyoh, -1);
        // These views still belong to the previous entry, so they switch to read-only, zoomable
        // and gesture-enabled, and a tap offers to copy their expression into the editor.
        if (this.displays.getDisplay() != null) {
            this.displays.getDisplay().setId(R.id.jhnhwwpc_slcl_pnpvwrryouxswpuc);
            this.displays.getDisplay().setZoomEnable(true);
            this.displays.getDisplay().setEnableGestureDetector(true);
            this.displays.getDisplay().setCursorEnable(false);
            this.displays.getDisplay().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeDisplayViewController.this.confirmInsert(view);
                }
            });
        }
        if (this.displays.getKeypad() != null) {
            this.displays.getKeypad().setId(R.id.nlpqjbgihirgrdoajvgovugd__ypev);
        }
        if (this.displays.getHistory() != null) {
            this.displays.getHistory().setId(R.id.tx_dkyimlwidfujgifpclzztg_xyoh);
        }
        // From here on, displays refers to the newest entry's views, which then receive the ids
        // that were just taken from the old ones.
        final DisplayViews displayViews = new DisplayViews(this.historyLayout.getTarget());
        this.displays = displayViews;
        if (displayViews.getDisplay() != null) {
            this.displays.getDisplay().setScrollView((ScrollController) this.displays.getHeader());
        }
        if (this.displays.getKeypad() != null) {
            this.displays.getKeypad().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view instanceof GestureDisplayView) {
                        HomeDisplayViewController.this.showResultFormat(view);
                    }
                }
            });
        }
        if (!isStarted()) {
            return true;
        }
        this.host.setMainDisplay(this.displays.getDisplay());
        this.host.setSubDisplay(this.displays.getKeypad());
        displayViews.getTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so onShown runs once per setupViews call and
                // not on every later layout pass.
                displayViews.getTreeObserver().removeOnGlobalLayoutListener(this);
                HomeDisplayViewController.this.onShown();
            }
        });
        return true;
    }

    /**
     * Must run before setupViews in onConfirm, because it reads the expressions from the current
     * displays, which setupViews replaces.
     */
    public final void saveToHistory() {
        if (this.displays.getDisplay() == null || this.displays.getKeypad() == null) {
            return;
        }
        this.history.add(new Tuple(this.displays.getDisplay().getExpression(), this.displays.getKeypad().getExpression()));
        // Keep only the most recent 30 entries
        if (this.history.size() > 30) {
            // Removing index 0 drops the oldest entry: adding a 31st pair makes the size 31, so
            // the first pair goes and 30 remain.
            this.history.remove(0);
        }
    }

    public final void insertExpression(Cell expression) {
        // Passes the expression to the input controller of the host's own host, then scrolls the
        // history so the editor stays in view.
        this.host.host.getInputController().attachListener(expression);
        if (this.callback != null) {
            this.callback.fullScroll2(130, -1);
        }
    }

    public final void confirmInsert(View view) {
        if (view instanceof GestureDisplayView) {
            Cell expression = ((GestureDisplayView) view).getExpression();
            // Null or empty expressions are ignored. The copy is passed on, not the expression
            // held by the tapped view.
            if (expression != null && !expression.isEmpty()) {
                final Cell copy = expression.copy();
                // An empty main display takes the expression straight away. If the display is
                // non-empty or null, the user is asked first, and nothing happens when no activity
                // is attached.
                if (this.displays.getDisplay() != null && this.displays.getDisplay().getExpression().isEmpty()) {
                    insertExpression(copy);
                } else {
                    FragmentActivity activity = this.host.getActivity();
                    if (activity != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(R.string.message_insert_expression_to_editor);
                        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                HomeDisplayViewController.this.insertExpression(copy);
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        new AutoClosableDialogHandler(activity).showDialogIfResumed(builder);
                    }
                }
            }
        }
    }

    /**
     * Returns the view found under id, or null when none matches. Callers pass -1, the platform's
     * View.NO_ID value, to take an id off a view.
     */
    public final View findAndSetId(ViewGroup viewGroup, int id, int newId) {
        View findViewById = viewGroup.findViewById(id);
        if (findViewById != null) {
            findViewById.setId(newId);
        }
        return findViewById;
    }

    /**
     * Needs preferences to be set already, because the replay below checks isHistoryEnabled. If
     * readJson throws, history keeps its earlier list; a failure partway through the rows leaves
     * it only partly filled.
     */
    public final void loadHistory() {
        Context context = this.host.getContext();
        if (context == null) {
            return;
        }
        try {
            Matrix readMatrix = new JavaSerialDatabase(context).readJson(this.historyFileName);
            this.history = new ArrayList();
            for (int i = 0; i < readMatrix.getRowsFromSize(); i++) {
                Cell[] row = readMatrix.getRow(i);
                this.history.add(new Tuple(row[0], row[1]));
            }
            if (this.historyLayout != null) {
                // Each stored pair calls setupViews to build a fresh entry and then shows its two
                // expressions in it. The entries are only rebuilt when the list is non-empty and
                // history is enabled in the preferences.
                this.historyLayout.onReset();
                if (!this.history.isEmpty() && this.preferences.isHistoryEnabled()) {
                    for (final Tuple<Cell, Cell> tuple : this.history) {
                        setupViews();
                        if (this.displays.getDisplay() != null) {
                            this.displays.getDisplay().showExpression(tuple.first);
                        }
                        if (this.displays.getKeypad() != null) {
                            this.displays.getKeypad().showExpression(tuple.second);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.errorThrowable("HomeDisplayViewController", e);
        }
    }

    public final void saveHistory() {
        Context context = this.host.getContext();
        if (context == null) {
            return;
        }
        try {
            // Builds a rows-by-two Cell array: three saved pairs give a 3×2 matrix whose column 0
            // holds the display expression and column 1 the result, matching what loadHistory
            // reads back.
            Cell[][] cellArr = (Cell[][]) Array.newInstance(Cell.class, new int[]{this.history.size(), 2});
            for (int i = 0; i < this.history.size(); i++) {
                Tuple tuple = this.history.get(i);
                cellArr[i][0] = (Cell) tuple.first;
                cellArr[i][1] = (Cell) tuple.second;
            }
            new JavaSerialDatabase(context).writeValue(this.historyFileName, new Matrix(cellArr, false));
        } catch (Exception e) {
            Logger.errorThrowable("HomeDisplayViewController", e);
        }
    }

    /**
     * Looks up the ExpressionResult stored for exactly this view and, when one exists and an
     * activity is attached, shows the popup under the view and logs an analytics event. Any
     * exception is printed and not thrown.
     */
    public final void showResultFormat(View view) {
        final ExpressionResult expressionResult = this.resultFormats.get(view);
        if (expressionResult != null) {
            try {
                FragmentActivity activity = this.host.getActivity();
                if (activity != null) {
                    new ResultFormatPopup((AppCompatActivity) activity, expressionResult).showAsDropDown(view);
                    FirebaseAnalytics.getInstance(activity).logEvent("click_show_result_format", new Bundle());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void registerResultView(GestureDisplayView keypad, ExpressionResult expressionResult) {
        this.resultFormats.put(keypad, expressionResult);
    }

    /**
     * Blanks the result and history views with new empty Cells but leaves the main display and the
     * saved history untouched.
     */
    @Override
    public boolean clearExpressions() {
        if (this.displays.getKeypad() != null) {
            this.displays.getKeypad().showExpression(new Cell());
        }
        if (this.displays.getHistory() != null) {
            this.displays.getHistory().showExpression(new Cell());
        }
        return true;
    }

    /**
     * While not started, the call goes to the superclass. Otherwise a VariableExpressionView
     * receives the whole result, and any other result view shows its numeric evaluation under the
     * current preferences.
     */
    @Override
    public boolean setInputValue(ExpressionResult expressionResult) {
        if (!isStarted()) {
            return super.setInputValue(expressionResult);
        }
        DisplayView keypad = this.displays.getKeypad();
        if (keypad != null) {
            if (keypad instanceof VariableExpressionView) {
                ((VariableExpressionView) keypad).setValue(expressionResult);
            } else {
                keypad.showExpression(expressionResult.evaluateNumeric(this.preferences));
            }
        }
        GestureDisplayView history = this.displays.getHistory();
        if (history != null) {
            // When a simplified form exists, its numeric value, prefixed with the approximation
            // operator, is shown and the view made visible (0). Otherwise the view is set to 8,
            // which removes it from layout.
            if (expressionResult.simplifyOrSelf() != null) {
                Cell numeric = expressionResult.simplifyOrSelf().evaluateNumeric(this.preferences);
                numeric.pushFront(Constants.approxOperator());
                history.showExpression(numeric);
                history.setVisibility(0);
            } else {
                history.setVisibility(8);
            }
        }
        // Maps the result view to this result so that a later tap on it can open showResultFormat.
        registerResultView(this.displays.getKeypad(), expressionResult);
        return true;
    }

    @Override
    public void onShown() {
        // The scroll runs 200 ms later on the handler's thread and is skipped if no scroll
        // controller was found.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (HomeDisplayViewController.this.callback != null) {
                    HomeDisplayViewController.this.callback.fullScroll2(130, -1);
                }
            }
        }, 200);
    }

    @Override
    public void onHidden() {
        if (this.callback != null) {
            this.callback.fullScroll2(33, -1);
        }
    }

    @Override
    public void reset() {
        // Clears the in-memory list and the layout's entries, then builds a fresh first entry; the
        // history file changes only at the next onStop.
        this.history.clear();
        HistoryListLayout historyListLayout = this.historyLayout;
        if (historyListLayout != null) {
            historyListLayout.onReset();
        }
        setupViews();
    }

    @Override
    public void onStop() {
        super.onStop();
        // History is written to the file on every stop, after the superclass has handled the stop.
        saveHistory();
    }

    @Override
    public void createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super.createView(layoutInflater, viewGroup);
        // Preferences and the layout references must be in place before loadHistory, which reads
        // both, and setupViews runs afterwards to create the entry for new input.
        this.preferences = CalculatorSettings.from(viewGroup.getContext());
        this.historyLayout = (HistoryListLayout) viewGroup.findViewById(R.id.jzpciuciciygwjdpfgkojelfcnrabl);
        this.callback = (ScrollController) viewGroup.findViewById(R.id.quhbsvndhss_bsfjhthszdisqofzfx);
        this.textView = (TextView) viewGroup.findViewById(R.id.mzouuyuauhjuqgyconvfuibzlbfmho);
        loadHistory();
        setupViews();
    }

    @Override
    public void applySettings(CalculatorSettings calculatorSettings) {
        super.applySettings(calculatorSettings);
        // One font size from the settings applies to the history list and to all three views of
        // the newest entry.
        int l = calculatorSettings.getDisplayFontSize();
        HistoryListLayout historyListLayout = this.historyLayout;
        if (historyListLayout != null) {
            historyListLayout.setTextSize(l);
        }
        if (this.displays.getDisplay() != null) {
            this.displays.getDisplay().setTextSize(l);
        }
        if (this.displays.getKeypad() != null) {
            this.displays.getKeypad().setTextSize(l);
        }
        if (this.displays.getHistory() != null) {
            this.displays.getHistory().setTextSize(l);
        }
    }

    @Override
    public void onConfirm() {
        // Has no effect unless started. The finished pair is stored first, then setupViews moves
        // to a new entry whose display gets its cursor back, and the content is put into the
        // evaluated-result state.
        if (isStarted()) {
            saveToHistory();
            setupViews();
            if (this.displays.getDisplay() != null) {
                this.displays.getDisplay().setCursorEnable(true);
            }
            BasicListener content = getContent();
            if (content != null) {
                content.setDisplayState(ResultType.EVAL_RESULT);
            }
        }
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The main display is handed over only when present, but the sub display is set even when
        // getKeypad returns null.
        if (this.displays.getDisplay() != null) {
            this.host.setMainDisplay(this.displays.getDisplay());
        }
        this.host.setSubDisplay(this.displays.getKeypad());
    }

}
