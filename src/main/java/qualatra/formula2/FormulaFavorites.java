/*
 * Keeps the user's favourite formula categories in a text file in the app's files directory. Each
 * favourite is stored as the category's names joined with commas, and favourites are joined by the
 * heart separator. Every write replaces the whole file, so add and remove first read the current
 * list and then write back the edited list. findFavorites, addFavorite and removeFavorite also
 * keep favoriteMap in step, so isFavorite can answer from memory.
 */
package qualatra.formula2;

import android.content.Context;
import android.text.TextUtils;

import qualatra.model4.Category;
import qualatra.util2.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FormulaFavorites {

    private static final String FIELD_SEPARATOR = ",";
    private static final String SEPARATOR = "❤";
    private static final String FILE_NAME = "favorite_formulas.txt";
    private final Context context;
    public StreamTokenizer tokenizer;
    public ArithmeticException mathError;
    public FileOutputStream output;
    private InvalidMarkException markError;
    /**
     * Only findFavorites and addFavorite set entries here, and isFavorite reads nothing else, so
     * it returns false for every category until one of those has run on this instance.
     */
    private HashMap<Category, Boolean> favoriteMap = new HashMap<>();
    public String tagG = "X19fWFdHUm1JVm9YTg==";
    protected String tagH = "X19fSXZyTkFzUWdSREs=";
    protected String tagI = "X19fTHlwZEtxUkhVT0hv";

    public FormulaFavorites(Context context) {
        this.context = context;
    }

    private BigInteger createNumber() {
        return null;
    }

    private StackOverflowError createOverflow() {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    /**
     * Depth-first walk in which a category matches when its names joined with commas equal the
     * stored entry; for example, names [Algebra, Quadratic] match "Algebra,Quadratic". Children
     * are searched even below a match, and an exception ends only the loop of the call where it
     * was thrown.
     */
    private void collectMatches(List<Category> source, String formulaName, List<Category> result) {
        try {
            for (Category category : source) {
                String fullName = String.join(FIELD_SEPARATOR, category.getNames());
                if (fullName.equals(formulaName)) {
                    result.add(category);
                    favoriteMap.put(category, true);
                }
                collectMatches(category.getChildren(), formulaName, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure, including a missing file on first use, yields an empty array, which callers
     * treat as no favourites.
     */
    private String[] readFavorites() {
        try {
            File file = new File(context.getFilesDir(), FILE_NAME);
            String favorites = FileUtils.readText(new FileInputStream(file));
            return favorites.split(SEPARATOR);
        } catch (Exception e) {
            // nop
        }
        return new String[0];
    }

    private void writeFavorites(String favorites) throws IOException {
        File file = new File(context.getFilesDir(), FILE_NAME);
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(favorites.getBytes());
        fos.close();
    }

    /**
     * Empties the file only; flags already set in favoriteMap stay set.
     */
    public void clearFavorites() {
        try {
            writeFavorites("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void noteQuery(String query) {
    }

    /**
     * Each stored entry is matched against the whole tree, so duplicate entries give duplicate
     * results.
     */
    public ArrayList<Category> findFavorites(List<Category> source) {
        ArrayList<Category> result = new ArrayList<>();
        try {
            String[] favoriteIds = readFavorites();
            for (String formulaId : favoriteIds) {
                collectMatches(source, formulaId, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Appends without checking for an existing entry, so adding the same category twice stores it
     * twice.
     */
    public void addFavorite(Category category) {
        try {
            String[] result = readFavorites();
            String[] result2 = new String[result.length + 1];
            System.arraycopy(result, 0, result2, 0, result.length);
            result2[result.length] = String.join(FIELD_SEPARATOR, category.getNames());
            writeFavorites(TextUtils.join(SEPARATOR, result2));
            favoriteMap.put(category, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isFavorite(Category category) {
        Boolean item = favoriteMap.get(category);
        return item != null && item;
    }

    /**
     * List.remove(Object) drops only the first equal entry, so with duplicates one copy stays in
     * the file while the flag is cleared.
     */
    public void removeFavorite(Category category) {
        try {
            String[] arr = readFavorites();
            List<String> result = new ArrayList<>(Arrays.asList(arr));
            result.remove(String.join(FIELD_SEPARATOR, category.getNames()));
            writeFavorites(TextUtils.join(SEPARATOR, result));
            favoriteMap.remove(category);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
