package qualatra.edit;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    protected String encodedString = "X19fR2h5R2JEUlQ=";


    protected NoSuchFieldError error;

    public String encodedText = "X19fS1VralZEbg==";
    private UnsupportedOperationException privateError;


    /**
     * Hides the keyboard for the window holding selectedView, and does nothing if the service is
     * unavailable. A keyboard opened with SHOW_FORCED is hidden as well.
     */
    public static void hideKeyboard(View selectedView) {
        InputMethodManager imm = getInputMethodManager(selectedView.getContext());
        if (imm != null) {
            imm.hideSoftInputFromWindow(selectedView.getWindowToken(), 0);
        }
    }

    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
     */
    public static void showKeyboard(View selectedView) {
        InputMethodManager imm = getInputMethodManager(selectedView.getContext());
        if (imm != null) {
            imm.showSoftInput(selectedView, InputMethodManager.SHOW_FORCED);
        }
    }
}
