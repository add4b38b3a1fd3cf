/*
 * History record for a unit conversion: on top of the base HistoryEntry data it keeps a category
 * code, source and target unit codes and a source value, and round-trips them through Element2
 * objects. The Element2 constructor reads exactly the keys toJson writes, with the source value
 * stored as a nested object that JsonSerializer.writeTokens writes and JsonParser.parseTokens
 * reads back. Entries built from two Cells leave these fields null until the setters are called.
 */
package qualatra.history2;

import qualatra.history.HistoryEntry;
import qualatra.json.Element2;
import qualatra.calc.settings.Cell;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;
import qualatra.calc.keymap.EvaluationModes;

import java.io.InvalidClassException;

public class UnitConverterHistoryEntry extends HistoryEntry {
    private InvalidClassException unusedException;
    private String encodedLabelO = "X19fcFd1eEFpVnRhUWJPdg==";
    private String sourceUnitCode;
    private String categoryCode;
    private Cell sourceValue;
    private String targetUnitCode;


    /**
     * Passes the CONVERTER mode to the base; this class's own sourceValue field and the three
     * codes are not assigned here, so callers set them before toJson or equality checks.
     */
    public UnitConverterHistoryEntry(Cell sourceValue, Cell result) {
        super(sourceValue, result, EvaluationModes.CONVERTER);
    }

    public UnitConverterHistoryEntry(Element2 history) {
        super(history);
        // Checks for all four keys before any is read; super has already read the base fields from
        // the same object.
        history.requireKeys("categoryCode", "sourceUnitCode", "targetUnitCode", "sourceValue");
        this.categoryCode = history.getString("categoryCode");
        this.sourceUnitCode = history.getString("sourceUnitCode");
        this.targetUnitCode = history.getString("targetUnitCode");
        // The source value is read as a nested object, not a string, matching how toJson writes
        // it.
        this.sourceValue = JsonParser.parseTokens(history.getObject("sourceValue"));
    }

    @Override
    public void toJson(Element2 container) {
        // The base class writes its own fields into the same container before the converter fields
        // are added.
        super.toJson(container);
        container.put("categoryCode", this.categoryCode);
        container.put("sourceUnitCode", this.sourceUnitCode);
        container.put("targetUnitCode", this.targetUnitCode);
        // The source value goes into a fresh Element2 nested under "sourceValue", which the
        // Element2 constructor reads back with getObject.
        Element2 history = new Element2();
        JsonSerializer.writeTokens(this.sourceValue, history);
        container.put("sourceValue", history);
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public String getSourceUnitCode() {
        return this.sourceUnitCode;
    }

    public Cell getSourceValue() {
        return this.sourceValue;
    }

    public String getTargetUnitCode() {
        return this.targetUnitCode;
    }

    public void setCategoryCode(String code) {
        this.categoryCode = code;
    }

    public void setSourceUnitCode(String code) {
        this.sourceUnitCode = code;
    }

    public void setSourceValue(Cell sourceValue) {
        this.sourceValue = sourceValue;
    }

    public void setTargetUnitCode(String code) {
        this.targetUnitCode = code;
    }

    /**
     * Equal only for the same runtime class, equal base fields and equal category, source unit and
     * target unit codes, where two nulls count as equal.
     */
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || this.getClass() != object.getClass()) return false;
        if (!super.equals(object)) return false;

        UnitConverterHistoryEntry history = (UnitConverterHistoryEntry) object;

        if (this.getCategoryCode() != null ? !this.getCategoryCode().equals(history.getCategoryCode()) : history.getCategoryCode() != null) return false;

        // True only when the source unit codes match and the target unit codes match, using the
        // same null rule as the category check.
        return !(this.getSourceUnitCode() != null ? !this.getSourceUnitCode().equals(history.getSourceUnitCode()) : history.getSourceUnitCode() != null) && (this.getTargetUnitCode() != null ? this.getTargetUnitCode().equals(history.getTargetUnitCode()) : history.getTargetUnitCode() == null);
    }

    /**
     * Combines the three codes with a multiplier of 31, counting null as 0; for example, category
     * null, source unit "a" (hash 97) and target null give 0, then 97, then 31*97+0 = 3007.
     */
    public int hashCode() {
        int result = (this.getCategoryCode() != null ? this.getCategoryCode().hashCode() : 0);
        result = 31 * result + (this.getSourceUnitCode() != null ? this.getSourceUnitCode().hashCode() : 0);
        result = 31 * result + (this.getTargetUnitCode() != null ? this.getTargetUnitCode().hashCode() : 0);
        return result;
    }

    /**
     * Shows only the three codes; the source value and the base fields are left out.
     */
    public String toString() {
        return "UnitConverterHistoryEntry{categoryCode='" + this.categoryCode + '\'' + ", sourceUnitCode='" + this.sourceUnitCode + '\'' + ", targetUnitCode='" + this.targetUnitCode + '\'' + '}';
    }
}
