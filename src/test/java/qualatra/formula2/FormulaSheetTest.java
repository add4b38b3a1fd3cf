/*
 * Runs the math formula sheet end to end under Robolectric, which supplies a Context with assets.
 * The shipped structure JSON is parsed into categories and flattened in place. The list then feeds
 * the lookups by language, search, favourites and search history. Favourites are checked through
 * fresh FormulaFavorites instances on the same context, so what is asserted is what was stored,
 * not what one instance remembers. The history is built with room for two entries, so its oldest
 * search is dropped.
 */
package qualatra.formula2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import qualatra.assetcache.AssetDecoder;
import qualatra.formulas.FormulaTreeFlattener;
import qualatra.json.JsonObject;
import qualatra.model4.Category;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The math formula sheet shipped with the app: its language file read through AssetDecoder (the masked asset),
 * its structure parsed by FormulaStructureLoader, searched by FormulaSearcher, one formula kept as a favourite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormulaSheetTest {

    /**
     * The result of Method.invoke is an Object, so the cast to List<Category> is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static List<Category> mathSheet(Context context) throws Exception {
        // The loader's own asset path is hidden (an empty byte array in the first commit), so the shipped
        // structure is handed to its parser directly.
        Method parse = FormulaStructureLoader.class.getDeclaredMethod("toCategories", JsonObject.class, String.class);
        // getDeclaredMethod also finds non-public methods, and setAccessible lets invoke call this
        // one whatever its access modifier.
        parse.setAccessible(true);
        String json = AssetDecoder.readAssetText(context.getAssets(), "formulas/math/structure.json");
        // toCategories is static, so invoke takes null as the receiver; its arguments are the
        // parsed JSON tree and the MATH sheet key.
        return (List<Category>) parse.invoke(null, new JsonObject(json), FormulaStructureLoader.MATH);
    }

    @Test
    public void sheetLoadsAndSearches() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Quadratic formula: x = (-b ± √(b<sup>2</sup> - 4ac)) / (2a)",
                FormulaLanguageLoader.translate(context, "en", "math_quadratic_formula"));
        assertEquals("Kreisfläche: A = πr<sup>2</sup>", FormulaLanguageLoader.translate(context, "de", "math_circle_area"));
        // Not translated into German: the base text.
        assertEquals("Circumference of a circle: C = 2πr", FormulaLanguageLoader.translate(context, "de", "math_circle_circumference"));

        // This is a mutable copy, because flattenList rearranges the list it is given and its
        // return value is not used.
        List<Category> groups = new ArrayList<>(mathSheet(context));
        FormulaTreeFlattener.flattenList(groups);
        // After flattening there are three top-level groups, and geometry is the second, at index
        // 1.
        assertEquals(3, groups.size());
        Category geometry = groups.get(1);
        assertEquals("math_geometry", geometry.getFirstName());
        assertEquals(5, geometry.getChildren().size());
        Category area = geometry.getChildren().get(0);
        assertEquals("math_circle_area", area.getFirstName());
        assertEquals("math", area.getSubtitle());
        assertEquals("math_circle_area", area.getProfiles().get(0).getName());
        // The first profile records a size per language, and for English its height is 160.
        assertEquals(160, area.getProfiles().get(0).getSize("en").getHeight());

        // The searcher works over the flattened groups with English texts.
        FormulaSearcher searcher = new FormulaSearcher(context, groups, "en");
        List<Category> found = searcher.search(new String[]{"pythagorean"});
        List<String> names = new ArrayList<>();
        for (Category c : found) {
            names.add(c.getFirstName());
        }
        // Exactly two formulas match the single term; their order is not fixed, so each is checked
        // with contains.
        assertEquals(2, names.size());
        assertTrue(names.contains("math_pythagorean_theorem"));
        assertTrue(names.contains("math_pythagorean_identity"));
        assertNotNull(searcher.findItem("math_law_of_cosines"));

        FormulaFavorites favorites = new FormulaFavorites(context);
        // Clearing first makes the count below depend only on this test, not on favourites that
        // were already stored.
        favorites.clearFavorites();
        favorites.addFavorite(area);
        // A new instance on the same context must see the favourite, which shows that addFavorite
        // stored it.
        FormulaFavorites reopened = new FormulaFavorites(context);
        List<Category> favs = reopened.findFavorites(groups);
        assertEquals(1, favs.size());
        assertTrue(reopened.isFavorite(area));
        reopened.removeFavorite(area);
        // The removal is checked through yet another instance, so it must also have been stored.
        assertFalse(new FormulaFavorites(context).findFavorites(groups).contains(area));

        // The history holds at most two entries: after three adds, "circle", the oldest, is gone,
        // and the rest stay oldest first.
        FormulaSearchHistory history = new FormulaSearchHistory(context, 2);
        history.add("circle");
        history.add("law of sines");
        history.add("sphere");
        assertEquals(List.of("law of sines", "sphere"), history.getAll());
    }
}
