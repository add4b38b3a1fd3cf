/*
 * Turns raw touch events on a key into clicks. A down press marks the view and schedules the
 * repeat runnable after the initial delay; that runnable reports a long click once, clicks, and
 * reschedules itself every repeat interval until an up or cancel removes it. On release, a press
 * that never repeated counts as one plain click, while a held press adds no extra click.
 * pressedView and repeated are shared between onTouch and the runnable, which both run on the main
 * thread.
 */
package qualatra.touch;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a key that repeats while held: a tap is one click; holding the key clicks
 * again after the initial delay and then at every repeat interval, and the first repeat also
 * reports a long click.
 */
public class GestureTouchListener implements View.OnTouchListener {
    private final int initialDelay;
    private final int repeatInterval;
    private final View.OnClickListener clickListener;
    private final View.OnLongClickListener longClickListener;
    /**
     * Bound to the main looper, so the runnable runs on the same thread as onTouch and the shared
     * fields need no locking.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View pressedView;
    private boolean repeated;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // Stops the chain if the runnable still fires after the key was released.
            if (pressedView == null) {
                return;
            }
            // The long click fires only on the first repeat of a press; repeated stays true until
            // the next down event.
            if (!repeated && longClickListener != null) {
                longClickListener.onLongClick(pressedView);
            }
            repeated = true;
            clickListener.onClick(pressedView);
            handler.postDelayed(this, repeatInterval);
        }
    };

    public GestureTouchListener(int initialDelay, int repeatInterval, View.OnClickListener clickListener,
            View.OnLongClickListener longClickListener) {
        this.initialDelay = initialDelay;
        this.repeatInterval = repeatInterval;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedView = view;
                repeated = false;
                view.setPressed(true);
                // With initialDelay 500 and repeatInterval 100, holding for 820 ms gives a long
                // click plus a click at 500 ms, then clicks at 600, 700 and 800 ms.
                handler.postDelayed(repeat, initialDelay);
                return true;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(repeat);
                view.setPressed(false);
                // A tap released before the initial delay clicks here; after repeats the release
                // adds nothing.
                if (!repeated) {
                    clickListener.onClick(view);
                }
                pressedView = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture stops the repeats and never clicks.
                handler.removeCallbacks(repeat);
                view.setPressed(false);
                pressedView = null;
                return true;
            default:
                // Moves and other actions are not consumed and change no state, so sliding off the
                // key does not stop the repeats.
                return false;
        }
    }
}
