/*
 * Key command that puts a check in front of its action. When the presenter's activity is a
 * HostActivity and TrialChecker.isTrialExpired returns false, it shows the premium dialog and
 * returns false instead of running the action. In every other case it runs the wrapped action and
 * returns its result. ButtonDimmer also looks for this type to decide which mode labels to dim.
 */
package qualatra.keypad;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.attrs.HostActivity;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.premium.PremiumPrompt;
import qualatra.trial.TrialChecker;

import java.io.Writer;

public class GatedCommand extends ButtonDescriptor {
    private StringBuilder builder;
    protected String labelF = "X19fYXJJQWpUbVBnT21p";

    public GatedCommand(ButtonMode buttonMode, ViewAction<Boolean, ActivityCallbacks> viewAction) {
        super(buttonMode, viewAction);
    }

    private Writer openWriter() {
        return null;
    }

    @Override // qualatra.button.ButtonDescriptor
    public ViewAction<Boolean, ActivityCallbacks> getAction() {
        // Read once per getAction call and captured by the wrapper below.
        final ViewAction<Boolean, ActivityCallbacks> action = super.getAction();
        return new ViewAction<Boolean, ActivityCallbacks>() {
            @Override // qualatra.action.ViewAction
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) throws Exception {
                BaseView.CalcViewCallbacks viewCallbacks = activityCallbacks.getPresenter();
                if (viewCallbacks != null && (viewCallbacks.getActivity() instanceof HostActivity)) {
                    HostActivity hostActivity = (HostActivity) viewCallbacks.getActivity();
                    if (!TrialChecker.isTrialExpired(hostActivity)) {
                        new PremiumPrompt(hostActivity).showPremiumDialog();
                        return false;
                    }
                }
                // Reached with no presenter, an activity that is not a HostActivity, or an expired
                // trial; the cast needs the wrapped action to yield a Boolean.
                return (Boolean) action.perform(activityCallbacks, view);
            }
        };
    }
}
