/*
 * Builds purchase entries from JSON objects, either one at a time or from an array. Missing keys
 * become null fields. fromJson passes null as the default to optString for id, and readBoolean and
 * readInteger return null for absent keys, so callers can tell absence apart from false or zero.
 */
package qualatra.Pj;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class PurchaseItem {

    public String tagOne = "X19fcldqdm9xSUxMaXJrR1A=";
    public String tagTwo = "X19fYWZpaEh0Z25BYVQ=";
    public String id;
    public Boolean consumable;
    public Integer quantity;

    public static PurchaseItem fromJson(JsonObject json) throws JsonException {
        PurchaseItem item = new PurchaseItem();

        item.setId(json.optString("id", null));
        item.setConsumable(readBoolean(json, "consumable"));
        item.setQuantity(readInteger(json, "quantity"));

        return item;
    }

    /**
     * Converts each array element in index order; an empty array gives an empty list.
     */
    public static List<PurchaseItem> listFromJson(JsonArray array) throws JsonException {
        List<PurchaseItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(PurchaseItem.fromJson(array.getObject(i)));
        }
        return items;
    }

    /**
     * Returns null only when the key is absent; otherwise the value comes from optBoolean, with
     * false as its fallback.
     */
    public static Boolean readBoolean(JsonObject json, String key) {
        if (json.has(key)) {
            return json.optBoolean(key, false);
        }
        return null;
    }

    /**
     * Returns null only when the key is absent; otherwise the value comes from optInt, with 0 as
     * its fallback.
     */
    public static Integer readInteger(JsonObject json, String key) {
        if (json.has(key)) {
            return json.optInt(key, 0);
        }
        return null;
    }


    public String getId() {
        return this.id;
    }

    public Integer getQuantity() {
        return this.quantity;
    }

    public void setConsumable(Boolean consumable) {
        this.consumable = consumable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

}
