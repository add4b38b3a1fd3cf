/*
 * Hosts the main calculator screen. onCreate reads the settings, builds one keypad fragment for
 * the stored keyboard type and then calls onModeChanged. That call places the matching display
 * fragment and creates a presenter in the `calculator` field. Every presenter is built with the
 * same `keypad`, so the keypad must exist before any mode is shown, and `calculator` is swapped
 * each time a mode changes. Key events, history picks and results from launched screens all go to
 * whichever presenter is current. Changing the keyboard type restarts the activity with its extras
 * copied. Ads, licensing and remote config decide which menu items, promo views and dialogs
 * appear.
 */
package advanced.scientific.calculator.calc991.plus.main;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.calculationhistory.CalculationHistoryActivity;
import advanced.scientific.calculator.calc991.plus.document.ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY;
import advanced.scientific.calculator.calc991.plus.font.ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ;
import advanced.scientific.calculator.calc991.plus.uservariable.UserFunctionActivity;
import advanced.scientific.calculator.calc991.plus.view.MessageView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import qualatra.vector.VectorDimensionDialog;
import qualatra.keyboard.KeyboardFragment;
import qualatra.keyboard.CalcHost;
import qualatra.keyboard.FullKeyboardFragment;
import qualatra.config.SettingsReader;
import qualatra.attrs.HostActivity;
import qualatra.navigation.ResultCallback;
import qualatra.dialogs.ExpressionListDialog;
import qualatra.dialogs.VariableListDialog;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.tracking.AnalyticsQueue;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.launcher.BaseView;
import qualatra.launcher.CalculatorPresenter;
import qualatra.launcher.FeatureGate;
import qualatra.launcher.PackageChecker;
import qualatra.config.AppConfig;
import qualatra.defaults.ApfloatCacheConfig;
import qualatra.config.Keys;
import qualatra.remote.RemoteMessage;
import qualatra.remote.RemoteMessageConfig;
import qualatra.ads.AdManager;
import qualatra.tasks2.MathInitTask;
import qualatra.function.UserFunctionStore;
import qualatra.ads.AdCooldown;
import qualatra.ads.AdUnits;
import qualatra.ads.BannerType;
import qualatra.billing.LicenseManager;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;
import qualatra.modelaunch.ComputeLauncher;
import qualatra.modelaunch.ComplexLauncher;
import qualatra.modelaunch.StatLauncher;
import qualatra.purchase.PurchaseChecker;
import qualatra.analytics.Analytics;
import qualatra.browser.BrowserLauncher;
import qualatra.intents.IntentHelper;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.CellList;
import qualatra.history.HistoryAdapter;
import qualatra.history.HistoryEntry;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.EvaluationModes;
import qualatra.calc5.CalcMode;
import qualatra.keyboard6.KeyboardManager;
import qualatra.keyboard6.KeyboardType;
import qualatra.settings3.CalculatorSettings;
import qualatra.premium.PremiumDialogFragment;
import qualatra.navigation.MenuActionHandler;
import qualatra.navigation.LaunchGuard;
import qualatra.database.DatabasePresenter;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.callback.NoOpCallback;
import qualatra.theme.ThemeHelper;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.ui2.FeedbackHelper;
import qualatra.baseconv.BaseDisplayFragment;
import qualatra.baseconv.BaseNEvaluator;
import qualatra.matrix.MatrixDisplayFragment;
import qualatra.matrix.MatrixErrorFragment;
import qualatra.legacy2.SolveDisplayFragment;
import qualatra.legacy2.SolvePresenter;
import qualatra.tablecalc.TableDisplayFragment;
import qualatra.tablecalc.TableAction;
import qualatra.calc.host.TiScreenPresenter;
import qualatra.calc.host.Ti84CalculatorPresenter2;
import qualatra.presenter.StatsCalcPresenter;
import qualatra.display.MathDisplayFragment;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.AstToExpressionDebugger;
import qualatra.latex2.ExpressionLatexDebugger;
import qualatra.debug.ExpressionTester;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.lang.ref.WeakReference;

import startup.hooks.StartupHook;

import integrity.hooks.ActivityProcessor;

/**
 * Navigation drawer selections arrive through onNavigationItemSelected and history picks through
 * onEntryOpen.
 */
public class CalculatorActivity extends HostActivity
        implements NavigationView.OnNavigationItemSelectedListener, HistoryAdapter.Listener, ResultCallback {
    /**
     * Holds the keyboard type. ensureKeypad, onModeChanged, bindMainViews and switchMode read it,
     * and switchMode writes a new layout choice before restarting.
     */
    public KeyboardManager modeManager;
    /**
     * Presenter for the mode on screen. Every show*Mode method replaces it, so key events, history
     * loads and activity results reach whichever presenter was created last.
     */
    public CalculatorPresenter calculator;
    /**
     * Built once by ensureKeypad and handed to every presenter, so one keypad instance serves all
     * modes until the activity is recreated.
     */
    public CalcHost keypad;
    public CalculatorSettings preferences;
    public MenuActionHandler menuHandler;
    public NavigationView navigationView;
    public SlidingUpPanelLayout slidingPanel;
    public DrawerLayout drawerLayout;
    /**
     * Its lifecycle follows the activity: onStart, onResume, onPause, onStop and onDestroy each
     * forward to it.
     */
    public DatabasePresenter adHelper;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity. It
     * carries every delayed step here: history load, review check, interstitial and analytics
     * flush.
     */
    public final Handler handler = new Handler();
    /**
     * Last mode shown. onModeChanged compares against it to skip showing the same mode again, and
     * onSaveInstanceState stores its key under KEY_MODE.
     */
    public Evaluation lastMode = null;
    /**
     * Read from the saved state under KEY_TYPE and written back there. It stays -1 until a saved
     * value is restored.
     */
    public int keyType = -1;
    /**
     * Keyboard type captured when the keypad was built. Its layout name is the fragment tag used
     * both to place the keypad and to find it again after recreation.
     */
    public KeyboardType currentMode;
    /**
     * Set after the exit dialog has been shown once, so the next back press goes straight to the
     * default handling.
     */
    public boolean rateDialogShown = false;

    /**
     * Returns the CalculatorPresenter instance owned by this activity.
     */
    public BaseView.CalcViewCallbacks getCalculator() {
        return calculator;
    }

    /**
     * Returns the CalcHost (keyboard fragment) owned by this activity.
     */
    public BaseView.PanelCallbacks getKeypad() {
        return keypad;
    }

    /**
     * Returns the Fragment with the given tag from the FragmentManager.
     */
    public androidx.fragment.app.Fragment findFragment(String tag) {
        // Returns null when no fragment carries the tag. The show*Mode methods rely on this to
        // reuse a display fragment that the FragmentManager restored after recreation, and
        // otherwise create a new one.
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Called from onCreate only when there is no saved state, so a recreated activity does not
     * load the same history entry twice.
     */
    public final void handleHistoryIntent() {
        Intent activityIntent = getIntent();
        if (activityIntent == null) return;

        if (activityIntent.hasExtra("KEY_HISTORY_DATA")) {
            HistoryEntry historyEntry = CalculationHistoryActivity.parseHistoryData(activityIntent);
            // The extra is removed before loading. restartActivity copies the intent's extras into
            // the new intent, and without this removal a restart would open the entry again.
            activityIntent.removeExtra("KEY_HISTORY_DATA");
            if (historyEntry != null) {
                onEntryOpen(historyEntry);
            }
        }
    }

    /**
     * Each view lookup is null-checked, so a layout may provide a DrawerLayout, a
     * SlidingUpPanelLayout or neither, and the rest of the wiring still runs. Both containers
     * drive the same fade and rotation effects.
     */
    public final void bindMainViews() {
        this.navigationView = (NavigationView) findViewById(R.id.qno_jtqhoafuxbptsajgvgfcgwbgjp);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.rtnyxufkbijvrsqxdqwmpjzbcvnijf);
        this.slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.lwlgsgzwtgarzeu_zyojrodzbcsmqa);
        View menuButton = findViewById(R.id.mxrjwcieq_ihjynfcbjkmyja_kfpug);
        if (menuButton != null) {
            menuButton.setOnClickListener(v -> onMenuToggle(v));
        }
        // As a drawer or panel opens, this view fades out and the menu button turns. At
        // slideOffset 0.5, for example, the alpha becomes 0.5 and the rotation becomes 90 degrees.
        // Fully open gives alpha 0 and a rotation of 180 degrees.
        final View fadeView = findViewById(R.id.jaigpupjqoykozqo_ozbzzaffsotop);
        if (this.drawerLayout != null) {
            drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    super.onDrawerSlide(drawerView, slideOffset);
                    if (fadeView != null) {
                        fadeView.animate().alpha(1.0f - slideOffset).start();
                    }

                    if (menuButton != null) {
                        menuButton.animate().rotation(slideOffset * 180.0f).start();
                    }
                }
            });
        }
        if (this.slidingPanel != null) {
            SlidingUpPanelLayout slidingUpPanelLayout = this.slidingPanel;
            slidingUpPanelLayout.setFadeOnClickListener(v -> onPanelFadeClick(v));
            this.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                @Override
                public void onPanelSlide(View panel, float slideOffset) {
                    if (fadeView != null) {
                        fadeView.animate().alpha(1.0f - slideOffset).start();
                    }

                    if (menuButton != null) {
                        menuButton.animate().rotation(slideOffset * 180.0f).start();
                    }
                }

                @Override
                public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                        SlidingUpPanelLayout.PanelState newState) {
                    // The shadow is drawn only in the EXPANDED state: 4 dp is converted to pixels
                    // there, and the height is set to 0 when COLLAPSED. Other states keep whatever
                    // height was last set.
                    if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        CalculatorActivity.getSlidingPanelOf(CalculatorActivity.this).setShadowHeight(0);
                    } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        CalculatorActivity.getSlidingPanelOf(CalculatorActivity.this).setShadowHeight(UiHelper.dpToPx(panel.getContext(), 4.0f));
                    }
                    CalculatorActivity.getSlidingPanelOf(CalculatorActivity.this).invalidate();
                }
            });
            if (this.navigationView != null) {
                // Gives the panel the navigation list as its scrollable child, so the
                // SlidingUpPanelLayout can tell list scrolling apart from dragging the panel.
                this.slidingPanel.setScrollableView(this.navigationView.findViewById(R.id.design_navigation_view));
            }
            View collapseButton = findViewById(R.id.b_jojyyjrihszvlpcywzookectabbl);
            if (collapseButton != null) {
                collapseButton.setOnClickListener(v -> onPanelCollapseClick(v));
            }
        }
        Menu menu = null;
        if (this.navigationView != null) {
            menu = this.navigationView.getMenu();
        }
        // Checks the menu item that matches the current keyboard. Any non-SIMPLE type checks the
        // full-keyboard item and SIMPLE checks the small one. onNavigationItemSelected maps these
        // same two ids to switchMode.
        if (this.modeManager.getKeyboardType().isNotSimple()) {
            MenuItem fullKeyboard = null;
            if (menu != null) {
                fullKeyboard = menu.findItem(R.id.pffsxolsmhoz_z_yccnalpostkfwqa);
            }
            if (fullKeyboard != null) {
                fullKeyboard.setChecked(true);
            }
        } else {
            MenuItem smallKeyboard = null;
            if (menu != null) {
                smallKeyboard = menu.findItem(R.id.jgdswmjopk_gniubeuqzjpmdvzksit);
            }
            if (smallKeyboard != null) {
                smallKeyboard.setChecked(true);
            }
        }
        MenuItem downloadVideo = null;
        if (menu != null) {
            downloadVideo = menu.findItem(R.id.vbxjropx_szhapxvodqirsqzqhgutt);
        }
        MenuItem proOnly = null;
        if (menu != null) {
            proOnly = menu.findItem(R.id.ik_ydcovkfbedlgxol_mfthqzlqhpj);
        }


        // Both items follow the same gate: they are made visible when FeatureGate allows them for
        // this context and hidden otherwise.
        if (FeatureGate.isEnabledForContext(this)) {
            if (downloadVideo != null) {
                downloadVideo.setVisible(true);
            }
            if (proOnly != null) {
                proOnly.setVisible(true);
            }
        } else {
            if (downloadVideo != null) {
                downloadVideo.setVisible(false);
            }
            if (proOnly != null) {
                proOnly.setVisible(false);
            }
        }

        // This is the item that onNavigationItemSelected routes to openProgramming. It is shown or
        // hidden here depending on FeatureGate.alwaysEnabled.
        if (FeatureGate.alwaysEnabled()) {
            MenuItem programming = null;
            if (menu != null) programming = menu.findItem(R.id.rea_vvvff_tngkksthnayrgofpmltx);
            if (programming != null) {
                if (!LicenseManager.isLicensed(this)) {
                    programming.setTitle(programming.getTitle());
                }
                programming.setVisible(true);
            }
        } else {
            MenuItem programming = null;
            if (menu != null) programming = menu.findItem(R.id.rea_vvvff_tngkksthnayrgofpmltx);
            if (programming != null) {
                programming.setVisible(false);
            }
        }

        // This branch can only show the item (the online-manual entry) and never hides it. When
        // the gate is off, its visibility stays as the menu resource defines it.
        if (FeatureGate.isSecondaryFeatureEnabled()) {
            MenuItem releaseNotes = null;
            if (menu != null) releaseNotes = menu.findItem(R.id._u_omhwegnxqwavrnemljip_xbpumt);
            if (releaseNotes != null) {
                releaseNotes.setVisible(true);
            }
        }

        // A click is not handled here directly. onSecondButtonClick looks up the matching
        // PackageChecker entry and runs its renderer.
        View removeAdsButton = findViewById(R.id.zlumlmxjhrbfyeppphubpzfzgphmtu);
        if (removeAdsButton != null) {
            removeAdsButton.setOnClickListener(v -> onSecondButtonClick(v));
        }
        View promotionButton = findViewById(R.id.pauftzspieirl_bteavgszrpahpmox);
        if (promotionButton != null) {
            // The button follows MathInitTask.initialized only while trace is enabled and is
            // hidden for good otherwise. A true value hides it, whatever the lambda parameter is
            // called.
            if (Logger.isTraceEnabled()) {
                MathInitTask.initialized.observe(this, isVisible -> updateVisibilityOnUi(promotionButton, isVisible));
            } else {
                promotionButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from onConnectionChanged when there is no license. It shows the two promo views that
     * the licensed branch hides.
     */
    public final void showPromoViews() {
        View removeAdsView = findViewById(R.id.ofssyqg_eujptwmnvmgqbgpghonngi);
        if (removeAdsView != null) {
            removeAdsView.setVisibility(View.VISIBLE);
        }
        View promotionView = findViewById(R.id.fhrp_mimsdlrgkhazsydnukfpwqegh);
        if (promotionView != null) {
            promotionView.setVisibility(View.VISIBLE);
        }
        String promotion = AppConfig.getInstance().readString(Keys.PROMO_KEY.get());
        // The spin is added only when the promo config value is non-empty. The view turns a full
        // 360 degrees after a 4 second start delay. Any exception from the animation is printed
        // and ignored.
        if (promotion != null && !promotion.isEmpty() && promotionView != null) {
            try {
                promotionView.animate().rotation(360.0f).setStartDelay(4000L).start();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * An entry matches when its index equals this view's id, so PackageChecker entries are keyed
     * by view id.
     */
    public static boolean isSecondButton(PackageChecker.ItemEntry item) {
        return item.getIndex() == R.id.zlumlmxjhrbfyeppphubpzfzgphmtu;
    }

    public static void onSecondButtonClick(View view) {
        // Takes the first entry in PackageChecker.entries that matches the button. If there is no
        // such entry, or it has no renderer, the click does nothing.
        PackageChecker.ItemEntry itemEntry = (PackageChecker.ItemEntry) PackageChecker.entries.stream().filter(item -> isSecondButton((PackageChecker.ItemEntry) item)).findFirst().orElse(null);
        if (itemEntry != null && itemEntry.getRenderer() != null) {
            itemEntry.getRenderer().performSafely(view, view);
        }
    }

    public static boolean isFirstButton(PackageChecker.ItemEntry item) {
        return item.getIndex() == R.id.mnhuetaebpplmhdrctiogxjzmcbvpc;
    }

    /**
     * Same lookup as onSecondButtonClick, but for the button wired up in bindViews.
     */
    public static void onFirstButtonClick(View view) {
        PackageChecker.ItemEntry itemEntry = (PackageChecker.ItemEntry) PackageChecker.entries.stream().filter(item -> isFirstButton((PackageChecker.ItemEntry) item)).findFirst().orElse(null);
        if (itemEntry != null && itemEntry.getRenderer() != null) {
            itemEntry.getRenderer().performSafely(view, view);
        }
    }

    /**
     * The listener lives on the AppConfig singleton, so it captures only a WeakReference. This
     * lets a finished activity be collected, and later config updates then find nothing and are
     * dropped. Any error while registering is printed and ignored.
     */
    public final void registerConfigListener() {
        WeakReference<CalculatorActivity> weakRef = new WeakReference<>(this);
        try {
            AppConfig.getInstance().addListener((reader, updated) ->
                refreshRemoteMessage(weakRef, reader, updated));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-runs showRemoteMessage on each config update while the activity is still reachable. The
     * reader and the updated flag are not used.
     */
    public static void refreshRemoteMessage(WeakReference<CalculatorActivity> weakRef, SettingsReader reader, Boolean updated) {
        CalculatorActivity activity = weakRef.get();
        if (activity != null) {
            activity.showRemoteMessage();
        }
    }

    /**
     * true gives GONE and false gives VISIBLE. The Boolean is unboxed, so it must not be null.
     */
    public static void setViewHidden(View view, Boolean hidden) {
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Posts the change through runOnUiThread, so callers on any thread can use it. On the UI
     * thread it runs at once.
     */
    public final void updateVisibilityOnUi(View view, Boolean hidden) {
        runOnUiThread(() -> setViewHidden(view, hidden));
    }

    /**
     * Makes sure the keypad exists, then puts it in the keypad container under the current layout
     * name. That is the tag ensureKeypad searches for on recreation. commitAllowingStateLoss
     * allows the commit even after state has been saved.
     */
    public void showDisplayFragment() {
        ensureKeypad();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.maclmkszettqitorejymoutmldnmjo, keypad, currentMode.getLayoutName());
        transaction.commitAllowingStateLoss();
    }

    /**
     * Uses the mode named by EXTRA_INITIAL_MODE when EvaluationModes.fromKey recognises it. A
     * missing extra or an unknown key falls back to COMPUTE.
     */
    public final Evaluation getInitialMode() {
        Intent activityIntent = getIntent();
        if (activityIntent != null && activityIntent.hasExtra("EXTRA_INITIAL_MODE")) {
            String modeName = activityIntent.getStringExtra("EXTRA_INITIAL_MODE");
            Evaluation resolved = EvaluationModes.fromKey(modeName);
            if (resolved != null) {
                return resolved;
            }
        }
        return CalcMode.COMPUTE;
    }

    /**
     * Builds the keypad only when none exists. Each branch first looks for a fragment the
     * FragmentManager already holds under the layout tag and creates a new one only if that is
     * missing. The start mode differs by type: 570, 580 and SIMPLE use the intent's initial mode,
     * 880 uses EQUATION, 84 graph uses TI84, and 30, 34 and 36 use EDITOR.
     */
    public void ensureKeypad() {
        if (this.keypad == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            KeyboardType keyboardType = modeManager.getKeyboardType();
            // currentMode is set before the lookups because its layout name is the tag they search
            // for.
            this.currentMode = keyboardType;
            switch (keyboardType) {
                case CALC_570:
                case CALC_580:
                    this.keypad = (FullKeyboardFragment) fragmentManager.findFragmentByTag(currentMode.getLayoutName());
                    if (this.keypad == null) {
                        this.keypad = FullKeyboardFragment.newInstance(true, getInitialMode().key());
                        break;
                    }
                    break;
                case CALC_880:
                    this.keypad = (FullKeyboardFragment) fragmentManager.findFragmentByTag(currentMode.getLayoutName());
                    if (this.keypad == null) {
                        this.keypad = FullKeyboardFragment.newInstance(true, EvaluationModes.EQUATION.key());
                        break;
                    }
                    break;
                case CALC_84_GRAPH:
                    this.keypad = (FullKeyboardFragment) fragmentManager.findFragmentByTag(currentMode.getLayoutName());
                    if (this.keypad == null) {
                        this.keypad = FullKeyboardFragment.newInstance(true, EvaluationModes.TI84.key());
                        break;
                    }
                    break;
                case CALC_30:
                case CALC_34:
                case CALC_36_SCI:
                    this.keypad = (FullKeyboardFragment) fragmentManager.findFragmentByTag(currentMode.getLayoutName());
                    if (this.keypad == null) {
                        this.keypad = FullKeyboardFragment.newInstance(true, EvaluationModes.EDITOR.key());
                        break;
                    }
                    break;
                case SIMPLE:
                    // Only the SIMPLE type uses the small KeyboardFragment. Every other listed
                    // type gets a FullKeyboardFragment.
                    this.keypad = (KeyboardFragment) fragmentManager.findFragmentByTag(currentMode.getLayoutName());
                    if (this.keypad == null) {
                        this.keypad = KeyboardFragment.newInstance4(true, getInitialMode().key());
                        break;
                    }
                    break;
                default:
                    // Any keyboard type not listed above stops the activity with an
                    // IllegalStateException.
                    throw new IllegalStateException("Unexpected value: " + currentMode);
            }
        }
    }

    /**
     * Passed to MathInitTask as its callback. It turns the apfloat cache back on.
     */
    public static void enableApfloatCache() {
        ApfloatCacheConfig.cacheEnabled = true;
    }

    /**
     * Runs on every onStart. It first switches the apfloat cache off, then starts MathInitTask on
     * the shared thread pool with the user-function store and the preferences. The task's callback
     * is what sets the cache flag back to true.
     */
    public final void initRemoteConfig() {
        ApfloatCacheConfig.cacheEnabled = false;
        UserFunctionStore functionStore = UserFunctionStore.getInstance();
        new MathInitTask(functionStore, preferences, () -> enableApfloatCache()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        // Ties ExpressionConverter's length limit to the traditional-form preference each time the
        // activity starts.
        ExpressionConverter.lengthLimited = preferences.isTraditionalForm();
    }

    @Override
    public void onModeChanged(KeyboardType type, Evaluation newMode, boolean switchTabs) {
        // With the SIMPLE keyboard every mode request shows the plain math display. It returns
        // early, so lastMode becomes COMPUTE (set inside showMathMode) whatever newMode was.
        if (this.modeManager.getKeyboardType() == KeyboardType.SIMPLE) {
            showMathMode();
            return;
        }
        // The mode is shown again only when it differs from lastMode or switchTabs is true. Asking
        // for COMPUTE twice with switchTabs false, for example, does nothing the second time. Past
        // the CalcMode checks newMode is dereferenced, so it must not be null there.
        if (newMode != lastMode || switchTabs) {
            if (CalcMode.COMPUTE.equals(newMode)) {
                new ComputeLauncher().launch(this);
            } else if (CalcMode.COMPLEX.equals(newMode)) {
                new ComplexLauncher().launch(this);
            } else if (CalcMode.STAT.equals(newMode)) {
                new StatLauncher().launch(this);
            } else if (CalcMode.BASE_N.equals(newMode)) {
                showBaseNMode();
            } else if (CalcMode.TABLE.equals(newMode)) {
                showTableMode();
            } else if (CalcMode.MATRIX.equals(newMode)) {
                showMatrixMode();
            } else if (CalcMode.VECTOR.equals(newMode)) {
                showVectorMode();
            } else if (newMode instanceof Item) {
                showFormulaMode((Item) newMode);
            } else if (newMode.equals(EvaluationModes.TI84)) {
                showTiGraphMode();
            } else if (newMode.equals(EvaluationModes.EDITOR)) {
                showTiSolverMode();
            } else if (newMode.equals(EvaluationModes.EQUATION)) {
                showTiMode();
            }
            // Recorded even when no branch matched, so an unrecognised mode also blocks a later
            // repeat of itself.
            this.lastMode = newMode;
        }
    }

    public void showRemoteMessage() {
        MenuItem item;
        NavigationView navigationView2 = this.navigationView;
        // Hides the menu item that onNavigationItemSelected routes to openSettings.
        if (navigationView2 != null && (item = navigationView2.getMenu().findItem(R.id.ncnbwwwgqytkuwcuxdrupeskygderx)) != null) {
            item.setVisible(false);
        }
        SettingsReader remoteConfig = AppConfig.getInstance();
        // When the remote flag "create_crash" is on, this throws a RuntimeException. It runs from
        // onCreate and from every config update.
        if (remoteConfig.isEnabled("create_crash")) {
            throw new RuntimeException();
        }
        // The new-app prompt is checked when tracing is off or RemoteMessageConfig.forceCheck is
        // set. The dialog opens only when the message is visible and its text is non-empty; that
        // text is used as the URL.
        if (!Logger.isTraceEnabled() || RemoteMessageConfig.forceCheck) {
            RemoteMessage message = RemoteMessageConfig.fetch(AppConfig.getInstance());
            if (message.isVisible()) {
                String url = message.getText();
                if (url != null && !url.isEmpty()) {
                    showUpdateDialog(url);
                }
            }
        }
        // The remote banner appears only when enabled and tracing is off. The dismissal key is
        // built from the title, so each title is dismissed separately. A title "Sale", for
        // example, is stored as "dismissed_remote_msg_Sale", and a new title shows again.
        if (remoteConfig.isEnabled(Keys.ENABLED_KEY.get()) && !Logger.isTraceEnabled()) {
            final String title = remoteConfig.readString(Keys.TITLE_KEY.get());
            final String key = "dismissed_remote_msg_" + title;
            if (!preferences.getBoolean(key, false)) {
                final ViewGroup holder = (ViewGroup) findViewById(R.id.lbbdpotonmfakasdljlvcagockuabw);
                if (holder != null) {
                    final MessageView view = new MessageView(this);
                    holder.addView(view);
                    view.setMessageProperties(new MessageView.MessageProperties(title, remoteConfig.readString(Keys.ICON_URL_KEY.get()), remoteConfig.readString(Keys.BODY_KEY.get()), remoteConfig.readString(Keys.TEXT_COLOR_KEY.get()), remoteConfig.readString(Keys.BG_COLOR_KEY.get()), remoteConfig.readString(Keys.ACTION_TYPE_KEY.get()), remoteConfig.readString(Keys.URL_KEY.get())));
                    // The delegate receives the holder and the key, so dismissing hides this
                    // banner and remembers its title.
                    view.setDelegate(messageView -> dismissRemoteMessage(holder, key, messageView));
                }
            }
        }
    }

    /**
     * Hides and empties the holder, then stores true under the key so showRemoteMessage skips this
     * title from then on.
     */
    public final void dismissRemoteMessage(ViewGroup holder, String key, MessageView view) {
        holder.setVisibility(View.GONE);
        holder.removeAllViews();
        preferences.putBoolean2(key, true);
    }

    /**
     * Licensed users never see the prompt unless RemoteMessageConfig.forceCheck is set. An empty
     * "new_app_message" is replaced by the built-in text. The builder goes to
     * AutoClosableDialogHandler rather than being shown directly.
     */
    public final void showUpdateDialog(final String updateUrl) {
        SettingsReader remoteConfig = AppConfig.getInstance();
        if (!RemoteMessageConfig.forceCheck && LicenseManager.isLicensed(this)) {
            return;
        }
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        String newAppMessage = remoteConfig.readString("new_app_message");
        final boolean forceUpdate = remoteConfig.isEnabled("force_update_new_app");
        if (newAppMessage.isEmpty()) {
            newAppMessage = "This app is not supported anymore. Do you want to install new app?";
        }
        alert.setMessage(newAppMessage);
        alert.setPositiveButton(R.string.ok, (dialog, which) -> onUpdateAccepted(CalculatorActivity.this, updateUrl, dialog, which));
        // forceUpdate is read when the dialog is built, so cancelling uses the flag as it was at
        // that moment.
        alert.setNegativeButton(R.string.button_cancel, (dialog, which) -> onUpdateDeclined(forceUpdate, CalculatorActivity.this, dialog, which));
        new AutoClosableDialogHandler(this).showDialogIfResumed(alert);
    }

    /**
     * Dismisses the dialog, then opens the update URL through BrowserLauncher.
     */
    public static void onUpdateAccepted(final FragmentActivity activity, final String updateUrl, DialogInterface dialog, int which) {
        dialog.dismiss();
        BrowserLauncher.openUrl(activity, updateUrl);
    }

    /**
     * Cancelling always closes the dialog. When "force_update_new_app" was set, it also finishes
     * the activity, so the calculator cannot be used without updating.
     */
    public static void onUpdateDeclined(boolean forceUpdate, final FragmentActivity activity, DialogInterface dialog, int which) {
        dialog.cancel();
        if (forceUpdate) {
            activity.finish();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Closes the drawer at once and collapses the panel 500 ms later, while the chosen action
        // starts.
        hidePanels(true);
        switch (item.getItemId()) {
            case R.id.ldeluxmjgjhxuico_fdghmhudzxpqr:
                Analytics.logEvent("calc_open_document", new Bundle());
                Intent docsIntent = new Intent(this, ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.class);
                docsIntent.putExtra("device_name", true);
                // Request code 0 is not matched in onActivityResult. A result from this screen is
                // handled only through the generic expression extras there.
                startActivityForResult(docsIntent, 0);
                break;
            case R.id.rnejtgkizkdeuatosjibtomterklep:
                Analytics.logEvent("open_history", new Bundle());
                openHistory();
                break;
            case R.id.yhjoqgcggmudhkmhafwfpsvwdlilxo:
                MenuActionHandler.openMath(this, true);
                break;
            case R.id.bbsjqzg__izsxwgiqcvyglvltirtyc:
                MenuActionHandler.openMathFormulas(this, true, "physics");
                break;
            case R.id.tdoruqzrxjjtkniyhpirjlqkaedmvb:
                calculator.openGraphFromInput();
                break;
            case R.id.jgdswmjopk_gniubeuqzjpmdvzksit:
                Analytics.logEvent("calc_change_pocket_keyboard", new Bundle());
                switchMode(KeyboardType.SIMPLE);
                // The two keyboard items return right away and skip menuHandler, because
                // switchMode may already have finished and restarted the activity.
                return true;
            case R.id.pffsxolsmhoz_z_yccnalpostkfwqa:
                Analytics.logEvent("calc_change_full_keyboard", new Bundle());
                switchMode(KeyboardType.CALC_570);
                return true;
            case R.id.rzoajjnrxinyxlftznpjuqohqirkne:
                Analytics.logEvent("click_variable", new Bundle());
                showVariables();
                break;
            case R.id.lycfssfvibqiyjparohakydyyxtoes:
                Analytics.logEvent("click_user_function", new Bundle());
                Intent functionintent = new Intent(this, UserFunctionActivity.class);
                functionintent.putExtra("device_name", true);
                startActivityForResult(functionintent, 0);
                break;
            case R.id.rea_vvvff_tngkksthnayrgofpmltx:
                MenuActionHandler.openProgramming(this);
                break;
            case R.id.ccatjdj_nqystaycqznqhaamieyskj:
                MenuActionHandler.openThemeChooser(this);
                break;
            case R.id.komwo_ltyhctrrbydaklvreu_ea_ko:
                Analytics.logEvent("click_change_font", new Bundle());
                openFontSettings();
                break;
            case R.id.ncnbwwwgqytkuwcuxdrupeskygderx:
                // The presenter is null-checked only for settings. The graph and help items call
                // `calculator` directly.
                if (getCalculator() != null) {
                    getCalculator().openSettings();
                    break;
                }
                break;
            case R.id.gmozlefmitgxjiphg_nhnoiuxcvhtw:
                calculator.openHelp();
                break;
            case R.id._u_omhwegnxqwavrnemljip_xbpumt:
                MenuActionHandler.openOnlineManual(this);
                break;
        }
        // Every item that breaks out of the switch, and any unlisted item, is also passed to
        // menuHandler, and its result is returned as the selection result.
        return this.menuHandler.onMenuItemClick(item);
    }

    /**
     * Toggles the menu: if a drawer or expanded panel is open, it closes without delay; otherwise
     * it opens.
     */
    public final void onMenuToggle(View view) {
        if (isDrawerOpen()) {
            hidePanels(false);
        } else {
            openDrawer();
        }
    }

    /**
     * Static accessor used by the panel listener in bindMainViews to reach the activity's panel.
     */
    public static SlidingUpPanelLayout getSlidingPanelOf(final CalculatorActivity activity) {
        return activity.slidingPanel;
    }

    /**
     * Tapping the fade area collapses the panel only. Unlike hidePanels, it does not touch the
     * drawer.
     */
    public final void onPanelFadeClick(View value) {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    public final void onPanelCollapseClick(View view) {
        hidePanels(false);
    }

    public static CalculatorPresenter getCalculatorOf(final CalculatorActivity activity) {
        return activity.calculator;
    }

    /**
     * Only history entries from the modes listed here are loaded. Any other mode, TABLE for
     * example, shows a short toast instead (duration 0 is Toast.LENGTH_SHORT).
     */
    @Override
    public void onEntryOpen(final HistoryEntry entry) {
        Evaluation mode = entry.getMode();

        if (!CalcMode.COMPUTE.equals(mode)
                && !CalcMode.COMPLEX.equals(mode)
                && !CalcMode.MATRIX.equals(mode)
                && !CalcMode.VECTOR.equals(mode)
                && !CalcMode.STAT.equals(mode) && !CalcMode.BASE_N.equals(mode)
                && !EvaluationModes.TI84.equals(mode)
                && !EvaluationModes.EDITOR.equals(mode)
                && !EvaluationModes.DEFAULT_MODE.equals(mode)
                ) {
            UiHelper.showToastRes(this, R.string.unsupported_history, 0);
        } else {
            // The load is posted 300 ms later on the handler instead of running at once.
            handler.postDelayed(() -> loadHistoryExpression(entry), 300L);
        }
    }

    /**
     * Hands the entry's input to whatever presenter is current when the post runs. The display is
     * not switched to the entry's mode first.
     */
    public final void loadHistoryExpression(HistoryEntry entry) {
        final Cell dsl = entry.getInput();
        calculator.replaceInputWithResult(dsl);
    }

    /**
     * onCreate posts this through the handler, so the review check runs about 5 seconds after that
     * post is handled.
     */
    public final void scheduleReviewCheck() {
        handler.postDelayed(this::maybeShowReview, 5000L);
    }

    /**
     * Runs only for unlicensed users after the first launch, and only while the activity is
     * neither finishing nor destroyed. The result of canShow is not used, and any exception is
     * logged.
     */
    public final void maybeShowReview() {
        if (!LicenseManager.isLicensed(this) && !isFirstLaunch() && !isFinishing() && !isDestroyed()) {
            try {
                getFullscreenManager().canShow(this);
            } catch (Exception anf) {
                Logger.errorThrowable("CalculatorActivity", anf);
            }
        }
    }

    /**
     * Defaults to true until onPause writes false. It stays true for the whole first visit, up to
     * the first pause.
     */
    public final boolean isFirstLaunch() {
        return preferences.getBoolean("first_launcher", true);
    }

    /**
     * Request code 1002 is the one onActivityResult answers by parsing history data and opening
     * the entry.
     */
    public final void openHistory() {
        Intent historyIntent = new Intent(this, CalculationHistoryActivity.class);
        historyIntent.putExtra("device_name", true);
        startActivityForResult(historyIntent, 1002);
    }

    /**
     * A new CalculatorPresenter is created on each call, while the display fragment is reused by
     * tag when present. lastMode is forced to COMPUTE so the saved state records compute mode.
     */
    public final void showMathMode() {
        MathDisplayFragment displayFragment = (MathDisplayFragment) findFragment("MathDisplayFragment");
        if (displayFragment == null) {
            displayFragment = MathDisplayFragment.newInstance();
        }
        calculator = new CalculatorPresenter(this, displayFragment, keypad);
        showFragment(displayFragment, "MathDisplayFragment");
        lastMode = CalcMode.COMPUTE;
    }

    public final void showVariables() {
        VariableListDialog variableFragment = VariableListDialog.newInstance();
        variableFragment.show(getSupportFragmentManager(), "VariableFragment");
    }

    public final void openFontSettings() {
        Intent fontIntent = new Intent(this, ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ.class);
        fontIntent.putExtra("device_name", true);
        // Request code 1004 has no branch of its own in onActivityResult, so only the generic
        // extras handling applies to its result.
        startActivityForResult(fontIntent, 1004);
    }

    public void openDrawer() {
        if (this.drawerLayout != null) {
            // 8388611 is the value of Gravity.START, so this opens the start-side drawer. If both
            // containers exist, it also expands the panel.
            this.drawerLayout.openDrawer(8388611);
        }
        if (this.slidingPanel != null) {
            this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    /**
     * Closes every drawer. It collapses the panel at once, or 500 ms later when delayed is true,
     * as used by menu selection.
     */
    public final void hidePanels(boolean delayed) {
        if (this.drawerLayout != null) {
            this.drawerLayout.closeDrawers();
        }
        if (this.slidingPanel != null) {
            final SlidingUpPanelLayout panelLayout = this.slidingPanel;
            Runnable collapse = () -> collapsePanel();
            if (delayed) {
                panelLayout.postDelayed(collapse, 500L);
            } else {
                collapse.run();
            }
        }
    }

    /**
     * Any exception from collapsing is printed and swallowed, so a delayed collapse cannot crash
     * the app.
     */
    public final void collapsePanel() {
        try {
            this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            this.slidingPanel.invalidate();
        } catch (Exception anf) {
            anf.printStackTrace();
        }
    }

    /**
     * When a DrawerLayout exists, only its start drawer counts. Otherwise the panel counts as open
     * only in the EXPANDED state, not while dragging or anchored.
     */
    public final boolean isDrawerOpen() {
        DrawerLayout drawerLayout2 = this.drawerLayout;
        if (drawerLayout2 != null) {
            return drawerLayout2.isDrawerOpen(8388611);
        }
        SlidingUpPanelLayout slidingUpPanelLayout = this.slidingPanel;
        return slidingUpPanelLayout != null && slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED;
    }

    @Override
    public String getScreenName() {
        return "sci_calculator";
    }

    /**
     * The parameter is only passed to super. Which views appear is decided by
     * LicenseManager.isLicensed: licensed users get the four promo and ad views hidden, while
     * everyone else gets showPromoViews.
     */
    @Override
    public void onConnectionChanged(boolean value) {
        super.onConnectionChanged(value);
        if (LicenseManager.isLicensed(this)) {
            View warningView = findViewById(R.id.ofssyqg_eujptwmnvmgqbgpghonngi);
            if (warningView != null) {
                warningView.setVisibility(View.GONE);
            }
            View trialMessage = findViewById(R.id.tphggvnserctazeuuuttadmjnjuwic);
            if (trialMessage != null) {
                trialMessage.setVisibility(View.GONE);
            }
            View adLayout = findViewById(R.id.fhrp_mimsdlrgkhazsydnukfpwqegh);
            if (adLayout != null) {
                adLayout.setVisibility(View.GONE);
            }
            View promoMessage = findViewById(R.id.otaipympnrkhvixdjiytgga_haqota);
            if (promoMessage != null) {
                promoMessage.setVisibility(View.GONE);
            }
        } else {
            showPromoViews();
        }
    }

    public final void showInterstitial() {
        AdManager.showInterstitial(this);
    }

    /**
     * Must run after menuHandler is created in onCreate. The header icons all share that one
     * handler as their click listener.
     */
    public final void bindViews() {
        if (this.navigationView != null) {
            this.navigationView.setNavigationItemSelectedListener(this);
        }
        View goPro = findViewById(R.id.eoxdmihadyhwfvin_yxulytajjream);
        if (goPro != null) {
            goPro.setOnClickListener(this.menuHandler);
        }
        ImageView ivCog = (ImageView) findViewById(R.id.pxirmmi_ouuwvcwekiqv_sgajdlxnw);
        if (ivCog != null) {
            ivCog.setOnClickListener(this.menuHandler);

            // Picks the cog drawable by whether the current theme is light, so the icon matches
            // the background. postInvalidate makes it redraw.
            ivCog.setImageResource(!ThemeHelper.getCurrentTheme(this).isLight() ? R.drawable.kl_jwjpfosqawpdisrun_zlcbraok_ublqabochjc_wcdtcprlwcn : R.drawable.olwakcuicwfdrbczyhzjtvbrvgkeag_rlyady_hxnjoqktxbksdel);
            ivCog.postInvalidate();
        }
        View ivLikeUs = findViewById(R.id.dgjvzveyz_fyoecenavyhzkryveeia);
        if (ivLikeUs != null) {
            ivLikeUs.setOnClickListener(this.menuHandler);
        }
        View ivHistory = findViewById(R.id.mwfliricednfbkex_pvbhrzvednbtq);
        if (ivHistory != null) {
            ivHistory.setOnClickListener(this.menuHandler);
        }
        View indoraUi = findViewById(R.id.jniktirheex_eupvxwcde_dsznqaar);
        if (indoraUi != null) {
            indoraUi.setOnClickListener(this.menuHandler);
        }
        View firstButton = findViewById(R.id.mnhuetaebpplmhdrctiogxjzmcbvpc);
        if (firstButton != null) {
            firstButton.setOnClickListener(view ->
                onFirstButtonClick(view));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both hooks run before super.onCreate. Preferences and the keyboard manager are created
        // next, because showDisplayFragment and onModeChanged read them.
        ActivityProcessor.process(this);
        StartupHook.attach(this);
        super.onCreate(savedInstanceState);
        applyThemeBackground(true);
        preferences = CalculatorSettings.from(this);
        modeManager = new KeyboardManager(this);
        adHelper = new DatabasePresenter(this, null);
        adHelper.loadAsync();
        menuHandler = new MenuActionHandler(this);
        // The layout is set only when LaunchGuard accepts the launch intent. Otherwise the view
        // lookups in the bind methods return null and their null checks skip the wiring.
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.kvjkmybnidqiqziarhxyhbz_vhvwkywjmznvxsgdloiwkzyvarxsc);
        }
        Evaluation startMode = getInitialMode();
        // A saved state wins over the intent: its KEY_MODE replaces the start mode and KEY_TYPE is
        // restored.
        if (savedInstanceState != null) {
            startMode = EvaluationModes.fromKey(savedInstanceState.getString("KEY_MODE"));
            keyType = savedInstanceState.getInt("KEY_TYPE");
        }
        // The keypad must be placed before onModeChanged, because every presenter it creates is
        // built with `keypad`.
        showDisplayFragment();
        onModeChanged(null, startMode, false);
        bindMainViews();
        bindViews();
        // Applies the license state to the promo views once the views are bound.
        onConnectionChanged(LicenseManager.isLicensed(this));
        registerConfigListener();
        showRemoteMessage();
        // The review check is posted, and then it schedules itself 5 seconds later, after the
        // creation work has finished.
        handler.post(() -> scheduleReviewCheck());

        // The banner shows right away either when the package is trial or unlocked and the launch
        // count has reached AdUnits' threshold, or whenever the package is a legacy package.
        if ((PackageChecker.isTrialOrUnlocked(this) && AdManager.getLaunchCount(this) >= AdUnits.getBannerLaunchThreshold())
                || PackageChecker.isLegacyPackage(this)) {
            showBannerWithDelay(BannerType.SMART_BANNER, 0);
        }
        // Ad consent is gathered here; a banner queued until consent is known shows once it is.
        requestConsent(null);
        // An interstitial is attempted 3 seconds after creation.
        handler.postDelayed(() -> showInterstitial(), 3000L);
        ExpressionTester.disableChecks();
        ExpressionLatexDebugger.enable();
        AstToExpressionDebugger.enable();
        // The history intent is handled only on a fresh start, so recreation after rotation does
        // not load the entry again.
        if (savedInstanceState == null) {
            handleHistoryIntent();
        }
    }

    @Override
    public void onDestroy() {
        // Ad resources are released before super.onDestroy runs.
        adHelper.onDestroy();
        AdManager.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the first launch as over on the first pause. apply writes in the background, so
        // isFirstLaunch returns false from then on, including for later visits.
        preferences.getPreferences().edit().putBoolean("first_launcher", false).apply();
        adHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adHelper.onResume();
        // Queued analytics events are flushed 2 seconds after each resume.
        handler.postDelayed(() -> flushAnalytics(), 2000L);
    }

    public static void flushAnalytics() {
        AnalyticsQueue.getInstance().flush();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // KEY_MODE is written only when a mode has been shown. KEY_TYPE is always written.
        if (this.lastMode != null) {
            outState.putString("KEY_MODE", lastMode.key());
        }

        outState.putInt("KEY_TYPE", keyType);
    }

    @Override
    public void onStart() {
        super.onStart();
        adHelper.onStart();
        // The expression clipboard is restored on every start and refreshed on every stop, so it
        // follows changes made while the app was in the background.
        ExpressionClipboardManager.getInstance().restore(this);
        initRemoteConfig();
        boolean hasPurchase = PackageChecker.isPrimaryPackage(this) && new PurchaseChecker(this).isPurchased();
        boolean fromAppOpenAd = getIntent().getBooleanExtra("from_app_open_ads", false);
        boolean isPremium = false;
        // Any intent carrying EXTRA_NO_PURCHASE_DIALOG_ON_START skips the premium prompt, whatever
        // the extra's value.
        if (getIntent() != null && getIntent().hasExtra("EXTRA_NO_PURCHASE_DIALOG_ON_START")) {
            isPremium = true;
        }
        // All conditions must hold: no purchase, not opened from an app-open ad, not suppressed,
        // tracing off, unlicensed, and one of the listed package kinds.
        if (!hasPurchase && !fromAppOpenAd && !isPremium && !Logger.isTraceEnabled()
                && LicenseManager.isUnlicensed(this)
                && (PackageChecker.isTertiaryPackage(this)
                || PackageChecker.isGraphingPackage(this)
                || PackageChecker.isFreePackage(this)
                || PackageChecker.isScientificPackage(this))) {
            int launchCount = AdManager.getLaunchCount(this);
            // Fires on every fifth launch while no ad is open. A launch count of 10, for example,
            // shows the interstitial and the premium dialog, while 7 or 0 does not.
            if (!AdManager.isAdOpen() && launchCount > 0 && launchCount % 5 == 0) {
                AdManager.showInterstitial(this);
                getCalculator().showFragment(PremiumDialogFragment.newInstance());
            }
        }
    }

    @Override
    public void onStop() {
        this.adHelper.onStop();
        ExpressionClipboardManager.getInstance().refresh(this);
        super.onStop();
    }

    @Override
    public void handleBackPressed() {
        // Checked in order: an open drawer or panel closes first. Unsaved input then consumes the
        // press with nothing more done. Otherwise the rate or exit dialog is tried once before the
        // default back handling.
        if (isDrawerOpen()) {
            hidePanels(false);
        } else if (calculator.hasUnsavedInput()) {
            return;
        } else {
            boolean disable_rate_dialog = false;
            if (getIntent() != null && getIntent().hasExtra("EXTRA_NO_RATE_DIALOG_ON_BACK")) {
                disable_rate_dialog = true;
            }
            boolean isFirstLaunch = isFirstLaunch();
            // Default back runs when the dialog was already shown, when
            // EXTRA_NO_RATE_DIALOG_ON_BACK is present, or when showRateDialog returns false.
            // Otherwise the press only records that the dialog was shown.
            if (rateDialogShown || disable_rate_dialog || !showRateDialog(isFirstLaunch)) {
                super.handleBackPressed();
            } else {
                this.rateDialogShown = true;
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Key-down events go to the presenter's dispatchKeyEvent and key-up events to
        // handleUnusedKey. Anything they do not consume, plus other actions, goes to the default
        // dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (this.calculator.dispatchKeyEvent(keyCode, event)) {
                return true;
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            if (this.calculator.handleUnusedKey(keyCode, event)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Returns false, so back proceeds, when tracing is on or the user is licensed. Otherwise it
     * registers callbacks that finish the activity when the ad is dismissed or fails. On a first
     * launch it forces the exit ad and returns true. On later launches the result depends on
     * whether an exit ad was available.
     */
    public final boolean showRateDialog(final boolean value) {
        if (Logger.isTraceEnabled()) {
            return false;
        } else if (LicenseManager.isLicensed(this)) {
            return false;
        } else {
            // A WeakReference keeps the ad callbacks, which AdManager holds, from keeping a
            // finished activity alive.
            final WeakReference<AppCompatActivity> activity = new WeakReference<>(this);
            AdManager.Listener listener = new AdManager.Listener() {
                @Override
                public void onDismissed(Context context) {
                    final AppCompatActivity activity2 = activity.get();
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }

                @Override
                public void onFailed(Context context) {
                    final AppCompatActivity activity2 = activity.get();
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }

                @Override
                public void onFeedbackRequested(Context context) {
                    final AppCompatActivity activity2 = activity.get();
                    if (activity2 != null) {
                        FeedbackHelper.sendFeedback(CalculatorActivity.this);
                    }
                }
            };
            AdManager.showWithCallbacks(listener);
            if (value) {
                AdManager.showExitAd(this);
                return true;
            }
            return AdManager.showExitAdIfAvailable(this);
        }
    }

    /**
     * Places a display fragment in the display container, replacing the previous mode's display.
     * The keypad container is separate, so it stays in place.
     */
    public void showFragment(Fragment fragmentObj, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.gtuxaitdwlmxcklbypqflm_kuggaku, fragmentObj, tag).commitAllowingStateLoss();
    }

    public final void switchMode(KeyboardType mode) {
        // Choosing the keyboard already in use only closes the panels.
        if (modeManager.getKeyboardType() == mode) {
            hidePanels(false);
        } else {
            // Only a simple-or-not choice is stored. The menu always passes CALC_570 for the full
            // keyboard.
            modeManager.setKeyboardLayout(mode.isNotSimple());
            AdCooldown.clearState();
            // When an interstitial is allowed and shown, the restart waits for the ad's
            // onDismissed. In every other case, including a failed showInterstitial, the activity
            // restarts immediately below.
            if (AdCooldown.canShowAds(this)) {
                if (getFullscreenManager().canShow(this)) {
                    NoOpCallback callback = new NoOpCallback() {
                        @Override
                        public void onDismissed() {
                            super.onDismissed();
                            restartActivity();
                        }
                    };
                    if (getFullscreenManager().showInterstitial(this, callback)) {
                        return;
                    }
                } else {
                    try {
                        getFullscreenManager().canShow(this);
                    } catch (Exception anf) {
                        Logger.errorThrowable("CalculatorActivity", anf);
                    }
                }
            }
            restartActivity();
        }
    }

    @Override
    public void restartActivity() {
        final Intent restartIntent = new Intent(this, CalculatorActivity.class);
        if (getIntent().getExtras() != null) {
            restartIntent.putExtras(getIntent().getExtras());
        }
        restartIntent.putExtra("device_name", true);
        finish();
        overridePendingTransition(0, 0);
        startActivity(restartIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 31201 is the result code that asks for a restart
        if (resultCode == 31201) {
            restartActivity();
            return;
        }

        // For request 1001, a RETURN_RESULT extra equal to 31201 also restarts the activity. Any
        // other result only refreshes the presenter's settings.
        if (requestCode == 1001) {
            if (data != null && data.getIntExtra("android.intent.extra.RETURN_RESULT", -1)
                    == 31201) {
                restartActivity();
            } else {
                calculator.refreshSettings();
            }
            return;
        }

        // A cancelled history result falls through to the generic extras handling below instead of
        // returning.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                HistoryEntry historyEntry = CalculationHistoryActivity.parseHistoryData(data);
                if (historyEntry != null) {
                    onEntryOpen(historyEntry);
                }
                return;
            }
        }

        // Results that carry an expression are applied in order of precedence: a parsed string
        // first, then a single Cell looked up in IntentHelper.store by key, then a CellList. Store
        // objects of any other type are ignored.
        if (data != null) {
            if (data.hasExtra("EXTRA_EXPRESSION_STRING")) {
                String exp = data.getStringExtra("EXTRA_EXPRESSION_STRING");
                String type = data.getStringExtra("EXTRA_EXPRESSION_TYPE");
                // The type extra may be absent, in which case null is passed together with the
                // expression.
                calculator.insertParsedInput(exp, type);
            } else if (data.hasExtra("EXTRA_EXPRESSION_KEY")) {
                String key = data.getStringExtra("EXTRA_EXPRESSION_KEY");
                Object object = IntentHelper.store.get(key);
                if (object instanceof Cell) {
                    final Cell cell = (Cell) object;
                    calculator.replaceInputWithResult(cell);
                }
            } else if (data.hasExtra("EXTRA_EXPRESSION_LIST_KEY")) {
                String key = data.getStringExtra("EXTRA_EXPRESSION_LIST_KEY");
                Object object = IntentHelper.store.get(key);
                if (object instanceof CellList) {
                    final CellList list = (CellList) object;
                    if (list.size() > 1) {
                        // For two or more cells the choice is made in a list dialog opened from
                        // the observer's onResume. The observer removes itself first, so the
                        // dialog opens only once.
                        getLifecycle().addObserver(new DefaultLifecycleObserver() {
                            @Override
                            public void onResume(LifecycleOwner owner) {
                                CalculatorActivity.this.getLifecycle().removeObserver(this);
                                ExpressionListDialog dialog = new ExpressionListDialog(CalculatorActivity.this, list);
                                dialog.setPickListener((cell, index) -> onItemPicked(cell, index));
                                dialog.buildDialog();
                            }

                            public final void onItemPicked(Cell cell, int index) {
                                getCalculatorOf(CalculatorActivity.this).replaceInputWithResult(cell);
                            }
                        });
                    } else if (!list.isEmpty()) {
                        Cell firstCell = list.get(0);
                        calculator.replaceInputWithResult(firstCell);
                    }
                }
            }
        }
        // The base class always receives the result too, except when a restart returned early
        // above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reuses the tagged matrix display when the FragmentManager still holds it, and always builds
     * a new presenter around it and the shared keypad.
     */
    public final void showMatrixMode() {
        MatrixDisplayFragment display = (MatrixDisplayFragment) findFragment("MatrixDisplayFragment");
        if (display == null) {
            display = MatrixDisplayFragment.newInstance2();
        }
        calculator = new MatrixErrorFragment(this, display, keypad);
        showFragment(display, "MatrixDisplayFragment");
    }

    /**
     * Vector mode uses the same presenter class as matrix mode, but with its own display fragment
     * and tag.
     */
    public final void showVectorMode() {
        VectorDimensionDialog vectorDisplay = (VectorDimensionDialog) findFragment("VectorDisplayFragment");
        if (vectorDisplay == null) {
            vectorDisplay = VectorDimensionDialog.newInstance3();
        }
        calculator = new MatrixErrorFragment(this, vectorDisplay, keypad);
        showFragment(vectorDisplay, "VectorDisplayFragment");
    }

    /**
     * The item's key is the fragment tag, so each formula keeps a separate display fragment.
     */
    public final void showFormulaMode(Item scientificItem) {
        SolveDisplayFragment display = (SolveDisplayFragment) findFragment(scientificItem.key());
        if (display == null) {
            display = SolveDisplayFragment.newInstance(scientificItem);
        }
        calculator = new SolvePresenter(this, display, keypad);
        showFragment(display, scientificItem.key());
    }

    public final void showTableMode() {
        TableDisplayFragment display = (TableDisplayFragment) findFragment("TableDisplayFragment");
        if (display == null) {
            display = TableDisplayFragment.newInstance();
        }
        calculator = new TableAction(this, display, keypad);
        showFragment(display, "TableDisplayFragment");
    }

    public final void showBaseNMode() {
        BaseDisplayFragment display = (BaseDisplayFragment) findFragment("BaseNDisplayFragment");
        if (display == null) {
            display = BaseDisplayFragment.newInstance8();
        }
        calculator = new BaseNEvaluator(this, display, keypad);
        showFragment(display, "BaseNDisplayFragment");
    }

    /**
     * EQUATION mode shares the "TiDisplayFragment" tag with the solver and graph modes, but it
     * uses a CalculatorFragment and a StatsCalcPresenter.
     */
    public final void showTiMode() {
        CalculatorFragment display = (CalculatorFragment) findFragment("TiDisplayFragment");
        if (display == null) {
            display = CalculatorFragment.newInstance();
        }
        calculator = new StatsCalcPresenter(this, display, keypad);
        showFragment(display, "TiDisplayFragment");
    }

    /**
     * The solver and graph modes share one tag and one DisplayFragment class, so switching between
     * them reuses the display and changes only the presenter.
     */
    public final void showTiSolverMode() {
        DisplayFragment display = (DisplayFragment) findFragment("TiDisplayFragment");
        if (display == null) {
            display = DisplayFragment.newInstance();
        }
        calculator = new TiScreenPresenter(this, display, keypad);
        showFragment(display, "TiDisplayFragment");
    }

    public final void showTiGraphMode() {
        DisplayFragment display = (DisplayFragment) findFragment("TiDisplayFragment");
        if (display == null) {
            display = DisplayFragment.newInstance();
        }
        // Same display handling as showTiSolverMode. Only the presenter class differs.
        calculator = new Ti84CalculatorPresenter2(this, display, keypad);
        showFragment(display, "TiDisplayFragment");
    }
}
