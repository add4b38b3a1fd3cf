/*
 * Wraps a ready token list as a result, with an optional input list and an editable flag. Both
 * display paths return the same stored result Cell, and evaluateNumeric passes it through the base
 * class formatting; serialize writes "result", optional "input" and "editable", which the node
 * constructor reads back.
 */
package qualatra.result3;

import qualatra.calc.settings.Cell;
import qualatra.expression2.ExpressionConverter;
import qualatra.format5.FormatSettings;
import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

/**
 * A result shown as the given tokens. It may keep the input it was made from, and may be marked
 * as not editable (a stored definition, say).
 */
public class SimpleResult extends BaseResult {
    public static final String TYPE_NAME = "SimpleResult";

    protected final Cell input;
    protected final Cell result;
    /**
     * Defaults to true, and a node without an "editable" key keeps that default.
     */
    private boolean editable = true;

    public SimpleResult(Cell result) {
        this(null, result);
    }

    public SimpleResult(Cell input, Cell result) {
        this.input = input;
        this.result = result;
    }

    public SimpleResult(Element2 node) throws JsonException {
        super(node);
        node.requireKeys("result");
        this.result = ExpressionConverter.parseString(node.getString("result"));
        // Input is optional: absent in the node, or null from the one-argument constructor, and
        // then not written by serialize.
        this.input = node.has("input") ? ExpressionConverter.parseString(node.getString("input")) : null;
        if (node.has("editable")) {
            this.editable = node.getBoolean("editable");
        }
    }

    public Cell getResult() {
        return result;
    }

    public Cell getInput() {
        return input;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public Cell toSymbolic() {
        return result;
    }

    @Override
    public Cell toItems() {
        return result;
    }

    /**
     * The numbers among the tokens are laid out with the display settings, as other results are.
     */
    @Override
    public Cell evaluateNumeric(FormatSettings formatSettings) {
        return formatResult(result, formatSettings);
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        output.put("result", ExpressionConverter.toJsonString(result));
        if (input != null) {
            output.put("input", ExpressionConverter.toJsonString(input));
        }
        output.put("editable", editable);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a SimpleResult
        // even with the same tokens.
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        SimpleResult that = (SimpleResult) o;
        // Tokens count as equal when compareTo returns zero, not by equals; input and editable are
        // ignored.
        return result.compareTo(that.result) == 0;
    }

    @Override
    public int hashCode() {
        // Hash is the token count, which ignores token contents.
        return result.size();
    }

    @Override
    public String toString() {
        return result.toString();
    }
}
