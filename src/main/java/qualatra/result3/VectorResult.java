/*
 * Stores a result vector token and, optionally, the input it came from. Both display methods wrap
 * the same token in a fresh Cell, getAnswer hands the token on as a MatrixTokenBase, and serialize
 * writes the token as a nested element that the node constructor rebuilds through JsonParser.
 */
package qualatra.result3;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.render.VectorToken;
import qualatra.calc.settings.Cell;
import qualatra.expression2.ExpressionConverter;
import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json2.JsonParser;

/**
 * A vector result, kept as its vector token, with the input it came from when there is one.
 */
public class VectorResult extends BaseResult {
    public static final String TYPE_NAME = "VectorResult";

    private final VectorToken vector;
    private final Cell input;

    public VectorResult(VectorToken vector, Cell input) {
        this.vector = vector;
        this.input = input;
    }

    public VectorResult(Element2 node) throws JsonException {
        super(node);
        node.requireKeys("vector");
        // The stored element must describe a VectorToken; the cast throws ClassCastException
        // otherwise.
        this.vector = (VectorToken) JsonParser.createToken(node.getObject("vector"));
        this.input = node.has("input") ? ExpressionConverter.parseString(node.getString("input")) : null;
    }

    /**
     * The vector the next calculation reads as its answer.
     */
    public MatrixTokenBase getAnswer() {
        return vector;
    }

    public VectorToken getVector() {
        return vector;
    }

    @Override
    public Cell toSymbolic() {
        // A new Cell each call, so callers may change the list without touching another caller's
        // list.
        return new Cell(vector);
    }

    @Override
    public Cell toItems() {
        return new Cell(vector);
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        Element2 element = new Element2();
        vector.writeTo(element);
        output.put("vector", element);
        if (input != null) {
            output.put("input", ExpressionConverter.toJsonString(input));
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality needs the base state equal and the vectors comparing as zero; input is ignored.
        return o instanceof VectorResult && super.equals(o) && vector.compareTo(((VectorResult) o).vector) == 0;
    }

    @Override
    public int hashCode() {
        return vector.hashCode();
    }
}
