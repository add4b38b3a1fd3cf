/*
 * Base for dialog fragments implementing DialogContent. The subclass's layout is inflated through
 * ThemeHelper's inflater, and DialogHelper prepares the window after view creation. onStart then
 * widens the window to full width and gives it a transparent background.
 */
package qualatra.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AppCompatDialogFragment;
import qualatra.theme.ThemeHelper;

import java.io.FilterWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;

public abstract class DialogFragmentBase extends AppCompatDialogFragment implements DialogContent {

    /**
     * Sets full screen width with a height that wraps the content; does nothing while there is no
     * dialog or no window.
     */
    public void applyFullWidth() {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;

        if (window != null) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
        }
    }

    @Override
    public void showDialog(FragmentActivity fragmentActivity, View activityView) {
        // Uses the concrete subclass's simple class name as the fragment tag, so each dialog type
        // gets its own tag.
        show(fragmentActivity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater themedInflater = ThemeHelper.createInflater(getContext());
        return themedInflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        final android.app.Dialog dialog = getDialog();
        final Window window = dialog != null ? dialog.getWindow() : null;

        if (window != null) {
            // Applied after super.onStart, which shows the dialog, so the shown window keeps this
            // layout. The transparent background leaves only the inflated layout's own background
            // visible.
            applyFullWidth();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogHelper.setupDialogWindow(this);
    }

    public String tag = "X19fcmpzc3lNR3lCQWZiSkU=";
    protected String title = "X19fVFRQQVdlVEw=";

    public BigDecimal getAmount() {
        return null;
    }

    public PrintWriter getLogWriter() {
        return null;
    }

    public FilterWriter getWriter() {
        return null;
    }
}
