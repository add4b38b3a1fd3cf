package qualatra.unitlist;

import qualatra.units11.UnitConversion;

/**
 * One row of the unit conversion sheet: a category title or a conversion of that category.
 */
public class UnitItem {
    private final String title;
    private final UnitConversion conversion;

    private UnitItem(String title, UnitConversion conversion) {
        this.title = title;
        this.conversion = conversion;
    }

    public static UnitItem title(String title) {
        return new UnitItem(title, null);
    }

    public static UnitItem conversion(UnitConversion conversion) {
        return new UnitItem(null, conversion);
    }

    public boolean isTitle() {
        return conversion == null;
    }

    public String getTitle() {
        return title;
    }

    public UnitConversion getConversion() {
        return conversion;
    }
}
