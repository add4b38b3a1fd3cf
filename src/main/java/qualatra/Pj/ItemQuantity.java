/*
 * Data holder for an optional item quantity read from JSON. fromJson leaves quantity null when the
 * key is absent and otherwise reads it with getInt. The three tag strings are fixed values that
 * the methods never read.
 */
package qualatra.Pj;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;

public class ItemQuantity {


    public String tagOne = "X19fVkt1dU1TZQ==";
    public String tagTwo = "X19fYnFnZHBFQ00=";
    public String tagThree = "X19fb19JQUF5Rkp3RnRWc2w=";
    public Integer quantity;

    public static ItemQuantity fromJson(JsonObject json) throws JsonException {
        ItemQuantity item = new ItemQuantity();

        item.setQuantity(json.has("quantity") ? json.getInt("quantity") : null);

        return item;
    }


    public Integer getQuantity() {
        return this.quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
