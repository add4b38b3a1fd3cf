/*
 * Connects each button of the calculator keypad to an editing, navigation or menu action. bindView
 * passes a list of resource ids to bindKey, whose switch picks one bind method per id. Each bind
 * method finds its MultiButtonView, attaches one ButtonDescriptor for each ButtonMode it supports
 * (NORMAL, SHIFT, ALPHA) and registers the button with the base class. When a command fires, its
 * lambda calls a private handler that mostly casts the callbacks to ClickHandler through
 * asCalculator, invokes one action and returns a Boolean to the button. The settings read in the
 * constructor decide at bind time where the variable key's fraction command goes, while the three
 * key checks the document holder's setting on every press.
 */
package qualatra.keyboard2;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.brackets.TokenFactory;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.calc.screen.ClickHandler;
import qualatra.calc.value.Symbols;
import qualatra.launcher.BaseView.CalcViewCallbacks;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.CalcHost;
import qualatra.keypad.FractionKeyPosition;
import qualatra.keypad.BaseKeypad;
import qualatra.popup2.MainMenuPopup;
import qualatra.settings3.CalculatorSettings;
import qualatra.settings3.CalculatorView;
import qualatra.ti.TiVariableFactory;
import qualatra.util2.UiHelper;

/**
 * Extends BaseKeypad, which provides bindButton, bindRepeatingButton, bindNavigation,
 * bindStatusBar and the labels field used below. This class adds only the per-key command tables
 * and the handlers they call.
 */
public class KeypadPresenter extends BaseKeypad {

    /**
     * Settings built from the host's context in the constructor. Only bindVariableKey reads it, so
     * its fraction-key position counts when the buttons are bound, not when they are pressed.
     */
    private CalculatorSettings keyMode;

    /**
     * Calls super(host) first, as Java requires. It then builds both the settings and the key
     * definitions from host.requireContext(), so the host must be able to supply a context when
     * the presenter is created.
     */
    public KeypadPresenter(final CalcHost host) {
        super(host);
        keyMode = new CalculatorSettings(host.requireContext());
        // Assigns the inherited labels field, which is not declared in this class, a
        // KeyDefinitions built from the same context.
        labels = new KeyDefinitions(host.requireContext());
    }

    /**
     * ALPHA command of bindFiveKey. It builds a blank variable named "u" with
     * Symbols.createBlankVariable and inserts it through the ClickHandler from asCalculator. The
     * view argument is unused and the result is FALSE.
     */
    private Boolean typeLetterU(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("u"));
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindSevenKey. A single insertItems call passes the U sequence token from
     * TiVariableFactory followed by a new opening parenthesis, so the parenthesis is inserted
     * after the token and the user can type the argument next.
     */
    private Boolean insertSequenceU(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertItems(TiVariableFactory.createSeqU(), TokenFactory.newParenOpen());
        return Boolean.FALSE;
    }

    /**
     * Binds only a NORMAL command, so SHIFT and ALPHA presses on this button get no handler from
     * this class. The command opens the main menu popup through showFeatureDialog.
     */
    private void bindMenuKey(View view) {
        MultiButtonView button = view.findViewById(R.id.pdyhx_abxajoerxhleymratcrijwfl);

        // findViewById returns null when the inflated layout has no view with this id. The early
        // return leaves that key unbound instead of failing, and the other bind methods repeat the
        // same guard.
        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> showFeatureDialog(callbacks, v)));

        // In every bind method here the descriptors are added before the button is registered, so
        // the base class receives the button with its complete command list. Keep that order when
        // adding a mode.
        bindButton(button);
    }

    /**
     * NORMAL command of bindFourKey. It forwards to onDigit4 on the ClickHandler and returns
     * FALSE.
     */
    private Boolean onFourPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onDigit4();
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindSevenKey. It inserts a blank variable named "o".
     */
    private Boolean typeLetterO(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("o"));
        return Boolean.FALSE;
    }

    /**
     * Attaches digit 5 in NORMAL mode, list L5 in SHIFT mode and the letter u in ALPHA mode. Each
     * descriptor pairs one ButtonMode with one handler lambda.
     */
    private void bindFiveKey(View view) {
        MultiButtonView button = view.findViewById(R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onFivePressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return insertListL5(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return typeLetterU(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * SHIFT command of bindFourKey. The list variable from TiVariableFactory.createL4 goes to
     * onVectorToken rather than insertItem, the same path used for L1 through L6.
     */
    private Boolean insertListL4(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onVectorToken(TiVariableFactory.createL4());
        return Boolean.FALSE;
    }

    /**
     * Only command of bindSecondKey. It calls onShift and returns TRUE, as do the alpha,
     * alpha-lock, clear, graph, right, up and down handlers and showFeatureDialog; most other
     * handlers return FALSE.
     */
    private Boolean onSecondPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onShift();
        return Boolean.TRUE;
    }

    /**
     * Follows the pattern of bindFiveKey: digit 4 in NORMAL, list L4 in SHIFT and the letter t in
     * ALPHA.
     */
    private void bindFourKey(View view) {
        MultiButtonView button = view.findViewById(R.id.zzazvfehlwbxfbsfavgmdlfedxecov);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onFourPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return insertListL4(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return typeLetterT(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * ALPHA command of bindFourKey. It inserts a blank variable named "t" and returns FALSE.
     */
    private Boolean typeLetterT(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("t"));
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindSinKey. It calls onSin and returns FALSE.
     */
    private Boolean onSinPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onSin();
        return Boolean.FALSE;
    }

    /**
     * NORMAL runs onGraphPressed, SHIFT runs onTablePressed and ALPHA runs onF5Pressed. Each of
     * these calls a different ClickHandler method, described at its handler.
     */
    private void bindGraphKey(View view) {
        MultiButtonView button = view.findViewById(R.id.yncxrjdqnocawlurwjylovzynhwqnw);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onGraphPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return onTablePressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return onF5Pressed(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * NORMAL command of bindGraphKey. It hands the pressed view to onGenerateTableClick and
     * returns TRUE, unlike the other view-taking handlers in this class, which return FALSE.
     */
    private Boolean onGraphPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onGenerateTableClick(buttonView);
        return Boolean.TRUE;
    }

    /**
     * SHIFT command of bindSinKey. It calls onAsin and returns FALSE.
     */
    private Boolean onArcSinPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onAsin();
        return Boolean.FALSE;
    }

    /**
     * NORMAL calls onGraphEditor through onYEqualsPressed, SHIFT opens the stat plot editor, and
     * ALPHA opens the fraction menu through onF1Pressed.
     */
    private void bindYEqualsKey(View view) {
        MultiButtonView button = view.findViewById(R.id.qglwypxpyd_qmxtsshrpmfceiujcxi);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, buttonView) -> onYEqualsPressed(callbacks, buttonView)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, buttonView) -> onStatPlotPressed(callbacks, buttonView)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, buttonView) -> onF1Pressed(callbacks, buttonView)));
        bindButton(button);
    }

    /**
     * SHIFT command of bindGraphKey. It passes the pressed view to onDismiss on the ClickHandler
     * and returns FALSE.
     */
    private Boolean onTablePressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onDismiss(buttonView);
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindSinKey. It inserts a blank variable named "e".
     */
    private Boolean typeLetterE(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("e"));
        return Boolean.FALSE;
    }

    /**
     * NORMAL always gets onVariableKeyPressed. SHIFT gets the fraction command only when the
     * stored position is SHIFT_X, and ALPHA only when it is ALPHA_X. With any other position both
     * modes stay without a command on this button.
     */
    private void bindVariableKey(View view) {
        MultiButtonView button = view.findViewById(R.id.dh_vfhtnyxxrtfzkbupsvjuicbzsjt);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, buttonView) -> onVariableKeyPressed(callbacks, buttonView)));

        // The fraction shortcut is only placed on the mode chosen in the settings.
        if (keyMode.getFractionKeyPosition() == FractionKeyPosition.SHIFT_X) {
            // The position is read through keyMode while binding, so a later change to the setting
            // affects this button only when bindVariableKey runs again.
            button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                    (callbacks, buttonView) -> insertFractionFromShift(callbacks, buttonView)));
        }

        // This test is separate from the SHIFT_X test, but one position value cannot equal both
        // constants, so at most one of the two modes receives the fraction command.
        if (keyMode.getFractionKeyPosition() == FractionKeyPosition.ALPHA_X) {
            button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                    (callbacks, buttonView) -> insertFractionFromAlpha(callbacks, buttonView)));
        }
        bindButton(button);
    }

    /**
     * ALPHA command of bindGraphKey. It calls onUnsupportedFunction, ignores the value that call
     * returns, and returns FALSE.
     */
    private Boolean onF5Pressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onUnsupportedFunction();
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindSixKey. It inserts a blank variable named "v".
     */
    private Boolean typeLetterV(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("v"));
        return Boolean.FALSE;
    }

    /**
     * NORMAL calls onShowWindow through onWindowPressed, SHIFT calls showTableSetup, and ALPHA
     * calls onFuncMenuAlpha through onF2Pressed.
     */
    private void bindWindowKey(View view) {
        MultiButtonView button = view.findViewById(R.id.wffeffghfbhoowzjkmdoroxkfffela);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onWindowPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return onTableSetupPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return onF2Pressed(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * NORMAL command of bindYEqualsKey. It calls onGraphEditor without passing the view and
     * returns FALSE.
     */
    private Boolean onYEqualsPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onGraphEditor();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindSixKey. It forwards to onDigit6.
     */
    private Boolean onSixPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onDigit6();
        return Boolean.FALSE;
    }

    /**
     * Attaches ln in NORMAL, the exponential in SHIFT and the letter s in ALPHA.
     */
    private void bindLnKey(View view) {
        MultiButtonView button = view.findViewById(R.id.qcwbxvljinfbqrmqorezmwizsdcpjn);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onLnPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return onExpPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return typeLetterS(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * SHIFT command of bindYEqualsKey. It passes the pressed view to onStatPlotEditor.
     */
    private Boolean onStatPlotPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onStatPlotEditor(buttonView);
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindSixKey. The L6 list variable goes through onVectorToken like the other
     * list keys.
     */
    private Boolean insertListL6(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onVectorToken(TiVariableFactory.createL6());
        return Boolean.FALSE;
    }

    /**
     * Attaches log in NORMAL and ten-power in SHIFT. In ALPHA, typeDefaultVariable inserts
     * Symbols.blankVariableX rather than a variable built from a letter.
     */
    private void bindLogKey(View view) {
        MultiButtonView button = view.findViewById(R.id.m_bnbofvsqwlyjjcooocndtmlcsflt);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, buttonView) -> onLogPressed(callbacks, buttonView)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, buttonView) -> onTenPowerPressed(callbacks, buttonView)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, buttonView) -> typeDefaultVariable(callbacks, buttonView)));
        bindButton(button);
    }

    /**
     * ALPHA command of bindYEqualsKey. It calls onFracMenuAlpha with the pressed view.
     */
    private Boolean onF1Pressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onFracMenuAlpha(buttonView);
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindSquareKey. It calls onSquare.
     */
    private Boolean onSquarePressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onSquare();
        return Boolean.FALSE;
    }

    /**
     * Attaches the math catalog in NORMAL, the comparison menu in SHIFT through onTestPressed, and
     * the letter a in ALPHA.
     */
    private void bindMathKey(View view) {
        MultiButtonView button = view.findViewById(R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onMathPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return onTestPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return typeLetterA(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * NORMAL command of bindVariableKey. Unlike the letter handlers, it returns whatever
     * insertDefaultByType reports, so both the inserted variable and the result come from the
     * ClickHandler.
     */
    private Boolean onVariableKeyPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        return asCalculator(callbacks).insertDefaultByType();
    }

    /**
     * SHIFT command of bindSquareKey. It calls onSqrtFunction.
     */
    private Boolean onSquareRootPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onSqrtFunction();
        return Boolean.FALSE;
    }

    /**
     * Has two commands: onSettingsClick through onModePressed in NORMAL, and goHome through
     * onQuitPressed in SHIFT. ALPHA presses get no command.
     */
    private void bindModeKey(View view) {
        MultiButtonView button = view.findViewById(R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onModePressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return onQuitPressed(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * Static, since it touches no instance state. It calls onFraction directly on
     * ActivityCallbacks without the ClickHandler cast and returns that result. bindVariableKey
     * attaches it only when the position is SHIFT_X.
     */
    private static Boolean insertFractionFromShift(ActivityCallbacks callbacks, View buttonView) throws Exception {
        return callbacks.onFraction();
    }

    /**
     * ALPHA command of bindSquareKey. It inserts a blank variable named "i".
     */
    private Boolean typeLetterI(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("i"));
        return Boolean.FALSE;
    }

    /**
     * Attaches onTimes in NORMAL, insertList through onOpenBracketPressed in SHIFT, and the letter
     * r in ALPHA.
     */
    private void bindMultiplyKey(View view) {
        MultiButtonView button = view.findViewById(R.id.lcjphehsipoeikcxcyhliualuaolsn);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onMultiplyPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return onOpenBracketPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return typeLetterR(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * Same body as insertFractionFromShift. bindVariableKey attaches it to ALPHA only when the
     * position is ALPHA_X.
     */
    private static Boolean insertFractionFromAlpha(ActivityCallbacks callbacks, View buttonView) throws Exception {
        return callbacks.onFraction();
    }

    /**
     * NORMAL command of bindStatKey. It passes the pressed view to onStatisticsMenu.
     */
    private Boolean onStatPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onStatisticsMenu(buttonView);
        return Boolean.FALSE;
    }

    /**
     * Attaches onNegate in NORMAL and the last answer in SHIFT. ALPHA runs onQuestionMarkPressed,
     * which only calls onUnsupportedFunction.
     */
    private void bindNegativeKey(View view) {
        MultiButtonView button = view.findViewById(R.id.kmdiuczmhwrijlo_hpyekjmmtvliac);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onNegativePressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return onAnswerPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return onQuestionMarkPressed(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * NORMAL command of bindPlusKey. It calls onPlus and returns FALSE.
     */
    private Boolean onPlusPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onPlus();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindWindowKey. It passes the pressed view to onShowWindow.
     */
    private Boolean onWindowPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onShowWindow(buttonView);
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindStatKey. It passes the pressed view to showListMenu.
     */
    private Boolean onListPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).showListMenu(buttonView);
        return Boolean.FALSE;
    }

    /**
     * Attaches digit 9 in NORMAL, the W sequence plus an opening parenthesis in SHIFT, and the
     * letter q in ALPHA.
     */
    private void bindNineKey(View view) {
        MultiButtonView button = view.findViewById(R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onNinePressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return insertSequenceW(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, buttonView) -> typeLetterQ(callbacks, buttonView)));
        bindButton(button);
    }

    /**
     * SHIFT command of bindPlusKey. It returns the Boolean from onMemoryMenu instead of a fixed
     * FALSE.
     */
    private Boolean onMemoryPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        return asCalculator(callbacks).onMemoryMenu(buttonView);
    }

    /**
     * SHIFT command of bindWindowKey. showTableSetup takes no view, so the pressed view is unused.
     */
    private Boolean onTableSetupPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).showTableSetup();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindStoreKey. It calls insertStoreOperator and returns FALSE.
     */
    private Boolean onStorePressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertStoreOperator();
        return Boolean.FALSE;
    }

    /**
     * Attaches digit 1 in NORMAL, list L1 in SHIFT and the letter y in ALPHA.
     */
    private void bindOneKey(View view) {
        MultiButtonView button = view.findViewById(R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onOnePressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return insertListL1(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return typeLetterY(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * NORMAL command of bindAlphaKey. It calls onAlpha and returns TRUE, like onSecondPressed.
     */
    private Boolean onAlphaPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onAlpha();
        return Boolean.TRUE;
    }

    /**
     * ALPHA command of bindWindowKey. It passes the pressed view to onFuncMenuAlpha.
     */
    private Boolean onF2Pressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onFuncMenuAlpha(buttonView);
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindStoreKey. It returns the result of onRecall unchanged.
     */
    private Boolean onRecallPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        return asCalculator(callbacks).onRecall();
    }

    /**
     * Attaches the opening parenthesis in NORMAL, onInsertList through onOpenBracePressed in
     * SHIFT, and the letter k in ALPHA.
     */
    private void bindOpenParenKey(View view) {
        MultiButtonView button = view.findViewById(R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onOpenParenPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return onOpenBracePressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return typeLetterK(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * SHIFT command of bindAlphaKey. It calls onAlphaLock and returns TRUE.
     */
    private Boolean onAlphaLockPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onAlphaLock();
        return Boolean.TRUE;
    }

    /**
     * NORMAL command of bindLnKey. It calls onLn.
     */
    private Boolean onLnPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onLn();
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindStoreKey. It builds the variable with createBlankVariable("x"), whereas
     * typeDefaultVariable uses Symbols.blankVariableX.
     */
    private Boolean typeLetterX(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("x"));
        return Boolean.FALSE;
    }

    /**
     * Attaches onPower in NORMAL, pi in SHIFT and the letter h in ALPHA.
     */
    private void bindPowerKey(View view) {
        MultiButtonView button = view.findViewById(R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onPowerPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return onPiPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return typeLetterH(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * NORMAL command of bindAppsKey. It passes the pressed view to showFinanceCatalog.
     */
    private Boolean onAppsPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).showFinanceCatalog(buttonView);
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindLnKey. It calls onExp.
     */
    private Boolean onExpPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onExp();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindMinusKey. It calls onMinus, a separate method from onNegate, which the
     * negative key uses.
     */
    private Boolean onMinusPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onMinus();
        return Boolean.FALSE;
    }

    /**
     * Attaches onDone through onProgramPressed in NORMAL, an onUnsupportedFunction call through
     * onDrawPressed in SHIFT, and the letter c in ALPHA.
     */
    private void bindProgramKey(View view) {
        MultiButtonView button = view.findViewById(R.id.znbxxzdwtrcrqwbzlpdkkhqnsspsus);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onProgramPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return onDrawPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return typeLetterC(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * SHIFT command of bindAppsKey. It passes the pressed view to onAngleCatalog.
     */
    private Boolean onAnglePressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onAngleCatalog(buttonView);
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindLnKey. It inserts a blank variable named "s".
     */
    private Boolean typeLetterS(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("s"));
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindMinusKey. It calls onCloseBracket.
     */
    private Boolean onCloseBracketPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onCloseBracket();
        return Boolean.FALSE;
    }

    /**
     * Attaches onInverse in NORMAL, the matrix menu in SHIFT and the letter d in ALPHA.
     */
    private void bindInverseKey(View view) {
        MultiButtonView button = view.findViewById(R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onInversePressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return onMatrixPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return typeLetterD(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * ALPHA command of bindAppsKey. It inserts a blank variable named "b".
     */
    private Boolean typeLetterB(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("b"));
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindLogKey. It calls onLog.
     */
    private Boolean onLogPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onLog();
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindMinusKey. It inserts a blank variable named "w".
     */
    private Boolean typeLetterW(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("w"));
        return Boolean.FALSE;
    }

    /**
     * Attaches digit 7 in NORMAL, the U sequence plus an opening parenthesis in SHIFT, and the
     * letter o in ALPHA.
     */
    private void bindSevenKey(View view) {
        MultiButtonView button = view.findViewById(R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onSevenPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return insertSequenceU(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return typeLetterO(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * Only command of bindClearKey. It calls onClear and returns TRUE.
     */
    private Boolean onClearPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onClear();
        return Boolean.TRUE;
    }

    /**
     * SHIFT command of bindLogKey. It calls onTenPower.
     */
    private Boolean onTenPowerPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onTenPower();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindTanKey. It calls onTan.
     */
    private Boolean onTanPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onTan();
        return Boolean.FALSE;
    }

    /**
     * Only a NORMAL command, which calls onShift. This button has no SHIFT or ALPHA command of its
     * own here.
     */
    private void bindSecondKey(View view) {
        MultiButtonView button = view.findViewById(R.id.jjvuhticquznwyusopunmolwsdksyf);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, buttonView) -> onSecondPressed(callbacks, buttonView)));
        bindButton(button);
    }

    /**
     * NORMAL command of bindCloseParenKey. It calls onCloseParenthesis.
     */
    private Boolean onCloseParenPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onCloseParenthesis();
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindLogKey. It inserts Symbols.blankVariableX() instead of a variable
     * created from a name.
     */
    private Boolean typeDefaultVariable(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.blankVariableX());
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindTanKey. It calls onAtan.
     */
    private Boolean onArcTanPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onAtan();
        return Boolean.FALSE;
    }

    /**
     * Only a NORMAL command, registered with bindRepeatingButton instead of bindButton. The arrow
     * buttons share this; every other key here uses bindButton.
     */
    private void bindDeleteKey(View view) {
        MultiButtonView button = view.findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onDeletePressed(callbacks, v)));

        bindRepeatingButton(button);
    }

    /**
     * Attaches sine in NORMAL, arcsine in SHIFT and the letter e in ALPHA.
     */
    private void bindSinKey(View view) {
        MultiButtonView button = view.findViewById(R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, buttonView) -> onSinPressed(callbacks, buttonView)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, buttonView) -> onArcSinPressed(callbacks, buttonView)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, buttonView) -> typeLetterE(callbacks, buttonView)));
        bindButton(button);
    }

    /**
     * SHIFT command of bindCloseParenKey. It calls onCloseList.
     */
    private Boolean onCloseBracePressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onCloseList();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindMathKey. It returns the result of onMathCatalog for the pressed view.
     */
    private Boolean onMathPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        return asCalculator(callbacks).onMathCatalog(buttonView);
    }

    /**
     * ALPHA command of bindTanKey. It inserts a blank variable named "g".
     */
    private Boolean typeLetterG(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("g"));
        return Boolean.FALSE;
    }

    /**
     * Attaches digit 6 in NORMAL, list L6 in SHIFT and the letter v in ALPHA.
     */
    private void bindSixKey(View view) {
        MultiButtonView button = view.findViewById(R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onSixPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return insertListL6(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return typeLetterV(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * ALPHA command of bindCloseParenKey. It inserts a blank variable named "l".
     */
    private Boolean typeLetterL(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("l"));
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindMathKey. It returns the result of onComparisonMenu for the pressed
     * view.
     */
    private Boolean onTestPressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        return asCalculator(callbacks).onComparisonMenu(buttonView);
    }

    /**
     * NORMAL command of bindThreeKey. It forwards to onDigit3.
     */
    private Boolean onThreePressed(ActivityCallbacks callbacks, View buttonView) throws Exception {
        asCalculator(callbacks).onDigit3();
        return Boolean.FALSE;
    }

    /**
     * Attaches the square in NORMAL, the square root in SHIFT and the letter i in ALPHA. The SHIFT
     * lambda has a block body but forwards like the expression lambdas do.
     */
    private void bindSquareKey(View view) {
        MultiButtonView button = view.findViewById(R.id.booqtlirjaoasxreipqabhnvxqcxri);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onSquarePressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, buttonView) -> {
                    return onSquareRootPressed(callbacks, buttonView);
                }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, (callbacks, buttonView) -> {
            return typeLetterI(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * NORMAL command of bindCommaKey. It calls onTermSeparator.
     */
    private Boolean onCommaPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onTermSeparator();
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindMathKey. It inserts a blank variable named "a".
     */
    private Boolean typeLetterA(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("a"));
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindThreeKey. It passes the L3 list variable to onVectorToken.
     */
    private Boolean insertListL3(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onVectorToken(TiVariableFactory.createL3());
        return Boolean.FALSE;
    }

    /**
     * Attaches the statistics menu in NORMAL and the list menu in SHIFT. ALPHA presses get no
     * command.
     */
    private void bindStatKey(View view) {
        MultiButtonView button = view.findViewById(R.id.dkdethtdrqlvsrmegrythtgxsntubm);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onStatPressed(callbacks, buttonView);
        }));

        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return onListPressed(callbacks, buttonView);
        }));
        bindButton(button);
    }

    /**
     * SHIFT command of bindCommaKey. It calls onTimesTenPower.
     */
    private Boolean onExponentPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onTimesTenPower();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindModeKey. It passes the pressed view to onSettingsClick.
     */
    private Boolean onModePressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onSettingsClick(v);
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindThreeKey. Unlike bindVariableKey, which decides once at binding time
     * from keyMode, this handler reads the position from the presenter's document holder on every
     * press. With ALPHA_3 it returns the ClickHandler's onFraction result; otherwise it returns
     * FALSE and does nothing. For example, with ALPHA_X stored, an ALPHA press here yields FALSE
     * while the variable key carries the fraction command.
     */
    private Boolean insertFractionIfAlphaThree(ActivityCallbacks callbacks, View v) throws Exception {
        // The getPresenter().getDocumentHolder() chain is not null-checked, so both calls must
        // return an object for the comparison to run.
        if (callbacks.getPresenter().getDocumentHolder().getFractionKeyPosition() == FractionKeyPosition.ALPHA_3) {
            return asCalculator(callbacks).onFraction();
        }

        return Boolean.FALSE;
    }

    /**
     * Attaches the store operator in NORMAL, recall in SHIFT and the letter x in ALPHA.
     */
    private void bindStoreKey(View view) {
        MultiButtonView button = view.findViewById(R.id.yajhyxgzvenavlpcjjuzmqgxkthohi);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onStorePressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return onRecallPressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> typeLetterX(callbacks, v)));
        bindButton(button);
    }

    /**
     * ALPHA command of bindCommaKey. It inserts a blank variable named "j".
     */
    private Boolean typeLetterJ(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("j"));
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindModeKey. It calls goHome on the ClickHandler.
     */
    private Boolean onQuitPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).goHome();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindTwoKey. It forwards to onDigit2.
     */
    private Boolean onTwoPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onDigit2();
        return Boolean.FALSE;
    }

    /**
     * Attaches onMinus in NORMAL, the closing bracket in SHIFT and the letter w in ALPHA.
     */
    private void bindMinusKey(View view) {
        MultiButtonView button = view.findViewById(R.id.ixjhzsdyrceqhplenarsqtrcayiuih);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, buttonView) -> onMinusPressed(callbacks, buttonView)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, buttonView) -> onCloseBracketPressed(callbacks, buttonView)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> typeLetterW(callbacks, v)));
        bindButton(button);
    }

    /**
     * NORMAL command of bindCosKey. It calls onCos.
     */
    private Boolean onCosPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onCos();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindMultiplyKey. It calls onTimes.
     */
    private Boolean onMultiplyPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onTimes();
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindTwoKey. It passes the L2 list variable to onVectorToken.
     */
    private Boolean insertListL2(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onVectorToken(TiVariableFactory.createL2());
        return Boolean.FALSE;
    }

    /**
     * Attaches tangent in NORMAL, arctangent in SHIFT and the letter g in ALPHA.
     */
    private void bindTanKey(View view) {
        MultiButtonView button = view.findViewById(R.id.lphjvjkdmznyygjeqelbauspiehgqk);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, buttonView) -> {
                    return onTanPressed(callbacks, buttonView);
        }));

        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, buttonView) -> onArcTanPressed(callbacks, buttonView)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, buttonView) -> typeLetterG(callbacks, buttonView)));

        bindButton(button);
    }

    /**
     * SHIFT command of bindCosKey. It calls onAcos.
     */
    private Boolean onArcCosPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onAcos();
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindMultiplyKey. It calls insertList, a different method from onInsertList,
     * which onOpenBracePressed uses.
     */
    private Boolean onOpenBracketPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertList();
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindTwoKey. It inserts a blank variable named "z".
     */
    private Boolean typeLetterZ(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("z"));
        return Boolean.FALSE;
    }

    /**
     * Attaches digit 3 in NORMAL and list L3 in SHIFT. In ALPHA it attaches the conditional
     * fraction insert instead of a letter.
     */
    private void bindThreeKey(View view) {
        MultiButtonView button = view.findViewById(R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, buttonView) -> {
            return onThreePressed(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, buttonView) -> {
            return insertListL3(callbacks, buttonView);
        }));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> insertFractionIfAlphaThree(callbacks, v)));
        bindButton(button);
    }

    /**
     * ALPHA command of bindCosKey. It inserts a blank variable named "f".
     */
    private Boolean typeLetterF(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("f"));
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindMultiplyKey. It inserts a blank variable named "r".
     */
    private Boolean typeLetterR(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("r"));
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindTraceKey. It calls onUnsupportedFunction, ignores the value that call
     * returns, and returns FALSE.
     */
    private Boolean onTracePressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onUnsupportedFunction();
        return Boolean.FALSE;
    }

    /**
     * Attaches digit 2 in NORMAL, list L2 in SHIFT and the letter z in ALPHA.
     */
    private void bindTwoKey(View view) {
        MultiButtonView button = view.findViewById(R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onTwoPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> insertListL2(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> typeLetterZ(callbacks, v)));
        bindButton(button);
    }

    /**
     * NORMAL command of bindDecimalKey. It calls onDecimalPoint.
     */
    private Boolean onDecimalPointPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onDecimalPoint();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindNegativeKey. It calls onNegate.
     */
    private Boolean onNegativePressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onNegate();
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindTraceKey. It passes the pressed view to onGenerate.
     */
    private Boolean onCalcMenuPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onGenerate(v);
        return Boolean.FALSE;
    }

    /**
     * Attaches an onUnsupportedFunction call in NORMAL, onGenerate in SHIFT and onFuncShortcutMenu
     * in ALPHA.
     */
    private void bindTraceKey(View view) {
        MultiButtonView button = view.findViewById(R.id.ztoeycytljnapfpaarawmexowmrwkm);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onTracePressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> onCalcMenuPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> onF4Pressed(callbacks, v)));
        bindButton(button);
    }

    /**
     * SHIFT command of bindDecimalKey. It returns the result of onImaginaryUnit unchanged.
     */
    private Boolean onImaginaryUnitPressed(ActivityCallbacks callbacks, View v) throws Exception {
        return asCalculator(callbacks).onImaginaryUnit();
    }

    /**
     * SHIFT command of bindNegativeKey. It calls onAnswer.
     */
    private Boolean onAnswerPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onAnswer();
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindTraceKey. It passes the pressed view to onFuncShortcutMenu.
     */
    private Boolean onF4Pressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onFuncShortcutMenu(v);
        return Boolean.FALSE;
    }

    /**
     * Attaches onStatsMenu in NORMAL and the distribution menu in SHIFT. ALPHA presses get no
     * command.
     */
    private void bindVarsKey(View view) {
        MultiButtonView button = view.findViewById(R.id.okceipeplubjdkgknilsxyqzzyuprp);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onVarsPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> onDistributionPressed(callbacks, v)));
        bindButton(button);
    }

    /**
     * ALPHA command of bindDecimalKey. It calls onSemicolon on the ClickHandler.
     */
    private Boolean onColonPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onSemicolon();
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindNegativeKey. It calls onUnsupportedFunction and returns FALSE whatever
     * that call returns.
     */
    private Boolean onQuestionMarkPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onUnsupportedFunction();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindVarsKey. It passes the pressed view to onStatsMenu.
     */
    private Boolean onVarsPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onStatsMenu(v);
        return Boolean.FALSE;
    }

    /**
     * Attaches digit 0 in NORMAL and the full catalog in SHIFT. ALPHA presses get no command.
     */
    private void bindZeroKey(View view) {
        MultiButtonView button = view.findViewById(R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onZeroPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> onCatalogPressed(callbacks, v)));
        bindButton(button);
    }

    /**
     * Static. It calls onDelete directly on ActivityCallbacks, without the ClickHandler cast, and
     * returns its result.
     */
    private static Boolean onDeletePressed(ActivityCallbacks callbacks, View v) throws Exception {
        return callbacks.onDelete();
    }

    /**
     * NORMAL command of bindNineKey. It forwards to onDigit9.
     */
    private Boolean onNinePressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onDigit9();
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindVarsKey. It passes the pressed view to showDistributionMenu.
     */
    private Boolean onDistributionPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).showDistributionMenu(v);
        return Boolean.FALSE;
    }

    /**
     * Attaches onTableRequest through onZoomPressed in NORMAL, an onUnsupportedFunction call
     * through onFormatPressed in SHIFT, and onMatrixPicker through onF3Pressed in ALPHA.
     */
    private void bindZoomKey(View view) {
        MultiButtonView button = view.findViewById(R.id.ieuulxugbhkndyqunvyaqavebkxlxi);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onZoomPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> onFormatPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> onF3Pressed(callbacks, v)));
        bindButton(button);
    }

    /**
     * NORMAL command of the first button in bindArrowKeys. It calls onLeft and returns FALSE,
     * whereas the right, up and down handlers return TRUE.
     */
    private Boolean onLeftPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onLeft();
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindNineKey. Like insertSequenceU, it inserts the W sequence token and then
     * an opening parenthesis in one insertItems call.
     */
    private Boolean insertSequenceW(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItems(TiVariableFactory.createSeqW(), TokenFactory.newParenOpen());
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindZeroKey. It forwards to onDigit0.
     */
    private Boolean onZeroPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onDigit0();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of the second button in bindArrowKeys. It calls onRight and returns TRUE.
     */
    private Boolean onRightPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onRight();
        return Boolean.TRUE;
    }

    /**
     * ALPHA command of bindNineKey. It inserts a blank variable named "q".
     */
    private Boolean typeLetterQ(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("q"));
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindZeroKey. It passes the pressed view to onAllCatalog.
     */
    private Boolean onCatalogPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onAllCatalog(v);
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of the third button in bindArrowKeys. It calls onUp and returns TRUE.
     */
    private Boolean onUpPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onUp();
        return Boolean.TRUE;
    }

    /**
     * NORMAL command of bindOneKey. It forwards to onDigit1.
     */
    private Boolean onOnePressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onDigit1();
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindZoomKey. It calls onMatrixPicker without passing the view.
     */
    private Boolean onF3Pressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onMatrixPicker();
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of the third arrow button. It returns onUnsupportedFunction's own result,
     * unlike onF5Pressed and the similar handlers, which ignore it and return FALSE.
     */
    private Boolean onScrollUpPressed(ActivityCallbacks callbacks, View v) throws Exception {
        return asCalculator(callbacks).onUnsupportedFunction();
    }

    /**
     * SHIFT command of bindOneKey. It passes the L1 list variable to onVectorToken.
     */
    private Boolean insertListL1(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onVectorToken(TiVariableFactory.createL1());
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindZoomKey. It passes the pressed view to onTableRequest.
     */
    private Boolean onZoomPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onTableRequest(v);
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of the fourth button in bindArrowKeys. It calls onDown and returns TRUE.
     */
    private Boolean onDownPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onDown();
        return Boolean.TRUE;
    }

    /**
     * ALPHA command of bindOneKey. It inserts a blank variable named "y".
     */
    private Boolean typeLetterY(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("y"));
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindZoomKey. It calls onUnsupportedFunction and returns FALSE.
     */
    private Boolean onFormatPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onUnsupportedFunction();
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of the fourth arrow button. Like onScrollUpPressed, it returns
     * onUnsupportedFunction's result.
     */
    private Boolean onScrollDownPressed(ActivityCallbacks callbacks, View v) throws Exception {
        return asCalculator(callbacks).onUnsupportedFunction();
    }

    /**
     * NORMAL command of bindOpenParenKey. It calls onOpenParenthesis.
     */
    private Boolean onOpenParenPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onOpenParenthesis();
        return Boolean.FALSE;
    }

    /**
     * Attaches onPlus in NORMAL and the memory menu in SHIFT. ALPHA presses get no command.
     */
    private void bindPlusKey(View view) {
        MultiButtonView button = view.findViewById(R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onPlusPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> onMemoryPressed(callbacks, v)));
        bindButton(button);
    }

    /**
     * NORMAL command of bindDivideKey. It calls onDivide.
     */
    private Boolean onDividePressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onDivide();
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindOpenParenKey. It calls onInsertList.
     */
    private Boolean onOpenBracePressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onInsertList();
        return Boolean.FALSE;
    }

    /**
     * Attaches onAlpha in NORMAL and onAlphaLock in SHIFT. Both handlers return TRUE.
     */
    private void bindAlphaKey(View view) {
        MultiButtonView button = view.findViewById(R.id.wnyukq_govizjjlimyroidcwhwedhe);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onAlphaPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> onAlphaLockPressed(callbacks, v)));
        bindButton(button);
    }

    /**
     * SHIFT command of bindDivideKey. It calls onEuler.
     */
    private Boolean onEulerPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onEuler();
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindOpenParenKey. It inserts a blank variable named "k".
     */
    private Boolean typeLetterK(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("k"));
        return Boolean.FALSE;
    }

    /**
     * Attaches the finance catalog in NORMAL, the angle catalog in SHIFT and the letter b in
     * ALPHA.
     */
    private void bindAppsKey(View view) {
        MultiButtonView button = view.findViewById(R.id.mnoidlphkhftnladydzdbrvfwglul_);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onAppsPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> onAnglePressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> typeLetterB(callbacks, v)));
        bindButton(button);
    }

    /**
     * ALPHA command of bindDivideKey. It inserts a blank variable named "m".
     */
    private Boolean typeLetterM(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("m"));
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindPowerKey. It calls onPower.
     */
    private Boolean onPowerPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onPower();
        return Boolean.FALSE;
    }

    /**
     * Binds a single NORMAL command, which clears through onClearPressed, and uses the ordinary
     * bindButton registration.
     */
    private void bindClearKey(View view) {
        MultiButtonView button = view.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onClearPressed(callbacks, v)));
        bindButton(button);
    }

    /**
     * NORMAL command of bindEightKey. It forwards to onDigit8.
     */
    private Boolean onEightPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onDigit8();
        return Boolean.FALSE;
    }

    /**
     * SHIFT command of bindPowerKey. It calls onPi.
     */
    private Boolean onPiPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onPi();
        return Boolean.FALSE;
    }

    /**
     * Attaches the closing parenthesis in NORMAL, onCloseList in SHIFT and the letter l in ALPHA.
     */
    private void bindCloseParenKey(View view) {
        MultiButtonView button = view.findViewById(R.id.gutjwvwaqjwxxyamlodaplnsjikkqv);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onCloseParenPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> onCloseBracePressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> typeLetterL(callbacks, v)));
        bindButton(button);
    }

    /**
     * SHIFT command of bindEightKey. It inserts the V sequence token followed by an opening
     * parenthesis, in that order.
     */
    private Boolean insertSequenceV(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItems(TiVariableFactory.createSeqV(),  TokenFactory.newParenOpen());
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindPowerKey. It inserts a blank variable named "h".
     */
    private Boolean typeLetterH(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("h"));
        return Boolean.FALSE;
    }

    /**
     * Attaches onTermSeparator in NORMAL, onTimesTenPower in SHIFT and the letter j in ALPHA.
     */
    private void bindCommaKey(View view) {
        MultiButtonView button = view.findViewById(R.id.jpwioufkqcnkozoqtaxeyrsowfffpj);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onCommaPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> onExponentPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> typeLetterJ(callbacks, v)));
        bindButton(button);
    }

    /**
     * ALPHA command of bindEightKey. It inserts a blank variable named "p".
     */
    private Boolean typeLetterP(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("p"));
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindProgramKey. It passes the pressed view to onDone.
     */
    private Boolean onProgramPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onDone(v);
        return Boolean.FALSE;
    }

    /**
     * Attaches cosine in NORMAL, arccosine in SHIFT and the letter f in ALPHA.
     */
    private void bindCosKey(View view) {
        MultiButtonView button = view.findViewById(R.id.xhmpyfhlcm_qolirotfkhbakshffn_);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onCosPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> onArcCosPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> typeLetterF(callbacks, v)));
        bindButton(button);
    }

    /**
     * NORMAL command of bindEnterKey. It returns the result of onResultHandlers unchanged.
     */
    private Boolean onEnterPressed(ActivityCallbacks callbacks, View v) throws Exception {
        return asCalculator(callbacks).onResultHandlers();
    }

    /**
     * SHIFT command of bindProgramKey. It calls onUnsupportedFunction and returns FALSE.
     */
    private Boolean onDrawPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onUnsupportedFunction();
        return Boolean.FALSE;
    }

    /**
     * Attaches the decimal point in NORMAL, the imaginary unit in SHIFT and onSemicolon in ALPHA.
     */
    private void bindDecimalKey(View view) {
        MultiButtonView button = view.findViewById(R.id.fkpy_coiulwnxhdurteyuamqf_kddw);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onDecimalPointPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> onImaginaryUnitPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> onColonPressed(callbacks, v)));
        bindButton(button);
    }

    /**
     * SHIFT command of bindEnterKey. It calls recallLastEntry and returns FALSE.
     */
    private Boolean onEntryPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).recallLastEntry();
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindProgramKey. It inserts a blank variable named "c".
     */
    private Boolean typeLetterC(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("c"));
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindEnterKey. It passes the pressed view to onSolveVariable.
     */
    private Boolean onSolvePressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onSolveVariable(v);
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindInverseKey. It returns the result of onInverse unchanged.
     */
    private Boolean onInversePressed(ActivityCallbacks callbacks, View v) throws Exception {
        return asCalculator(callbacks).onInverse();
    }

    /**
     * Wires four buttons from one call. The single variable is reassigned for each lookup and each
     * result is null-checked on its own, so a missing button skips only its own binding. All four
     * use bindRepeatingButton. The first two get a NORMAL command only; the last two also get a
     * SHIFT command. bindKey reaches this method only through one id, so these lookups are the
     * only place the other three arrow buttons are bound.
     */
    private void bindArrowKeys(View view) {
        MultiButtonView button = view.findViewById(R.id.vkughyg_zbutnomlp_xveijkfqngyf);

        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, v) -> {
                return onLeftPressed(callbacks, v);
            }));
            bindRepeatingButton(button);
        }

        button = view.findViewById(R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);

        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, v) -> {
                return onRightPressed(callbacks, v);
            }));
            bindRepeatingButton(button);
        }

        button = view.findViewById(R.id.jnphejbhtxexpylvujjyhglmzbfslv);

        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, v) -> {
                return onUpPressed(callbacks, v);
            }));
            button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, v) -> {
                return onScrollUpPressed(callbacks, v);
            }));
            bindRepeatingButton(button);
        }

        button = view.findViewById(R.id.gbkveueczcbdqhkypkehuuzisietsv);

        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (callbacks, v) -> {
                return onDownPressed(callbacks, v);
            }));
            button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (callbacks, v) -> {
                return onScrollDownPressed(callbacks, v);
            }));
            bindRepeatingButton(button);
        }
    }

    /**
     * Static NORMAL command of bindMenuKey. It gets the presenter and its activity, creates a
     * MainMenuPopup on that activity and shows it as a drop-down from the pressed view. Only after
     * the popup is shown does it store true under KEY_FEATURE_DIALOG_SHOWED in the document
     * holder, so if showing throws, the flag stays unset. It then calls UiHelper.disableBriefly on
     * the view and returns TRUE.
     */
    private static Boolean showFeatureDialog(ActivityCallbacks callbacks, View v) throws Exception {
        final CalcViewCallbacks calcViewCallbacks = callbacks.getPresenter();
        final androidx.appcompat.app.AppCompatActivity context = calcViewCallbacks.getActivity();
        final MainMenuPopup popup = new MainMenuPopup(context);

        popup.showAsDropDown(v);
        calcViewCallbacks.getDocumentHolder().putBoolean2("KEY_FEATURE_DIALOG_SHOWED", true);
        UiHelper.disableBriefly(v);
        return Boolean.TRUE;
    }

    /**
     * SHIFT command of bindInverseKey. It passes the pressed view to onMatrixMenu.
     */
    private Boolean onMatrixPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onMatrixMenu(v);
        return Boolean.FALSE;
    }

    /**
     * Attaches onDivide in NORMAL, onEuler in SHIFT and the letter m in ALPHA.
     */
    private void bindDivideKey(View view) {
        MultiButtonView button = view.findViewById(R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onDividePressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> onEulerPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> typeLetterM(callbacks, v)));
        bindButton(button);
    }

    /**
     * NORMAL command of bindFiveKey. It forwards to onDigit5.
     */
    private Boolean onFivePressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onDigit5();
        return Boolean.FALSE;
    }

    /**
     * ALPHA command of bindInverseKey. It inserts a blank variable named "d".
     */
    private Boolean typeLetterD(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).insertItem(Symbols.createBlankVariable("d"));
        return Boolean.FALSE;
    }

    /**
     * Attaches digit 8 in NORMAL, the V sequence plus an opening parenthesis in SHIFT, and the
     * letter p in ALPHA.
     */
    private void bindEightKey(View view) {
        MultiButtonView button = view.findViewById(R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onEightPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> insertSequenceV(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> typeLetterP(callbacks, v)));
        bindButton(button);
    }

    /**
     * SHIFT command of bindFiveKey. It passes the L5 list variable to onVectorToken.
     */
    private Boolean insertListL5(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onVectorToken(TiVariableFactory.createL5());
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of bindSevenKey. It forwards to onDigit7.
     */
    private Boolean onSevenPressed(ActivityCallbacks callbacks, View v) throws Exception {
        asCalculator(callbacks).onDigit7();
        return Boolean.FALSE;
    }

    /**
     * Attaches onResultHandlers in NORMAL, recallLastEntry in SHIFT and onSolveVariable in ALPHA.
     */
    private void bindEnterKey(View view) {
        MultiButtonView button = view.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth);

        if (button == null) return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                (callbacks, v) -> onEnterPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                (callbacks, v) -> onEntryPressed(callbacks, v)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                (callbacks, v) -> onSolvePressed(callbacks, v)));
        bindButton(button);
    }

    /**
     * Narrows the callbacks to ClickHandler with a plain cast and no instanceof check. Every
     * handler that calls asCalculator therefore needs a callbacks object that implements
     * ClickHandler, or the press throws ClassCastException. The static handlers call
     * ActivityCallbacks methods directly and avoid the cast.
     */
    @Override
    public ClickHandler asCalculator(ActivityCallbacks callbacks) {
        return (ClickHandler) callbacks;
    }

    /**
     * Passes each id to bindKey in turn. The blank-line groups do not change behaviour, and ids
     * without a matching case in bindKey are ignored.
     */
    @Override
    public void bindView(View view) {
        // The first two ids go to the inherited bindNavigation and bindStatusBar rather than to a
        // bind method of this class.
        bindKey(view, R.id.pnghgfuygetw_dpdavkucfgtmw_jk_);
        bindKey(view, R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv);
        bindKey(view, R.id.qglwypxpyd_qmxtsshrpmfceiujcxi);
        bindKey(view, R.id.wffeffghfbhoowzjkmdoroxkfffela);
        bindKey(view, R.id.ieuulxugbhkndyqunvyaqavebkxlxi);
        bindKey(view, R.id.ztoeycytljnapfpaarawmexowmrwkm);
        bindKey(view, R.id.yncxrjdqnocawlurwjylovzynhwqnw);
        bindKey(view, R.id.jjvuhticquznwyusopunmolwsdksyf);
        bindKey(view, R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);
        bindKey(view, R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        // Of the four arrow ids, only this one has a case in bindKey. That case runs
        // bindArrowKeys, which looks up all four arrow buttons itself, while the next three calls
        // reach the default branch.
        bindKey(view, R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        bindKey(view, R.id.gbkveueczcbdqhkypkehuuzisietsv);
        bindKey(view, R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        bindKey(view, R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);

        bindKey(view, R.id.wnyukq_govizjjlimyroidcwhwedhe);
        bindKey(view, R.id.dh_vfhtnyxxrtfzkbupsvjuicbzsjt);
        bindKey(view, R.id.dkdethtdrqlvsrmegrythtgxsntubm);
        bindKey(view, R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq);

        bindKey(view, R.id.mnoidlphkhftnladydzdbrvfwglul_);
        bindKey(view, R.id.znbxxzdwtrcrqwbzlpdkkhqnsspsus);
        bindKey(view, R.id.okceipeplubjdkgknilsxyqzzyuprp);
        bindKey(view, R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        bindKey(view, R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_);
        bindKey(view, R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq);
        bindKey(view, R.id.xhmpyfhlcm_qolirotfkhbakshffn_);
        bindKey(view, R.id.lphjvjkdmznyygjeqelbauspiehgqk);

        bindKey(view, R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        bindKey(view, R.id.booqtlirjaoasxreipqabhnvxqcxri);
        bindKey(view, R.id.jpwioufkqcnkozoqtaxeyrsowfffpj);
        bindKey(view, R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw);

        bindKey(view, R.id.gutjwvwaqjwxxyamlodaplnsjikkqv);
        bindKey(view, R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        bindKey(view, R.id.m_bnbofvsqwlyjjcooocndtmlcsflt);
        bindKey(view, R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);

        bindKey(view, R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        bindKey(view, R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        bindKey(view, R.id.lcjphehsipoeikcxcyhliualuaolsn);
        bindKey(view, R.id.qcwbxvljinfbqrmqorezmwizsdcpjn);

        bindKey(view, R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        bindKey(view, R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        bindKey(view, R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        bindKey(view, R.id.ixjhzsdyrceqhplenarsqtrcayiuih);

        bindKey(view, R.id.yajhyxgzvenavlpcjjuzmqgxkthohi);
        bindKey(view, R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        bindKey(view, R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        bindKey(view, R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        bindKey(view, R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);

        bindKey(view, R.id.pdyhx_abxajoerxhleymratcrijwfl);
        bindKey(view, R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        bindKey(view, R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        bindKey(view, R.id.kmdiuczmhwrijlo_hpyekjmmtvliac);
        bindKey(view, R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
    }

    /**
     * Public single-key entry point, of which bindView is just a sequence of calls. Each case
     * calls exactly one bind method. An unlisted id, including three of the arrow ids, binds
     * nothing.
     */
    @Override
    public void bindKey(View view, int id) {
        switch (id) {
            case R.id.pnghgfuygetw_dpdavkucfgtmw_jk_:
                bindNavigation(view);
                break;
            case R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv:
                bindStatusBar(view);
                break;
            case R.id.qglwypxpyd_qmxtsshrpmfceiujcxi:
                bindYEqualsKey(view);
                break;
            case R.id.wffeffghfbhoowzjkmdoroxkfffela:
                bindWindowKey(view);
                break;
            case R.id.ieuulxugbhkndyqunvyaqavebkxlxi:
                bindZoomKey(view);
                break;
            case R.id.ztoeycytljnapfpaarawmexowmrwkm:
                bindTraceKey(view);
                break;
            case R.id.yncxrjdqnocawlurwjylovzynhwqnw:
                bindGraphKey(view);
                break;
            case R.id.jjvuhticquznwyusopunmolwsdksyf:
                bindSecondKey(view);
                break;
            case R.id.kbdsdbiuygkcnxbomzxorwvisfnedm:
                bindModeKey(view);
                break;
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei:
                bindDeleteKey(view);
                break;
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                bindArrowKeys(view);
                break;
            case R.id.wnyukq_govizjjlimyroidcwhwedhe:
                bindAlphaKey(view);
                break;

            // The variable key's SHIFT and ALPHA commands depend on keyMode at the moment this
            // case runs.
            case R.id.dh_vfhtnyxxrtfzkbupsvjuicbzsjt:
                bindVariableKey(view);
                break;
            case R.id.dkdethtdrqlvsrmegrythtgxsntubm:
                bindStatKey(view);
                break;
            case R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq:
                bindMathKey(view);
                break;
            case R.id.mnoidlphkhftnladydzdbrvfwglul_:
                bindAppsKey(view);
                break;
            case R.id.znbxxzdwtrcrqwbzlpdkkhqnsspsus:
                bindProgramKey(view);
                break;
            case R.id.okceipeplubjdkgknilsxyqzzyuprp:
                bindVarsKey(view);
                break;
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
                bindClearKey(view);
                break;
            case R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_:
                bindInverseKey(view);
                break;
            case R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq:
                bindSinKey(view);
                break;
            case R.id.xhmpyfhlcm_qolirotfkhbakshffn_:
                bindCosKey(view);
                break;
            case R.id.lphjvjkdmznyygjeqelbauspiehgqk:
                bindTanKey(view);
                break;

            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                bindPowerKey(view);
                break;
            case R.id.booqtlirjaoasxreipqabhnvxqcxri:
                bindSquareKey(view);
                break;
            case R.id.jpwioufkqcnkozoqtaxeyrsowfffpj:
                bindCommaKey(view);
                break;
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw:
                bindOpenParenKey(view);
                break;

            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv:
                bindCloseParenKey(view);
                break;
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
                bindDivideKey(view);
                break;
            case R.id.m_bnbofvsqwlyjjcooocndtmlcsflt:
                bindLogKey(view);
                break;
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo:
                bindSevenKey(view);
                break;

            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs:
                bindEightKey(view);
                break;
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm:
                bindNineKey(view);
                break;
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
                bindMultiplyKey(view);
                break;
            case R.id.qcwbxvljinfbqrmqorezmwizsdcpjn:
                bindLnKey(view);
                break;

            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:
                bindFourKey(view);
                break;
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn:
                bindFiveKey(view);
                break;
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl:
                bindSixKey(view);
                break;
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
                bindMinusKey(view);
                break;

            case R.id.yajhyxgzvenavlpcjjuzmqgxkthohi:
                bindStoreKey(view);
                break;
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh:
                bindOneKey(view);
                break;
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr:
                bindTwoKey(view);
                break;
            // This key's ALPHA command is the press-time fraction check, not a letter.
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h:
                bindThreeKey(view);
                break;
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                bindPlusKey(view);
                break;

            // The only case whose command is static and opens a popup instead of editing the
            // expression.
            case R.id.pdyhx_abxajoerxhleymratcrijwfl:
                bindMenuKey(view);
                break;
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf:
                bindZeroKey(view);
                break;
            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw:
                bindDecimalKey(view);
                break;
            case R.id.kmdiuczmhwrijlo_hpyekjmmtvliac:
                bindNegativeKey(view);
                break;
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                bindEnterKey(view);
                break;
            // Unknown ids, and the three arrow ids whose buttons bindArrowKeys wires, end here
            // without effect.
            default:
                break;
        }
    }
}
