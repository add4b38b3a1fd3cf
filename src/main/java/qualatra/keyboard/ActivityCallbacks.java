package qualatra.keyboard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import qualatra.action.ViewAction;
import qualatra.button.ButtonMode;
import qualatra.codec2.ResultType;
import qualatra.display.DisplaySettings;
import qualatra.history.HistoryEntry;
import qualatra.history.HistoryManager;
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

    @Override
    boolean onPlusKey();

    void setCell(Cell cell);

    @Override
    boolean onMinusKey();

    @Override
    boolean onMultiplyKey();

    @Override
    boolean onDivideKey();

    @Override
    boolean evaluate(CalcCommand.ResultHandler... handlers);

    @Override
    boolean onPowerKey();

    @Override
    boolean onSquareKey();

    @Override
    boolean onShiftClick(View view);

    @Override
    boolean onCubeKey();

    @Override
    boolean onSquareRootKey();

    @Override
    boolean onCubeRootKey();

    @Override
    boolean onAlphaClick(View view);

    @Override
    boolean onNthRootKey();

    @Override
    boolean onReciprocalKey();

    @Override
    boolean onFactorialKey();

    @Override
    boolean onModeClick(View view);

    @Override
    boolean onPercentKey();

    @Override
    boolean onAbsKey();

    @Override
    void clearAll();

    @Override
    boolean onFractionKey();

    /**
     * A separate entry point from handleKeyCode: this one takes an action as well as a key code
     * and reports no result.
     */
    void handleKey(int action, int keyCode);

    @Override
    boolean onMixedFractionKey();

    @Override
    boolean onSinKey();

    @Override
    boolean onCosKey();

    @Override
    boolean onMenuClick(View view);

    @Override
    void clearMemory();

    @Override
    void clearHistory();

    @Override
    boolean onTanKey();

    @Override
    boolean onArcSinKey();

    @Override
    boolean onArcCosKey();

    ExpressionResult getExpressionResult();

    @Override
    void showHistory();

    @Override
    boolean onArcTanKey();

    @Override
    boolean onSinhKey();

    void clearInput();

    @Override
    boolean onCoshKey();

    @Override
    boolean onTanhKey();

    @Override
    void showSettings();

    void refreshKeyboard();

    @Override
    boolean onArcSinhKey();

    @Override
    boolean onArcCoshKey();

    @Override
    boolean onArcTanhKey();

    boolean handleKeyCode(int keyCode);

    @Override
    void showModeMenu();

    @Override
    boolean onDeleteClick(View view);

    @Override
    boolean onLogKey();

    ButtonMode getButtonMode();

    @Override
    boolean onLnKey();

    @Override
    void showSetupMenu();

    @Override
    boolean onLogBaseKey();

    @Override
    boolean getPresenter();

    @Override
    boolean onExpKey();

    @Override
    boolean onTenPowerKey();

    @Override
    void showConstantsMenu();

    @Override
    boolean onPiKey();

    @Override
    boolean onNumberKey(int number);

    @Override
    boolean onEulerKey();

    @Override
    void showConversionMenu();

    /**
     * Distinct from the no-argument restoreState inherited from ViewCallbacks. An implementation
     * has to supply both.
     */
    void onRestoreState(Bundle bundle);

    @Override
    boolean onClearClick(View view);

    @Override
    boolean onAnsKey();

    @Override
    void toggleShift();

    @Override
    boolean onPreAnsKey();

    @Override
    boolean onOpenBracketKey();

    @Override
    void toggleAlpha();

    void setCalculatorView(CalculatorView calculatorView);

    @Override
    boolean onCloseBracketKey();

    @Override
    boolean onCommaKey();

    @Override
    boolean onDecimalPointKey();

    void setResultType(ResultType resultType);

    @Override
    void toggleHyperbolic();

    @Override
    boolean onNegateKey();

    @Override
    boolean onScientificExponentKey();

    boolean showMenu(MenuBuilder menuBuilder, View view);

    boolean insertNode(MathNode node);

    @Override
    boolean onDegreeKey();

    @Override
    boolean onEngineeringKey();

    @Override
    boolean onEngineeringShiftKey();

    @Override
    boolean onKeyDown();

    @Override
    boolean onPermutationKey();

    @Override
    boolean onEqualsClick(View view);

    boolean insertFunction(NamedFunction function);

    /**
     * Varargs: a call with no nodes passes an empty array, not null.
     */
    boolean insertNodes(MathNode... nodes);

    @Override
    boolean onCombinationKey();

    @Override
    boolean onRandomKey();

    @Override
    boolean onRandomIntKey();

    @Override
    boolean onAnsClick(View view);

    @Override
    boolean onPolarKey();

    @Override
    boolean onRectangularKey();

    boolean hasInput();

    @Override
    boolean onGcdKey();

    @Override
    boolean onLcmKey();

    @Override
    boolean onIntegerPartKey();

    @Override
    boolean onFloorKey();

    @Override
    boolean getMode();

    DisplaySettings.Mode getDisplayMode();

    @Override
    boolean onCeilKey();

    @Override
    void copyResult();

    @Override
    boolean initSound();

    @Override
    boolean onRoundKey();

    @Override
    void pasteExpression();

    @Override
    boolean onCursorMoveRight();

    @Override
    boolean onStoreClick(View view);

    void invalidateResult();

    @Override
    boolean onModuloKey();

    @Override
    boolean onRemainderKey();

    @Override
    boolean onPrimeFactorKey();

    @Override
    boolean onIntegralKey();

    @Override
    boolean onDerivativeKey();

    @Override
    boolean onSummationKey();

    @Override
    boolean onProductKey();

    @Override
    boolean onLimitKey();

    @Override
    void hideKeyboard();

    @Override
    boolean onSolveKey();

    @Override
    boolean onCalcKey();

    @Override
    boolean onStoreKey();

    @Override
    boolean onRecallKey();

    void setDisplayMode(DisplaySettings.Mode mode);

    @Override
    boolean onMemoryPlusKey();

    @Override
    boolean onMemoryMinusKey();

    /**
     * Receives an editor rather than the preferences themselves. Writes made here stay pending
     * until whoever created the editor applies or commits it.
     */
    void saveSettings(SharedPreferences.Editor editor);

    @Override
    boolean onRecallClick(View view);

    @Override
    boolean onVariableXKey();

    @Override
    boolean onVariableYKey();

    @Override
    boolean playKeySound();

    @Override
    boolean onVariableMKey();

    @Override
    boolean onImaginaryUnitKey();

    @Override
    boolean onConjugateKey();

    @Override
    boolean releaseSound();

    @Override
    boolean onArgumentKey();

    @Override
    boolean onRealPartKey();

    @Override
    void showKeyboard();

    @Override
    boolean onImaginaryPartKey();

    boolean insertFunctionWithArguments(NamedFunction function, List<String> arguments);

    void onModeChanged();

    @Override
    boolean onMatrixKey();

    @Override
    boolean onVectorKey();

    @Override
    boolean onConstantClick(View view);

    @Override
    boolean onDeterminantKey();

    @Override
    boolean onTransposeKey();

    @Override
    boolean onDotProductKey();

    @Override
    boolean onCrossProductKey();

    @Override
    boolean onStatisticsKey();

    /**
     * The raw ViewAction is the erasure of ViewAction<Boolean, ActivityCallbacks>, so this still
     * overrides the generic declaration. Through this interface, a ViewAction with any type
     * arguments is accepted.
     */
    @Override
    @DocEntry
    boolean handleClickAction(View view, ViewAction viewAction) throws Exception;

    @Override
    boolean onDistributionKey();

    void closeMenus();

    @Override
    boolean onTableKey();

    @Override
    boolean onEquationKey();

    @Override
    void showKeyMenu(View view);

    @Override
    boolean onInequalityKey();

    @Override
    boolean onRatioKey();

    @Override
    void restoreState();

    Cell getCell();

    @Override
    boolean onBaseNKey();

    @Override
    boolean onHexKey();

    @Override
    boolean onDecimalKey();

    @Override
    boolean onBinaryKey();

    @Override
    void moveCursorToStart();

    @Override
    boolean onOctalKey();

    /**
     * Has the same parameters as
     * SharedPreferences.OnSharedPreferenceChangeListener.onSharedPreferenceChanged, but this
     * interface does not extend that listener. Change events therefore reach it only if they are
     * forwarded explicitly.
     */
    void onPreferenceChanged(SharedPreferences sharedPreferences, String key);

    @Override
    boolean onAndKey();

    @Override
    boolean onOrKey();

    @Override
    boolean onXorKey();

    void loadSettings();

    @Override
    boolean onNotKey();

    @Override
    boolean onXnorKey();

    @Override
    boolean onConstantKey();

    HistoryManager<HistoryEntry> getHistoryManager();

    @Override
    boolean onConversionKey();

    @Override
    boolean onEqualsKey();

    @Override
    boolean onDeleteKey();

    @Override
    boolean onConvertClick(View view);

    @Override
    boolean onInsertKey();

    @Override
    void moveCursorToEnd();

    @Override
    boolean onUndoKey();

    @Override
    void updateResult();

    @Override
    boolean onRedoKey();

    /**
     * Keys written into the Bundle here have to match the keys read back in onRestoreState.
     */
    void onSaveState(Bundle bundle);

    @Override
    boolean onCursorLeftKey();

    @Override
    void cancelEvaluation();

    @Override
    boolean onCursorUpKey();

    @Override
    boolean onCursorDownKey();

    @Override
    boolean onCursorHomeKey();

    @Override
    boolean onCursorEndKey();
}
