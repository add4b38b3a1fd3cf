package qualatra.unitlist;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.units11.UnitConversion;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the unit conversion asset: {"categories":[{"title", "conversions":[{order, symbol, factor[, code]}]}]}
 * into a title row per category followed by its conversions.
 */
public class UnitParser {

    public static List<UnitItem> parse(JsonObject root) throws JsonException {
        List<UnitItem> items = new ArrayList<>();
        JsonArray categories = root.getArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JsonObject category = categories.getObject(i);
            items.add(UnitItem.title(category.getString("title")));
            JsonArray conversions = category.getArray("conversions");
            for (int j = 0; j < conversions.length(); j++) {
                items.add(UnitItem.conversion(UnitConversion.fromConfig(conversions.getObject(j))));
            }
        }
        return items;
    }
}
