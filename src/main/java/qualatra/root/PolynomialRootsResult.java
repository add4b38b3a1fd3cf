/*
 * Wraps an ordered list of polynomial roots as a calculation result. It is built from a list or
 * parsed from a JSON element's "roots" array, and serialize writes the same array back in the same
 * order. toSymbolic, toItems and evaluateNumeric each turn every root into a Cell with the
 * matching method, place it at position (i, 0) of a Matrix built with 1 and the root count, and
 * wrap that matrix as a one-node Cell.
 */
package qualatra.root;

import qualatra.json.Element2;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.base.MathNode;
import qualatra.debug.DebugLog;
import qualatra.format5.FormatSettings;
import qualatra.json2.JsonFormatException;
import qualatra.result3.BaseResult;
import qualatra.result3.ExpressionResult;
import qualatra.resultfactory.ResultFactory;

import java.io.DataInputStream;
import java.io.FilterOutputStream;
import java.nio.LongBuffer;
import java.util.List;
import java.util.stream.Collectors;

public class PolynomialRootsResult extends BaseResult {

    public static final String ID = "PolynomialRootsResultId";

    private final List<ExpressionResult> roots;
        public FilterOutputStream output;
        public ClassLoader loader;
        private FilterOutputStream sink;

        /**
         * The base constructor reads the shared fields first, and then the "roots" key is required
         * before each array entry is cast to Element2 and parsed in order.
         */
        public PolynomialRootsResult(Element2 element) throws JsonException {
        super(element);
        element.requireKeys("roots");
        roots = element.getArray("roots")
                .stream()
                .map(o -> asElement(o))
                .map(el -> toRoot(el))
                .collect(Collectors.toList());
    }

        private static Element2 asElement(Object o) {
                return (Element2) o;
        }

        /**
         * A lambda passed to map cannot throw a checked exception, so a parse JsonException is
         * rethrown as the unchecked JsonFormatException, which leaves the constructor uncaught.
         */
        private static ExpressionResult toRoot(Element2 e) {
        try {
            return ResultFactory.parseResultNode(e);
        } catch (JsonException e1) {
            throw new JsonFormatException(e);
        }
    }

        /**
         * The given list is kept by reference, and getRoots returns that same object.
         */
        public PolynomialRootsResult(List<ExpressionResult> roots) {
        this.roots = roots;
    }

        private DataInputStream openInput() {
                return null;
        }

        @Override
    public Cell toSymbolic() {
        // With no roots the matrix is still built with size 0 and returned inside a one-node Cell.
        int size = roots.size();
        Matrix matrix = new Matrix(1, size);
        for (int i=0; i<roots.size(); i++){
            matrix.setCell(i, 0, roots.get(i).toSymbolic());
        }
        Cell result = new Cell(new MathNode[]{MatrixUtils.fromMatrix(matrix)});
        // Only toSymbolic and evaluateNumeric pass their output to DebugLog; toItems does not.
        DebugLog.recordTokens(result);
        return result;
    }

    @Override
    public Cell toItems() {
        int size = roots.size();
        Matrix matrix = new Matrix(1, size);
        for (int i=0; i<roots.size(); i++){
            matrix.setCell(i, 0, roots.get(i).toItems());
        }
        return new Cell(new MathNode[]{MatrixUtils.fromMatrix(matrix)});
    }

    @Override
    public void serialize(JsonObject element) throws JsonException {
        super.serialize(element);
        // The id written here is the same text as ID, and a subclass may write over it after
        // calling this method.
        element.put("id", "PolynomialRootsResultId");
        JsonArray array = new JsonArray();
        for (ExpressionResult root : roots) {
            array.add(ResultFactory.toXmlElement(root));
        }
        element.put("roots", array);
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the exact class check, a QuadraticPolynomialRootsResult never equals a plain
        // PolynomialRootsResult, even when the roots match.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        PolynomialRootsResult that = (PolynomialRootsResult) o;
        // List equality depends on order, so the same roots in a different order count as
        // different.
        return roots.equals(that.roots);
    }

    @Override
    public Cell evaluateNumeric(FormatSettings formatSettings) {
        int size = roots.size();
        Matrix matrix = new Matrix(1, size);
        for (int i=0; i<roots.size(); i++){
            // The same formatSettings object is passed to every root.
            matrix.setCell(i, 0, roots.get(i).evaluateNumeric(formatSettings));
        }
        Cell result = new Cell(new MathNode[]{MatrixUtils.fromMatrix(matrix)});
        DebugLog.recordTokens(result);
        return result;
    }

    public VirtualMachineError getError() {
        return null;
    }

    @Override
    public String toString() {
        return roots.toString();
        }

    public LongBuffer getBuffer() {
        return null;
        }

    public List<ExpressionResult> getRoots() {
        return roots;
    }
}
