/*
 * Asks the launcher to pin a home-screen shortcut that opens UnitConverterActivity preset to a
 * category and a source and target unit. createShortcut first resolves the category code through
 * CategoryRepository, then builds the shortcut id and label from the two unit symbols and packs
 * the codes into the launch intent. It returns false if the category is unknown or the launcher
 * cannot pin shortcuts, and returns true after issuing the request. The icon comes from a theme
 * attribute chosen per category.
 */
package qualatra.launcher2;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.conversion.UnitConverterActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;

import androidx.core.graphics.drawable.IconCompat;

import qualatra.conversion.Category;
import qualatra.conversion.ConversionUnit;
import qualatra.converter.CategoryRepository;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import java.io.FilterInputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;

public class ShortcutHelper {
    protected FilterInputStream inputStream;
    protected String encodedTag = "X19fdXFmdFVTZVY=";

    public ShortcutHelper() {

    }

    /**
     * Each of these four getters returns null.
     */
    public OutOfMemoryError getError() { return null; }
    public StringWriter getBuffer() { return null; }
    public OutputStreamWriter getWriter() { return null; }
    public Character getSymbol() { return null; }

    public static boolean createShortcut(Context context, String categoryCode, ConversionUnit sourceUnit, ConversionUnit targetUnit) {
        CategoryRepository catRepo = CategoryRepository.getInstance(context);
        Category category = catRepo.findCategory(categoryCode);
        // An unknown code stops here before any intent is built.
        if (category == null) return false;
        // The id doubles as the label: source symbol, the localized "to" string, then target
        // symbol. Pinning the same pair twice reuses the same id.
        String shortcutId = sourceUnit.getSymbol(context) + context.getString(R.string.favorites_to) + targetUnit.getSymbol(context);
        Intent shortcutIntent = new Intent(context, UnitConverterActivity.class);
        shortcutIntent.setAction(Intent.ACTION_MAIN);
        shortcutIntent.putExtra("device_name", true);
        shortcutIntent.putExtra("selectedCategoryCode", categoryCode);
        shortcutIntent.putExtra("selectedSourceUnitCode", sourceUnit.getCode());
        shortcutIntent.putExtra("EXTRA_TARGET_UNIT_CODE", targetUnit.getCode());
        // Checked after the intent is built; a launcher without pin support makes the method
        // return false.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return false;
        }
        ShortcutInfoCompat pinShortcutInfo =
                new ShortcutInfoCompat.Builder(context, shortcutId)
                        .setIntent(shortcutIntent)
                        .setShortLabel(shortcutId)
                        .setIcon(loadIcon(context, category))
                        .build();
        // The null callback means no notice is received when the user accepts, so true only means
        // the request was made.
        ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo, null);
        return true;
    }

    private static IconCompat loadIcon(Context context, Category category) {
        // getDepth() is used as an attribute id resolved against the context theme; if it does not
        // resolve, ic_length is used. recycle() must follow, since a TypedArray must not be used
        // after it.
        final TypedArray a = context.obtainStyledAttributes(new int[] {category.getDepth()});
        int resId = a.getResourceId(0, R.drawable.ic_length);
        a.recycle();
        return IconCompat.createWithResource(context, resId);
    }

    private static Intent.ShortcutIconResource getShortcutIconResource(Context context, int resId) {
        // Wraps a drawable id from this context's package into the legacy shortcut icon form.
        return Intent.ShortcutIconResource.fromContext(context, resId);
    }
}
