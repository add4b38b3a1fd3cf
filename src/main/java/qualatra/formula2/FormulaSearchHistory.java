/*
 * Keeps recent search entries as one newline-joined string in the default shared preferences,
 * implementing the repository contract. add reads the whole list through getAll, appends, trims
 * the oldest entries down to maxSize and writes it back; clear overwrites the stored value, while
 * remove and update do nothing.
 */
package qualatra.formula2;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import qualatra.database.Repository;

import java.io.CharArrayWriter;
import java.io.ObjectStreamField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FormulaSearchHistory implements Repository<String> {

    private static final String historyKey = "formula_search_history";
    private static final String emptyValue = "";
    // Entries come from a one-line search box, so a line break never occurs inside one.
    private static final String SEPARATOR = "\n";
    private Context context;
    private int maxSize;
    public String defaultText = "";
    private NegativeArraySizeException writerError;
    protected Short shortValue;
    public ObjectStreamField objectField;

    public FormulaSearchHistory(Context context, int maxSize) {
        this.context = context;
        this.maxSize = maxSize;
    }


    public CharArrayWriter nullWriter() {
        return null;
    }

    @Override
    public List<String> getAll() {

        String historyValue = PreferenceManager.getDefaultSharedPreferences(context).getString(historyKey, emptyValue);
        // An empty stored string yields an empty list rather than a one-element list holding an
        // empty entry.
        if (historyValue.isEmpty()) {
            return new ArrayList<>();
        }
        // Wrapped in ArrayList because Arrays.asList is fixed-size and add appends to the result.
        return new ArrayList<>(Arrays.asList(historyValue.split(SEPARATOR)));
    }

    @Override
    public void add(String entry) {
        List<String> searchHistory = getAll();

        // Duplicates are kept. Example with maxSize 3: history a, b, c plus d becomes b, c, d. A
        // maxSize of zero or less empties the list.
        searchHistory.add(entry);
        // Drop the oldest entries once the limit is exceeded
        while (searchHistory.size() > maxSize) {
            searchHistory.remove(0);
        }

        String joined = TextUtils.join(SEPARATOR, searchHistory);

        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(historyKey, joined).apply();
    }

    @Override
    public void remove(String entry) {

    }

    @Override
    public void update(String entry) {

    }

    @Override
    public void clear() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(historyKey, emptyValue).apply();
    }
}
