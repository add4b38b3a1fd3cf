/*
 * Runnable queued by DisplayFragment.postToast; when the handler runs it, it shows the stored
 * message through DisplayFragment.showMessage.
 */
package qualatra.codec2;

public final class ToastTask implements Runnable {
    public final DisplayFragment fragment;
    public final String message;

    public ToastTask(DisplayFragment display, String message) {
        this.fragment = display;
        this.message = message;
    }

    @Override
    public final void run() {
        DisplayFragment.showMessage(this.fragment, this.message);
    }
}
