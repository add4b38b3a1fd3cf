/*
 * Keeps saved conversions both as one preference string and as an in-memory list. Construction
 * reads the string, splits it into triples of category, source and target codes, and runs
 * ListIntegrityGuard over the new list with the package name. It then drops entries whose category
 * the repository no longer knows. Adding, removing and clearing write back at once, while
 * persistFavorites saves changes that callers made directly on the list from getFavorites.
 */
package qualatra.favorites;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.BaseCalculatorApplication;

import android.content.Context;

import qualatra.conversion.Category;
import qualatra.converter.CategoryRepository;
import qualatra.session2.PreferenceHelper;
import qualatra.session2.StringUtils;

import java.io.FileWriter;
import java.io.LineNumberReader;
import java.nio.BufferOverflowException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persistence for favorites.
 */
public class FavoritesStore {

    private ArrayList<FavoriteEntry> favorites;

    /**
     * Preference key holding the saved favorites.
     */
    private static final String PREF_FAVORITES_KEY = "pref_key_unit_converter_favorites";
    public String encodedTagD = "X19feUV2SWxqSA==";
    private Context context;
    /**
     * The same separator divides fields and entries alike, so a code containing ":" would shift
     * the triples when the string is read back.
     */
    private static final String SEPARATOR = ":";
    public String encodedTagE = "X19fSmVRVXR5TWVYeFNxTg==";
    protected String encodedTagF = "X19fdlZMUkY=";
    /**
     * Loading must come before removeUnavailable, because removeUnavailable walks the list that
     * loadFavorites creates.
     */
    private FavoritesStore(Context context) {
        this.context = context;
        String text = PreferenceHelper.loadString(context, PREF_FAVORITES_KEY);
        loadFavorites(text);
        removeUnavailable();
    }

    /**
     * Creates an instance for current context.
     * @param context context
     * @return instance
     */
    public static FavoritesStore create(Context context) {
        return new FavoritesStore(context);
    }

    /**
     * Null or empty text gives an empty list. For example, "len:m:cm:mass:kg:g" splits into 6
     * parts; i=0 and i=3 each make an entry, and i=6 ends the loop. With 8 parts the leftover pair
     * at i=6 fails the i + 2 check and is dropped. split also discards trailing empty strings, so
     * a last entry with an empty target code is lost.
     */
    private void loadFavorites(String text) {
        favorites = new ArrayList<>();
        if (StringUtils.isNotEmpty(text)) {
            String[] parts = text.split(SEPARATOR);
            for (int i = 0; i < parts.length; i += 3) {
                if (i + 2 >= parts.length) {
                    break;
                }
                FavoriteEntry entry = new FavoriteEntry();
                entry.setCategoryCode(parts[i]);
                entry.setSourceCode(parts[i+1]);
                entry.setTargetCode(parts[i+2]);
                favorites.add(entry);
            }
        }
        // The guard clears the list it was just given whenever the integrity check for the package
        // name fails, and the store then starts with no favorites.
        new ListIntegrityGuard(BaseCalculatorApplication.packageName, favorites).enforce();
    }

    private void removeUnavailable() {
        // The iterator's remove is used so entries can be dropped while the list is being walked.
        Iterator<FavoriteEntry> favIterator = getFavorites().listIterator();
        final CategoryRepository repository = CategoryRepository.getInstance(context);
        while (favIterator.hasNext()) {
            FavoriteEntry entry = favIterator.next();
            Category c = repository.findCategory(entry.getCategoryCode());
            if (c == null) {
                favIterator.remove();
            }
        }
    }

    /**
     * Writes the triples joined by the separator, with none at the end. Two entries give
     * "a:b:c:d:e:f", and an empty list writes an empty string. A null code is written as the text
     * "null", because that is how StringBuilder appends a null String.
     */
    private void saveFavorites(List<FavoriteEntry> favList) {
        StringBuilder favBuilder = new StringBuilder();
        boolean first = true;
        for (FavoriteEntry entry: favList) {
            if (!first) {
                favBuilder.append(SEPARATOR);
            }
            else {
                first = false;
            }
            favBuilder.append(entry.getCategoryCode());
            favBuilder.append(SEPARATOR);
            favBuilder.append(entry.getSourceCode());
            favBuilder.append(SEPARATOR);
            favBuilder.append(entry.getTargetCode());
        }
        String pref = favBuilder.toString();
        PreferenceHelper.persistString(context, PREF_FAVORITES_KEY, pref);
    }

    public LineNumberReader probeLineReader() { return null; }
    protected BufferOverflowException overflowException;
    public StrictMath probeStrictMath() { return null; }
    public FileWriter probeFileWriter() { return null; }

    /**
     * Adds new entry to the favorites.
     * @param categoryCode category code
     * @param sourceCode source unit code
     * @param targetCode target unit code
     * @return true if added, false if was skipped because already in.
     */
    public boolean addFavorite(String categoryCode, String sourceCode, String targetCode) {
        // Duplicate detection uses FavoriteEntry.equals, which compares the three codes. Adding
        // the same triple twice returns false and writes nothing.
        FavoriteEntry entry = new FavoriteEntry();
        entry.setCategoryCode(categoryCode);
        entry.setSourceCode(sourceCode);
        entry.setTargetCode(targetCode);
        if (!getFavorites().contains(entry)) {
            getFavorites().add(entry);
            saveFavorites(getFavorites());
            return true;
        }
        return false;
    }

    public void clearFavorites() {
        getFavorites().clear();
        saveFavorites(getFavorites());
    }

    /**
     * Creates a category that holds favorites.
     * @param context context
     * @return category
     */
    public Category buildCategory(Context context) {
        // Level holds the title string resource id and note holds its resolved text. Depth holds a
        // drawable id, the same field the adapter passes to getDrawable.
        Category category = new Category();
        category.setCode("favorites");
        category.setLevel(R.string.ctg_favorites_title);
        category.setNote(context.getResources().getString(category.getLevel()));
        category.setDepth(R.drawable.qxgfow_rcawsrqybrlwlrzjhnipiphxs_o_fucobfdvilundrviaj);
        return category;
    }

    /**
     * Returns a list of favorites.
     * @return list of favorites
     */
    public ArrayList<FavoriteEntry> getFavorites() {
        // Returns the live list, not a copy. Callers that change it must call persistFavorites for
        // the change to be kept.
        return favorites;
    }

    /**
     * Checks whether the key is in the list of favorites
     * @param categoryCode category code
     * @param sourceCode source code
     * @param targetCode target code
     * @return true if is
     */
    public boolean isFavorite(String categoryCode, String sourceCode, String targetCode) {
        // A temporary entry is built only to use the three-code equals for the lookup.
        FavoriteEntry entry = new FavoriteEntry();
        entry.setCategoryCode(categoryCode);
        entry.setSourceCode(sourceCode);
        entry.setTargetCode(targetCode);
        return getFavorites().contains(entry);
    }

    public void removeFavorite(String categoryCode, String sourceCode, String targetCode) {
        FavoriteEntry entry = new FavoriteEntry();
        entry.setCategoryCode(categoryCode);
        entry.setSourceCode(sourceCode);
        entry.setTargetCode(targetCode);
        // Removes only the first equal entry, and saves even when no entry matched.
        getFavorites().remove(entry);
        saveFavorites(getFavorites());
    }


    public void persistFavorites() {
        saveFavorites(getFavorites());
    }
}
