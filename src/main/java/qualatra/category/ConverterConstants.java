/*
 * Collects the string keys used to name intent extras and the saved entries for the selected
 * category, source unit, search query, favorites and history. Each EXTRA_ constant's value equals
 * its own name.
 */
package qualatra.category;

import java.io.File;
import java.io.FileReader;

public class ConverterConstants {
    protected String encodedText = "X19fQllRUnR2RmhEZEdZVWw=";
    private String privateEncodedText = "X19fSWhGTWJSSA==";
    public static final String EXTRA_TOOL = "EXTRA_TOOL";
    public static final String EXTRA_TARGET_UNIT_CODE = "EXTRA_TARGET_UNIT_CODE";
    public static final String EXTRA_ACTIVITY_CLASS_NAME = "EXTRA_ACTIVITY_CLASS_NAME";
    public static final String EXTRA_INITIAL_VALUE = "EXTRA_INITIAL_VALUE";
    public static final String SELECTED_CATEGORY_CODE_KEY = "selectedCategoryCode";
    public static final String SELECTED_SOURCE_UNIT_CODE_KEY = "selectedSourceUnitCode";
    public static final String SEARCH_QUERY_KEY = "searchQuery";
    public static final String FAVORITES_KEY = "favorites";
    public static final String HISTORY_KEY = "history";
    private FileReader cacheFile;

    /**
     * Ignores the cacheFile field and always returns null.
     */
    public File getCacheFile() {
        return null;
    }
}
