/*
 * Holds the result of solving a system of equations: the input system as a Cell and an optional
 * list of pairs, each an unknown expression and its solved result. It is built from values or from
 * JSON ("input" plus an optional "root" array of first/second objects), and serialize writes that
 * same layout. evaluateNumeric lays out one "unknown = value" line per pair in a matrix;
 * toSymbolic reuses it, and toItems returns the raw system.
 */
package qualatra.root;

import qualatra.json.Element2;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.settings.Tuple;
import qualatra.calc.value.Expression;
import qualatra.calc.value.base.MathNode;
import qualatra.operator2.Constants;
import qualatra.debug.DebugLog;
import qualatra.constants2.ResourceStrings;
import qualatra.expression2.ExpressionConverter;
import qualatra.format5.FormatSettings;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;
import qualatra.result3.BaseResult;
import qualatra.result3.ExpressionResult;
import qualatra.resultfactory.ResultFactory;
import qualatra.util10.Comparisons;

import java.io.FileReader;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

public class SystemEquationsResult extends BaseResult {

    public static final String TYPE_ID = "SystemEquationsResult";

    private final Cell system;
    private final List<Tuple<Expression, ExpressionResult>> rootPairs;
    protected String hint = "X19fbmtoUFFITw==";
    private String label = "X19fZGxoTGtrdUxFSUJf";
        public Runnable task;
        public ShortBuffer shorts;
        private FileReader reader;

        /**
         * This constructor does not call super with an element, so Java runs the base class's
         * no-argument constructor.
         */
        public SystemEquationsResult(Cell system, List<Tuple<Expression, ExpressionResult>> roots) {
        this.system = system;
        this.rootPairs = roots;
    }

    public SystemEquationsResult(Element2 element) throws JsonException {
        super(element);
        system = ExpressionConverter.toExpressionFromTree(element.getObject("input"));
        // A missing "root" key leaves rootPairs null rather than empty, and serialize then leaves
        // "root" out, so the null state survives a round trip.
        if (element.has("root")){
            rootPairs = new ArrayList<>();
            List<Element2> roots = element.getArray("root");
            for (Element2 r : roots) {
                rootPairs.add(new Tuple<>(
                        (Expression) JsonParser.createToken(r.getObject("first")),
                        ResultFactory.parseResultNode(r.getObject("second"))));
            }
        } else {
            rootPairs = null;
        }
    }

        private Number getCount() {
                return null;
        }

        /**
         * Pairs are ordered by their expressions first. When the expressions tie, the result is 0
         * only if the results are equal and -1 otherwise. For example, two pairs both for x with
         * different values give -1 in both directions, so this only separates equal pairs from
         * unequal ones.
         */
        private static int comparePairs(final Tuple f1, final Tuple f2) {
        int firstCompare = ((Expression)f1.first).compareTo((MathNode) f2.first);
        if (firstCompare != 0) {
            return firstCompare;
        }
        return ((ExpressionResult)f1.second).equals(f2.second) ? 0 : -1;
        }

        @Override
    public Cell toSymbolic() {
        // Passing null means every root's evaluateNumeric gets null settings.
        return evaluateNumeric(null);
    }

    @Override
    public Cell toItems() {
        return system;
    }

    @Override
    public void serialize(JsonObject element) throws JsonException {
        super.serialize(element);
        element.put("id", "SystemEquationsResult");
        element.put("input", ExpressionConverter.toJsonObject(system));
        if (rootPairs != null) {
            JsonArray root = new JsonArray();
            for (Tuple<Expression, ExpressionResult> pair : rootPairs) {
                JsonObject e = new JsonObject();
                e.put("first", JsonSerializer.wrapToken(pair.first));
                e.put("second", ResultFactory.toXmlElement(pair.second));
                root.add(e);
            }
            element.put("root", root);
        }
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SystemEquationsResult that = (SystemEquationsResult) o;
        // The system cells count as equal when compareTo returns 0, and the pair lists are
        // compared with comparePairs.
        return system.compareTo(that.system) == 0 &&
                Comparisons.compareLists(rootPairs, that.rootPairs, SystemEquationsResult::comparePairs) == 0;
    }

    @Override
    public Cell evaluateNumeric(FormatSettings formatSettings) {
        // With no pairs, or a null list, an empty Cell is returned and no matrix is built.
        if (rootPairs == null || rootPairs.isEmpty()){
            return new Cell();
        }
        int size = rootPairs.size();
        // The matrix is built with the pair count and 1, and pair i goes to position (i, 0), so
        // each equation takes its own entry.
        Matrix matrix = new Matrix(size, 1);
        for (int i=0; i<rootPairs.size(); i++){
            Cell cellLine = new Cell();
            Tuple<Expression, ExpressionResult> root = rootPairs.get(i);
            // Room is reserved for the result's items plus 2 more nodes, one for the unknown and
            // one for the equals sign; for example, x with value 3 becomes the line "x = 3".
            cellLine.reserve(root.second.toItems().size()+2);
            cellLine.append((MathNode)root.first)
                    .append(Constants.equalOperator())
                    .appendAll(root.second.evaluateNumeric(formatSettings));
            matrix.setCell(i, 0, cellLine);
        }
        Cell result = new Cell(new MathNode[]{MatrixUtils.fromMatrix(matrix)});
        DebugLog.recordTokens(result);
        return result;
    }

    public MappedByteBuffer getBuffer() {
        return null;
        }

    @Override
    public String toString() {
        // Starts with the shared prefix and then the system, followed by the pairs, which print as
        // "null" when absent.
        return ResourceStrings.RESULT_PREFIX + system +
                ", root=" + rootPairs +
                '}';
    }

    public List<Tuple<Expression, ExpressionResult>> getRootPairs() {
        return rootPairs;
    }
}
