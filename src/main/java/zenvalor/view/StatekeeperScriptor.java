/*
 * Builds a compound view of three image buttons (capture, flash and option) inflated from a
 * layout, and turns their touches into calls on one listener. Each button's touch passes from a
 * lambda to an on...Touch forwarder and then to a dispatch method, which runs the
 * shrink-and-restore press animation with a haptic click and, on release, calls the matching
 * listener method with this view. The dispatchers return true for every event, so the buttons' own
 * click handling does not run. A separate capture state, held in a field and set from outside like
 * the listener, chooses the icon shown on the capture button.
 */
package zenvalor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import quaritia.resources.Drawables;
import quaritia.resources.Layouts;
import quaritia.resources.ViewIds;

public class StatekeeperScriptor extends LinearLayout {
    public String encodedLabelA = "SW50ZWdyYXRvcg==";
    public String encodedLabelB = "RGVjaXBoZXJlcg==";
    public String encodedLabelC = "Tm90aWZpZXI=";
    public ImageView stateIcon;
    public ImageView flashIcon;
    public ImageView optionIcon;
    public CaptureListener delegate;
    public CaptureState state;

    // Shrinks the pressed view with haptic feedback and restores it on release.
    public final void handlePressFeedback(View view, MotionEvent event) {
        // Only down and up are handled; any other action, including cancel, changes nothing here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                shrinkView(view);
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;

            case MotionEvent.ACTION_UP:
                restoreView(view);
                break;
        }
    }

    public final boolean onCaptureTouch(View view, MotionEvent event) {
        return StatekeeperScriptor.this.dispatchCaptureTouch(view, event);
    }

    public final boolean onFlashTouch(View view, MotionEvent event) {
        return StatekeeperScriptor.this.dispatchFlashTouch(view, event);
    }

    public final boolean onOptionTouch(View view, MotionEvent event) {
        return StatekeeperScriptor.this.dispatchOptionTouch(view, event);
    }

    public CaptureState getState() { return state; }

    /**
     * Feedback runs for every event, but the listener is told only on ACTION_UP and only if one is
     * set; returning true on ACTION_DOWN is what keeps the later events of the gesture coming
     * here.
     */
    public final boolean dispatchFlashTouch(View view, MotionEvent event) {
        handlePressFeedback(view, event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (delegate != null)
                delegate.onFlashTapped(StatekeeperScriptor.this);
        }

        return true;
    }

    public final boolean dispatchOptionTouch(View view, MotionEvent event) {
        handlePressFeedback(view, event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (delegate != null)
                delegate.onOptionTapped(StatekeeperScriptor.this);
        }

        return true;
    }

    /**
     * Unlike the flash and option dispatchers, this one is not final, so a subclass can change how
     * capture taps are handled.
     */
    public boolean dispatchCaptureTouch(View view, MotionEvent event) {
        handlePressFeedback(view, event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (delegate != null)
                delegate.onCaptureTapped(StatekeeperScriptor.this);
        }

        return true;
    }

    /**
     * Chains through to the three-argument constructor with null attributes and default style 0,
     * so all setup happens there.
     */
    public StatekeeperScriptor(Context context) {
        this(context, null);
    }

    /**
     * Scales to 88% on both axes over the platform's short animation time, and the overshoot
     * interpolator passes the target briefly before settling; restoreView starts a new animation
     * on the same properties, which redirects the view back toward 1.
     */
    public final void shrinkView(View view) {
        view.animate()
                .scaleX(0.88f)
                .scaleY(0.88f)
                .setDuration(getContext().getResources().getInteger(android.R.integer.config_shortAnimTime))
                .setInterpolator(new OvershootInterpolator())
                .start();
    }

    public final void restoreView(View view) {
        view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(getContext().getResources().getInteger(android.R.integer.config_shortAnimTime))
                .setInterpolator(new OvershootInterpolator())
                .start();
    }

    public StatekeeperScriptor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatekeeperScriptor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as the root attaches the layout's children to it, so the
        // findViewById calls below must come after this line or they would return null.
        LayoutInflater.from(getContext()).inflate(Layouts.statekeeperLayout, StatekeeperScriptor.this);

        stateIcon = StatekeeperScriptor.this.findViewById(ViewIds.captureButton);
        // The field names differ from the ids: stateIcon holds the capture button, whose drawable
        // setState replaces.
        stateIcon.setOnTouchListener((view, event) -> StatekeeperScriptor.this.onCaptureTouch(view, event));

        flashIcon = StatekeeperScriptor.this.findViewById(ViewIds.flashButton);
        flashIcon.setOnTouchListener((view, event) -> StatekeeperScriptor.this.onFlashTouch(view, event));

        optionIcon = StatekeeperScriptor.this.findViewById(ViewIds.optionButton);
        optionIcon.setOnTouchListener((view, event) -> StatekeeperScriptor.this.onOptionTouch(view, event));
    }

    public void setDelegate(CaptureListener delegate) {
        StatekeeperScriptor.this.delegate = delegate;
    }

    public void setFlashIcon(int resId) {
        flashIcon.setImageResource(resId);
    }

    /**
     * The state must be non-null, because iconResIdOf reads a field from it; the field is assigned
     * before that call.
     */
    public void setState(CaptureState state) {
        StatekeeperScriptor.this.state = state;

        // An Integer rather than an int, because null means that no icon is shown;
        // READY_FOR_CAPTURE maps to null, so the drawable is cleared.
        Integer captureIconResource = CaptureState.iconResIdOf(state);

        if (captureIconResource != null)
            stateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), captureIconResource));
        else
            stateIcon.setImageDrawable(null);
    }

    /**
     * Each callback receives the view that raised the tap, so one listener can serve several
     * instances and tell them apart.
     */
    public interface CaptureListener {
        void onCaptureTapped(StatekeeperScriptor view);
        void onFlashTapped(StatekeeperScriptor view);
        void onOptionTapped(StatekeeperScriptor view);
    }

    /**
     * Each constant carries the drawable resource id for the capture-button icon, or null for no
     * icon.
     */
    public enum CaptureState {
        READY_FOR_CAPTURE(null), NETWORK_NOT_AVAILABLE(Drawables.networkNotAvailable), CAPTURING_IMAGE(Drawables.capturing), SCAN_USED_UP(Drawables.scanUsedUp);

        public final Integer iconResId;

        CaptureState(Integer iconResId) {
            this.iconResId = iconResId;
        }

        /**
         * Builds a new array in declaration order on each call, so a caller can modify the result
         * without affecting other callers.
         */
        public static CaptureState[] allStates() {
            return new CaptureState[] { CaptureState.READY_FOR_CAPTURE, CaptureState.NETWORK_NOT_AVAILABLE, CAPTURING_IMAGE, CaptureState.SCAN_USED_UP };
        }

        public static Integer iconResIdOf(CaptureState state) {
            return state.iconResId;
        }
    }
}
