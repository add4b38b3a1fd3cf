/*
 * Renders views into ARGB_8888 bitmaps and shows confirmation or custom-content dialogs for a
 * FragmentActivity. viewToBitmap hands a LatexView to drawLatexToBitmap, which sizes the bitmap
 * from the formula drawable rather than from the view. Any other view is drawn at its laid-out
 * size. getDefaultTextColor reads the text color of the theme's display text style and falls back
 * to the theme's primary text color through UiHelper.
 */
package qualatra.util2;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.LatexView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import qualatra.dialog.DialogContent;
import qualatra.color.ColorUtils;
import qualatra.popup.AutoClosableDialogHandler;

import ru.noties.jlatexmath.JLatexMathDrawable;

public class BitmapHelper {

    /**
     * Returns null when the view has no formula drawable or its intrinsic size is not positive, so
     * callers must check the result. Without a background, the fill contrasts with the text color:
     * light text gets black and dark text gets white. The background is drawn first so the formula
     * stays on top.
     */
    private static Bitmap drawLatexToBitmap(LatexView latexView, Drawable background) {
        if(background==null) {
            background = new ColorDrawable(ColorUtils.isLight(latexView.getTextColor()) ? Color.BLACK : Color.WHITE);
        }
        JLatexMathDrawable d = latexView.getDrawable();
        if(d==null){
            return null;
        }
        int height = d.getIntrinsicHeight();
        int width = d.getIntrinsicWidth();

        if(height<=0 || width<=0){
            return null;
        }
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        background.setBounds(0, 0, width, height);
        background.draw(canvas);

        d.draw(canvas);
        return bmp;
    }

    /**
     * @return a bitmap of the view drawn over the background; a LatexView is drawn from its formula drawable.
     */
    public static Bitmap viewToBitmap(View v, Drawable background){
        if(v instanceof LatexView){
            return drawLatexToBitmap((LatexView) v, background);
        }
        // The view must already be laid out, because Bitmap.createBitmap throws
        // IllegalArgumentException when the width or height is 0. With a null background, the view
        // is drawn over transparent pixels.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);
        if(background!=null) {
            background.setBounds(0, 0, v.getWidth(), v.getHeight());
            background.draw(c);
        }
        v.draw(c);
        return b;
    }

    /**
     * Resolves displayTextStyle to a style resource, reads android:textColor from that style and
     * returns its default color. If the attribute is absent, the style has no text color or the
     * lookup throws, the theme's textColorPrimary is used instead.
     */
    public static int getDefaultTextColor(Context context) {
        try {
            final Resources.Theme theme = context.getTheme();
            final TypedValue typedValue = new TypedValue();
            if (theme.resolveAttribute(R.attr.displayTextStyle,
                    typedValue,
                    true)) {
                final TypedArray typedArray = theme.obtainStyledAttributes(
                        typedValue.resourceId,
                        new int[]{android.R.attr.textColor});
                final ColorStateList csl = typedArray.getColorStateList(0);
                typedArray.recycle();
                if (csl != null) {
                    return csl.getDefaultColor();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UiHelper.getThemeColorAttr(context, android.R.attr.textColorPrimary);
    }

    /**
     * Dismisses before running the confirm action. The action has no null check, so
     * showConfirmDialog needs a non-null confirmAction.
     */
    private static void dismissThenRun(Runnable action, DialogInterface dialog, int which) {
        dialog.dismiss();
        action.run();
    }

    /**
     * Unlike the confirm path, a null cancel action is allowed and only closes the dialog.
     */
    private static void cancelThenRun(Runnable action, DialogInterface dialog, int which) {
        dialog.cancel();
        if (action != null) {
            action.run();
        }
    }

    public static void showConfirmDialog(FragmentActivity activity, String title, String text,
                                         Runnable confirmAction, Runnable cancelAction) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(title);
        dialog.setMessage(text);
        dialog.setPositiveButton(R.string.ok,
                (d, i) -> dismissThenRun(confirmAction, d, i));
        dialog.setNegativeButton(R.string.button_cancel,
                (d, i) -> cancelThenRun(cancelAction, d, i));
        new AutoClosableDialogHandler(activity).showDialogIfResumed(dialog);
    }
    /**
     * Returns false without showing anything when the activity is null or finishing, and true once
     * the content has been asked to show.
     */
    public static boolean showViewDialog(FragmentActivity activity, DialogContent dialog, View customView) {
        if (activity == null) {
            return false;
        }
        if (!activity.isFinishing()) {
            dialog.showDialog(activity, customView);
            return true;
        }
        return false;
    }
}
