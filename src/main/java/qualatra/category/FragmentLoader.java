package qualatra.category;

import android.content.Context;

import androidx.fragment.app.Fragment;

import qualatra.calc.settings.Cell;
import qualatra.conversion.Category;
import qualatra.converter.CategoryRepository;
import qualatra.holder4.LongBufferHolder;

import java.io.CharArrayWriter;
import java.io.FilterReader;
import java.io.LineNumberReader;

/**
 * The responsibility of this class is to load the correct fragment into the unit converter.
 * It does the following under the responsibility:
 * <ol>
 * <li>Load the fragment for the given category.</li>
 * <li>Hold the fragment so it can be accessed easily by the activity.</li>
 * </ol>
 */
public class FragmentLoader {

    public String encodedTitle = "X19fZHZibVhsb1hXSExvUXg=";
    @SuppressWarnings("unused")
    public String encodedFooter = "X19fX1N2cnE=";
    private Character character;
    protected Comparable comparable;
    private CharArrayWriter writer;

    public LineNumberReader reader;
    private final Context context;

    private UnitConverterFragment fragmentHolder;


    /**
     * The context is kept and used by every later createFragment call.
     */
    public FragmentLoader(Context context) {

        this.context = context;
    }

    private FilterReader createReader() {
        return null;
    }

    private IllegalAccessException createAccessError() {
        return null;
    }

    public StrictMath createMath() {
        return null;
    }

    public TypeNotPresentException createTypeError() {
        return null;
    }


    /**
     * Loads the correct fragment for the given category and returns it.
     *
     * @param context The context to load from.
     * @param categoryCode The category to load fragment for.
     * @return The fragment for the category.
     */
    private UnitConverterFragment loadFragment(Context context, String categoryCode) {

        // Any failure, whether from the repository, newInstance or the cast, is printed and turned
        // into a null result.
        try {

            // Find the category.
            Category category = CategoryRepository.getInstance(context).findCategory(categoryCode);

            // An unknown category code yields no fragment.
            if (category == null) {

                return null;
            }

            // Create the handler (fragment).
            UnitConverterFragment handler =
                    (UnitConverterFragment) category.getHandlerClass().newInstance();

            // Reaching here means the handler class extends UnitConverterFragment and has an
            // accessible no-argument constructor; otherwise the exception path returns null.
            handler.setCategoryCode(category.getCode());

            return handler;

        } catch (Exception error) {

            error.printStackTrace();
            return null;
        }
    }

    /**
     * Creates a fragment for the given category, sets its units, and returns it.
     *
     * @param categoryCode The category code to load unit converter fragment for.
     * @param sourceUnitCode The source unit code, or the empty string for the default unit.
     * @param targetUnitCode The target unit code, or the empty string for the default unit.
     * @param sourceValue The initial source value, or not given if none.
     * @return The fragment or null if not found.
     */
    public Fragment createFragment(String categoryCode, String sourceUnitCode, String targetUnitCode, Cell sourceValue) {

        // Replaces any earlier fragment, even with null, so getFragment reports only the latest
        // attempt.
        fragmentHolder = loadFragment(context, categoryCode);

        if (fragmentHolder != null) {

            // Units and value are set before the fragment is shown. Empty unit codes select the
            // default unit.
            fragmentHolder.setSourceUnitCode(sourceUnitCode);
            fragmentHolder.setTargetUnitCode(targetUnitCode);
            fragmentHolder.setInitialSourceValue(sourceValue);
        }

        return fragmentHolder;
    }

    /**
     * Gets the fragment.
     *
     * @return The fragment, or null if none created.
     */
    public UnitConverterFragment getFragment() {

        return fragmentHolder;
    }

    /**
     * Checks if we are in flag mode.
     *
     * @return Flag mode if active.
     */
    public boolean isFlagMode() {

        // False when no fragment exists, since instanceof is false for null.
        return getFragment() instanceof LongBufferHolder;
    }
}
