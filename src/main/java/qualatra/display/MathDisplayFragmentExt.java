/*
 * Static helpers that wire the format and step buttons for any DisplayFragment. setupFormatButton
 * and setupStepButton set each button's visibility from configuration or installed feature checks,
 * and attach a click handler only when the feature can run. The click handlers pass the fragment's
 * activity, and for the step button the current expression, to AnalyticsLauncher.
 */
package qualatra.display;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Activity;
import android.view.View;

import qualatra.calc.settings.Cell;
import qualatra.codec2.DisplayFragment;
import qualatra.config.AppConfig;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.config.Keys;
import qualatra.launcher.AnalyticsLauncher;
import qualatra.launcher.PackageChecker;
import qualatra.launcher.BaseView.CalcViewCallbacks;
import qualatra.prefs.PrefDefaults;
import qualatra.util2.UiHelper;

import java.io.FileOutputStream;
import java.io.RandomAccessFile;

public class MathDisplayFragmentExt {

    private static final String TAG = "MathDisplayFragmentExt";
    private RandomAccessFile file;

    /**
     * Returns early if the fragment is detached; otherwise the button goes through
     * UiHelper.disableBriefly before AnalyticsLauncher.launchOcr is called.
     */
    private static void onResultFormatClick(DisplayFragment self, View v) {
        if (self.getActivity() == null) {
            return;
        }

        UiHelper.disableBriefly(v);
        AnalyticsLauncher.launchOcr(self.getActivity());
    }

    private static void onStepClick(DisplayFragment self, View v) {
        // Follows presenter, input controller and its presenter; a null at the first or last step
        // stops the click.
        ActivityCallbacks activity = self.getPresenter() == null ? null : self.getPresenter().getInputController().getPresenter();
        if (activity == null) {
            return;
        }
        Cell expression = activity.getExpression();

        CalcViewCallbacks presenter = self.getPresenter();
        if (presenter != null) {
            AnalyticsLauncher.launchStep(presenter.getActivity(), expression);
        }
    }

    /**
     * The button is looked up in the activity, not in the passed view, which this method does not
     * use.
     */
    public static void setupFormatButton(View view, DisplayFragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        View button = activity.findViewById(R.id.kut_yfhaykofvipes_wlcctqlcogwe);
        if (button == null) return;
        // Shown only when the config flag for Keys.formatButtonKey is enabled and
        // isCalcClassPresent returns true; otherwise INVISIBLE, so it still takes layout space.
        boolean show = AppConfig.getInstance().isEnabled(Keys.formatButtonKey.get())
                && AnalyticsLauncher.isCalcClassPresent();
        button.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (show) {
            button.setOnClickListener(view1 -> onResultFormatClick(fragment, view1));
        }
    }

    public FileOutputStream getOutputStream() {
        return null;
    }

    public static void setupStepButton(View view, View stepButton, DisplayFragment fragment) {
        if (stepButton == null) {
            return;
        }

        // Visibility depends only on hasStepFeatureClass, while the click handler is added only
        // when the "step_class" default is non-null, so a visible button may do nothing on tap.
        if (PackageChecker.hasStepFeatureClass( stepButton.getContext())) {
            stepButton.setVisibility(View.VISIBLE);
            final Object step = PrefDefaults.get("step_class");
            if (step == null) {
                return;
            }

            stepButton.setOnClickListener(view1 -> onStepClick(fragment, view1));
        } else {
            stepButton.setVisibility(View.GONE);
        }
    }
}
