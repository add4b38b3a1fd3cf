/*
 * Result for an inequality, carrying a display token list and a list of TeX strings. Both are read
 * from and written to JSON under "displayResult" and "texList". toSymbolic and numeric evaluation
 * work on the display list only, and toItems is always empty.
 */
package qualatra.result3;

import qualatra.expression2.ExpressionConverter;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.calc.settings.Cell;
import qualatra.format5.FormatSettings;
import qualatra.debug.DebugLog;

import java.io.NotSerializableException;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class InequalityResult extends BaseResult implements TexResult {
    public static final String TYPE_NAME = "InequalityResult";
    protected StringBuffer buffer;
    public BigInteger bigValue;
    private NotSerializableException serialError;
    private PrintWriter writer;
    protected String text = "X19fVEVQRXU=";
    private final Cell displayItems;
    private final List<String> texList;

    public InequalityResult(Element2 node) throws JsonException {
        super(node);
        // Both keys are required, and a missing one makes this throw JsonException before any
        // field is read.
        node.requireKeys("displayResult", "texList");
        this.displayItems = ExpressionConverter.parseString(node.getString("displayResult"));
        List values = node.getArray("texList");
        this.texList = new ArrayList<>();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            Object value = it.next();
            // Each array entry is kept as its toString, so non-string entries are turned into
            // text.
            this.texList.add(value.toString());
        }
    }

    public InequalityResult(List<String> texList, Cell displayItems) {
        // The list is stored as passed, not copied, so later changes made by the caller show up in
        // this result.
        this.texList = texList;
        this.displayItems = displayItems;
    }

    @Override
    public Cell toSymbolic() {
        DebugLog.recordTokens(this.displayItems);
        return this.displayItems;
    }

    @Override
    public Cell toItems() {
        // Returns a fresh empty list on each call, because this result has no input items.
        return new Cell();
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        output.put("displayResult", ExpressionConverter.toJsonString(this.displayItems));
        output.put("texList", new JsonArray(this.texList));
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        InequalityResult that = (InequalityResult) o;
        // The TeX lists must match element by element in order, and the display lists must compare
        // as equal by compareTo.
        return this.texList.equals(that.texList) && this.displayItems.compareTo(that.displayItems) == 0;
    }

    @Override
    public List<String> getTexList() {
        // Returns the stored list itself, so changes made through it alter this result.
        return this.texList;
    }

    @Override
    public Cell evaluateNumeric(FormatSettings settings) {
        return BaseResult.formatResult(this.displayItems, settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.texList, this.displayItems);
    }

    @Override
    public String toString() {
        // A one-token display list prints as that token alone.
        if (this.displayItems.size() == 1) {
            return this.displayItems.get(0).toString();
        }
        return this.displayItems.toString();
    }
}
