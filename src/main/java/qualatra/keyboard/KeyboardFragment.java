/*
 * Builds the calculator keypad screen: onCreateView inflates the layout chosen by KeyboardManager,
 * and bindKeys then wires each key view it finds by id. For twenty-two keys, a binder looks up a
 * MultiButtonView, gives it a one-item command list whose NORMAL-mode callback calls a private
 * handler, and registers it through the inherited attachListeners. The remaining ids go to the
 * inherited keypad's bindKey. Each handler ignores its two arguments, forwards the press to the
 * inherited presenter, and does nothing when no presenter is set.
 */
package qualatra.keyboard;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.keyboard6.KeyboardManager;
import qualatra.launcher.BaseView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardFragment extends FullKeyboardFragment implements BaseView.PanelCallbacks, View.OnClickListener {

    /**
     * Empty, so cursor moves up have no effect in this fragment.
     */
    @Override
    public void onCursorUp() {
    }

    /**
     * Empty, so cursor moves down have no effect in this fragment.
     */
    @Override
    public void onCursorDown() {
    }

    /**
     * The framework recreates fragments through this public no-argument constructor, so
     * configuration goes through the arguments that newInstance4 sets, not through constructor
     * parameters.
     */
    public KeyboardFragment() {
    }

    /**
     * Stores isActive and defaultMode in the fragment's arguments under literal string keys, so
     * any code that reads them must use exactly these strings. A null defaultMode is stored as a
     * null entry.
     */
    public static KeyboardFragment newInstance4(boolean isActive, String defaultMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_ACTIVE", isActive);
        bundle.putString("FullKeyboardFragment.EXTRA_DEFAULT_MODE", defaultMode);
        KeyboardFragment fragment = new KeyboardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself. The layout resource comes from a new KeyboardManager built on the current
        // activity on each call.
        View rootView = inflater.inflate(new KeyboardManager(getActivity()).getDefaultLayoutRes(), container, false);
        return rootView;
    }

    /**
     * Looks up one key view. Only when it exists does this give it a single NORMAL command routed
     * to handleFirstAction and register listeners on it. A missing view leaves everything
     * untouched.
     */
    private void bindFirstCommand(View rootView) {
        KeyboardFragment fragment = this;
        // findViewById is generic, so the result is cast to MultiButtonView at this call; a view
        // of another type with this id would throw ClassCastException.
        MultiButtonView view = rootView.findViewById(R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        if (view != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            // The lambda adapts the descriptor's two-argument callback to the handler. Because the
            // handlers declare throws Exception, the callback's functional interface must allow
            // checked exceptions.
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleFirstAction(activityCallbacks, button)));
            view.setCommands(commands);
            attachListeners(view);
        }
    }

    /**
     * Returns false whether or not a presenter is attached; with no presenter, the press is
     * dropped.
     */
    private Boolean handleFirstAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onDigit2();
        }
        return false;
    }

    /**
     * The command list is built even when the lookup fails. setCommands is skipped for a null
     * view, but attachListeners is still called and receives null in that case.
     */
    private void bindSecondCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView btn = rootView.findViewById(R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleSecondAction(activityCallbacks, button)));
        if (btn != null) {
            btn.setCommands(commands);
        }
        attachListeners(btn);
    }

    /**
     * Handler for the key bound by bindSecondCommand. It returns false in every case, and it reads
     * getPresenter twice: once for the check and once for the call.
     */
    private Boolean handleSecondAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onDigit0();
        }
        return false;
    }

    /**
     * Guarded like bindFirstCommand: when the lookup fails, no command list is built and no
     * listeners are registered.
     */
    private void bindThirdCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView btn = rootView.findViewById(R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        if (btn != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleThirdAction(activityCallbacks, button)));
            btn.setCommands(commands);
            attachListeners(btn);
        }
    }

    /**
     * Same contract as the other handlers: it returns false in every case and does nothing without
     * a presenter.
     */
    private Boolean handleThirdAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onPlus();
        }
        return false;
    }

    /**
     * Binds the handleFourthAction command and registers listeners only when the view exists.
     */
    private void bindFourthCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView view = rootView.findViewById(R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt);
        if (view != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleFourthAction(activityCallbacks, button)));
            view.setCommands(commands);
            attachListeners(view);
        }
    }

    /**
     * Unlike handleNinthAction, this handler returns false instead of passing on a presenter
     * result.
     */
    private Boolean handleFourthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onAnswer();
        }
        return false;
    }

    /**
     * Same shape as bindSecondCommand, so attachListeners runs even when findViewById returns
     * null.
     */
    private void bindFifthCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView btn = rootView.findViewById(R.id.gutjwvwaqjwxxyamlodaplnsjikkqv);
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleFifthAction(activityCallbacks, button)));
        if (btn != null) {
            btn.setCommands(commands);
        }
        attachListeners(btn);
    }

    /**
     * Returns false; with no presenter, nothing is forwarded.
     */
    private Boolean handleFifthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onCloseParenthesis();
        }
        return false;
    }

    /**
     * Guarded binder for handleSixthAction; the descriptor list is allocated only after the view
     * is known to exist.
     */
    private void bindSixthCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView view = rootView.findViewById(R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        if (view != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleSixthAction(activityCallbacks, button)));
            view.setCommands(commands);
            attachListeners(view);
        }
    }

    /**
     * Returns false in both branches, so callers cannot tell whether the press reached a
     * presenter.
     */
    private Boolean handleSixthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onDivide();
        }
        return false;
    }

    /**
     * Creates the list and registers listeners unconditionally, as bindSecondCommand does; only
     * setCommands is guarded against null.
     */
    private void bindSeventhCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView btn = rootView.findViewById(R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleSeventhAction(activityCallbacks, button)));
        if (btn != null) {
            btn.setCommands(commands);
        }
        attachListeners(btn);
    }

    /**
     * Returns false; the presenter call is skipped when getPresenter yields null.
     */
    private Boolean handleSeventhAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onDecimalPoint();
        }
        return false;
    }

    /**
     * Declares commands before the lookup but otherwise matches bindSecondCommand, including the
     * unguarded attachListeners call.
     */
    private void bindEighthCommand(View rootView) {
        KeyboardFragment fragment = this;
        ArrayList<ButtonDescriptor> commands;
        MultiButtonView btn = rootView.findViewById(R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleEighthAction(activityCallbacks, button)));
        if (btn != null) {
            btn.setCommands(commands);
        }
        attachListeners(btn);
    }

    /**
     * Does nothing and returns false when no presenter is attached.
     */
    private Boolean handleEighthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onDigit8();
        }
        return false;
    }

    /**
     * Guarded binder. When the view is missing, commands stays unassigned, which Java allows
     * because nothing reads it on that path.
     */
    private void bindNinthCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView view = rootView.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
        ArrayList<ButtonDescriptor> commands;
        if (view != null) {
            commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleNinthAction(activityCallbacks, button)));
            view.setCommands(commands);
            attachListeners(view);
        }
    }

    /**
     * The only handler whose return value comes from the presenter: it passes on the Boolean from
     * onResultHandlers, and it returns false early when no presenter exists.
     */
    private Boolean handleNinthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() == null) {
            return false;
        }
        Boolean result = getPresenter().onResultHandlers();
        return result;
    }

    /**
     * Builds the list regardless of the lookup and calls attachListeners outside the null check,
     * as bindSecondCommand does.
     */
    private void bindTenthCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView btn = rootView.findViewById(R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleTenthAction(activityCallbacks, button)));
        if (btn != null) {
            btn.setCommands(commands);
        }
        attachListeners(btn);
    }

    /**
     * Returns false; whether the press is forwarded depends only on getPresenter being non-null.
     */
    private Boolean handleTenthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onDigit5();
        }
        return false;
    }

    /**
     * Guarded binder for handleEleventhAction; nothing happens when the id is absent from the
     * inflated layout.
     */
    private void bindEleventhCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView view = rootView.findViewById(R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        if (view != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleEleventhAction(activityCallbacks, button)));
            view.setCommands(commands);
            attachListeners(view);
        }
    }

    /**
     * Returns false in both branches.
     */
    private Boolean handleEleventhAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onDigit4();
        }
        return false;
    }

    /**
     * Guarded binder; the commands variable is declared outside the check but assigned only inside
     * it.
     */
    private void bindTwelfthCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView view = rootView.findViewById(R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        ArrayList<ButtonDescriptor> commands;
        if (view != null) {
            commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleTwelfthAction(activityCallbacks, button)));
            view.setCommands(commands);
            attachListeners(view);
        }
    }

    /**
     * Handler for the fraction command; it returns false with or without a presenter.
     */
    private Boolean handleTwelfthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onFraction();
        }
        return false;
    }

    /**
     * Same guarded structure as bindTwelfthCommand, wiring handleThirteenthAction.
     */
    private void bindThirteenthCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView btn = rootView.findViewById(R.id.lcjphehsipoeikcxcyhliualuaolsn);
        ArrayList<ButtonDescriptor> commands;
        if (btn != null) {
            commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleThirteenthAction(activityCallbacks, button)));
            btn.setCommands(commands);
            attachListeners(btn);
        }
    }

    /**
     * Returns false; the multiply call is skipped when there is no presenter.
     */
    private Boolean handleThirteenthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onTimes();
        }
        return false;
    }

    /**
     * Builds the command list before the null check, so attachListeners still runs when the view
     * is null.
     */
    private void bindFourteenthCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView btn = rootView.findViewById(R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleFourteenthAction(activityCallbacks, button)));
        if (btn != null) {
            btn.setCommands(commands);
        }
        attachListeners(btn);
    }

    /**
     * Returns false after forwarding to the presenter if one exists.
     */
    private Boolean handleFourteenthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onDigit9();
        }
        return false;
    }

    /**
     * Guarded binder; setCommands and attachListeners both run only for a view that exists.
     */
    private void bindFifteenthCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView btn = rootView.findViewById(R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        if (btn != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleFifteenthAction(activityCallbacks, button)));
            btn.setCommands(commands);
            attachListeners(btn);
        }
    }

    /**
     * Returns false; with no presenter, the press has no effect.
     */
    private Boolean handleFifteenthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onDigit1();
        }
        return false;
    }

    /**
     * Guarded binder; bindKeys calls it first, before every other binder.
     */
    private void bindSixteenthCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView btn = rootView.findViewById(R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw);
        ArrayList<ButtonDescriptor> commands;
        if (btn != null) {
            commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleSixteenthAction(activityCallbacks, button)));
            btn.setCommands(commands);
            attachListeners(btn);
        }
    }

    /**
     * Returns false whether or not the open-parenthesis call was made.
     */
    private Boolean handleSixteenthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onOpenParenthesis();
        }
        return false;
    }

    /**
     * Guarded binder; bindKeys runs it after the first two keypad.bindKey calls rather than
     * alongside the other binders.
     */
    private void bindSeventeenthCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView btn = rootView.findViewById(R.id.kdsmmqzuagkmposxakmzpgvzyfflyy);
        ArrayList<ButtonDescriptor> commands;
        if (btn != null) {
            commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleSeventeenthAction(activityCallbacks, button)));
            btn.setCommands(commands);
            attachListeners(btn);
        }
    }

    /**
     * Returns false; the percent call happens only when a presenter exists.
     */
    private Boolean handleSeventeenthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onPercent();
        }
        return false;
    }

    /**
     * Same order as bindEighthCommand: declare the list, look up the view, build the list. Only
     * setCommands is guarded.
     */
    private void bindEighteenthCommand(View rootView) {
        KeyboardFragment fragment = this;
        ArrayList<ButtonDescriptor> commands;
        MultiButtonView btn = rootView.findViewById(R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleEighteenthAction(activityCallbacks, button)));
        if (btn != null) {
            btn.setCommands(commands);
        }
        attachListeners(btn);
    }

    /**
     * Returns false; the call is skipped when there is no presenter.
     */
    private Boolean handleEighteenthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onDigit7();
        }
        return false;
    }

    /**
     * Builds the list first. attachListeners sits outside the null check, so it receives null when
     * the id is missing.
     */
    private void bindNineteenthCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView view = rootView.findViewById(R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleNineteenthAction(activityCallbacks, button)));
        if (view != null) {
            view.setCommands(commands);
        }
        attachListeners(view);
    }

    /**
     * Returns false in every case.
     */
    private Boolean handleNineteenthAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onDigit6();
        }
        return false;
    }

    /**
     * Creates the list and registers listeners unconditionally; only setCommands is guarded.
     */
    private void bindTwentiethCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView btn = rootView.findViewById(R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc);
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleTwentiethAction(activityCallbacks, button)));
        if (btn != null) {
            btn.setCommands(commands);
        }
        attachListeners(btn);
    }

    /**
     * Handler for the square-root command; it returns false.
     */
    private Boolean handleTwentiethAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onSqrtFunction();
        }
        return false;
    }

    /**
     * Guarded binder; the list exists only when the view is found.
     */
    private void bindTwentyFirstCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView btn = rootView.findViewById(R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        ArrayList<ButtonDescriptor> commands;
        if (btn != null) {
            commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleTwentyFirstAction(activityCallbacks, button)));
            btn.setCommands(commands);
            attachListeners(btn);
        }
    }

    /**
     * Returns false; the call is forwarded only when a presenter exists.
     */
    private Boolean handleTwentyFirstAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onMinus();
        }
        return false;
    }

    /**
     * The list is built before the check, but setCommands and attachListeners both sit inside it,
     * so a missing view gets neither.
     */
    private void bindTwentySecondCommand(View rootView) {
        KeyboardFragment fragment = this;
        MultiButtonView btn = rootView.findViewById(R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, (activityCallbacks, button) -> fragment.handleTwentySecondAction(activityCallbacks, button)));
        if (btn != null) {
            btn.setCommands(commands);
            attachListeners(btn);
        }
    }

    /**
     * Returns false after forwarding to the presenter if one exists.
     */
    private Boolean handleTwentySecondAction(ActivityCallbacks activity, View button) throws Exception {
        if (getPresenter() != null) {
            getPresenter().onDigit3();
        }
        return false;
    }

    @Override
    public void bindKeys(View rootView) {
        // clearCommands runs on every view in the inherited multiButtons collection before any
        // binder sets new commands.
        for (MultiButtonView v : multiButtons) {
            v.clearCommands();
        }
        // Each binder handles exactly one id. A binder whose view is absent from the inflated
        // layout skips setCommands.
        bindSixteenthCommand(rootView);
        bindFifthCommand(rootView);
        bindFifteenthCommand(rootView);
        bindFirstCommand(rootView);
        bindTwentySecondCommand(rootView);
        bindEleventhCommand(rootView);
        bindTenthCommand(rootView);
        bindNineteenthCommand(rootView);
        bindEighteenthCommand(rootView);
        bindEighthCommand(rootView);
        bindFourteenthCommand(rootView);
        bindSecondCommand(rootView);
        bindSeventhCommand(rootView);
        bindSixthCommand(rootView);
        bindThirdCommand(rootView);
        bindTwentyFirstCommand(rootView);
        bindThirteenthCommand(rootView);
        bindFourthCommand(rootView);
        bindNinthCommand(rootView);
        bindTwelfthCommand(rootView);
        bindTwentiethCommand(rootView);
        // These ids get no commands here; instead they go, with the same root view, to the bindKey
        // method of the inherited keypad object.
        keypad.bindKey(rootView, R.id.ctlivpqodsqiosdudclgsycdlarhtz);
        keypad.bindKey(rootView, R.id.tclrgukf_agdjebmjrjui_gffsqmos);
        bindSeventeenthCommand(rootView);
        keypad.bindKey(rootView, R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        keypad.bindKey(rootView, R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        keypad.bindKey(rootView, R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        keypad.bindKey(rootView, R.id.xgwlhnodwfrdsfgtgkyhevuddfrxvf);
        keypad.bindKey(rootView, R.id.drexwykowlxpzjocdvhhgdkystzdmz);
        keypad.bindKey(rootView, R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi);
        keypad.bindKey(rootView, R.id.xnlxrmxjgvqeacurjb__caolbfaseh);
        keypad.bindKey(rootView, R.id.mhspmesrmadmryqlzzpeavjpcdtodb);
        keypad.bindKey(rootView, R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        keypad.bindKey(rootView, R.id.ibipysepucqxoexqvgptgrppfxyykl);
        keypad.bindKey(rootView, R.id.pnghgfuygetw_dpdavkucfgtmw_jk_);
        keypad.bindKey(rootView, R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_);
    }
}
