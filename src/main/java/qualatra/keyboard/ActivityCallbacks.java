/*
 * Declares the calculator operations that the activity offers on top of the basic keys in
 * ViewCallbacks. It covers the remaining key handlers and the methods that insert functions,
 * matrices, vectors and templates. It also covers state saved through a Bundle or
 * SharedPreferences, and access to the current expression, last result, history, button mode and
 * evaluation mode. Handlers that open a menu take the pressed View, as showMenu does.
 */
package qualatra.keyboard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import qualatra.action.ViewAction;
import qualatra.button.ButtonMode;
import qualatra.codec2.ResultType;
import qualatra.calc.keymap.Evaluation;
import qualatra.history.HistoryEntry;
import qualatra.history.HistoryManager;
import qualatra.launcher.BaseView;
import qualatra.annotation.DocEntry;
import qualatra.menu2.MenuBuilder;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc4.CalcCommand;
import qualatra.calc.value.base.MathNode;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorView;
import qualatra.calc.settings.Cell;

import java.util.List;

public interface ActivityCallbacks extends ViewCallbacks {

    /**
     * Paired with getExpression, which returns the current Cell.
     */
    void loadExpression(Cell cell);

    /**
     * Paired with clearLastResult, which resets what this returns.
     */
    ExpressionResult getLastResult();

    ButtonMode getButtonMode();

    /**
     * Distinct from the no-argument restoreDisplayInfo inherited from ViewCallbacks. An
     * implementation has to supply both.
     */
    void restoreState(Bundle bundle);

    void onCalculatorView(CalculatorView calculatorView);

    /**
     * setDisplayState and resetDisplayState both change the display state that isEvalResultState
     * reports on.
     */
    void setDisplayState(ResultType displayState);

    boolean showMenu(MenuBuilder menu, View view);

    /**
     * Inserts a single node; insertItems takes any number of nodes as varargs.
     */
    boolean insertItem(MathNode item);

    boolean insertFunction(NamedFunction function);

    boolean insertItems(MathNode... items);

    void clearLastResult();

    /**
     * Writes settings into an editor that the caller supplies.
     */
    void saveSettings(SharedPreferences.Editor editor);

    /**
     * Like insertFunction, but also passes the names of the function's arguments.
     */
    boolean insertFunctionWithArguments(NamedFunction function, List<String> argumentNames);

    Cell getExpression();

    /**
     * Same parameter list as SharedPreferences.OnSharedPreferenceChangeListener, so an
     * implementation can forward those callbacks here.
     */
    void onPreferenceChanged(SharedPreferences preferences, String key);

    HistoryManager<HistoryEntry> getHistory();

    /**
     * Keys written into the Bundle here have to match the keys read back in restoreState.
     */
    void saveState(Bundle bundle);

    boolean onDigit5();

    boolean onComplexOutput();

    boolean onDigit0();

    boolean onDigit3();

    boolean onSemicolon();

    boolean onDerivativeMenu(View view);

    boolean onDigit4();

    boolean onComplexMenu(View view);

    boolean onTwoPartTemplate();

    boolean onListMenu(View view);

    boolean onVariableT();

    boolean onDigit2();

    /**
     * Rows come first, then columns.
     */
    void insertMatrix(int rows, int columns);

    boolean onSolve();

    boolean onEulerPower();

    boolean onCatalogMenu(View view);

    boolean onDivisors();

    boolean onNamedVariableU();

    boolean onNamedVariableR();

    boolean onScientificConstants();

    void resetDisplayState();

    /**
     * insertVector takes one size, and insertPiecewise takes the number of pieces.
     */
    boolean insertVector(int size);

    boolean onMetricConversion();

    boolean onLimitMenu(View view);

    boolean onQuotient();

    boolean onListFunction();

    boolean onVariableP();

    boolean onRecallMemory();

    boolean onMinimum();

    boolean insertPiecewise(int count);

    boolean onOpenList();

    boolean onToggleFormat(View view);

    boolean onVariableW();

    boolean onVariableTemplate();

    boolean onRandom();

    boolean onPowTen();

    boolean onVariableV();

    boolean onMaximum();

    boolean onIntegralMenu(View view);

    boolean onToggleSign();

    boolean onDefaultVariable();

    boolean onNamedVariableV();

    boolean onZero();

    boolean isEvalResultState();

    boolean onIntegrateKey();

    boolean onDerivativeAt();

    boolean onEvaluateAt();

    boolean onDigit1();

    boolean onAlphaLock();

    boolean onMiscMenu(View view);

    boolean onDigit9();

    boolean onPolarOutput();

    boolean onNamedVariableS();

    boolean onEqualTo();

    boolean onNamedVariableZ();

    boolean onNumericIntegral();

    /**
     * Takes the same presenter type that ViewCallbacks.getPresenter returns.
     */
    void attach(BaseView.CalcViewCallbacks presenter);

    boolean onIntg();

    boolean onThreePartTemplate();

    boolean onVariableQ();

    boolean onSign();

    boolean onVariableB();

    boolean onUnsupportedFunction();

    boolean onNamedVariableW();

    boolean onStatMenu(View view);

    boolean onDigit7();

    boolean onOptionKey();

    boolean onCloseList();

    boolean onFunctionMenu(View view);

    boolean onSpecialConstant();

    boolean onSingleArgumentTemplate();

    boolean onVariableR();

    boolean onVariableS();

    boolean onDigit6();

    boolean onPolar();

    boolean onVerifyKey();

    boolean onClearVariables();

    boolean onComputeOnlyFeature();

    boolean onCycleAngleUnit();

    boolean onDigit8();

    boolean onRefresh();

    boolean onComputeOnlyFunction();

    boolean showNumericPreview();

    boolean onEngineerMenu(View view);

    boolean saveGraph();

    boolean factorExpression();

    boolean onEvaluate();

    boolean onEvaluateAndStore();

    boolean onSimplify();

    boolean onExpand();

    boolean onShowVariables();

    boolean onMatrixPicker();

    boolean evaluateAllSteps();

    boolean onSymbolPopup(View view);

    /**
     * The degrees-minutes-seconds key: while a result is shown, presenters that can may change how
     * it is shown; otherwise it enters the DMS marks.
     */
    boolean onFormatResult();

    boolean onVariableA();

    boolean onVariableC();

    boolean onVariableD();

    boolean onVariableE();

    boolean onVariableF();

    boolean onVariableM();

    boolean onLogBase();

    /** Inserts the limit template lim(□, x→□); the plus and minus forms are the one-sided limits. */
    boolean onLimit();

    boolean onLimitPlus();

    boolean onLimitMinus();

    /**
     * The mode the presenter calculates in.
     */
    Evaluation getEvaluation();
}
