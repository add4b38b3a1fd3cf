/*
 * Prepares a dialog fragment's window so that showing it keeps the activity's system UI state. The
 * window starts non-focusable, with the activity decor's system UI visibility copied onto it. A
 * show listener then makes it focusable again and pushes the changed attributes to the window
 * manager.
 */
package qualatra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.nio.LongBuffer;

public class DialogHelper {

    public static void setupDialogWindow(DialogFragment fragment) {
        final Dialog dialog = fragment.getDialog();
        final FragmentActivity activity = fragment.getActivity();

        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                // Not focusable while showing, so the activity's system UI visibility is kept
                window.setFlags(8, 8);

                if (activity != null) {
                    Window activityWindow = activity.getWindow();
                    if (activityWindow != null) {
                        // Copies the activity decor's visibility bits so that both windows request
                        // the same system UI state while the dialog appears.
                        window.getDecorView().setSystemUiVisibility(
                                activityWindow.getDecorView().getSystemUiVisibility());
                    }
                }
            }
            // This replaces any show listener already set on the dialog. If a subclass sets
            // another listener later, it replaces this one and the flag set above is never
            // cleared.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.clearFlags(8);
                        if (activity != null) {
                            WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                            if (manager != null) {
                                try {
                                    // Reapplies the window's current attributes to its decor view
                                    // through the activity's window manager. Any exception is
                                    // printed and swallowed rather than propagated.
                                    manager.updateViewLayout(window.getDecorView(), window.getAttributes());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
        }
    }
    public ClassLoader loader;

    private IllegalArgumentException lastArgumentError() {
        return null;
    }
    private LongBuffer buffer;
    protected InternalError failure;
    private String label = "X19fX0lIVXhMV3d3";
    private Exception cause;
    private String tag = "X19feE1RTEdt";

    private String title = "X19fU25yUkNGX1ZB";
}
