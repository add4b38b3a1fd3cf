/*
 * Connects each calculator key view to the actions it runs in each key mode. bindKey receives a
 * layout view and a resource id and switches to one binder. That binder finds the MultiButtonView,
 * builds ButtonDescriptor entries that pair a ButtonMode (NORMAL, SHIFT, ALPHA or STORE) with a
 * handler, attaches them, and passes the key to bindButton or bindRepeatingButton. Each handler
 * takes the press-time ActivityCallbacks and View and forwards to a host or presenter method,
 * either passing its Boolean result back or returning a fixed TRUE or FALSE. The binders share the
 * inherited host and the labels provider, which the constructor creates before any binder can run.
 * Some keys are found through host.getView() rather than the passed view, and a few are bound or
 * acted on only when a package or feature check allows.
 */
package qualatra.keyboard4;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.programming.ProgrammingActivity;
import advanced.scientific.calculator.calc991.plus.view.calcbutton.CalcKeyTextView;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.catalog.FullCatalog;
import qualatra.launcher.FeatureGate;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.CalcHost;
import qualatra.keypad.BaseKeypad;
import qualatra.launcher.BaseView;
import qualatra.launcher.CalculatorPresenter;
import qualatra.launcher.PackageChecker;

import java.util.ArrayList;
import java.util.List;

public class KeypadController extends BaseKeypad {

    /**
     * Passes the host to the base keypad and creates the key label provider.
     * @param host The host of the calculator.
     */
    public KeypadController(CalcHost host) {
        // The base keypad receives the host first, and the label provider below is built from that
        // same object, so the binders and the labels work from one host.
        super(host);
        // bindKeyRow41 reads labels for both of its keys, so this field must be set before
        // that binder runs.
        labels = new KeyboardLabelProvider(host);
    }

    /**
     * Passes the press-time view to onToggleFormat and returns its result unchanged.
     * handleMenuShow makes the same call. This one is the NORMAL command of the extra key that
     * bindKeyRow39 binds outside the legacy package.
     */
    private static Boolean keyHandler01(final ActivityCallbacks host, final View view) throws Exception {
        return host.onToggleFormat(view);
    }

    /**
     * Returns onVariableM's result. It is the STORE command of the bindKeyRow21 key, whose ALPHA
     * command handleHidePanel makes the same call, so both modes of that key reach variable M.
     */
    private static Boolean keyHandler02(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableM();
    }

    /**
     * Forwards the view to onDistributionMenu and returns the host's result. It is registered as
     * the SHIFT command in bindKeyRow32.
     */
    private static Boolean keyHandler03(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDistributionMenu(view);
    }

    private static Boolean keyHandler04(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDecimalPoint();
    }

    /**
     * Whatever openSettings does, this handler always returns FALSE. It is the only command on the
     * key that bindSettingsKey binds.
     */
    private static Boolean keyHandler05(final ActivityCallbacks host, final View view) throws Exception {
        host.getPresenter().openSettings();
        return Boolean.FALSE;
    }

    private static Boolean keyHandler06(final ActivityCallbacks host, final View view) throws Exception {
        return host.onSetupKey();
    }

    /**
     * onRandom is called only for its effect, and FALSE is returned whatever it does. It is the
     * SHIFT command in bindKeyRow01.
     */
    private static Boolean keyHandler07(final ActivityCallbacks host, final View view) throws Exception {
        host.onRandom();
        return Boolean.FALSE;
    }

    /**
     * Hands the view to the input controller's showModeDialog and returns FALSE. keyHandler14 has
     * the same body. This one is the NORMAL command of the first key in bindKeyRow23, and
     * keyHandler14 serves that binder's extra key.
     */
    private static Boolean keyHandler08(final ActivityCallbacks host, final View view) throws Exception {
        host.getPresenter().getInputController().showModeDialog(view);
        return Boolean.FALSE;
    }

    private static Boolean keyHandler09(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDigit2();
    }

    /**
     * NORMAL reaches onMinus through handleSquare, SHIFT reaches onRec through handleAngle, and
     * ALPHA reaches onFloor through handleHistoryUp. All three return the host's result directly.
     * No STORE descriptor is registered for this key.
     */
    private void bindKeyRow03(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleSquare));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleAngle));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleHistoryUp));

        // The lookup is in the passed view, not in host.getView(). A null result means the key is
        // not in this layout, and nothing is attached or bound.
        final MultiButtonView buttonView = view.findViewById(R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    private static Boolean keyHandler10(final ActivityCallbacks host, final View view) throws Exception {
        return host.onRandomInteger();
    }

    /**
     * openHelp runs for its effect, and FALSE is returned. It is the SHIFT command of the first
     * key in bindKeyRow23.
     */
    private static Boolean keyHandler11(final ActivityCallbacks host, final View view) throws Exception {
        host.getPresenter().openHelp();
        return Boolean.FALSE;
    }

    /**
     * The SHIFT command of bindKeyRow33. It passes the press-time view to onComplexMenu and
     * returns that result.
     */
    private static Boolean keyHandler12(final ActivityCallbacks host, final View view) throws Exception {
        return host.onComplexMenu(view);
    }

    /**
     * NORMAL runs onTan through handleLn and SHIFT runs onAtan through handleUnitConvert. Both of
     * those return FALSE whatever the host does. ALPHA and STORE both reach onVariableF, through
     * handleStoreAlpha and handleStore, so the key's variable is the same in either mode.
     */
    private void bindKeyRow04(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleLn));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleUnitConvert));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleStoreAlpha));
        commands.add(new ButtonDescriptor(ButtonMode.STORE, KeypadController::handleStore));

        // If the id is missing from this view, the list built above is discarded and the key stays
        // unbound.
        final MultiButtonView buttonView = view.findViewById(R.id.lphjvjkdmznyygjeqelbauspiehgqk);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * The NORMAL command of bindKeyRow12. It returns onFormatResult's value as is.
     */
    private static Boolean keyHandler13(final ActivityCallbacks host, final View view) throws Exception {
        return host.onFormatResult();
    }

    private static Boolean keyHandler14(final ActivityCallbacks host, final View view) throws Exception {
        host.getPresenter().getInputController().showModeDialog(view);
        return Boolean.FALSE;
    }

    /**
     * Returns TRUE after onFunctionMenu. handleViewShift makes the same call but returns FALSE, so
     * the two differ only in the result they report. This is the only command of the key in
     * bindKeyRow07.
     */
    private static Boolean keyHandler15(final ActivityCallbacks host, final View view) throws Exception {
        host.onFunctionMenu(view);
        return Boolean.TRUE;
    }

    /**
     * The SHIFT command of bindKeyRow12. The outcome of onPrime is dropped, and FALSE is returned.
     */
    private static Boolean keyHandler16(final ActivityCallbacks host, final View view) throws Exception {
        host.onPrime();
        return Boolean.FALSE;
    }

    /**
     * The SHIFT command of bindKeyRow24. It returns onPermutation's result.
     */
    private static Boolean keyHandler17(final ActivityCallbacks host, final View view) throws Exception {
        return host.onPermutation();
    }

    private static Boolean keyHandler18(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDigit0();
    }

    /**
     * The key is looked up in the host's view, not in the view that was passed in. It is found
     * wherever it sits in the keyboard, regardless of the passed view's subtree.
     */
    private void bindKeyRow05(final View view) {
        final MultiButtonView buttonView = host.getView().findViewById(R.id.bdpygtajytqcxjdqyarfwqmfyrutvn);
        if (buttonView != null) {
            // The key's only command is NORMAL, which maps to keyHandler06.
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler06));

            bindButton(buttonView);
        }
    }

    /**
     * keyHandler19 and keyHandler22 have the same body. bindKeyRow12 registers the first for ALPHA
     * and the second for STORE, so both modes reach onVariableB.
     */
    private static Boolean keyHandler19(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableB();
    }

    /**
     * The ALPHA command of bindKeyRow24. It returns onGcd's result.
     */
    private static Boolean keyHandler20(final ActivityCallbacks host, final View view) throws Exception {
        return host.onGcd();
    }

    /**
     * copyToClipboard runs on the presenter, and FALSE is returned. It is the SHIFT command of
     * bindKeyRow08, whose ALPHA command keyHandler24 calls pasteFromClipboard.
     */
    private static Boolean keyHandler21(final ActivityCallbacks host, final View view) throws Exception {
        host.getPresenter().copyToClipboard();
        return Boolean.FALSE;
    }

    private static Boolean keyHandler22(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableB();
    }

    /**
     * The NORMAL command of bindKeyRow24, whose key label is set from the settings' multiplication
     * symbol.
     */
    private static Boolean keyHandler23(final ActivityCallbacks host, final View view) throws Exception {
        return host.onTimes();
    }

    /**
     * pasteFromClipboard runs, and FALSE is returned regardless of its outcome. It is the ALPHA
     * command of bindKeyRow08.
     */
    private static Boolean keyHandler24(final ActivityCallbacks host, final View view) throws Exception {
        host.getPresenter().pasteFromClipboard();
        return Boolean.FALSE;
    }

    /**
     * Returns onDelete's result. This is one of three handlers whose keys go through
     * bindRepeatingButton instead of bindButton. The other two are handleDown and handleModeMenu
     * in bindKeyRow35.
     */
    private static Boolean keyHandler25(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDelete();
    }

    /**
     * The NORMAL command of bindKeyButton10. onNegate's outcome is not used, and FALSE is
     * returned.
     */
    private static Boolean keyHandler26(final ActivityCallbacks host, final View view) throws Exception {
        host.onNegate();
        return Boolean.FALSE;
    }

    /**
     * NORMAL calls onPlus through keyHandler55, SHIFT calls onPol through keyHandler58, and ALPHA
     * calls onCeil through keyHandler61. Each returns the host's result.
     */
    private void bindKeyRow06(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler55));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler58));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler61));

        final MultiButtonView buttonView = view.findViewById(R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * Uses addCommands with a single NORMAL descriptor instead of building a list for setCommands.
     * The key therefore reports keyHandler15's fixed TRUE.
     */
    private void bindKeyRow07(final View view) {
        final MultiButtonView buttonView = view.findViewById(R.id.ztoeycytljnapfpaarawmexowmrwkm);
        if (buttonView != null) {
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler15));
            bindButton(buttonView);
        }
    }

    /**
     * The NORMAL command of bindKeyRow37. It returns onDivide's result.
     */
    private static Boolean keyHandler27(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDivide();
    }

    /**
     * The SHIFT command of bindKeyButton10. It returns onPolar's result.
     */
    private static Boolean keyHandler28(final ActivityCallbacks host, final View view) throws Exception {
        return host.onPolar();
    }

    /**
     * NORMAL is onDigit0, SHIFT copies to the clipboard, and ALPHA pastes from it. The two
     * clipboard handlers both return FALSE.
     */
    private void bindKeyRow08(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler18));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler21));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler24));

        final MultiButtonView buttonView = view.findViewById(R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * The SHIFT command of bindKeyRow37. It returns onCombination's result.
     */
    private static Boolean keyHandler29(final ActivityCallbacks host, final View view) throws Exception {
        return host.onCombination();
    }

    private static Boolean keyHandler30(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableA();
    }

    /**
     * In the legacy package, the whole binding is skipped: the key gets no command and never
     * reaches bindButton. In any other package, its NORMAL command forwards to onVerifyKey through
     * handleShowKeyboard.
     */
    private void bindKeyRow09(final View view) {
        if (!PackageChecker.isLegacyPackage(view.getContext())) {
            // As in bindKeyRow05, the lookup goes through the host's view. The passed view
            // supplies only the context for the package check.
            final MultiButtonView buttonView = host.getView().findViewById(R.id.pnghgfuygetw_dpdavkucfgtmw_jk_);
            if (buttonView != null) {
                buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleShowKeyboard));
                bindButton(buttonView);
            }
        }
    }

    /**
     * The ALPHA command of bindKeyRow37. It returns onLcm's result.
     */
    private static Boolean keyHandler31(final ActivityCallbacks host, final View view) throws Exception {
        return host.onLcm();
    }

    /**
     * Same body as keyHandler30. bindKeyButton10 registers this one for STORE and keyHandler30 for
     * ALPHA, so both modes reach onVariableA.
     */
    private static Boolean keyHandler32(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableA();
    }

    private static Boolean keyHandler33(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDigit8();
    }

    private static Boolean keyHandler34(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDigit9();
    }

    /**
     * onUnitConversion runs for its effect, and FALSE is returned. It is the SHIFT command of
     * bindKeyRow14.
     */
    private static Boolean keyHandler35(final ActivityCallbacks host, final View view) throws Exception {
        host.onUnitConversion();
        return Boolean.FALSE;
    }

    /**
     * The SHIFT command of bindKeyRow38. It passes the view to onLimitMenu and returns that
     * result.
     */
    private static Boolean keyHandler36(final ActivityCallbacks host, final View view) throws Exception {
        return host.onLimitMenu(view);
    }

    /**
     * Only NORMAL and SHIFT are registered here. NORMAL calls onClear through handleDerivative,
     * and SHIFT calls onAllClear through handleSum.
     */
    private void bindKeyRow10(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleDerivative));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleSum));

        final MultiButtonView buttonView = view.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * onMetricConversion runs, and FALSE is returned. It is the ALPHA command of bindKeyRow14.
     */
    private static Boolean keyHandler37(final ActivityCallbacks host, final View view) throws Exception {
        host.onMetricConversion();
        return Boolean.FALSE;
    }

    /**
     * onSpecialConstant runs, and FALSE is returned. It is the ALPHA command of the key that
     * bindKeyRow38 binds with one addCommands call.
     */
    private static Boolean keyHandler38(final ActivityCallbacks host, final View view) throws Exception {
        host.onSpecialConstant();
        return Boolean.FALSE;
    }

    /**
     * The NORMAL command of bindKeyButton05. It returns onEngKey's result.
     */
    private static Boolean keyHandler39(final ActivityCallbacks host, final View view) throws Exception {
        return host.onEngKey();
    }

    private static Boolean keyHandler40(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDigit1();
    }

    /**
     * FunctionFactory.cot() is called on each press, and its result goes to insertFunction. The
     * handler then returns FALSE. It is the ALPHA command of bindKeyButton05.
     */
    private static Boolean keyHandler41(final ActivityCallbacks host, final View view) throws Exception {
        host.insertFunction(FunctionFactory.cot());
        return Boolean.FALSE;
    }

    /**
     * The SHIFT command of bindKeyRow25. It forwards the view to onStatMenu.
     */
    private static Boolean keyHandler42(final ActivityCallbacks host, final View view) throws Exception {
        return host.onStatMenu(view);
    }

    /**
     * NORMAL runs onCos through handleGcd and SHIFT runs onAcos through handleInteger, and both of
     * those return FALSE. ALPHA and STORE both reach onVariableE, through handleFixAlpha and
     * handleFix.
     */
    private void bindKeyRow11(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleGcd));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleInteger));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleFixAlpha));
        commands.add(new ButtonDescriptor(ButtonMode.STORE, KeypadController::handleFix));

        final MultiButtonView buttonView = view.findViewById(R.id.xhmpyfhlcm_qolirotfkhbakshffn_);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * The SHIFT command of bindKeyButton05, where it is added after the ALPHA descriptor. It
     * returns onImaginaryUnit's result.
     */
    private static Boolean keyHandler43(final ActivityCallbacks host, final View view) throws Exception {
        return host.onImaginaryUnit();
    }

    /**
     * The NORMAL command of bindKeyButton11. It returns onOpenParenthesis's result.
     */
    private static Boolean keyHandler44(final ActivityCallbacks host, final View view) throws Exception {
        return host.onOpenParenthesis();
    }

    /**
     * An instance method because it uses this.host, the inherited field, alongside the parameter
     * named host that shadows it. bindKeyRow15 registers it as this::keyHandler142, which captures
     * this keypad instance. Removing the this. prefix would make the call go to the
     * ActivityCallbacks parameter instead.
     */
    private Boolean keyHandler142(final ActivityCallbacks host, final View view) throws Exception {
        // The primary action is skipped for the scientific package. It runs first for every other
        // package, so its effect is in place before the evaluationck is called.
        if (!PackageChecker.isScientificPackage(view.getContext())) {
            this.host.showFormatHelp();
        }
        // The evaluation runs for every package, and its result is returned unchanged as the key's
        // result.
        return host.onResultHandlers();
    }

    /**
     * Same pattern as keyHandler41, but with FunctionFactory.arcCot(). It always returns FALSE and
     * is the ALPHA command of bindKeyButton11.
     */
    private static Boolean keyHandler46(final ActivityCallbacks host, final View view) throws Exception {
        host.insertFunction(FunctionFactory.arcCot());
        return Boolean.FALSE;
    }

    /**
     * NORMAL calls onDecimalPoint through keyHandler04, SHIFT calls onRandom through keyHandler07
     * (always FALSE), and ALPHA calls onRandomInteger through keyHandler10.
     */
    private void bindKeyRow01(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler04));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler07));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler10));

        final MultiButtonView buttonView = view.findViewById(R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * This is an instance method for the same reason as keyHandler142. It always returns FALSE
     * after opening the history.
     */
    private Boolean keyHandler143(final ActivityCallbacks host, final View view) throws Exception {
        this.host.openHistory();
        return Boolean.FALSE;
    }

    /**
     * The SHIFT command of bindKeyButton11. It returns onPercent's result.
     */
    private static Boolean keyHandler48(final ActivityCallbacks host, final View view) throws Exception {
        return host.onPercent();
    }

    /**
     * A four-mode key. NORMAL is onFormatResult and SHIFT is onPrime (FALSE). ALPHA and STORE both
     * reach onVariableB, and the STORE descriptor is added last.
     */
    private void bindKeyRow12(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler13));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler16));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler19));
        commands.add(new ButtonDescriptor(ButtonMode.STORE, KeypadController::keyHandler22));

        final MultiButtonView buttonView = view.findViewById(R.id.dzivyjbzhkkcblbhnqqtaqazefvquv);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * The NORMAL command of bindKeyRow02. onTimesTenPower's outcome is dropped, and FALSE is
     * returned.
     */
    private static Boolean keyHandler49(final ActivityCallbacks host, final View view) throws Exception {
        host.onTimesTenPower();
        return Boolean.FALSE;
    }

    private static Boolean keyHandler50(final ActivityCallbacks host, final View view) throws Exception {
        return host.onPower();
    }

    /**
     * Unlike most binders, this one builds the list only after the key is found, and it passes the
     * key to bindRepeatingButton rather than bindButton. Its single NORMAL command runs onDelete
     * through keyHandler25.
     */
    private void bindKeyRow13(final View view) {
        final MultiButtonView buttonView = view.findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler25));

            buttonView.setCommands(commands);
            bindRepeatingButton(buttonView);
        }
    }

    /**
     * The SHIFT command of bindKeyRow02. It returns onPi's result.
     */
    private static Boolean keyHandler51(final ActivityCallbacks host, final View view) throws Exception {
        return host.onPi();
    }

    /**
     * The SHIFT command of bindKeyRow40. It returns onRoot's result.
     */
    private static Boolean keyHandler52(final ActivityCallbacks host, final View view) throws Exception {
        return host.onRoot();
    }

    /**
     * The ALPHA command of bindKeyRow02. It returns onEuler's result.
     */
    private static Boolean keyHandler53(final ActivityCallbacks host, final View view) throws Exception {
        return host.onEuler();
    }

    /**
     * The NORMAL command of bindKeyButton12. It returns onRecall's result.
     */
    private static Boolean keyHandler54(final ActivityCallbacks host, final View view) throws Exception {
        return host.onRecall();
    }

    /**
     * NORMAL is onDigit8, SHIFT is unit conversion, and ALPHA is metric conversion. The last two
     * always return FALSE.
     */
    private void bindKeyRow14(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler33));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler35));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler37));

        final MultiButtonView buttonView = view.findViewById(R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    private static Boolean keyHandler55(final ActivityCallbacks host, final View view) throws Exception {
        return host.onPlus();
    }

    /**
     * Builds a new FullCatalog from the presenter on every press and hands it, with the view, to
     * showMenu. The handler returns showMenu's result. Its only key is the one bound in
     * bindKeyRow17.
     */
    private static Boolean handleShowCatalog(final ActivityCallbacks host, final View view) throws Exception {
        return host.showMenu(new FullCatalog(host.getPresenter()), view);
    }

    /**
     * The SHIFT command of bindKeyButton12. onStore's own result is not used, because the fixed
     * TRUE is returned instead.
     */
    private static Boolean keyHandler57(final ActivityCallbacks host, final View view) throws Exception {
        host.onStore();
        // TRUE keeps the STORE mode for the variable key that follows (as SHIFT and ALPHA do).
        return Boolean.TRUE;
    }

    private static Boolean keyHandler58(final ActivityCallbacks host, final View view) throws Exception {
        return host.onPol();
    }

    /**
     * Only a CalculatorActivity gets openDrawer. Any other activity type, or a null activity,
     * fails the instanceof test so no drawer opens, yet TRUE is still returned. The handler is
     * bound only by bindDrawerKey.
     */
    private static Boolean keyHandler59(final ActivityCallbacks host, final View view) throws Exception {
        // Assumes getPresenter() is non-null here. A null would throw NullPointerException
        // before the activity check.
        final AppCompatActivity activity = host.getPresenter().getActivity();
        if (activity instanceof CalculatorActivity) {
            ((CalculatorActivity) activity).openDrawer();
        }
        return Boolean.TRUE;
    }

    /**
     * The ALPHA command of bindKeyButton12. It returns onClearVariables's result.
     */
    private static Boolean keyHandler60(final ActivityCallbacks host, final View view) throws Exception {
        return host.onClearVariables();
    }

    /**
     * The only binder whose descriptors use bound references (this::...), because keyHandler142
     * and keyHandler143 are instance methods. Every other handler in this class is static and
     * referenced through the class name.
     */
    private void bindKeyRow15(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, this::keyHandler142));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, this::keyHandler143));

        final MultiButtonView buttonView = view.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * The ALPHA command of bindKeyRow06. It returns onCeil's result.
     */
    private static Boolean keyHandler61(final ActivityCallbacks host, final View view) throws Exception {
        return host.onCeil();
    }

    /**
     * The NORMAL command of bindKeyRow18. It returns onDigit5's result.
     */
    private static Boolean keyHandler62(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDigit5();
    }

    /**
     * The NORMAL command of bindKeyButton13. It returns onInverse's result.
     */
    private static Boolean keyHandler63(final ActivityCallbacks host, final View view) throws Exception {
        return host.onInverse();
    }

    /**
     * NORMAL is onTimesTenPower (always FALSE), SHIFT is onPi, and ALPHA is onEuler.
     */
    private void bindKeyRow02(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler49));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler51));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler53));

        final MultiButtonView buttonView = view.findViewById(R.id.ibipysepucqxoexqvgptgrppfxyykl);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * Shared by both keys that bindKeyRow16 binds. onAlpha's own result is not used.
     */
    private static Boolean keyHandler64(final ActivityCallbacks host, final View view) throws Exception {
        host.onAlpha();
        // TRUE keeps the new key mode: a FALSE result makes the presenter reset it at once.
        return Boolean.TRUE;
    }

    /**
     * The SHIFT command of bindKeyRow18. It passes the view to onVectorMenu.
     */
    private static Boolean keyHandler65(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVectorMenu(view);
    }

    /**
     * The SHIFT command of bindKeyButton13. It returns onFactorial's result.
     */
    private static Boolean keyHandler66(final ActivityCallbacks host, final View view) throws Exception {
        return host.onFactorial();
    }

    /**
     * A single NORMAL command added through addCommands opens the full catalog through
     * handleShowCatalog.
     */
    private void bindKeyRow17(final View view) {
        final MultiButtonView buttonView = view.findViewById(R.id.xukctawcvkjujjftognooxvzlvwtfs);
        if (buttonView != null) {
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleShowCatalog));
            bindButton(buttonView);
        }
    }

    /**
     * Returns onVerifyKey's result. It is reached only from bindKeyRow09, so it is never bound in
     * the legacy package.
     */
    private static Boolean handleShowKeyboard(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVerifyKey();
    }

    /**
     * The NORMAL command of bindKeyRow42. It returns onDigit4's result.
     */
    private static Boolean handleDivide(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDigit4();
    }

    /**
     * The only command of the key in bindKeyRow26. It returns onTableKey's result.
     */
    private static Boolean handleClose(final ActivityCallbacks host, final View view) throws Exception {
        return host.onTableKey();
    }

    /**
     * Binds the key whose only action is keyHandler59, which opens the drawer when the activity
     * allows it.
     */
    private void bindDrawerKey(final View view) {
        final MultiButtonView buttonView = view.findViewById(R.id.pdyhx_abxajoerxhleymratcrijwfl);
        if (buttonView != null) {
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler59));
            bindButton(buttonView);
        }
    }

    /**
     * The NORMAL command of bindKeyButton02. It returns onAnswer's result.
     */
    private static Boolean handleIntegral(final ActivityCallbacks host, final View view) throws Exception {
        return host.onAnswer();
    }

    /**
     * The SHIFT command of bindKeyRow42. It forwards the view to onMatrixMenu.
     */
    private static Boolean handlePopup(final ActivityCallbacks host, final View view) throws Exception {
        return host.onMatrixMenu(view);
    }

    /**
     * The NORMAL command of bindKeyRow27. It returns onDigit7's result.
     */
    private static Boolean handleNegate(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDigit7();
    }

    /**
     * Only two modes are registered: NORMAL onDigit5 and SHIFT onVectorMenu with the press-time
     * view.
     */
    private void bindKeyRow18(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler62));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler65));

        final MultiButtonView buttonView = view.findViewById(R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * The ALPHA command of bindKeyButton02, which registers only NORMAL and ALPHA. It returns
     * onDefaultVariable's result.
     */
    private static Boolean handleRandom(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDefaultVariable();
    }

    /**
     * The ALPHA command of bindKeyRow42. handleFunction makes the same onLog call for
     * bindKeyButton08.
     */
    private static Boolean handleLog(final ActivityCallbacks host, final View view) throws Exception {
        return host.onLog();
    }

    /**
     * onConstantsDialog runs, and FALSE is returned. It is the SHIFT command of bindKeyRow27.
     */
    private static Boolean handleInverse(final ActivityCallbacks host, final View view) throws Exception {
        host.onConstantsDialog();
        return Boolean.FALSE;
    }

    /**
     * The NORMAL command of bindKeyButton03. It returns onCalcKey's result.
     */
    private static Boolean handleSine(final ActivityCallbacks host, final View view) throws Exception {
        return host.onCalcKey();
    }

    /**
     * The NORMAL command of bindKeyRow19. It returns onFraction's result.
     */
    private static Boolean handleFraction(final ActivityCallbacks host, final View view) throws Exception {
        return host.onFraction();
    }

    /**
     * Used for both keys in bindKeyRow41. onShift's own result is discarded.
     */
    private static Boolean handleGraph(final ActivityCallbacks host, final View view) throws Exception {
        host.onShift();
        // TRUE keeps the new key mode: a FALSE result makes the presenter reset it at once.
        return Boolean.TRUE;
    }

    /**
     * NORMAL is onFraction, SHIFT is onMixedFraction through handleMemory, and ALPHA is onQuotient
     * through handleSquareRoot.
     */
    private void bindKeyRow19(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleFraction));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleMemory));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleSquareRoot));

        final MultiButtonView buttonView = view.findViewById(R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    private static Boolean handleCosine(final ActivityCallbacks host, final View view) throws Exception {
        return host.onSolveKey();
    }

    /**
     * Same call as handleMemoryResult. This one is SHIFT in bindKeyRow19, and handleMemoryResult
     * is SHIFT in bindKeyRow39.
     */
    private static Boolean handleMemory(final ActivityCallbacks host, final View view) throws Exception {
        return host.onMixedFraction();
    }

    /**
     * The NORMAL command of bindRecallKey. It returns onSin's result.
     */
    private static Boolean handleImaginary(final ActivityCallbacks host, final View view) throws Exception {
        return host.onSin();
    }

    private static Boolean handleHyperbolic(final ActivityCallbacks host, final View view) throws Exception {
        return host.onEqualTo();
    }

    private static Boolean handleSquareRoot(final ActivityCallbacks host, final View view) throws Exception {
        return host.onQuotient();
    }

    /**
     * The SHIFT command of bindRecallKey. onAsin's outcome is dropped, and FALSE is returned.
     */
    private static Boolean handlePower(final ActivityCallbacks host, final View view) throws Exception {
        host.onAsin();
        return Boolean.FALSE;
    }

    private static Boolean handleDerivative(final ActivityCallbacks host, final View view) throws Exception {
        return host.onClear();
    }

    private static Boolean handleDisplayMenu(final ActivityCallbacks host, final View view) throws Exception {
        return host.onMiscMenu(view);
    }

    private static Boolean handleRecallAlpha(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableD();
    }

    /**
     * NORMAL calls onLn through handleModulo and SHIFT calls onEulerPower through handleLcm. ALPHA
     * and STORE both reach onVariableT, through handleCubeAlpha and handleCube.
     */
    private void bindKeyRow22(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleModulo));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleLcm));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleCubeAlpha));
        commands.add(new ButtonDescriptor(ButtonMode.STORE, KeypadController::handleCube));

        final MultiButtonView buttonView = view.findViewById(R.id.qcwbxvljinfbqrmqorezmwizsdcpjn);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * The SHIFT command of bindKeyRow10. It returns onAllClear's result.
     */
    private static Boolean handleSum(final ActivityCallbacks host, final View view) throws Exception {
        return host.onAllClear();
    }

    /**
     * The SHIFT command of bindKeyButton06. handleEuler makes the same onAbs call as the ALPHA
     * command of bindKeyRow31.
     */
    private static Boolean handleFactorial(final ActivityCallbacks host, final View view) throws Exception {
        return host.onAbs();
    }

    private static Boolean handleRecall(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableD();
    }

    private static Boolean handleVariableList(final ActivityCallbacks host, final View view) throws Exception {
        return host.onCloseParenthesis();
    }

    private static Boolean handleRootAlpha(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableC();
    }

    private static Boolean handleTangent(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDigit6();
    }

    private static Boolean handleHexadecimal(final ActivityCallbacks host, final View view) throws Exception {
        return host.onTermSeparator();
    }

    private static Boolean handleRoot(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableC();
    }

    /**
     * Same call as keyHandler15, but returns FALSE rather than TRUE. It is the SHIFT command of
     * bindKeyRow29.
     */
    private static Boolean handleViewShift(final ActivityCallbacks host, final View view) throws Exception {
        host.onFunctionMenu(view);
        return Boolean.FALSE;
    }

    /**
     * NORMAL calls onEvaluateAndStore and SHIFT calls onEvaluate. ALPHA and STORE reach
     * onVariableM through two different handlers, handleHidePanel and keyHandler02.
     */
    private void bindKeyRow21(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleOpenParen));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleCloseParen));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleHidePanel));
        commands.add(new ButtonDescriptor(ButtonMode.STORE, KeypadController::keyHandler02));

        final MultiButtonView buttonView = view.findViewById(R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    private static Boolean handleUnitsAlpha(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableX();
    }

    private static Boolean handleShowKeypad(final ActivityCallbacks host, final View view) throws Exception {
        return host.onIntegralMenu(view);
    }

    /**
     * openDocumentList runs on the presenter, and FALSE is returned. It is the ALPHA command of
     * bindKeyRow29.
     */
    private static Boolean handleOctal(final ActivityCallbacks host, final View view) throws Exception {
        host.getPresenter().openDocumentList();
        return Boolean.FALSE;
    }

    /**
     * A single NORMAL command that opens settings through keyHandler05.
     */
    private void bindSettingsKey(final View view) {
        final MultiButtonView buttonView = view.findViewById(R.id.vzxdajito_dstrnsw_epwfhvpuvdok);
        if (buttonView != null) {
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler05));
            bindButton(buttonView);
        }
    }

    private static Boolean handleUnits(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableX();
    }

    private static Boolean handleShowList(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDerivativeMenu(view);
    }

    /**
     * The NORMAL command of bindKeyRow30. It returns onSqrtFunction's result.
     */
    private static Boolean handleRound(final ActivityCallbacks host, final View view) throws Exception {
        return host.onSqrtFunction();
    }

    /**
     * The first key is looked up in the passed view and bound whenever it is found. Its two modes
     * show the mode dialog (NORMAL) and open help (SHIFT).
     */
    private void bindKeyRow23(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler08));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler11));

        final MultiButtonView buttonView = view.findViewById(R.id.uqrlcgclqghzgjezzfz_ducszxdsmo);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
        // The package check reads the passed view's context, while the extra key itself is looked
        // up through host.getView(). In the legacy package, the extra key is left unbound.
        if (!PackageChecker.isLegacyPackage(view.getContext())) {
            final MultiButtonView extraButtonView = host.getView().findViewById(R.id.skbdnkdxguilalupemurejevegdauz);
            if (extraButtonView != null) {
                extraButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler14));
                bindButton(extraButtonView);
            }
        }
    }

    /**
     * Returns onRight's result. Its key goes through bindRepeatingButton in bindKeyRow35.
     */
    private static Boolean handleModeMenu(final ActivityCallbacks host, final View view) throws Exception {
        return host.onRight();
    }

    private static Boolean handleComplex(final ActivityCallbacks host, final View view) throws Exception {
        return host.onSemicolon();
    }

    private static Boolean handlePercent(final ActivityCallbacks host, final View view) throws Exception {
        return host.onCubeRoot();
    }

    /**
     * NORMAL is onTimes, SHIFT is onPermutation, and ALPHA is onGcd.
     */
    private void bindKeyRow24(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler23));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler17));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler20));

        final MultiButtonView buttonView = view.findViewById(R.id.lcjphehsipoeikcxcyhliualuaolsn);
        // instanceof is false for null, so a missing key skips the text step here, and the null
        // check below skips the rest. Only a CalcKeyTextView gets the settings' multiplication
        // symbol as its text, and it gets it before its commands are attached.
        if (buttonView instanceof CalcKeyTextView) {
            ((CalcKeyTextView) buttonView).setText(this.host.getSettings().getMultiplicationSymbol());
        }
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * The only command of the third key in bindKeyRow35. It returns onUp's result.
     */
    private static Boolean handleEngineering(final ActivityCallbacks host, final View view) throws Exception {
        return host.onUp();
    }

    private static Boolean handleModulo(final ActivityCallbacks host, final View view) throws Exception {
        return host.onLn();
    }

    private static Boolean handlePi(final ActivityCallbacks host, final View view) throws Exception {
        return host.onMod();
    }

    /**
     * The NORMAL command of the fourth key in bindKeyRow35. It returns onDown's result.
     */
    private static Boolean handleSetup(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDown();
    }

    private static Boolean handleLcm(final ActivityCallbacks host, final View view) throws Exception {
        return host.onEulerPower();
    }

    private static Boolean handleOr(final ActivityCallbacks host, final View view) throws Exception {
        return host.onSquare();
    }

    /**
     * All three descriptors go in one addCommands call: NORMAL onDigit9, SHIFT onLimitMenu and
     * ALPHA onSpecialConstant.
     */
    private void bindKeyRow38(final View view) {
        final MultiButtonView buttonView = view.findViewById(R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        if (buttonView != null) {
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler34),
                    new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler36),
                    new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler38));
            bindButton(buttonView);
        }
    }

    /**
     * ProgrammingActivity is opened only when FeatureGate.isPrimaryFeatureEnabled() is true. The handler
     * returns FALSE in both cases.
     */
    private static Boolean keyHandler56(final ActivityCallbacks host, final View view) throws Exception {
        // The gate is checked on each press, not at bind time, so bindKeyRow35 always binds this
        // ALPHA command and only its effect depends on FeatureGate.
        if (FeatureGate.isPrimaryFeatureEnabled()) {
            host.getPresenter().openActivity(ProgrammingActivity.class);
        }
        return Boolean.FALSE;
    }

    private static Boolean handleCubeAlpha(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableT();
    }

    private static Boolean handleUp(final ActivityCallbacks host, final View view) throws Exception {
        return host.onCube();
    }

    /**
     * Returns onLeft's result. Its key goes through bindRepeatingButton in bindKeyRow35.
     */
    private static Boolean handleDown(final ActivityCallbacks host, final View view) throws Exception {
        return host.onLeft();
    }

    private static Boolean handleCube(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableT();
    }

    private static Boolean handleEuler(final ActivityCallbacks host, final View view) throws Exception {
        return host.onAbs();
    }

    /**
     * The NORMAL command of bindKeyRow11. onCos's outcome is dropped, and FALSE is returned.
     */
    private static Boolean handleGcd(final ActivityCallbacks host, final View view) throws Exception {
        host.onCos();
        return Boolean.FALSE;
    }

    private static Boolean handleFunction(final ActivityCallbacks host, final View view) throws Exception {
        return host.onLog();
    }

    private static Boolean handleSquare(final ActivityCallbacks host, final View view) throws Exception {
        return host.onMinus();
    }

    /**
     * The SHIFT command of bindKeyRow11. onAcos's outcome is dropped, and FALSE is returned.
     */
    private static Boolean handleInteger(final ActivityCallbacks host, final View view) throws Exception {
        host.onAcos();
        return Boolean.FALSE;
    }

    /**
     * The SHIFT command of bindKeyButton08. onTenPower's outcome is dropped, and FALSE is
     * returned.
     */
    private static Boolean handleExchange(final ActivityCallbacks host, final View view) throws Exception {
        host.onTenPower();
        return Boolean.FALSE;
    }

    private static Boolean handleAngle(final ActivityCallbacks host, final View view) throws Exception {
        return host.onRec();
    }

    private static Boolean handleFixAlpha(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableE();
    }

    private static Boolean handleIntegerPart(final ActivityCallbacks host, final View view) throws Exception {
        return host.onLogBase();
    }

    private static Boolean handleHistoryUp(final ActivityCallbacks host, final View view) throws Exception {
        return host.onFloor();
    }

    private static Boolean handleFix(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableE();
    }

    private static Boolean handleAnd(final ActivityCallbacks host, final View view) throws Exception {
        return host.onSummation();
    }

    /**
     * The NORMAL command of bindKeyRow04. onTan's outcome is dropped, and FALSE is returned.
     */
    private static Boolean handleLn(final ActivityCallbacks host, final View view) throws Exception {
        host.onTan();
        return Boolean.FALSE;
    }

    /**
     * A single NORMAL command calls onTableKey through handleClose.
     */
    private void bindKeyRow26(final View view) {
        final MultiButtonView buttonView = view.findViewById(R.id.lukjggpkkevvqrmlycavmhviyxoebs);
        if (buttonView != null) {
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleClose));
            bindButton(buttonView);
        }
    }

    private static Boolean handleMenuShow(final ActivityCallbacks host, final View view) throws Exception {
        return host.onToggleFormat(view);
    }

    private static Boolean handleZoom(final ActivityCallbacks host, final View view) throws Exception {
        return host.onProduct();
    }

    /**
     * The SHIFT command of bindKeyRow04. onAtan's outcome is dropped, and FALSE is returned.
     */
    private static Boolean handleUnitConvert(final ActivityCallbacks host, final View view) throws Exception {
        host.onAtan();
        return Boolean.FALSE;
    }

    /**
     * Two modes: NORMAL onDigit7 through handleNegate and SHIFT the constants dialog through
     * handleInverse.
     */
    private void bindKeyRow27(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleNegate));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleInverse));

        final MultiButtonView buttonView = view.findViewById(R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    private static Boolean handleExpAlpha(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableY();
    }

    /**
     * The NORMAL command of bindKeyRow21. It returns onEvaluateAndStore's result.
     */
    private static Boolean handleOpenParen(final ActivityCallbacks host, final View view) throws Exception {
        return host.onEvaluateAndStore();
    }

    private static Boolean handleStoreAlpha(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableF();
    }

    private static Boolean handleExp(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableY();
    }

    /**
     * The SHIFT command of bindKeyRow21. It returns onEvaluate's result.
     */
    private static Boolean handleCloseParen(final ActivityCallbacks host, final View view) throws Exception {
        return host.onEvaluate();
    }

    private static Boolean handleStore(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableF();
    }

    /**
     * NORMAL calls onSin through handleImaginary and SHIFT calls onAsin through handlePower
     * (FALSE). ALPHA and STORE both reach onVariableD, through handleRecallAlpha and handleRecall.
     */
    private void bindRecallKey(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleImaginary));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handlePower));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleRecallAlpha));
        commands.add(new ButtonDescriptor(ButtonMode.STORE, KeypadController::handleRecall));

        final MultiButtonView buttonView = view.findViewById(R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    private static Boolean handleMemoryResult(final ActivityCallbacks host, final View view) throws Exception {
        return host.onMixedFraction();
    }

    private static Boolean handleHidePanel(final ActivityCallbacks host, final View view) throws Exception {
        return host.onVariableM();
    }

    private static Boolean handleCancel(final ActivityCallbacks host, final View view) throws Exception {
        return host.onDigit3();
    }

    /**
     * NORMAL is onDigit6 through handleTangent, SHIFT is the function menu through handleViewShift
     * (FALSE), and ALPHA is the document list through handleOctal (FALSE).
     */
    private void bindKeyRow29(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleTangent));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleViewShift));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleOctal));

        final MultiButtonView buttonView = view.findViewById(R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * NORMAL calls onSqrtFunction, SHIFT calls onCubeRoot through handlePercent, and ALPHA calls
     * onMod through handlePi.
     */
    public void bindKeyRow30(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleRound));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handlePercent));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handlePi));

        final MultiButtonView buttonView = view.findViewById(R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * NORMAL calls onSquare through handleOr, SHIFT calls onCube through handleUp, and ALPHA calls
     * onAbs through handleEuler.
     */
    public void bindKeyRow31(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleOr));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleUp));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleEuler));

        final MultiButtonView buttonView = view.findViewById(R.id.booqtlirjaoasxreipqabhnvxqcxri);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * NORMAL calls onDigit3 through handleCancel, and SHIFT passes the view to onDistributionMenu
     * through keyHandler03.
     */
    public void bindKeyRow32(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleCancel));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler03));

        final MultiButtonView buttonView = view.findViewById(R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * Attaches no commands of its own, so the key goes to bindButton with whatever commands it
     * already has. bindKey sends two different ids here, each cast from view.findViewById(viewId).
     */
    public void bindKeyButton01(final MultiButtonView buttonView, final int viewId) {
        bindButton(buttonView);
    }

    /**
     * NORMAL calls onDigit2 through keyHandler09, and SHIFT opens the complex menu through
     * keyHandler12.
     */
    public void bindKeyRow33(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler09));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler12));

        final MultiButtonView buttonView = view.findViewById(R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * The second key is looked up only when the first was found, and it receives the same list
     * object. Its id has no case in bindKey, so this binder is its only path to being bound.
     */
    public void bindKeyRow16(final View view) {
        final MultiButtonView buttonView = view.findViewById(R.id.wnyukq_govizjjlimyroidcwhwedhe);
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler64));
            buttonView.setCommands(commands);
            bindButton(buttonView);

            // The second key shares the same commands
            final MultiButtonView secondButtonView = view.findViewById(R.id.dxaayvvffaf_ycmimecyqehgttexpo);
            if (secondButtonView != null) {
                secondButtonView.setCommands(commands);
                bindButton(secondButtonView);
            }
        }
    }

    /**
     * Receives the key already cast by bindKey, and a null key is ignored. It registers NORMAL
     * onAnswer and ALPHA onDefaultVariable, with no SHIFT or STORE.
     */
    public void bindKeyButton02(final MultiButtonView buttonView) {
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleIntegral));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleRandom));
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * NORMAL calls onCalcKey, SHIFT calls onSolveKey, and ALPHA calls onEqualTo, through
     * handleSine, handleCosine and handleHyperbolic.
     */
    public void bindKeyButton03(final MultiButtonView buttonView) {
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleSine));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleCosine));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleHyperbolic));
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * NORMAL calls onCloseParenthesis and SHIFT calls onTermSeparator. ALPHA and STORE both reach
     * onVariableX, through handleUnitsAlpha and handleUnits.
     */
    public void bindKeyButton04(final MultiButtonView buttonView) {
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleVariableList));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleHexadecimal));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleUnitsAlpha));
            commands.add(new ButtonDescriptor(ButtonMode.STORE, KeypadController::handleUnits));
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * Binds up to four keys in one call, each looked up on its own, so a missing key does not stop
     * the others. The first two (onLeft, onRight) go through bindRepeatingButton. The third (onUp)
     * and fourth (onDown, with the gated ALPHA) go through bindButton.
     */
    public void bindKeyRow35(final View view) {
        final MultiButtonView firstButtonView = view.findViewById(R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        if (firstButtonView != null) {
            firstButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleDown));
            bindRepeatingButton(firstButtonView);
        }
        final MultiButtonView secondButtonView = view.findViewById(R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);
        if (secondButtonView != null) {
            secondButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleModeMenu));
            bindRepeatingButton(secondButtonView);
        }
        final MultiButtonView thirdButtonView = view.findViewById(R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        if (thirdButtonView != null) {
            thirdButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleEngineering));
            bindButton(thirdButtonView);
        }
        // Only the fourth key gets a second mode. Its ALPHA command is keyHandler56, whose effect
        // depends on FeatureGate.
        final MultiButtonView fourthButtonView = view.findViewById(R.id.gbkveueczcbdqhkypkehuuzisietsv);
        if (fourthButtonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleSetup));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler56));
            fourthButtonView.setCommands(commands);
            bindButton(fourthButtonView);
        }
    }

    /**
     * The SHIFT descriptor is added last, after STORE. NORMAL is onToggleFormat, SHIFT is
     * onMixedFraction, and ALPHA and STORE both reach onVariableY.
     */
    public void bindKeyRow39(final View view) {
        final MultiButtonView buttonView = view.findViewById(R.id.ctlivpqodsqiosdudclgsycdlarhtz);
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleMenuShow));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleExpAlpha));
            commands.add(new ButtonDescriptor(ButtonMode.STORE, KeypadController::handleExp));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleMemoryResult));
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
        // Same rule as bindKeyRow23. The first key is always bound. The extra key is bound only
        // outside the legacy package and is found through the host's view.
        if (!PackageChecker.isLegacyPackage(view.getContext())) {
            final MultiButtonView extraButtonView = host.getView().findViewById(R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv);
            if (extraButtonView != null) {
                final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
                commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler01));
                extraButtonView.setCommands(commands);
                bindButton(extraButtonView);
            }
        }
    }

    /**
     * The key text is taken from the settings' division sign after setCommands and before
     * bindButton, and only a CalcKeyTextView gets it. NORMAL is onDivide, SHIFT is onCombination
     * and ALPHA is onLcm.
     */
    public void bindKeyRow37(final View view) {
        final MultiButtonView buttonView = view.findViewById(R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler27));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler29));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler31));
            buttonView.setCommands(commands);
            if (buttonView instanceof CalcKeyTextView) {
                final String label = this.host.getSettings().getDivisionSign();
                ((CalcKeyTextView) buttonView).setText(label);
            }
            bindButton(buttonView);
        }
    }

    /**
     * ALPHA is listed before SHIFT. NORMAL is onEngKey, ALPHA inserts the cot function, and SHIFT
     * is onImaginaryUnit.
     */
    public void bindKeyButton05(final MultiButtonView buttonView) {
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler39));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler41));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler43));

            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * An id without a case falls to default, and nothing is bound. For each bindKeyRow case, the
     * binder looks up the same id as the case label, and any extra or second keys it handles have
     * no case of their own. The bindKeyButton cases cast view.findViewById(viewId), so a view with
     * that id must be a MultiButtonView or the cast throws ClassCastException, while a null result
     * passes the cast unchanged.
     */
    @Override
    public void bindKey(final View view, final int viewId) {
        switch (viewId) {
            // Both ids go to bindKeyButton01, which sets no commands itself.
            case R.id.awyzdimtdqqrgcbcvpevhjpbyvcnuf:
            case R.id.mksgtowcotdghxbqqpatobweezmupi: {
                bindKeyButton01((MultiButtonView) view.findViewById(viewId), viewId);
                break;
            }
            case R.id.bdpygtajytqcxjdqyarfwqmfyrutvn: {
                bindKeyRow05(view);
                break;
            }
            case R.id.booqtlirjaoasxreipqabhnvxqcxri: {
                bindKeyRow31(view);
                break;
            }
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h: {
                bindKeyRow32(view);
                break;
            }
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn: {
                bindKeyRow18(view);
                break;
            }
            case R.id.ctlivpqodsqiosdudclgsycdlarhtz: {
                bindKeyRow39(view);
                break;
            }
            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs: {
                bindKeyRow14(view);
                break;
            }
            case R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt: {
                bindKeyButton02((MultiButtonView) view.findViewById(viewId));
                break;
            }
            case R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq: {
                bindRecallKey(view);
                break;
            }
            case R.id.dhiezpnpmbsvve_hgsgfsjgxdu_leh: {
                bindKeyButton09((MultiButtonView) view.findViewById(viewId));
                break;
            }
            case R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc: {
                bindKeyRow30(view);
                break;
            }
            case R.id.dzivyjbzhkkcblbhnqqtaqazefvquv: {
                bindKeyRow12(view);
                break;
            }
            case R.id.ffobbpknkzukkhlyen_jlwphnycsna: {
                bindKeyButton06((MultiButtonView) view.findViewById(viewId));
                break;
            }
            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw: {
                bindKeyRow01(view);
                break;
            }
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr: {
                bindKeyRow33(view);
                break;
            }
            case R.id.fqurzrmwhc_istmgjdgvakdfw_qeql: {
                bindKeyButton03((MultiButtonView) view.findViewById(viewId));
                break;
            }
            // Any of these four ids runs the whole bindKeyRow35, so each matching id binds all
            // four keys found under the view.
            case R.id.gbkveueczcbdqhkypkehuuzisietsv:
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
            case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
            case R.id.vkughyg_zbutnomlp_xveijkfqngyf: {
                bindKeyRow35(view);
                break;
            }
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw: {
                bindKeyButton11((MultiButtonView) view.findViewById(viewId));
                break;
            }
            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv: {
                bindKeyButton04((MultiButtonView) view.findViewById(viewId));
                break;
            }
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl: {
                bindKeyRow29(view);
                break;
            }
            case R.id.i_rvsqqpwwvslhfdmojnwcymejehor: {
                bindKeyButton12((MultiButtonView) view.findViewById(viewId));
                break;
            }
            case R.id.ibipysepucqxoexqvgptgrppfxyykl: {
                bindKeyRow02(view);
                break;
            }
            case R.id.ilzihwnxbsatrecirrpvkywmfrooxr: {
                bindKeyButton07((MultiButtonView) view.findViewById(viewId));
                break;
            }
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih: {
                bindKeyRow03(view);
                break;
            }
            case R.id.jjvuhticquznwyusopunmolwsdksyf: {
                bindKeyRow41(view);
                break;
            }
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu: {
                bindKeyRow10(view);
                break;
            }
            case R.id.kmdiuczmhwrijlo_hpyekjmmtvliac: {
                bindKeyButton10((MultiButtonView) view.findViewById(viewId));
                break;
            }
            case R.id.lcjphehsipoeikcxcyhliualuaolsn: {
                bindKeyRow24(view);
                break;
            }
            case R.id.lphjvjkdmznyygjeqelbauspiehgqk: {
                bindKeyRow04(view);
                break;
            }
            case R.id.lukjggpkkevvqrmlycavmhviyxoebs: {
                bindKeyRow26(view);
                break;
            }
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh: {
                bindKeyRow25(view);
                break;
            }
            case R.id.m_bnbofvsqwlyjjcooocndtmlcsflt: {
                bindKeyButton08((MultiButtonView) view.findViewById(viewId));
                break;
            }
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei: {
                bindKeyRow13(view);
                break;
            }
            case R.id.pdyhx_abxajoerxhleymratcrijwfl: {
                bindDrawerKey(view);
                break;
            }
            case R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi: {
                bindKeyRow21(view);
                break;
            }
            case R.id.pnghgfuygetw_dpdavkucfgtmw_jk_: {
                bindKeyRow09(view);
                break;
            }
            case R.id.qcwbxvljinfbqrmqorezmwizsdcpjn: {
                bindKeyRow22(view);
                break;
            }
            case R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_: {
                bindKeyButton13((MultiButtonView) view.findViewById(viewId));
                break;
            }
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp: {
                bindKeyRow40(view);
                break;
            }
            case R.id.tzofyzdtihjer_ksitxkrfynsrrigs: {
                bindKeyRow19(view);
                break;
            }
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth: {
                bindKeyRow15(view);
                break;
            }
            case R.id.ujgtuyukbrbfdakwbrdbetpwiqvqsd: {
                bindKeyButton05((MultiButtonView) view.findViewById(viewId));
                break;
            }
            case R.id.uqrlcgclqghzgjezzfz_ducszxdsmo: {
                bindKeyRow23(view);
                break;
            }
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo: {
                bindKeyRow27(view);
                break;
            }
            case R.id.vzxdajito_dstrnsw_epwfhvpuvdok: {
                bindSettingsKey(view);
                break;
            }
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd: {
                bindKeyRow06(view);
                break;
            }
            case R.id.wnyukq_govizjjlimyroidcwhwedhe: {
                bindKeyRow16(view);
                break;
            }
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw: {
                bindKeyRow37(view);
                break;
            }
            case R.id.xhmpyfhlcm_qolirotfkhbakshffn_: {
                bindKeyRow11(view);
                break;
            }
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf: {
                bindKeyRow08(view);
                break;
            }
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm: {
                bindKeyRow38(view);
                break;
            }
            case R.id.xukctawcvkjujjftognooxvzlvwtfs: {
                bindKeyRow17(view);
                break;
            }
            case R.id.ztoeycytljnapfpaarawmexowmrwkm: {
                bindKeyRow07(view);
                break;
            }
            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov: {
                bindKeyRow42(view);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * NORMAL calls onDigit4 through handleDivide, SHIFT opens the matrix menu through handlePopup,
     * and ALPHA calls onLog through handleLog.
     */
    public void bindKeyRow42(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleDivide));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handlePopup));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleLog));

        final MultiButtonView buttonView = view.findViewById(R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * NORMAL passes the view to onMiscMenu, and SHIFT calls onAbs through handleFactorial. ALPHA
     * and STORE both reach onVariableC, through handleRootAlpha and handleRoot.
     */
    public void bindKeyButton06(final MultiButtonView buttonView) {
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleDisplayMenu));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleFactorial));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleRootAlpha));
            commands.add(new ButtonDescriptor(ButtonMode.STORE, KeypadController::handleRoot));

            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * NORMAL opens the integral menu and SHIFT opens the derivative menu, both with the press-time
     * view. ALPHA calls onSemicolon through handleComplex.
     */
    public void bindKeyButton07(final MultiButtonView buttonView) {
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleShowKeypad));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleShowList));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleComplex));

            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * Two modes: NORMAL calls onLog through handleFunction, and SHIFT calls onTenPower through
     * handleExchange, which always returns FALSE.
     */
    public void bindKeyButton08(final MultiButtonView buttonView) {
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleFunction));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleExchange));

            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * NORMAL calls onLogBase through handleIntegerPart, SHIFT calls onSummation through handleAnd,
     * and ALPHA calls onProduct through handleZoom.
     */
    public void bindKeyButton09(final MultiButtonView buttonView) {
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleIntegerPart));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::handleAnd));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::handleZoom));

            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * NORMAL calls onNegate (FALSE) and SHIFT calls onPolar. ALPHA and STORE both reach
     * onVariableA, through keyHandler30 and keyHandler32.
     */
    public void bindKeyButton10(final MultiButtonView buttonView) {
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler26));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler28));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler30));
            commands.add(new ButtonDescriptor(ButtonMode.STORE, KeypadController::keyHandler32));

            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * NORMAL calls onDigit1, and SHIFT passes the view to onStatMenu.
     */
    public void bindKeyRow25(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler40));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler42));

        final MultiButtonView buttonView = view.findViewById(R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * In list order: NORMAL calls onOpenParenthesis, ALPHA inserts the arc-cot function, and SHIFT
     * calls onPercent.
     */
    public void bindKeyButton11(final MultiButtonView buttonView) {
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler44));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler46));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler48));

            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * NORMAL calls onPower through keyHandler50, and SHIFT calls onRoot through keyHandler52.
     */
    public void bindKeyRow40(final View view) {
        final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler50));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler52));

        final MultiButtonView buttonView = view.findViewById(R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        if (buttonView != null) {
            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * NORMAL calls onRecall, SHIFT calls onStore and returns TRUE, and ALPHA calls
     * onClearVariables.
     */
    public void bindKeyButton12(final MultiButtonView buttonView) {
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler54));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler57));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, KeypadController::keyHandler60));

            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * NORMAL calls onInverse, and SHIFT calls onFactorial.
     */
    public void bindKeyButton13(final MultiButtonView buttonView) {
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();

            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::keyHandler63));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::keyHandler66));

            buttonView.setCommands(commands);
            bindButton(buttonView);
        }
    }

    /**
     * The second key's id has no case in bindKey, so it is bound only here and only after the
     * first key was found.
     */
    public void bindKeyRow41(final View view) {
        final MultiButtonView buttonView = view.findViewById(R.id.jjvuhticquznwyusopunmolwsdksyf);
        if (buttonView != null) {
            final ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::handleGraph));
            buttonView.setCommands(commands);
            buttonView.setLabel(labels.getLabel(R.id.jjvuhticquznwyusopunmolwsdksyf));
            bindButton(buttonView);

            // The second key shares the commands and label of the first
            final MultiButtonView secondButtonView = view.findViewById(R.id.fopivlxs_kezobxnfzibcipgynwopt);
            if (secondButtonView != null) {
                secondButtonView.setCommands(commands);
                secondButtonView.setLabel(labels.getLabel(R.id.jjvuhticquznwyusopunmolwsdksyf));
                bindButton(secondButtonView);
            }
        }
    }
}
