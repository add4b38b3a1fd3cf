/*
 * Searches a category tree for titles matching a query and finds a category by its first name.
 * search normalizes the query (accents and spaces stripped, then lowercased), and collectMatches
 * tests each title both plainly and in normalized form, recursing into children. Normalized
 * strings are memoized per instance. Titles are described with the query field set by the
 * constructor or setQuery.
 */
package qualatra.formula2;

import android.content.Context;

import qualatra.model4.Category;

import java.io.FilterOutputStream;
import java.io.ObjectStreamException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.BiFunction;

public class FormulaSearcher {

    private static final String TAG = "FormulaSearcher";

    private final Context context;
    private final List<Category> items;
    private HashMap<String, String> normalizedCache = new HashMap<>();
    private String lastQuery = "";
    private String query;
    public String currentQuery = "";

    private ClassNotFoundException loadError;
    protected ObjectStreamException streamError;
    public FilterOutputStream outputStream;
    private FilterOutputStream privateOutputStream;

    public FormulaSearcher(Context context, List<Category> items, String query) {
        this.context = context;
        this.items = items;
        this.query = query;
    }


    private void collectMatches(List<Category> items, ArrayList<Category> result, String query) {
        for (Category category : items) {

            // Uses the query field, not the normalized query parameter, when producing the title.
            String title = category.describe(context, this.query);
            if (title.toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US))) {
                result.add(category);
            } else {
                //Normalize
              String    normalizedTitle = normalize(title);
                // Example: title Área del círculo with query área del; the query normalizes to
                // areadel, the plain check fails against the accent-free, space-free query, and
                // the normalized title areadelcirculo matches.
                if (normalizedTitle.contains(query)) {
                    result.add(category);
                }
            }

            List<Category> children = category.getChildren();

            // Children are searched whether or not the parent matched, so a parent and its
            // children can all appear, in pre-order.
            collectMatches(children, result, query);
        }
    }

    private String normalize(String text) {
        // Unbounded; holds titles and queries alike.
        String cached = normalizedCache.get(text);
        if (cached != null) {
            return cached;
        } else {

            String normalizedText = Normalizer.normalize(text, Normalizer.Form.NFD);
            String pattern = "[\\p{InCombiningDiacriticalMarks}]";
            String replaced = normalizedText.replaceAll(pattern, "");
            replaced = replaced.replace(" ", "");
            replaced = replaced.toLowerCase(Locale.US);

            normalizedCache.put(text, replaced);
            return replaced;
        }
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Category findItem(String extra) {
        BiFunction<Category, String, Category> findItemHelper = new BiFunction<Category, String, Category>() {
            @Override
            public Category apply(Category category, String target) {
                // Depth-first pre-order: the first category whose first name equals target wins,
                // and Objects.equals lets a null target match a null name.
                if (Objects.equals(category.getFirstName(), target)) {
                    return category;
                }

                for (Category child : category.getChildren()) {
                    Category foundCategory = apply(child, target);
                    if (foundCategory != null) {
                        return foundCategory;
                    }
                }

                return null;
            }
        };

        for (Category category : items) {
            Category foundCategory = findItemHelper.apply(category, extra);
            if (foundCategory != null) {
                return foundCategory;
            }
        }

        return null;
    }


    public List<Category> search(String[] args) {
        // args must hold at least one element and args[0] must be non-null; an empty query returns
        // an empty list without walking the tree.
        String query = args[0];

        ArrayList<Category> result = new ArrayList<>();
        if (!query.isEmpty()) {
            query = normalize(query);

            collectMatches(items, result, query);
        }

        return result;
    }

}
