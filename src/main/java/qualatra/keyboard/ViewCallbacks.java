/*
 * Declares the handlers for the basic keypad: arithmetic, powers and roots, trigonometry,
 * logarithms, constants, memory, cursor movement and function keys. It also declares presenter
 * access, saving and restoring display info, and refreshing button state. ActivityCallbacks
 * extends this interface and adds the rest.
 */
package qualatra.keyboard;

import android.view.View;

import qualatra.annotation.DocEntry;
import qualatra.action.ViewAction;
import qualatra.calc4.CalcCommand;
import qualatra.launcher.BaseView;

/**
 * Package-private; code outside the package reaches these methods through the public
 * ActivityCallbacks.
 */
interface ViewCallbacks {
    boolean onPlus();

    boolean onMinus();

    boolean onTimes();

    boolean onDivide();

    /**
     * Takes any number of result handlers as varargs.
     */
    boolean onResultHandlers(CalcCommand.ResultHandler... handlers);

    boolean onPower();

    boolean onSquare();

    boolean onShift();

    boolean onCube();

    boolean onSqrtFunction();

    boolean onCubeRoot();

    boolean onAlpha();

    boolean onRoot();

    boolean onInverse();

    boolean onFactorial();

    boolean onPercent();

    boolean onAbs();

    boolean onAllClear();

    boolean onFraction();

    boolean onMixedFraction();

    boolean onSin();

    boolean onCos();

    boolean onClearMemory();

    boolean onTan();

    boolean onAsin();

    boolean onAcos();

    boolean onAtan();

    boolean onOpenSettings();

    boolean onLog();

    boolean onLn();

    boolean onSetupKey();

    /**
     * Returns the presenter type that ActivityCallbacks.attach accepts.
     */
    BaseView.CalcViewCallbacks getPresenter();

    boolean onExp();

    boolean onTenPower();

    boolean onConstantsDialog();

    boolean onPi();

    boolean onEuler();

    boolean onUnitConversion();

    boolean onClear();

    boolean onAnswer();

    boolean onOpenParenthesis();

    boolean onCloseParenthesis();

    boolean onTermSeparator();

    boolean onDecimalPoint();

    boolean onNegate();

    boolean onTimesTenPower();

    boolean onEngKey();

    boolean onPermutation();

    boolean onCombination();

    boolean onRandomKey();

    boolean onRandomInteger();

    boolean onPol();

    boolean onRec();

    boolean onGcd();

    boolean onLcm();

    void updateButtonState();

    boolean onInt();

    boolean onFloor();

    boolean onCeil();

    boolean onRound();

    boolean onRight();

    boolean onStore();

    boolean onMod();

    boolean onPrime();

    boolean onIntegral();

    boolean onDerivative();

    boolean onSummation();

    boolean onProduct();

    boolean onSolveKey();

    boolean onCalcKey();

    boolean onRecall();

    boolean onVariableX();

    boolean onVariableY();

    boolean onImaginaryUnit();

    boolean onMatrixMenu(View view);

    boolean onVectorMenu(View view);

    boolean onStatKey();

    /**
     * Its action type names ActivityCallbacks, the subinterface, so actions can use the full
     * interface even though this method is declared on the parent.
     */
    @DocEntry
    boolean handleViewAction(View view, ViewAction<Boolean, ActivityCallbacks> action) throws Exception;

    boolean onDistributionMenu(View view);

    /**
     * Like handleViewAction, this declares a checked Exception. Callers reached from plain
     * Android click listeners cannot rethrow it and have to handle it where they call.
     */
    boolean onClick(View view) throws Exception;

    boolean onTableKey();

    /**
     * saveDisplayInfo and restoreDisplayInfo take no Bundle, unlike saveState and restoreState in
     * ActivityCallbacks.
     */
    void saveDisplayInfo();

    void restoreDisplayInfo();

    boolean onDelete();

    /**
     * onLeft, onRight, onUp, onDown, onCursorHome and onCursorEnd form the group of movement keys.
     */
    boolean onLeft();

    boolean onUp();

    boolean onDown();

    boolean onCursorHome();

    boolean onCursorEnd();
}
