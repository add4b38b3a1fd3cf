/*
 * Renders a formula display to a PNG and returns a content Uri for it. Up to three theme drawables
 * are looked up and their paddings merged into one margin. That margin, the formula's measured
 * size and the display's own padding set the bitmap size. The drawables are painted across the
 * whole bitmap and the formula is drawn inside the margin. The file is then saved and shared
 * through FileProvider, and failures surface as IncompleteExpressionException.
 */
package qualatra.export;

import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import qualatra.box.FormulaView;
import qualatra.canvas.CanvasRenderer;
import androidx.core.content.ContextCompat;
import qualatra.bitmap.BitmapSaver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Converts a FormulaDisplayView to a Uri, as to be able to export the formula as png.
 */
public class FormulaImageExporter implements Converter<FormulaDisplayView, Uri> {
    protected ThreadLocal contextHolder;
    public StringReader reader;
    private FileNotFoundException fileError;

    private FileOutputStream createOutputStream() {
        return null;
    }

    // Takes the larger value of each side of both paddings.
    private void unionPadding(Rect rect, Rect rect2) {
        // Mutates rect in place, so repeated calls keep a running maximum per side; for example,
        // left 4 and then left 10 gives 10, not 14.
        int max = Math.max(rect.left, rect2.left);
        rect.left = max;
        rect.right = Math.max(rect.right, rect2.right);
        int max2 = Math.max(rect.top, rect2.top);
        rect.top = max2;
        rect.bottom = Math.max(rect.bottom, rect2.bottom);
    }

    public Number getNumber() {
        return null;
    }

    @Override
    public Uri convert(FormulaDisplayView formulaView) throws IncompleteExpressionException {
        try {
            Rect unionPadding = new Rect(0, 0, 0, 0);
            FormulaView formulaView2 = formulaView.getFormulaView();
            if (formulaView2 == null) {
                throw new IncompleteExpressionException("Empty input");
            }
            Context applicationContext = formulaView.getContext();
            TypedArray obtainStyledAttributes = applicationContext.getTheme().obtainStyledAttributes(new int[]{advanced.scientific.calculator.calc991.plus.R.attr.mainBackground, advanced.scientific.calculator.calc991.plus.R.attr.screenBackground, advanced.scientific.calculator.calc991.plus.R.attr.screenForeground});
            // Index 0 matches mainBackground in the array above; -1 comes back when the theme does
            // not set it, and that drawable is then skipped.
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            // Keeps the drawables in lookup order, which is also paint order, so a later one
            // covers an earlier one.
            ArrayList arrayList = new ArrayList();
            if (resourceId != -1) {
                Drawable drawable = ContextCompat.getDrawable(applicationContext, resourceId);
                if (drawable != null) {
                    arrayList.add(drawable);
                    Rect rect = new Rect();
                    drawable.getPadding(rect);
                    unionPadding(unionPadding, rect);
                }
            }
            int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            if (resourceId2 != -1) {
                Drawable drawable2 = ContextCompat.getDrawable(applicationContext, resourceId2);
                if (drawable2 != null) {
                    arrayList.add(drawable2);
                    Rect rect2 = new Rect();
                    drawable2.getPadding(rect2);
                    unionPadding(unionPadding, rect2);
                }
            }
            int resourceId3 = obtainStyledAttributes.getResourceId(2, -1);
            if (resourceId3 != -1) {
                Drawable drawable3 = ContextCompat.getDrawable(applicationContext, resourceId3);
                if (drawable3 != null) {
                    arrayList.add(drawable3);
                    Rect rect3 = new Rect();
                    drawable3.getPadding(rect3);
                    unionPadding(unionPadding, rect3);
                }
            }
            // Recycled only after all three resource ids are read, since a TypedArray cannot be
            // used once it is recycled.
            obtainStyledAttributes.recycle();
            // Width example: merged padding left 8 and right 8, formula width 200 and display
            // padding 10 and 10 give 236. A formula that has not been measured yet can give zero,
            // which makes createBitmap throw and lands in the catch below.
            Bitmap createBitmap = Bitmap.createBitmap(unionPadding.left + unionPadding.right + formulaView2.getMeasuredWidth() + formulaView.getPaddingLeft() + formulaView.getPaddingRight(), unionPadding.top + unionPadding.bottom + formulaView2.getMeasuredHeight() + formulaView.getPaddingTop() + formulaView.getPaddingBottom(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Drawable drawable4 = (Drawable) it.next();
                drawable4.setBounds(0, 0, createBitmap.getWidth(), createBitmap.getHeight());
                drawable4.draw(canvas);
            }
            canvas.save();
            // Shifts the origin past both margins so the formula starts inside the padding;
            // restore then undoes the shift for any later drawing on this canvas.
            canvas.translate(unionPadding.left + formulaView.getPaddingLeft(), unionPadding.top + formulaView.getPaddingTop());
            formulaView2.draw(new CanvasRenderer(canvas));
            canvas.restore();
            File file = new File(applicationContext.getFilesDir(), "images");
            File file2 = new File(file, "tmp.png");
            // The same file name is used each time, so each export overwrites the previous image.
            boolean success = BitmapSaver.save(file2, createBitmap);
            // Frees the pixel memory before the success check, so it is released on the failure
            // path too.
            createBitmap.recycle();
            if (!success) {
                throw new IncompleteExpressionException("Can not write to file");
            }
            // The authority is the package name plus .fileprovider, which has to match a provider
            // declared for the app, and the images directory has to be among its shared paths or
            // FileProvider throws.
            return FileProvider.getUriForFile(applicationContext, applicationContext.getPackageName() + ".fileprovider", file2);
        } catch (Exception e) {
            throw new IncompleteExpressionException(e.getMessage());
        }
    }
}
