package qualatra.result2;

import android.content.Context;

import qualatra.conversion.Category;
import qualatra.conversion.ConversionUnit;
import qualatra.converter.CategoryRepository;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Finds the units of the converter's categories whose name or symbol holds the query, ignoring
 * case (the parts ResultAdapter underlines). Results keep the category order, then the unit order.
 */
public class SearchEngine {
    private final Context context;

    public SearchEngine(Context context) {
        this.context = context;
    }

    public ArrayList<ConversionUnit> search(String query) {
        ArrayList<ConversionUnit> results = new ArrayList<>();
        String needle = query.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty()) {
            return results;
        }
        for (Category category : CategoryRepository.getInstance(context).getCategories()) {
            for (ConversionUnit unit : category.getUnits()) {
                if (contains(unit.getName(context), needle) || contains(unit.getSymbol(context), needle)) {
                    results.add(unit);
                }
            }
        }
        return results;
    }

    private static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }
}
