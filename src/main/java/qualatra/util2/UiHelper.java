/*
 * Groups stateless Android UI helpers for unit conversion, theme attribute lookup, fades,
 * soft-keyboard control, toasts, notch and navigation-mode checks, and dialogs. Dialogs built here
 * are handed to AutoClosableDialogHandler for display, and their button lambdas call the private
 * helpers at the end of the class. The only mutable shared state is density, which stays 1 until
 * initDensity sets it from dpToPx. The keyboard and navigation-mode lookups catch exceptions and
 * log them under logTag.
 */
package qualatra.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import qualatra.assets.AssetPath;
import qualatra.theme.res.ThemeAttrs;
import qualatra.popup.AutoClosableDialogHandler;

import java.util.function.Consumer;

public class UiHelper {
    /**
     * Holds pixels per dp truncated to a whole number, as set by initDensity. With a display
     * density of 2.75, dpToPx(1) gives (int) 2.75 = 2, so density becomes 2.0, not 2.75.
     */
    public static float density = 1;
    /**
     * Tag passed to Logger.errorThrowableLazy by the methods below that catch exceptions.
     */
    private static final AssetPath logTag = new AssetPath(new byte[]{79, 65, 111, 69, 71, 122, 89, 97, 67, 103, 48, 102, 10});
    public static final int MODE_ON = 1;
    public static final int MODE_OFF = 0;

    /**
     * Divides by scaledDensity, which includes the user's font scale; for example, 42 px at a
     * scaledDensity of 3.0 gives 14 sp.
     */
    public static float pxToSp(Context context, int i) {
        return i / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Applies the flag depth-first to every descendant, but not to viewGroup itself.
     */
    public static void setEnabledRecursive(boolean z, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            childAt.setEnabled(z);
            if (childAt instanceof ViewGroup) {
                setEnabledRecursive(z, (ViewGroup) childAt);
            }
        }
    }

    /**
     * Does nothing for a null or already visible view. Alpha is set to 0 before the view becomes
     * visible so it does not flash at full opacity. setListener(null) clears the listener that
     * fadeOut leaves on the view's animator, which would otherwise hide the view when this fade
     * ends.
     */
    public static void fadeIn(final View view) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setAlpha(0.0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1.0f).setDuration(view.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime)).setListener(null).start();
    }

    /**
     * The message comes from string resource i. OK runs the action and then dismisses, so the
     * action must not be null; Cancel only cancels the dialog.
     */
    public static void showMessageDialog(FragmentActivity activity, int i, final Runnable action) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(i);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> UiHelper.runThenDismiss(action, dialog, which));
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> UiHelper.cancelDialog(dialog, which));
        new AutoClosableDialogHandler(activity).showDialogIfResumed(builder);
    }

    /**
     * Same button behavior as showMessageDialog, but the title and message are given as strings.
     */
    public static void showTitledDialog(FragmentActivity activity, String title, String msg, final Runnable action) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> UiHelper.runThenDismissAlt(action, dialog, which));
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> UiHelper.cancelDialogAlt(dialog, which));
        new AutoClosableDialogHandler(activity).showDialogIfResumed(builder);
    }

    /**
     * Returns false for a null or finishing activity. Otherwise it hands the dialog to
     * AutoClosableDialogHandler.showAndAttach and returns true.
     */
    public static boolean showDialog(FragmentActivity activity, Dialog dialog) {
        if (activity == null) {
            return false;
        }
        if (!activity.isFinishing()) {
            new AutoClosableDialogHandler(activity).showAndAttach(dialog);
            return true;
        }
        return false;
    }

    /**
     * Shows a text field prefilled with def. The input type is set only when i is non-null;
     * otherwise the field keeps its default type. OK passes the field's text as a String to
     * consumer, which must not be null. Cancel does nothing beyond the close that AlertDialog
     * buttons perform.
     */
    public static void showInputDialogWithType(final FragmentActivity activity, final String title, final String msg, final String def, final Integer i, final Consumer<String> consumer) {
        final AppCompatEditText editText = new AppCompatEditText(activity);
        editText.setText(def);
        if (i != null) {
            editText.setInputType(i);
        }
        final AlertDialog.Builder newBuilder = new AlertDialog.Builder(activity).setTitle(title).setMessage(msg).setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> UiHelper.passTextToConsumer(editText, consumer, dialog, which))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> UiHelper.noOp(dialog, which));
        new AutoClosableDialogHandler(activity).showDialogIfResumed(newBuilder);
    }

    public static void showInputDialog(FragmentActivity activity, String title, String msg, String def, Consumer<String> consumer) {
        showInputDialogWithType(activity, title, msg, def, null, consumer);
    }

    /**
     * Requests the soft keyboard with SHOW_IMPLICIT. Any exception, such as a missing input-method
     * service, is logged rather than thrown.
     */
    public static void showKeyboard(Activity activity, EditText editText) {
        try {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
        }
    }

    /**
     * Checks only for a null activity, not whether it is finishing, and returns true once
     * showMessage has been called.
     */
    public static boolean showSimpleDialog(FragmentActivity activity, String title, String msg) {
        if (activity == null) {
            return false;
        }
        final AutoClosableDialogHandler handler = new AutoClosableDialogHandler(activity);
        handler.showMessage(title, msg);
        return true;
    }

    /**
     * With a null context the string stays null, so showToast returns false and getString is never
     * called on a null context.
     */
    public static boolean showToastRes(Context context, int i, int i2) {
        String string = null;
        if (context != null) {
            string = context.getString(i);
        }
        return showToast(context, string, i2);
    }

    /**
     * Shows the toast for any non-Activity context, or for an Activity that is not finishing; i2
     * is passed to Toast.makeText as the duration. Returns false when nothing is shown.
     */
    public static boolean showToast(Context context, String text, int i2) {
        if (context == null || text == null) {
            return false;
        }
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            Toast.makeText(context, text, i2).show();
            return true;
        }
        return false;
    }

    /**
     * Unit 5 is TypedValue.COMPLEX_UNIT_MM. The result is truncated toward zero, so values under
     * one pixel become 0.
     */
    public static int mmToPx(Context context, int i) {
        return (int) TypedValue.applyDimension(5, i, context.getResources().getDisplayMetrics());
    }

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP, which follows the user's font scale.
     */
    public static int spToPx(Context context, int i) {
        return (int) TypedValue.applyDimension(2, i, context.getResources().getDisplayMetrics());
    }

    /**
     * Disables the view and re-enables it after the medium animation time, but never sooner than
     * 300 ms: a 200 ms setting waits 300 ms and a 400 ms setting waits 400 ms. A null view is
     * ignored.
     */
    public static void disableBriefly(final View view) {
        if (view == null) {
            return;
        }
        final int integer = view
                .getContext()
                .getResources()
                .getInteger(android.R.integer.config_mediumAnimTime);
        view.setEnabled(false);
        view.postDelayed(() -> UiHelper.enableView(view), Math.max(integer, 300));
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP; for example, 1.5 dp at density 2.75 gives 4.125,
     * which truncates to 4.
     */
    public static int dpToPx(Context context, float f) {
        return (int) TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
    }

    /**
     * Reads the themeColor attribute and returns 0 when it cannot be resolved to a color. The
     * TypedArray is recycled after reading because it is pooled.
     */
    public static int getThemeColor(Context context) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new TypedValue().data, new int[]{ThemeAttrs.themeColor});
        final int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        return color;
    }

    /**
     * Returns defaultValue when attribute i is not defined.
     */
    public static boolean getThemeBoolean(Context context, int i, boolean defaultValue) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new TypedValue().data, new int[]{i});
        final boolean booleanValue = obtainStyledAttributes.getBoolean(0, defaultValue);
        obtainStyledAttributes.recycle();
        return booleanValue;
    }

    /**
     * Same lookup as getThemeColor for any attribute id i; an unresolved attribute gives 0.
     */
    public static int getThemeColorAttr(Context context, int i) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new TypedValue().data, new int[]{i});
        final int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        return color;
    }

    /**
     * May return null when attribute i has no value. The list is read before recycle, so it stays
     * usable afterwards.
     */
    public static ColorStateList getThemeColorStateList(Context context, int i) {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new TypedValue().data, new int[]{i});
        final ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(0);
        obtainStyledAttributes.recycle();
        return colorStateList;
    }

    /**
     * Looks up the framework integer config_navBarInteractionMode by name. getIdentifier returns 0
     * when no such resource exists, so this method returns 0 in that case and on any exception.
     */
    public static int getNavBarMode(Context context) {
        try {
            final Resources resources = context.getResources();
            final int identifier = resources.getIdentifier("config_navBarInteractionMode", "integer", "android");
            if (identifier > 0) {
                return resources.getInteger(identifier);
            }
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
        }
        return 0;
    }

    /**
     * Does nothing for a null view or one already GONE. The view fades to alpha 0 and becomes GONE
     * only when the animation ends. Alpha is left at 0, which is why fadeIn resets it before
     * showing the view.
     */
    public static void fadeOut(final View view) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() == View.GONE) {
            return;
        }
        view.animate().alpha(0.0f)
                .setDuration(view
                        .getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        view.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    /**
     * Falls back to the focused view, then to a new unattached View, so getWindowToken always has
     * a receiver; exceptions are logged.
     */
    public static void hideKeyboard(Activity activity, View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (view == null) {
                view = activity.getCurrentFocus();
            }
            if (view == null) {
                view = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
        }
    }

    /**
     * Must run before code reads density, which otherwise stays at its initial value of 1.
     */
    public static void initDensity(Context context) {
        density = dpToPx(context, 1);
    }

    /**
     * The SDK check comes first because Display.getCutout exists only from API 29; older versions
     * always report no notch.
     */
    public static boolean hasNotch(final Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            return checkCutout(activity);
        }
        return false;
    }

    /**
     * Calls Display.getCutout directly, so callers other than hasNotch must run on API 29 or
     * later. Returns true only when the cutout intrudes at the top; a cutout that reserves only
     * side insets gives false.
     */
    public static boolean checkCutout(final Activity activity) {
        final WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null) {
            final Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                final DisplayCutout cutout = defaultDisplay.getCutout();
                if (cutout != null) {
                    return cutout.getSafeInsetTop() > 0;
                }
            }
        }
        return false;
    }

    /**
     * Returns false below API 29. Because getNavBarMode falls back to 0, a missing resource reads
     * as button navigation. Any other value, such as 2, counts as gesture navigation.
     */
    public static boolean isGestureNavigation(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            // modes 0 and 1 are the button navigation modes
            final int mode = getNavBarMode(context);
            return mode != 0 && mode != 1;
        }
        return false;
    }

    /**
     * Runs the action first, then dismisses; this backs the OK button of showMessageDialog.
     */
    private static void runThenDismiss(Runnable action, DialogInterface dialog, int which) {
        action.run();
        dialog.dismiss();
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Same sequence as runThenDismiss, used by showTitledDialog.
     */
    private static void runThenDismissAlt(Runnable action, DialogInterface dialog, int which) {
        action.run();
        dialog.dismiss();
    }

    private static void cancelDialogAlt(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Converts the Editable to a String at click time, so the consumer receives whatever the user
     * typed.
     */
    private static void passTextToConsumer(AppCompatEditText editText,
                                           Consumer<String> consumer,
                                           DialogInterface dialog, int which) {
        consumer.accept(editText.getText().toString());
    }

    private static void noOp(DialogInterface dialog, int which) {
        // intentional no-op
    }

    /**
     * Posted by disableBriefly, so it runs on the view's UI thread after the delay.
     */
    private static void enableView(View view) {
        view.setEnabled(true);
    }
}
