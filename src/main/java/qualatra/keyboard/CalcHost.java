/*
 * Hosts a calculator keypad inside a fragment and drives it through the lifecycle. onCreate loads
 * CalculatorSettings and an evaluation mode, then gets a KeypadHandler from KeyboardManager.
 * onCreateView inflates the layout for the current keyboard type and wires the key pager,
 * onViewCreated binds keys through the handler, and onStart applies the font scale. Buttons
 * reported through addButton or attachListeners go into one set, so mode changes reach all of
 * them. Keyboards sit on a stack whose top is active: pushing saves the covered keyboard's display
 * state, and popping saves the leaving keyboard's settings to the private "keyboard" preferences.
 */
package qualatra.keyboard;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.calculationhistory.CalculationHistoryActivity;
import advanced.scientific.calculator.calc991.plus.view.ScrollGestureLayout;
import advanced.scientific.calculator.calc991.plus.view.viewgroup.SwipeControlViewPager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import qualatra.touch.GestureTouchListener;
import qualatra.keypad.KeypadHandler;
import qualatra.keypadlayout.KeypadLayout;
import qualatra.keypadgrid.GridKeypad;
import qualatra.base.KeyboardPagerAdapter;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.calc5.CalcMode;
import qualatra.calc.keymap.EvaluationModes;
import qualatra.keyboard2.KeypadPresenter;
import qualatra.keyboard3.CalcKeypadBinder;
import qualatra.keyboard4.KeypadController;
import qualatra.keyboard6.KeyboardManager;
import qualatra.keyboard6.KeyboardProvider;
import qualatra.keypad4.KeypadBinder;
import qualatra.keypad5.KeypadPanel;
import qualatra.keypad5.ScientificKeypad;
import qualatra.launcher.BaseView;
import qualatra.launcher.PackageChecker;
import qualatra.report.strings.ReportStrings;
import qualatra.calc.keymap.Evaluation;
import qualatra.settings3.CalculatorSettings;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

public abstract class CalcHost extends Fragment implements BaseView.PanelCallbacks, View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    /**
     * Preference key that the format-help dialog's OK handler sets to false.
     */
    public static final String FIRST_CLICK_EQUAL_KEY = "KEY_FIRST_CLICK_EQUAL";
    private static final String TAG = "BaseKeyboardFragment";
    /**
     * Argument key for the starting mode; onCreate looks it up with the same text written as a
     * literal.
     */
    public static final String EXTRA_DEFAULT_MODE = "FullKeyboardFragment.EXTRA_DEFAULT_MODE";

    /**
     * An ArraySet, so a button registered by both addButton and attachListeners is held once;
     * applyMode and bindKeys walk every entry.
     */
    protected final Set<MultiButtonView> multiButtons = new ArraySet<>();
    /**
     * The top entry is the active keyboard; pushKeyboard, popKeyboard and saveKeyboardState are
     * the methods here that change it.
     */
    protected final Stack<ActivityCallbacks> keyboardStack = new Stack<>();
    /**
     * Assigned in onCreate; showFormatHelp, onStart and pushKeyboard read it and expect onCreate
     * to have run.
     */
    protected CalculatorSettings settings;
    /**
     * Found by id in onCreateView, and null when the inflated layout lacks that view; handleBack
     * and onCreateView check for null before use.
     */
    protected ViewGroup pagerContainer;
    protected ScrollGestureLayout gestureLayout;
    protected KeypadHandler keypad;
    /**
     * Starts as CalcMode.COMPUTE in onCreate and is passed to KeyboardManager when the keypad is
     * created.
     */
    protected Evaluation mode;

    /**
     * Walks the view tree depth-first: a MultiButtonView gets the scale, and any ViewGroup,
     * including a button that is also one, has each child visited in turn. A null view ends that
     * branch.
     */
    private void applyTextScale(View view, float f) {
        if (view == null) {
            return;
        }
        if (view instanceof MultiButtonView) {
            ((MultiButtonView)view).setTextSizeScale(f);
        }
        if(view instanceof ViewGroup){
            ViewGroup viewGroup = (ViewGroup)view;
            int numChild = viewGroup.getChildCount();
            int i = 0;
            while (i < numChild) {
                this.applyTextScale(viewGroup.getChildAt(i), f);
                ++i;
            }
        }
    }

    /**
     * Private preferences file that popKeyboard and saveKeyboardState write keyboard settings to;
     * getContext() is null while the fragment is detached, so the call throws NullPointerException
     * then.
     */
    private SharedPreferences keyboardPrefs() {
        return this.getContext().getSharedPreferences("keyboard", Context.MODE_PRIVATE);
    }

    /**
     * Positive-button handler from showFormatHelp: clears the flag, then closes the dialog.
     */
    private void onFirstClickOk(DialogInterface dialogInterface, int n) {
        this.settings.putBoolean2(FIRST_CLICK_EQUAL_KEY, false);
        dialogInterface.cancel();
    }

    /**
     * Makes the given keyboard the active one; popKeyboard reverses this.
     */
    @Override
    public void pushKeyboard(ActivityCallbacks activityCallbacks) {
        // The current top is hidden (its display state saved) before the new keyboard covers it. Null entries on the stack
        // are tolerated and skipped here.
        if (!this.keyboardStack.isEmpty() && this.keyboardStack.peek() != null) {
            this.keyboardStack.peek().saveDisplayInfo();
        }
        // The presenter is attached before settings are bound, so the settings are bound against an
        // attached keyboard.
        this.keyboardStack.push(activityCallbacks);
        this.attachPresenter(activityCallbacks);
        activityCallbacks.onCalculatorView(this.settings);
    }

    @Override
    public void applyMode(ButtonMode mode) {
        // Hands the mode to each button in multiButtons; a button never reported through addButton
        // or attachListeners keeps its previous mode.
        Iterator<MultiButtonView> iterator = this.multiButtons.iterator();
        while (iterator.hasNext()) {
            iterator.next().selectMode(mode);
        }
    }

    public CalculatorSettings getSettings() {
        return settings;
    }

    /**
     * The layout's swipeable key-page container, or null when the layout has none.
     */
    public ViewGroup getPagerContainer() {
        return pagerContainer;
    }

    /**
     * Pops every keyboard, top first, and each writes into one shared editor that a single apply
     * commits. A key written by two keyboards keeps the value from the lower one, because it is
     * written last. The stack is empty afterwards, so a following popKeyboard throws
     * EmptyStackException.
     */
    public void saveKeyboardState() {
        SharedPreferences.Editor editor = this.keyboardPrefs().edit();
        while (!this.keyboardStack.isEmpty()) {
            this.keyboardStack.pop().saveSettings(editor);
        }
        editor.apply();
    }

    public void bindKeys(View keypadView) {
        // Each registered button's commands are cleared before the keypad binds new ones.
        Iterator<MultiButtonView> iterator = this.multiButtons.iterator();
        while (iterator.hasNext()) {
            iterator.next().clearCommands();
        }
        System.currentTimeMillis();
        // There are three routes. KeypadPresenter, ScientificKeypad, the keypad5 KeypadBinder and
        // KeypadPanel bind the whole view at once in the else branch, and the two KeypadController
        // types also use bindView. Any other handler binds the fixed id list below one key at a
        // time.
        if (!(this.keypad instanceof KeypadPresenter) && !(this.keypad instanceof ScientificKeypad) && !(this.keypad instanceof qualatra.keypad5.KeypadBinder) && !(this.keypad instanceof KeypadPanel)) {
            // The fx-880 keypad lists all its keys (HOME, OK, SETTINGS ...) in its own bindView too.
            if (this.keypad instanceof KeypadController || this.keypad instanceof qualatra.keypad7.KeypadController) {
                this.keypad.bindView(keypadView);
            } else {
                // Each id is passed to bindKey in this order, so a key added to the generic
                // layouts also needs its id added here.
                final int[] arrn = new int[]{
                        R.id.jjvuhticquznwyusopunmolwsdksyf,
                        R.id.wnyukq_govizjjlimyroidcwhwedhe,
                        R.id.vkughyg_zbutnomlp_xveijkfqngyf,
                        R.id.uqrlcgclqghzgjezzfz_ducszxdsmo,
                        R.id.awyzdimtdqqrgcbcvpevhjpbyvcnuf,
                        R.id.mksgtowcotdghxbqqpatobweezmupi,
                        R.id.fqurzrmwhc_istmgjdgvakdfw_qeql,
                        R.id.ilzihwnxbsatrecirrpvkywmfrooxr,
                        R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_,
                        R.id.dhiezpnpmbsvve_hgsgfsjgxdu_leh,
                        R.id.tzofyzdtihjer_ksitxkrfynsrrigs,
                        R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc,
                        R.id.booqtlirjaoasxreipqabhnvxqcxri,
                        R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp,
                        R.id.m_bnbofvsqwlyjjcooocndtmlcsflt,
                        R.id.qcwbxvljinfbqrmqorezmwizsdcpjn,
                        R.id.kmdiuczmhwrijlo_hpyekjmmtvliac,
                        R.id.dzivyjbzhkkcblbhnqqtaqazefvquv,
                        R.id.ffobbpknkzukkhlyen_jlwphnycsna,
                        R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq,
                        R.id.xhmpyfhlcm_qolirotfkhbakshffn_,
                        R.id.lphjvjkdmznyygjeqelbauspiehgqk,
                        R.id.i_rvsqqpwwvslhfdmojnwcymejehor,
                        R.id.ujgtuyukbrbfdakwbrdbetpwiqvqsd,
                        R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw,
                        R.id.gutjwvwaqjwxxyamlodaplnsjikkqv,
                        R.id.ctlivpqodsqiosdudclgsycdlarhtz,
                        R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi,
                        R.id.vjqptkglbnpihfyeqpoyndgolhdyxo,
                        R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs,
                        R.id.xtyutrytixfb_xyvxnyqmttsuqoatm,
                        R.id.oorxdknjmjofmlxemepowmgxtgqhei,
                        R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu,
                        R.id.zzazvfehlwbxfbsfavgmdlfedxecov,
                        R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn,
                        R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl,
                        R.id.lcjphehsipoeikcxcyhliualuaolsn,
                        R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw,
                        R.id.lvbhqoyioh_d__atgutzjhqhgnfesh,
                        R.id.fmrycvplxfzkkklxwwnhajerwdwzwr,
                        R.id.brpejgovqdvtebgwnqdxmunpcmsc_h,
                        R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd,
                        R.id.ixjhzsdyrceqhplenarsqtrcayiuih,
                        R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf,
                        R.id.fkpy_coiulwnxhdurteyuamqf_kddw,
                        R.id.ibipysepucqxoexqvgptgrppfxyykl,
                        R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt,
                        R.id.ufhzruprjixtyovmyxfpjqdjyovoth,
                        R.id.pnghgfuygetw_dpdavkucfgtmw_jk_
                };
                int n = arrn.length;
                int n2 = 0;
                while (n2 < n) {
                    this.keypad.bindKey(keypadView, arrn[n2]);
                    ++n2;
                }
                KeypadHandler keypadHandler = this.keypad;
                // Layout and grid keypads get an extra KeypadBinder attached to the same view,
                // unless the handler is also a CalcKeypadBinder.
                if ((keypadHandler instanceof KeypadLayout || keypadHandler instanceof GridKeypad) && !(keypadHandler instanceof CalcKeypadBinder)) {
                    KeypadBinder keypadBinder = new KeypadBinder(this);
                    keypadBinder.attach(keypadView);
                }
                Context context = this.getContext();
                // These seven further keys are bound only when the package is reported as legacy;
                // without a context none of them are bound.
                if (context != null && PackageChecker.isLegacyPackage(context)) {
                    this.keypad.bindKey(keypadView, R.id.xukctawcvkjujjftognooxvzlvwtfs);
                    this.keypad.bindKey(keypadView, R.id.yncxrjdqnocawlurwjylovzynhwqnw);
                    this.keypad.bindKey(keypadView, R.id.bdpygtajytqcxjdqyarfwqmfyrutvn);
                    this.keypad.bindKey(keypadView, R.id.vzxdajito_dstrnsw_epwfhvpuvdok);
                    this.keypad.bindKey(keypadView, R.id.lukjggpkkevvqrmlycavmhviyxoebs);
                    this.keypad.bindKey(keypadView, R.id.pdyhx_abxajoerxhleymratcrijwfl);
                    this.keypad.bindKey(keypadView, R.id.ztoeycytljnapfpaarawmexowmrwkm);
                }
            }
        } else {
            this.keypad.bindView(keypadView);
        }
    }

    /**
     * Does nothing without an activity. The dialog appears only while the hint setting is true
     * (true when unset) and trace logging is off.
     */
    public void showFormatHelp() {
        if (this.getActivity() == null) {
            return;
        }
        if (this.settings.getBoolean(ReportStrings.CHANGE_FORMAT_HINT, true) && !Logger.isTraceEnabled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
            builder.setMessage(R.string.message_help_change_other_format);
            builder.setPositiveButton(R.string.ok, (dialogInterface, n) -> this.onFirstClickOk(dialogInterface, n));
            UiHelper.showDialog(this.getActivity(), builder.create());
        }
    }

    public void openHistory() {
        // Started through the activity with request code 1002, so the result arrives in the
        // activity's onActivityResult rather than this fragment's.
        Intent intent = new Intent(this.getActivity(), CalculationHistoryActivity.class);
        intent.putExtra("device_name", true);
        FragmentActivity fragmentActivity = this.getActivity();
        if (fragmentActivity != null) {
            fragmentActivity.startActivityForResult(intent, 1002);
        }
    }

    /**
     * Consumes Back only when the container is a ViewPager away from page 0. From page 2 it jumps
     * straight to page 0, animated unless trace logging is on, and returns true. Otherwise it
     * returns false and the caller handles Back.
     */
    @Override
    public boolean handleBack() {
        if (this.pagerContainer != null && this.pagerContainer instanceof ViewPager && ((ViewPager)this.pagerContainer).getCurrentItem() != 0) {
            ((ViewPager)this.pagerContainer).setCurrentItem(0, !Logger.isTraceEnabled());
            return true;
        }
        return false;
    }

    @Override
    public void setKeyboard(KeypadHandler keypadHandler) {
        this.keypad = keypadHandler;
    }

    /**
     * Registers the button and, when bl is true, installs a GestureTouchListener with this
     * fragment as both callbacks. That replaces any touch listener set by attachListeners, and a
     * later attachListeners call replaces it in turn. The cast means a MultiButtonView that is not
     * a View throws ClassCastException.
     */
    @Override
    public void addButton(MultiButtonView multiButtonView, boolean bl) {
        if (multiButtonView == null) {
            return;
        }
        this.multiButtons.add(multiButtonView);
        View view = (View)multiButtonView;
        if (bl) {
            view.setOnTouchListener(new GestureTouchListener(400, 200, this, this));
        }
    }

    /**
     * Must run before onViewCreated, because bindKeys uses the keypad created here. When the
     * arguments carry a mode string, the result of EvaluationModes.fromKey replaces COMPUTE.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.settings = CalculatorSettings.from(this.getContext());
        this.mode = CalcMode.COMPUTE;
        if (this.getArguments() != null && this.getArguments().getString("FullKeyboardFragment.EXTRA_DEFAULT_MODE") != null) {
            String string2 = this.getArguments().getString("FullKeyboardFragment.EXTRA_DEFAULT_MODE");
            Evaluation evaluation = EvaluationModes.fromKey(string2);
            if (string2 != null) {
                this.mode = evaluation;
            }
        }
        this.setKeyboard(new KeyboardManager(this.getActivity()).createKeyboard(this, this.mode));
    }

    /**
     * The layout id comes from the keyboard type of a new KeyboardManager. Only a
     * SwipeControlViewPager gets a KeyboardPagerAdapter, and its offscreen limit is set to the
     * page count, so with 3 pages every page stays created whichever page is shown.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KeyboardProvider keyboardProvider = new KeyboardManager(this.getActivity());
        int n = keyboardProvider.getLayoutRes(keyboardProvider.getKeyboardType());
        View view = layoutInflater.inflate(n, viewGroup, false);
        this.pagerContainer = (ViewGroup)view.findViewById(R.id.maclmkszettqitorejymoutmldnmjo);
        this.gestureLayout = (ScrollGestureLayout)view.findViewById(R.id.eawxmfowmxnybxxgg_vnsmgdtkicmq);
        if (this.pagerContainer != null && this.pagerContainer instanceof SwipeControlViewPager) {
            KeyboardPagerAdapter keyboardPagerAdapter = new KeyboardPagerAdapter(this);
            ((SwipeControlViewPager)this.pagerContainer).setAdapter(keyboardPagerAdapter);
            PagerAdapter pageAdapter = ((SwipeControlViewPager)this.pagerContainer).getAdapter();
            if (pageAdapter != null) {
                ((SwipeControlViewPager)this.pagerContainer).setOffscreenPageLimit(pageAdapter.getCount());
            }
        }
        return view;
    }

    /**
     * A scale of 1.0, or of zero or below, skips the tree walk; a scale of 1.2 is passed to every
     * MultiButtonView under the root view. This runs on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        float f = this.settings.getKeyboardFontScale();
        if (f > 0.0f && f != 1.0f) {
            View view = this.getView();
            if (view != null) {
                this.applyTextScale(view, f);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Keys are bound once the view tree exists, using the keypad created in onCreate.
        super.onViewCreated(view, bundle);
        this.bindKeys(view);
    }

    /**
     * Needs at least two entries. The top is popped and its settings saved, then the new top,
     * which must be non-null, restores its display and is reattached. With one entry, peek throws
     * EmptyStackException after the pop.
     */
    @Override
    public ActivityCallbacks popKeyboard() {
        ActivityCallbacks activityCallbacks = this.keyboardStack.pop();
        SharedPreferences.Editor editor = this.keyboardPrefs().edit();
        activityCallbacks.saveSettings(editor);
        editor.apply();
        activityCallbacks = this.keyboardStack.peek();
        activityCallbacks.restoreDisplayInfo();
        this.attachPresenter(activityCallbacks);
        return activityCallbacks;
    }

    /**
     * Registers the button and makes this fragment its click, long-click and touch listener,
     * replacing any GestureTouchListener installed by addButton.
     */
    @Override
    public void attachListeners(MultiButtonView multiButtonView) {
        if (multiButtonView == null) {
            return;
        }
        this.multiButtons.add(multiButtonView);
        View view = (View)multiButtonView;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        view.setOnTouchListener(this);
    }

}
