/*
 * Shows a dialog with three radio buttons for choosing the angle unit (RADIAN, DEGREE or GRADIAN),
 * and keeps the current choice in a MutableLiveData. createDialog inflates the layout and shows it
 * through AutoClosableDialogHandler, which may decline to show it. It then observes the LiveData
 * with the activity as lifecycle owner, so a RadioCheckUpdater rechecks the buttons whenever the
 * value changes. Each row's click handler writes a new unit into the LiveData and then forwards
 * the stored value to the optional ModeChangeListener. The companion's showOnce uses a flag in the
 * default SharedPreferences, so its action runs only until that flag has been saved.
 */
package qualatra.dialogs;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import qualatra.config2.AngleUnit;
import androidx.lifecycle.MutableLiveData;
import qualatra.popup.AutoClosableDialogHandler;

public final class AngleConfigDialog {
    /**
     * The single instance through which the static showOnce wrapper reaches the preference check.
     */
    public static final Companion Companion = new Companion(null);
    public final FragmentActivity activity;
    /**
     * The source the radio buttons are drawn from. It starts as initialMode, and each click
     * handler replaces it before notifying the listener.
     */
    public final MutableLiveData<AngleUnit> mode;
    /**
     * May stay null, in which case clicks only update mode.
     */
    public ModeChangeListener listener;

    public interface ModeChangeListener {
        void onModeChanged(AngleUnit mode);
    }

    /**
     * Both arguments must be non-null, or Intrinsics throws. The activity serves as the builder
     * context, the inflater source and the LiveData lifecycle owner.
     */
    public AngleConfigDialog(FragmentActivity context, AngleUnit initialMode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(initialMode, "initialMode");
        this.activity = context;
        this.mode = new MutableLiveData<>(initialMode);
    }

    public final void setListener(ModeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * setValue on the main thread delivers RADIAN to active observers at once, so the buttons are
     * rechecked before the listener runs. The listener gets the value read back from mode, and
     * checkNotNull guards that read because getValue is nullable.
     */
    public static final void onRadianClick(final AngleConfigDialog this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.mode.setValue(AngleUnit.RADIAN);
        ModeChangeListener modeChangeListener = this$0.listener;
        if (modeChangeListener != null) {
            AngleUnit current = this$0.mode.getValue();
            Intrinsics.checkNotNull(current);
            modeChangeListener.onModeChanged(current);
        }
    }

    /**
     * Same steps as onRadianClick, with DEGREE.
     */
    public static final void onDegreeClick(final AngleConfigDialog this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.mode.setValue(AngleUnit.DEGREE);
        ModeChangeListener modeChangeListener = this$0.listener;
        if (modeChangeListener != null) {
            AngleUnit current = this$0.mode.getValue();
            Intrinsics.checkNotNull(current);
            modeChangeListener.onModeChanged(current);
        }
    }

    /**
     * Same steps as onRadianClick, with GRADIAN.
     */
    public static final void onThirdModeClick(final AngleConfigDialog this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.mode.setValue(AngleUnit.GRADIAN);
        ModeChangeListener modeChangeListener = this$0.listener;
        if (modeChangeListener != null) {
            AngleUnit current = this$0.mode.getValue();
            Intrinsics.checkNotNull(current);
            modeChangeListener.onModeChanged(current);
        }
    }

    /**
     * Only dismisses; mode keeps whatever unit was chosen last.
     */
    public static final void onCloseClick(final AlertDialog dialog, final View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    /**
     * Static entry point, so callers need not go through Companion.
     */
    public static final boolean showOnce(FragmentActivity activity, Runnable action) {
        return Companion.showOnce(activity, action);
    }

    /**
     * Returns null, with nothing wired, when the handler does not show the dialog, so callers must
     * check for null. Otherwise views are looked up on the dialog after it has been shown.
     */
    public final AlertDialog createDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        final View rootView = LayoutInflater.from(this.activity).inflate(R.layout.tlbdvzbspkfypk_u_kbfbqwjoopvqkeqyowrvxloojmkyiensuxte, null, false);
        builder.setView(rootView);
        AutoClosableDialogHandler autoClosableDialogHandler = new AutoClosableDialogHandler(this.activity);
        final AlertDialog dialog = autoClosableDialogHandler.showDialogIfResumed(builder);
        if (dialog == null) {
            return null;
        }
        // The three ids are passed in radian, degree and gradian order to match
        // RadioCheckUpdater's fields. A view that is not found stays null and is skipped there.
        RadioCheckUpdater viewObserver = new RadioCheckUpdater(
                (RadioButton) dialog.findViewById(R.id.mejg_cvfbolgkgpdjqhtgkkfzjuzxu),
                (RadioButton) dialog.findViewById(R.id.rzeheyrdnatzrunlknbncepdiubadf),
                (RadioButton) dialog.findViewById(R.id.qhrwtbdolxnivgpgmjxloohmjvjaad)
        );
        LiveData<AngleUnit> angleRegistry = this.mode;
        FragmentActivity lifecycleOwner = this.activity;
        FunctionObserver functionObserver = new FunctionObserver(viewObserver);
        // With the activity as owner, the observer is removed when the activity is destroyed. The
        // current value is delivered as soon as the owner is active, so the matching button is
        // checked when the dialog opens.
        angleRegistry.observe(lifecycleOwner, functionObserver);
        View radianView = dialog.findViewById(R.id.tfygv_xbmh_toptcgimmjrkmkdbgtw);
        if (radianView != null) {
            // Each row gets a click handler only if its view exists in the layout.
            radianView.setOnClickListener(v -> onRadianClick(this, v));
        }
        View degreeView = dialog.findViewById(R.id.ctcrionmxsprefhomcbfjmx_fkczkr);
        if (degreeView != null) {
            degreeView.setOnClickListener(v -> onDegreeClick(this, v));
        }
        View gradianView = dialog.findViewById(R.id._mcbe__imvrrkwarnunbkdxtwy_lqg);
        if (gradianView != null) {
            gradianView.setOnClickListener(v -> onThirdModeClick(this, v));
        }
        rootView.findViewById(R.id._kzg_dpivbbrswqtjphmdozaaunsgd).setOnClickListener(v -> onCloseClick(dialog, v));
        return dialog;
    }

    // Passes observed values on to a Kotlin function.
    public static final class FunctionObserver implements androidx.lifecycle.Observer, FunctionAdapter {
        /**
         * The Kotlin function that receives each observed value; here it is a RadioCheckUpdater.
         */
        public final Function1 function;

        public FunctionObserver(Function1 function1) {
            Intrinsics.checkNotNullParameter(function1, "function");
            this.function = function1;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        /**
         * Two adapters are equal when they wrap equal functions, so wrapping the same function
         * twice gives observers that compare equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash follows the wrapped function, keeping it consistent with equals.
            return getFunctionDelegate().hashCode();
        }
    }

    /**
     * A Function1 that receives each AngleUnit from the LiveData, checks the button that matches
     * it and unchecks the other two.
     */
    public static final class RadioCheckUpdater extends Lambda implements Function1 {
        public final android.widget.RadioButton radianButton;
        public final android.widget.RadioButton degreeButton;
        public final android.widget.RadioButton thirdButton;

        public RadioCheckUpdater(RadioButton radianButton, RadioButton degreeButton, RadioButton thirdButton) {
            // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
            super(1);
            this.radianButton = radianButton;
            this.degreeButton = degreeButton;
            this.thirdButton = thirdButton;
        }

        /**
         * Any null button is skipped. For example, with DEGREE the degree button is checked and
         * the radian and gradian buttons are unchecked.
         */
        public final void applyMode(AngleUnit mode) {
            android.widget.CompoundButton radian = this.radianButton;
            if (radian != null) {
                radian.setChecked(mode == AngleUnit.RADIAN);
            }
            android.widget.CompoundButton degree = this.degreeButton;
            if (degree != null) {
                degree.setChecked(mode == AngleUnit.DEGREE);
            }
            android.widget.CompoundButton gradian = this.thirdButton;
            if (gradian != null) {
                gradian.setChecked(mode == AngleUnit.GRADIAN);
            }
        }

        @Override
        public Object invoke(Object obj) {
            applyMode((AngleUnit) obj);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Runs the action only the first time, remembering that in the default preferences.
        public final boolean showOnce(FragmentActivity context, Runnable action) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(action, "action");
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (preferences.getBoolean("AngleConfigDialog.showed", false)) {
                return false;
            }
            action.run();
            preferences.edit().putBoolean("AngleConfigDialog.showed", true).apply();
            return true;
        }
    }
}
