/*
 * A keyboard fragment that switches calculator modes by pushing a screen object for each mode,
 * rebuilds the key layout when entering or leaving BASE_N, and forwards key presses to an attached
 * presenter. Clicks go through onClick in a fixed order: a matching PackageChecker entry first,
 * then the drawer and page buttons, then the presenter. The presenter and the view callbacks can
 * arrive in either order, and attachPresenter and setKeyboardListener connect them once both
 * exist. A Cell given before any presenter waits in pendingListener. Key sound, vibration and
 * several key labels follow shared preferences, which are watched from onStart until onDestroy.
 */
package qualatra.keyboard;

import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.document.ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY;
import advanced.scientific.calculator.calc991.plus.formulas.ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH;
import advanced.scientific.calculator.calc991.plus.view.calcbutton.CalcKeyTextView;
import advanced.scientific.calculator.calc991.plus.view.viewgroup.SwipeControlViewPager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import qualatra.ads.AdsSupportActivity;
import qualatra.base.ModeAdapter;
import qualatra.mode2.ModeKeys;
import qualatra.calc5.CalcMode;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.keymap.EvaluationModes;
import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.SolverFunction;
import qualatra.calc.keymap.SolverEquation;
import qualatra.calc.keymap.SolverSystem;
import qualatra.calc.settings.Cell;
import qualatra.calc.screen.CalcScreenListener;
import qualatra.calc.screen2.EquationScreen;
import qualatra.editor.TableEditorFragment;
import qualatra.keypad6.ComputePresenter;
import qualatra.keypad6.ComplexKeypad;
import qualatra.statistics.StatFragment;
import qualatra.table.TableScreen;
import qualatra.baseconv.BaseNFragment;
import qualatra.matrix.MatrixFragment;
import qualatra.vector.VectorCalculatorFragment;
import qualatra.solver4.SolvePresenter;
import qualatra.sink.ExpressionResultHandler;
import qualatra.sink.ExtremumResultHandler;
import qualatra.sink.MultiSolutionResultHandler;
import qualatra.sink.LinearSystemResultHandler;
import qualatra.sink.TwoVariableResultHandler;
import qualatra.sink.MultiVariableResultHandler;
import qualatra.converter2.ConverterController;
import qualatra.launcher.BaseView;
import qualatra.launcher.PackageChecker;
import qualatra.keyboard6.KeyboardManager;
import qualatra.navigation.MenuActionHandler;
import qualatra.assetcache.AssetDecoder;
import qualatra.util2.AnalyticsLogger;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;
import qualatra.button.MultiButtonView;
import qualatra.editor4.CursorListener;
import qualatra.intents.IntentHelper;
import qualatra.docs.DocumentRef;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Provides the user interface for a full keyboard panel.
 */
public class FullKeyboardFragment extends CalcHost
        implements
        View.OnClickListener,
        View.OnLongClickListener,
        View.OnTouchListener,
        CursorListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Told of the new mode at the end of showMode, after the screen and keyboard have been
     * switched; only one listener is kept.
     */
    public interface ModeListener {
        void onModeChanged(Evaluation mode);
    }



    /**
     * Bundle key under which onSaveInstanceState stores the current mode's key; onViewCreated
     * reads it back.
     */
    private static final String modeKey = "KEY_MODE";

    /**
     * Argument key for whether this instance accepts input; newInstance writes it and
     * onViewCreated copies it into inputEnabled.
     */
    static final String extraActiveKey = "EXTRA_ACTIVE";

    private static final String logTag = "FullKeyboardFragment";

    /**
     * Receives non-panel clicks, expression loads and saved state; stays null until
     * attachPresenter is called.
     */
    private ActivityCallbacks presenter;

    /**
     * View-side callbacks used to open options menus, open the unit converter and move the cursor;
     * set through setKeyboardListener.
     */
    private BaseView.CalcViewCallbacks listener;
    /**
     * Cell kept when attachListener runs before a presenter exists; attachPresenter loads it and
     * clears it.
     */
    private Cell pendingListener;

    /**
     * Mode last applied by showMode; null before the first call, so the first call always passes
     * the same-mode check.
     */
    private Evaluation currentMode;

    // The dialog that lists the possible modes
    private Dialog dialog;

    /**
     * Obtained in initVibrator; stays null without a context, which vibrateKey checks.
     */
    private Vibrator vibrator;

    /**
     * Used only by playKeySound to scale the key sound to the music stream volume.
     */
    private AudioManager audioManager;

    /**
     * Built in initSound and released in onDestroy; onSharedPreferenceChanged loads a new sample
     * into it when the sound path changes.
     */
    private SoundPool soundPool;

    private ModeListener modeListener;

    /**
     * When false, onClick ignores every click; onViewCreated sets it from EXTRA_ACTIVE and skips
     * the first showMode for inactive instances.
     */
    private boolean inputEnabled = true;

    /**
     * Sample id returned by SoundPool.load; -1 means nothing has been loaded, which
     * onSharedPreferenceChanged checks before stopping a previous sample.
     */
    private int soundId = -1;
    /**
     * onSoundLoaded sets this for any status value, and nothing here resets it to false.
     */
    private boolean soundLoaded = false;   // set once the key sound has been loaded
    /**
     * Static accessor that lets the mode adapter's anonymous listener reach the dialog field;
     * returns null before showModeDialog has run.
     */
    public static Dialog getDialog(FullKeyboardFragment fragment) {
        return fragment.dialog;
    }

    /**
     * Only forwards to the private showMode; the mode list in showModeDialog calls it with
     * fromUser set to true.
     */
    public static void changeMode(final FullKeyboardFragment fragment, Evaluation mode, boolean fromUser ) {
        fragment.showMode(mode, fromUser);
    }

    /**
     * Logs analytics for user choices, then returns if the mode is unchanged. Otherwise it pushes
     * the screen for the mode, requests that mode's options menu, rebuilds keys around BASE_N,
     * records the mode and notifies modeListener. Analytics comes before the equality check, so
     * picking the current mode again still logs an event.
     */
    private void showMode(Evaluation newMode, boolean fromUser) {
        // Analytics
        if (getContext() != null && fromUser) {
            FirebaseAnalytics.getInstance(getContext()).logEvent(ModeKeys.changeModeKey(newMode), new Bundle());
        }

        if (currentMode != null && currentMode.equals(newMode)) {
            return;
        }

        @Nullable FragmentActivity activity = getActivity();
        // allowAd is true unless a user change on an AdsSupportActivity had showFullscreenAd
        // return true. Example: with fromUser false it is true at once and showFullscreenAd is
        // never called. The STAT, MATRIX and VECTOR branches use it to decide whether to call the
        // presenter's menu hook.
        final boolean allowAd = !fromUser || !(activity instanceof AdsSupportActivity) || !((AdsSupportActivity) activity).showFullscreenAd();

        // Each branch calls saveKeyboardState before pushKeyboard, so the outgoing screen's state
        // is saved before a new screen object replaces it.
        if (CalcMode.COMPUTE.equals(newMode)) {
            saveKeyboardState();
            pushKeyboard(new ComputePresenter());
            if ( listener != null ) listener.openOptionsMenu(newMode);

        } else if (CalcMode.COMPLEX.equals(newMode)) {
            saveKeyboardState();
            pushKeyboard(new ComplexKeypad());
            if ( listener != null ) listener.openOptionsMenu(newMode);

        } else if (CalcMode.STAT.equals(newMode)) {
            saveKeyboardState();
            pushKeyboard(new StatFragment());
            if ( listener != null ) {
                listener.openOptionsMenu(newMode);
                @Nullable ActivityCallbacks presenter = getPresenter();
                if ( allowAd && presenter != null && getView() != null ) {
                    // Passes a view looked up by id in this fragment's layout to the presenter's
                    // stat menu hook; this needs both a presenter and a view.
                    presenter.onStatMenu(getView().findViewById(R.id.lvbhqoyioh_d__atgutzjhqhgnfesh));
                }
            }

        } else if (CalcMode.BASE_N.equals(newMode)) {
            saveKeyboardState();
            pushKeyboard(new BaseNFragment());
            if ( listener != null ) listener.openOptionsMenu(CalcMode.BASE_N);

        } else if (CalcMode.TABLE.equals(newMode)) {
            saveKeyboardState();
            pushKeyboard(new TableScreen());
            if ( listener != null ) listener.openOptionsMenu(CalcMode.TABLE);

        } else if (CalcMode.MATRIX.equals(newMode)) {
            saveKeyboardState();
            pushKeyboard(new MatrixFragment());
            if ( listener != null ) {
                listener.openOptionsMenu(CalcMode.MATRIX);
                if ( allowAd && getPresenter() != null )
                    getPresenter().onMatrixMenu(getView().findViewById(R.id.zzazvfehlwbxfbsfavgmdlfedxecov));
            }

        } else if (CalcMode.VECTOR.equals(newMode)) {
            saveKeyboardState();
            pushKeyboard(new VectorCalculatorFragment());
            if ( listener != null ) {
                listener.openOptionsMenu(CalcMode.VECTOR);
                if ( allowAd && getPresenter() != null )
                    getPresenter().onVectorMenu(getView().findViewById(R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn));
            }

        } else if (newMode instanceof SolverEquation) {
            // Equation solver
            SolvePresenter solveScreen = new SolvePresenter<>((Item) newMode, new ExpressionResultHandler());
            // Equation modes get an ExpressionResultHandler; the cast to Item assumes every
            // SolverEquation is also an Item.
            saveKeyboardState();
            pushKeyboard(solveScreen);
            if ( listener != null ) listener.openOptionsMenu(newMode);

        } else if (newMode instanceof SolverFunction) {
            // A degree-2 function uses ExtremumResultHandler; every other degree uses
            // MultiSolutionResultHandler.
            if ( ((SolverFunction)newMode).getDegree() == 2 ) {
                SolvePresenter solveScreen = new SolvePresenter<>((Item) newMode, new ExtremumResultHandler());
                saveKeyboardState();
                pushKeyboard(solveScreen);
                if ( listener != null ) listener.openOptionsMenu(newMode);
            } else {
                SolvePresenter solveScreen = new SolvePresenter<>((Item) newMode, new MultiSolutionResultHandler());
                saveKeyboardState();
                pushKeyboard(solveScreen);
                if ( listener != null ) listener.openOptionsMenu(newMode);
            }

        } else if (newMode instanceof SolverSystem) {
            // Equation system solver
            switch (((SolverSystem)newMode).getEquationCount()) {
                // The equation count picks the handler: 2 uses TwoVariable, 3 uses LinearSystem
                // and 4 uses MultiVariable. Any other count matches no case, so no screen is
                // pushed, yet the mode still becomes current below.
                case 2 :
                    SolvePresenter solveScreen1 = new SolvePresenter<>((Item) newMode, new TwoVariableResultHandler());
                    saveKeyboardState();
                    pushKeyboard(solveScreen1);
                    if ( listener != null ) listener.openOptionsMenu(newMode);
                    break;
                case 3 :
                    SolvePresenter solveScreen2 = new SolvePresenter<>((Item) newMode, new LinearSystemResultHandler());
                    saveKeyboardState();
                    pushKeyboard(solveScreen2);
                    if ( listener != null ) listener.openOptionsMenu(newMode);
                    break;
                case 4 :
                    SolvePresenter solveScreen3 = new SolvePresenter<>((Item) newMode, new MultiVariableResultHandler());
                    saveKeyboardState();
                    pushKeyboard(solveScreen3);
                    if ( listener != null ) listener.openOptionsMenu(newMode);
                    break;
            }

        } else if (newMode.equals(EvaluationModes.CONVERTER)) {
            // Converter
            if ( fromUser  ) {
                // For a user choice the converter opens through the listener, and the method
                // returns before the keyboard update, so currentMode and modeListener stay
                // unchanged. A non-user change, such as a restore or the default mode, pushes a
                // ConverterController instead.
                if ( listener!=null ) {
                    listener.openUnitConverter();
                    return;
                }
            } else {
                saveKeyboardState();
                pushKeyboard(new ConverterController());
                if ( listener != null ) listener.openOptionsMenu(newMode);
            }

        } else if (newMode.equals(EvaluationModes.TI84)) {
            saveKeyboardState();
            pushKeyboard(new CalcScreenListener());
            if ( listener != null ) listener.openOptionsMenu(EvaluationModes.TI84);

        } else if ( newMode.equals(EvaluationModes.EDITOR)) {
            saveKeyboardState();
            pushKeyboard(new TableEditorFragment());
            if ( listener!=null )
                listener.openOptionsMenu(EvaluationModes.EDITOR);
        } else  if ( newMode.equals(EvaluationModes.EQUATION)) {
            saveKeyboardState();
            pushKeyboard(new EquationScreen());
            if ( listener!=null )
                listener.openOptionsMenu(EvaluationModes.EQUATION);
        }

        // Update the keyboard

        final KeyboardManager keyboardManager = new KeyboardManager(getContext());
        // The layout is rebuilt only around BASE_N: when the previous mode was BASE_N or the new
        // one is. Example: COMPUTE to BASE_N takes the else branch, BASE_N to MATRIX takes this
        // branch, and COMPUTE to MATRIX rebuilds nothing. bindKeys uses requireView, so this path
        // needs the view to exist.
        if ( currentMode== CalcMode.BASE_N) {
            // The keyboard is built for the inherited mode field, except when that field is
            // BASE_N, in which case newMode is used.
            setKeyboard(keyboardManager.createKeyboard(this,  mode == CalcMode.BASE_N ? newMode : mode ) );
            bindKeys(requireView());
        } else {
            if ( newMode == CalcMode.BASE_N ) {
                setKeyboard(keyboardManager.createKeyboard(this, newMode));
                bindKeys(requireView());
            }
        }


        // Stored only after the keyboard update, so the BASE_N check above still compares against
        // the previous mode.
        currentMode = newMode;

        if (modeListener != null) {
            modeListener.onModeChanged(newMode);
        }
    }

    /**
     * Builds a SoundPool with sonification attributes and up to 10 streams, then starts loading
     * the sound named in settings. Loading is asynchronous, and soundLoaded changes in the
     * completion callback. Errors while resolving or loading are logged and leave soundId as it
     * was. audioManager is fetched after the try, so it is set even when loading fails.
     */
    private void initSound() {
        if (getContext() == null) return;

        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(10).build();

        soundPool.setOnLoadCompleteListener((soundPool1, sampleId, status) -> onSoundLoaded(soundPool1, sampleId, status));
        try {
            String name = settings.getSoundPath();

            // The settings value is turned into a file path through AssetDecoder because
            // SoundPool.load takes a path string.
            String resourceName = AssetDecoder.getDecodedAssetPath(getContext(), name);
            soundId = soundPool.load(resourceName, 1);
        } catch (Exception e) {
            Logger.errorThrowable(logTag, e);
        }
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private void initVibrator() {
        if (getContext() == null) return;
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Runs for every completed load, whatever status reports; its parameters are not read.
     */
    private void onSoundLoaded(SoundPool soundPool, int sampleId, int status) {
        soundLoaded = true;
    }

    /**
     * An entry matches when its index equals the view id and its source is either null or the
     * current mode, compared by reference. Example: an entry with a null source and the button's
     * id matches in every mode.
     */
    private boolean matchesButton(View view, PackageChecker.ItemEntry itemEntry) {
        return  (itemEntry.getSource() == null || currentMode == itemEntry.getSource()) &&
                itemEntry.getIndex() == view.getId();
    }

    /**
     * Scales the button to half size around its centre and back, four runs in all (one plus three
     * repeats in REVERSE mode). Each run lasts the platform's medium animation time and uses an
     * overshoot interpolator.
     */
    private static void animateBounce(View button) {
        ScaleAnimation animation = new ScaleAnimation(
                1, 0.5f,
                1, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(button.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime));
        animation.setInterpolator(new OvershootInterpolator());
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        button.startAnimation(animation);
    }

    /**
     * Ignores its view argument; it serves as the close button's click handler in showModeDialog.
     */
    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    public static FullKeyboardFragment newInstance(boolean active, String mode) {
        Bundle args = new Bundle();
        args.putBoolean(extraActiveKey, active);
        args.putString("FullKeyboardFragment.EXTRA_DEFAULT_MODE",mode);
        FullKeyboardFragment inst = new FullKeyboardFragment();
        inst.setArguments(args);
        return inst;
    }

    /**
     * Plays at 40% of the music stream's relative volume. Example: volume 6 of 15 gives 0.4, and
     * times 0.4 that gives 0.16 on both channels. Nothing plays until a sample has finished
     * loading; the call uses priority 1, no loop and normal rate.
     */
    private void playKeySound() {
        if (settings.isPlaySound()) {
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            float volume = (float) currentVolume / maxVolume;
            volume = volume * 0.4f;
            if ( soundLoaded && soundPool != null)
                soundPool.play(soundId, volume, volume, 1, 0, 1f);
        }
    }

    /**
     * Stops the current sample and then releases the pool; onDestroy calls it.
     */
    private void releaseSound() {
        if (soundPool != null) {
            soundPool.stop(soundId);
            soundPool.release();
        }
    }

    /**
     * Passes the settings strength to Vibrator.vibrate as a duration, only when vibration is
     * enabled. Exceptions from the vibrator are swallowed, so a key press never fails because of
     * haptics.
     */
    private void vibrateKey() {
        if (settings != null && vibrator != null) {
            if (settings.isVibrate() ) {
                try {
                    vibrator.vibrate(settings.getVibrateStrength());
                } catch (Exception ex) {
                    // ignored
                }
            }
        }
    }

    /**
     * Loads the cell at once when a presenter exists; otherwise it keeps the cell for
     * attachPresenter. A later call replaces an earlier pending cell.
     */
    @Override
    public void attachListener( Cell cell) {
        if (getPresenter() != null) {
            pendingListener = null;
            getPresenter().loadExpression(cell);
        } else {
            pendingListener = cell;
        }
    }

    /**
     * Replaces any open mode dialog with a new one that lists modes through ModeAdapter; the
     * anchor is not used. The dialog is shown before its views are looked up because an
     * AlertDialog inflates its layout when it is shown.
     */
    @Override
    public void showModeDialog(View anchor) {
        if ( dialog!= null && dialog.isShowing() ) {
            dialog.dismiss();
        }
        if ( getContext() == null ) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.e_omkvfztzwhwekmjvvncc_avuyc_jelznhyfnwyydymnexsfhzef);

        dialog = builder.create();
        UiHelper.showDialog(getActivity(),dialog);

        dialog.findViewById(R.id._kzg_dpivbbrswqtjphmdozaaunsgd).setOnClickListener(view -> dismissDialog(view));

        RecyclerView calcModeList = (RecyclerView) dialog.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        calcModeList.setHasFixedSize(false);

        // Uses the same trace switch as the page buttons in onClick, which also drop animation
        // when trace logging is on.
        if ( Logger.isTraceEnabled() ) {
            calcModeList.setOverScrollMode(View.OVER_SCROLL_NEVER);
            calcModeList.setItemAnimator(null);
        }

        calcModeList.setLayoutManager(new LinearLayoutManager(getContext()));
        calcModeList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        ModeAdapter adapter = new ModeAdapter(getContext());

        calcModeList.setAdapter(adapter);

        // Choosing a mode dismisses the dialog and changes mode as a user action. The other three
        // callbacks open the online manual, a document screen or a formulas screen without
        // dismissing the dialog.
        adapter.setItemListener(new ModeAdapter.ItemListener() {
            @Override
            public void onModeSelected(Evaluation mode) {
                getDialog(FullKeyboardFragment.this).dismiss();
                changeMode(FullKeyboardFragment.this, mode,true);
            }

            @Override
            public void onManualSelected(String fileName) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    MenuActionHandler.showOnlineManualDialog(activity, fileName);
                }
            }

            @Override
            public void onDocumentSelected(Evaluation mode) {
                // Returns silently when the mode has no help path, so such entries do nothing.
                if (getContext() == null || mode.helpPath() == null) return;

                Intent intent = new Intent(getActivity(), ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.class);
                intent.putExtra("device_name", true);

                // Wraps the help path and the mode's title, as text, in a DocumentRef sent as an
                // extra.
                DocumentRef ref = new DocumentRef(mode.helpPath(), String.valueOf(mode.title(getContext())), null);
                intent.putExtra("advanced.scientific.calculator.calc991.plus.document.ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.EXTRA_DOCUMENT", ref);

                // Request code 0 is shared by the document and formulas screens.
                startActivityForResult(intent, 0);
            }

            @Override
            public void onFormulasSelected(Evaluation mode) {
                if (getContext() != null)
                    FirebaseAnalytics.getInstance(getContext()).logEvent("open_math_formulas", new Bundle());

                Intent intent = new Intent(getActivity(), ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH.class);
                IntentHelper.prepare(intent);

                // The formulas screen receives the mode's helpHash as its document id.
                intent.putExtra("advanced.scientific.calculator.calc991.plus.formulas.ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH.EXTRA_DOCUMENT_ID", mode.helpHash());
                startActivityForResult(intent, 0);
            }
        });

    }

    /**
     * Showing or hiding the cursor needs no action; only cursor movement is forwarded.
     */
    @Override
    public void onCursorShown() {
    }

    @Override
    public void onCursorHidden() {
    }

    /**
     * Each move forwards to the listener's controller and then vibrates; with no listener neither
     * happens.
     */
    @Override
    public void onCursorRight() {
        if (listener != null) {
            listener.getController().onCursorRight();
            vibrateKey();
        }
    }

    @Override
    public void onCursorUp() {
        if (listener != null) {
            listener.getController().onCursorUp();
            vibrateKey();
        }
    }

    @Override
    public void onCursorLeft() {
        if (listener != null) {
            listener.getController().onCursorLeft();
            vibrateKey();
        }
    }

    @Override
    public void onCursorDown() {
        if (listener != null) {
            listener.getController().onCursorDown();
            vibrateKey();
        }
    }


    /**
     * Clicks the first multi-button whose view id matches, through onClick, so the same path as a
     * tap is taken, including the inputEnabled check. Nothing happens when no button has that id.
     */
    @Override
    public void clickViewById(int id ) {
        // Find the button with the given ID and click it
        for ( MultiButtonView v : multiButtons ) {
            if ( v instanceof View ) {
                View button = (View)v;
                if ( button.getId() == id ) {
                    onClick(button);
                    break;
                }
            }
        }
    }
    @Override
    public ActivityCallbacks getPresenter() {
        return presenter;
    }

    /**
     * Key-down feedback: vibration first, then sound.
     */
    @Override
    public void onKeyDown() {
        vibrateKey();
        playKeySound();
    }

    public Evaluation getMode() {
        return currentMode;
    }

    /**
     * Attaches the new callbacks to a presenter that already exists; attachPresenter covers the
     * opposite order.
     */
    @Override
    public void setKeyboardListener( BaseView.CalcViewCallbacks listener ) {
        this.listener = listener;
        if (presenter!= null)
            presenter.attach(listener);
    }

    /**
     * Replays four preference keys through onSharedPreferenceChanged with null prefs, so sound,
     * scrolling and the decimal key match current settings. The division and multiplication sign
     * keys are not replayed here.
     */
    @Override
    public void updateFromSettings2() {
        Log.d(logTag, "updateFromSettings() called");
        onSharedPreferenceChanged(null, getString(R.string.key_sound_path));
        onSharedPreferenceChanged(null, getString(R.string.key_page_scroll));
        onSharedPreferenceChanged(null, getString(R.string.key_keyboard_scroll));
        onSharedPreferenceChanged(null, getString(R.string.pref_key_decimal_separator));
    }

    /**
     * Only when both presenter and listener exist does it apply the presenter's button mode,
     * attach the listener and load the pending cell. If the listener arrives later,
     * setKeyboardListener only attaches it, so applyMode and the pending load happen only here.
     */
    @Override
    public void attachPresenter( ActivityCallbacks presenter ) {
        this.presenter = presenter;
        if ( presenter!= null && listener != null) {
            applyMode(presenter.getButtonMode());
            presenter.attach(listener);
            if (pendingListener != null) {
                presenter.loadExpression(pendingListener);
                pendingListener = null;
            }
        }
    }

    public void setModeListener( ModeListener listener ) {
        modeListener = listener;
    }

    /*************************************************************************
     *
     *  Events
     *
     *************************************************************************/

    @Override
    public void onClick(View view) {
        if ( !inputEnabled ) {
            // Do not send click events if the keyboard is not active
            return;
        }

        // Send analytics.
        AnalyticsLogger.logButtonClick(view);

        final PackageChecker.ItemEntry item;
        // Check if this buttons should be handled in a consistent matter

        if ((item = PackageChecker.entries.stream().filter(e -> matchesButton(view, e)).findFirst().orElse(null)) != null) {
            try {
                if ( item.getRenderer() != null ) {
                    item.getRenderer().perform( view, view );
                }
            } catch( Exception e) {
                Logger.errorThrowable(logTag, e);
            }
            return;
        }

        // Handle the panel and page buttons here, pass the rest to the presenter

        int id = view.getId();
        // The drawer button works only inside a CalculatorActivity.
        if ( id == R.id.lukjggpkkevvqrmlycavmhviyxoebs ) {
            if ( getActivity() instanceof CalculatorActivity ) ((CalculatorActivity) getActivity()).openDrawer();
        } else if ( id == R.id.awyzdimtdqqrgcbcvpevhjpbyvcnuf ) {
            // Go to the first page
            if ( pagerContainer!= null ) {
                // The page buttons jump to page 0 or 1 of a ViewPager container; smooth scrolling
                // is off while trace logging is enabled.
                if ( pagerContainer instanceof ViewPager) {
                    ((ViewPager)pagerContainer).setCurrentItem(0,!Logger.isTraceEnabled());
                }

            }
        } else if ( id == R.id.mksgtowcotdghxbqqpatobweezmupi ) {
            // Go to the second page
            if ( pagerContainer!= null ) {
                if ( pagerContainer instanceof ViewPager) {
                    ((ViewPager)pagerContainer).setCurrentItem(1,!Logger.isTraceEnabled());
                }
            }
        } else {
            // Every other key goes to the presenter, and exceptions it throws are discarded, so a
            // failing key does nothing visible.
            try {
                if ( getPresenter()!= null  )
                    getPresenter().onClick(view);
            } catch (Exception e) {
                // ignored
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the sound pool and stops watching preferences, which balances the registration
        // in onStart.
        releaseSound();
        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener( this);
        super.onDestroy();
    }

    @Override
    public boolean onLongClick(View view) {
        // A long press clicks the button with a fixed id through clickViewById and then clicks the
        // pressed view, giving a two-key sequence. Returning true consumes the long press, so the
        // plain click does not also fire.
        vibrateKey();
        clickViewById(R.id.jjvuhticquznwyusopunmolwsdksyf);
        onClick(view);
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the mode key and then lets the presenter add its own state; onViewCreated restores
        // both in the same order.
        super.onSaveInstanceState(outState);
        if ( currentMode != null )
            outState.putString(modeKey, currentMode.key());
        if ( presenter!= null ) {
            presenter.saveState(outState);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String specificKey ) {
        // Handles one key per call. prefs may be null when called from updateFromSettings2, and
        // only the last branch passes it on. Returns early when the fragment is not attached,
        // since getString and settings need a context.
        if ( !isAdded() || getContext() == null ) {
            return;
        }
        if ( getString(R.string.key_sound_path).equals(specificKey) ) {
            // Reload the sound because of changed sound
            try {
                String name = settings.getSoundPath();
                // Stops the previous sample only if one was loaded, then loads the new file into
                // the existing pool.
                if ( soundId!=-1 && soundPool!= null)
                    // Stop previous sound
                    soundPool.stop(soundId);
                if ( soundPool!= null) {
                    String resourceName = AssetDecoder.getDecodedAssetPath(getContext(), name);
                    soundId = soundPool.load(resourceName, 1);
                }
            } catch (Exception e) {
                Logger.errorThrowable(logTag, e);
            }
        } else  if ( getString(R.string.key_page_scroll).equals(specificKey) ||
                getString(R.string.key_keyboard_scroll).equals(specificKey)    ) {
            // Page scrolling takes priority, so whole-keyboard scrolling is on only when page
            // scroll is off and keyboard scroll is on. Example: page true and keyboard true turn
            // pager swiping on and gestures off. Page false and keyboard true turn the pager off
            // and gestures on.
            boolean enablePageScroll = settings.isPageScroll() ;
            boolean enableWholeScroll = !enablePageScroll && settings.isKeyboardScroll();
            if ( pagerContainer!=null) {
                if ( pagerContainer instanceof SwipeControlViewPager) {
                    ((SwipeControlViewPager) pagerContainer).setPagingEnable(enablePageScroll);
                }
            }
            if ( gestureLayout != null) {
                gestureLayout.setGestureEnable(enableWholeScroll);
                gestureLayout.setOnScrollListener(this);
            }
        } else if ( getString(R.string.pref_key_decimal_separator).equals(specificKey) ) {
            // Change sign
            int sign = settings.isPointDecimal()?'.':',';
            // Writes '.' or ',' on the decimal key, keeps scanning after a match, and handles only
            // TextView buttons.
            for ( MultiButtonView b: multiButtons ) {
                if ( b instanceof TextView ) {
                    if ( b.getId() == R.id.fkpy_coiulwnxhdurteyuamqf_kddw ) {
                        ((TextView)b).setText(String.valueOf((char)sign));
                    }
                }
            }
        } else if ( getString(R.string.pref_key_division_sign).equals(specificKey) ) {
            // Stops at the first CalcKeyTextView with the division key's id.
            for ( MultiButtonView b: multiButtons ) {
                if ( b instanceof CalcKeyTextView ) {
                    if ( b.getId() == R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw) {
                        ((CalcKeyTextView)b).setText( settings.getDivisionSign() );
                        break;
                    }
                }
            }
        }  else if ( getString(R.string.pref_key_multiplication_operator_symbol).equals(specificKey) ) {
            for ( MultiButtonView b: multiButtons ) {
                if ( b instanceof CalcKeyTextView ) {
                    if ( b.getId() == R.id.lcjphehsipoeikcxcyhliualuaolsn ) {
                        ((CalcKeyTextView)b).setText( settings.getMultiplicationSymbol() );
                        break;
                    }
                }
            }
        } else {
            // Keys not handled above go to the presenter, if one is attached.
            @Nullable ActivityCallbacks presenter = getPresenter();
            if (presenter != null) {
                presenter.onPreferenceChanged(prefs, specificKey);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Preference changes are watched while the fragment is started. The full-menu button
        // bounces 2000 ms after start when a view exists, trace logging is off, the package is a
        // graphing or free one, and KEY_FEATURE_DIALOG_SHOWED is unset or false.
        PreferenceManager.getDefaultSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(this);
        if ( getView() != null && !Logger.isTraceEnabled() && getContext() != null ) {
            View fullMenuButton = getView().findViewById(R.id.pdyhx_abxajoerxhleymratcrijwfl);
            if ( fullMenuButton != null && (PackageChecker.isGraphingPackage(getContext()) || PackageChecker.isFreePackage(getContext())) &&
                    !settings.getBoolean("KEY_FEATURE_DIALOG_SHOWED", false)) {
                // Bounce the full menu button
                fullMenuButton.postDelayed(() -> animateBounce(fullMenuButton),2000);
            }
        }
    }

    @Override
    public boolean onTouch(final View view, MotionEvent motionEvent) {
        // Feedback comes on finger down rather than on click; returning false lets the click and
        // long-click handlers still run.
        if( motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            playKeySound();
            vibrateKey();
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Sets up vibration and sound and applies settings, then reads the active flag;
        // getArguments must be non-null, as newInstance ensures. Only an active instance picks a
        // mode: the saved one when restoring, otherwise the inherited mode field. Both are
        // non-user changes, so showFullscreenAd is not called and the converter mode pushes its
        // in-keyboard screen.
        super.onViewCreated(view, savedInstanceState);
        initVibrator();
        initSound();

        updateFromSettings2();
        inputEnabled = getArguments().getBoolean(extraActiveKey);
        if ( inputEnabled ) {
            if (savedInstanceState != null && savedInstanceState.containsKey(modeKey)) {
                showMode(EvaluationModes.fromKey(savedInstanceState.getString(modeKey)),false);
                // restoreState runs after showMode has pushed the screen for the restored mode.
                if ( presenter!= null ) presenter.restoreState(savedInstanceState);
            } else {
                showMode(mode,false);
            }
        }
    }




}
