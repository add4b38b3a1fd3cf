package qualatra.keyboard;

import android.view.View;

import qualatra.annotation.DocEntry;
import qualatra.action.ViewAction;
import qualatra.calc4.CalcCommand;

interface ViewCallbacks {
    boolean onPlusKey();

    boolean onMinusKey();

    boolean onMultiplyKey();

    boolean onDivideKey();

    /**
     * Varargs: a call with no handlers passes an empty array rather than null, so implementations
     * can loop over handlers directly.
     */
    boolean evaluate(CalcCommand.ResultHandler... handlers);

    boolean onPowerKey();

    boolean onSquareKey();

    boolean onShiftClick(View view);

    boolean onCubeKey();

    boolean onSquareRootKey();

    boolean onCubeRootKey();

    boolean onAlphaClick(View view);

    boolean onNthRootKey();

    boolean onReciprocalKey();

    boolean onFactorialKey();

    boolean onModeClick(View view);

    boolean onPercentKey();

    boolean onAbsKey();

    void clearAll();

    boolean onFractionKey();

    boolean onMixedFractionKey();

    boolean onSinKey();

    boolean onCosKey();

    boolean onMenuClick(View view);

    void clearMemory();

    void clearHistory();

    boolean onTanKey();

    boolean onArcSinKey();

    boolean onArcCosKey();

    void showHistory();

    boolean onArcTanKey();

    boolean onSinhKey();

    boolean onCoshKey();

    boolean onTanhKey();

    void showSettings();

    boolean onArcSinhKey();

    boolean onArcCoshKey();

    boolean onArcTanhKey();

    void showModeMenu();

    boolean onDeleteClick(View view);

    boolean onLogKey();

    boolean onLnKey();

    void showSetupMenu();

    boolean onLogBaseKey();

    boolean getPresenter();

    boolean onExpKey();

    boolean onTenPowerKey();

    void showConstantsMenu();

    boolean onPiKey();

    boolean onNumberKey(int number);

    boolean onEulerKey();

    void showConversionMenu();

    boolean onClearClick(View view);

    boolean onAnsKey();

    void toggleShift();

    boolean onPreAnsKey();

    boolean onOpenBracketKey();

    void toggleAlpha();

    boolean onCloseBracketKey();

    boolean onCommaKey();

    boolean onDecimalPointKey();

    void toggleHyperbolic();

    boolean onNegateKey();

    boolean onScientificExponentKey();

    boolean onDegreeKey();

    boolean onEngineeringKey();

    boolean onEngineeringShiftKey();

    boolean onKeyDown();

    boolean onPermutationKey();

    boolean onEqualsClick(View view);

    void resetKeyboardState();

    boolean onCombinationKey();

    boolean onRandomKey();

    boolean onRandomIntKey();

    boolean onAnsClick(View view);

    boolean onPolarKey();

    boolean onRectangularKey();

    boolean onGcdKey();

    boolean onLcmKey();

    void refreshDisplay();

    boolean onIntegerPartKey();

    boolean onFloorKey();

    boolean getMode();

    boolean onCeilKey();

    void copyResult();

    boolean initSound();

    boolean onRoundKey();

    void pasteExpression();

    boolean onCursorMoveRight();

    boolean onStoreClick(View view);

    boolean onModuloKey();

    boolean onRemainderKey();

    boolean onPrimeFactorKey();

    boolean onIntegralKey();

    boolean onDerivativeKey();

    boolean onSummationKey();

    boolean onProductKey();

    boolean onLimitKey();

    void hideKeyboard();

    boolean onSolveKey();

    boolean onCalcKey();

    boolean onStoreKey();

    boolean onRecallKey();

    boolean onMemoryPlusKey();

    boolean onMemoryMinusKey();

    boolean onRecallClick(View view);

    boolean onVariableXKey();

    boolean onVariableYKey();

    boolean playKeySound();

    boolean onVariableMKey();

    boolean onImaginaryUnitKey();

    boolean onConjugateKey();

    boolean releaseSound();

    boolean onArgumentKey();

    boolean onRealPartKey();

    void showKeyboard();

    boolean onImaginaryPartKey();

    boolean onMatrixKey();

    boolean onVectorKey();

    boolean onConstantClick(View view);

    boolean onDeterminantKey();

    boolean onTransposeKey();

    boolean onDotProductKey();

    boolean onCrossProductKey();

    boolean onStatisticsKey();

    /**
     * One of only two members that declare throws Exception, so every caller must catch or
     * propagate it. The ViewAction is typed with ActivityCallbacks as its second type argument,
     * which ties actions to the activity-level interface rather than to this one.
     */
    @DocEntry
    boolean handleClickAction(View view, ViewAction<Boolean, ActivityCallbacks> viewAction) throws Exception;

    boolean onDistributionKey();

    /**
     * Like handleClickAction, this declares a checked Exception. Callers reached from plain
     * Android click listeners cannot rethrow it and have to handle it where they call.
     */
    boolean onClick(View view) throws Exception;

    boolean onTableKey();

    boolean onEquationKey();

    void showKeyMenu(View view);

    void saveState();

    boolean onInequalityKey();

    boolean onRatioKey();

    void restoreState();

    boolean onBaseNKey();

    boolean onHexKey();

    boolean onDecimalKey();

    boolean onBinaryKey();

    void moveCursorToStart();

    boolean onOctalKey();

    boolean onAndKey();

    boolean onOrKey();

    boolean onXorKey();

    boolean onNotKey();

    boolean onXnorKey();

    boolean onConstantKey();

    boolean onConversionKey();

    boolean onEqualsKey();

    boolean onDeleteKey();

    boolean onConvertClick(View view);

    boolean onInsertKey();

    void moveCursorToEnd();

    boolean onUndoKey();

    void updateResult();

    boolean onRedoKey();

    boolean onCursorLeftKey();

    void cancelEvaluation();

    boolean onCursorUpKey();

    boolean onCursorDownKey();

    boolean onCursorHomeKey();

    boolean onCursorEndKey();
}
