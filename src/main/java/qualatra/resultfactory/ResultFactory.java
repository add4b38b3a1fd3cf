/*
 * Converts results to and from JSON. Reading looks up the object's "id" string in resultMappers, a
 * static map filled once when the class loads, and hands the object's Element2 to the matching
 * result constructor; the list, node and text entry points all funnel into parseResult. Writing
 * asks each result to serialize itself into a fresh JsonObject and collects those into a JsonArray
 * in list order. A stored result can be read back only if its id matches a key here exactly.
 */
package qualatra.resultfactory;

import qualatra.error.UnknownResultTypeException;
import qualatra.json.Element2;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.result.EquationRootsResult;
import qualatra.result.OneVarStatsResult;
import qualatra.result.RegressionResult;
import qualatra.result.TiTableResult;
import qualatra.result.TwoVarStatsResult;
import qualatra.result3.BaseNumberResult;
import qualatra.result3.DecimalComplexResult;
import qualatra.result3.DivModResult;
import qualatra.result3.DmsResult;
import qualatra.result3.DoubleResult;
import qualatra.result3.EvaluatedResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.ImmutableResult;
import qualatra.result3.InequalityResult;
import qualatra.result3.MatrixResult;
import qualatra.result3.MixedFractionResult;
import qualatra.result3.NonInterchangeResult;
import qualatra.result3.NumericResult;
import qualatra.result3.PolToRecFuncResult;
import qualatra.result3.PolarResult;
import qualatra.result3.PreCalculatedResult;
import qualatra.result3.PrimeFactorResult;
import qualatra.result3.RectToPolarResult;
import qualatra.result3.RepeatDecimalResult;
import qualatra.result3.RootsResult;
import qualatra.result3.SimpleResult;
import qualatra.result3.VectorResult;
import qualatra.root.PolynomialRootsResult;
import qualatra.root.QuadraticPolynomialRootsResult;
import qualatra.root.SystemEquationsResult;
import qualatra.statistics2.StatisticsOneVarResult;
import qualatra.util10.ThrowingFunction;

import java.io.DataInputStream;
import java.io.NotActiveException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Factory class used to generate result instances from serialized elements.
 */
public class ResultFactory {
    private IllegalAccessError placeholderError;
    public String label = "X19fY3RvdlFScUlsUlFISg==";

    private Double getDefaultValue() {
        return null;
    }

    protected DataInputStream stream;

    /**
     * Supported result types.
     */
    public static HashMap<String, ThrowingFunction<Element2, ExpressionResult, JsonException>> resultMappers =
            new HashMap<>();

    static {
        // Keys are compared exactly and case-sensitively against the JSON id, so renaming one
        // stops parsing of any JSON carrying the old id. Each lambda forwards to a private factory
        // that calls one constructor. The map is public and mutable, so other code can add or
        // replace types; this block runs before any static method of the class can be used.
        resultMappers.put("BaseNumberResult", (Element2 node) -> createBaseNumberResult(node));
        resultMappers.put("DecimalComplexResult", (Element2 node) -> createDecimalComplexResult(node));
        resultMappers.put("DivModResult", (Element2 node) -> createDivModResult(node));
        resultMappers.put("DmsResult", (Element2 node) -> createDmsResult(node));
        // Several ids differ from the class they build: "DoubleNumberResult" makes DoubleResult
        // and "FractionResult" makes EvaluatedResult.
        resultMappers.put("DoubleNumberResult", (Element2 node) -> createDoubleNumberResult(node));
        resultMappers.put("FractionResult", (Element2 node) -> createFractionResult(node));
        resultMappers.put("ImmutableResult", (Element2 node) -> createImmutableResult(node));
        resultMappers.put("InequalityResult", (Element2 node) -> createInequalityResult(node));
        resultMappers.put("MatrixResult", (Element2 node) -> createMatrixResult(node));
        resultMappers.put("MixedFractionResult", (Element2 node) -> createMixedFractionResult(node));
        resultMappers.put("NumericResult", (Element2 node) -> createNumericResult(node));
        resultMappers.put("SimpleResult", (Element2 node) -> createSimpleResult(node));
        resultMappers.put("PolarResult", (Element2 node) -> createPolarResult(node));
        resultMappers.put("PrimeFactorResult", (Element2 node) -> createPrimeFactorResult(node));
        resultMappers.put("VectorResult", (Element2 node) -> createVectorResult(node));
        resultMappers.put("PreCalculatedResult", (Element2 node) -> createPreCalculatedResult(node));
        resultMappers.put("NonInterchangeResult", (Element2 node) -> createNonInterchangeResult(node));
        resultMappers.put("RepeatDecimalResult", (Element2 node) -> createRepeatDecimalResult(node));

        // This key carries an "Id" suffix that its neighbours lack; JSON must use it exactly for
        // polynomial roots to parse.
        resultMappers.put("PolynomialRootsResultId", (Element2 node) -> createPolynomialRootsResult(node));
        resultMappers.put("QuadraticPolynomialRootsResult", (Element2 node) -> createQuadraticPolynomialRootsResult(node));
        resultMappers.put("RootsResult", (Element2 node) -> createRootsResult(node));
        resultMappers.put("GeneralEquationRootsResult", (Element2 node) -> createGeneralEquationRootsResult(node));

        // The one-variable statistics class comes from statistics2, while the two-variable one
        // registered below comes from statistics.
        resultMappers.put("StatisticsOneVarResult", (Element2 node) -> createStatisticsOneVarResult(node));
        resultMappers.put("TiOneVarStatsResult", (Element2 node) -> createTiOneVarStatsResult(node));
        resultMappers.put("TiRegressionResult", (Element2 node) -> createTiRegressionResult(node));
        resultMappers.put("TiTwoVarStatsResult", (Element2 node) -> createTiTwoVarStatsResult(node));
        // "RectToPolFuncResult" builds RectToPolarResult and "Ti84TableResult" builds
        // TiTableResult.
        resultMappers.put("RectToPolFuncResult", (Element2 node) -> createRectToPolFuncResult(node));
        resultMappers.put("PolToRecFuncResult", (Element2 node) -> createPolToRecFuncResult(node));
        resultMappers.put("Ti84TableResult", (Element2 node) -> createTi84TableResult(node));
        resultMappers.put("SystemEquationsResult", (Element2 node) -> createSystemEquationsResult(node));
        resultMappers.put("RegressionResult", (Element2 node) -> createRegressionResult(node));
        resultMappers.put("StatisticsTwoVarResult", (Element2 node) -> createStatisticsTwoVarResult(node));
    }

    /**
     * Parse the given JSON object as result.
     *
     * @param element the JSON object
     * @return the result
     * @throws JsonException if an error occurs during parsing
     */
    public static ExpressionResult parseResult(JsonObject element) throws JsonException {
        // If the id is absent and getString yields null, HashMap.get(null) finds no mapper, as no
        // null key is registered in the static block, and the unknown-type exception follows.
        String id = element.getString("id");
        ThrowingFunction<Element2, ExpressionResult, JsonException> mapper = resultMappers.get(id);
        if (mapper != null) {
            // The mapper gets the Element2 behind the JsonObject, so each result constructor works
            // on Element2 rather than on the wrapper.
            return mapper.apply(element.getElement());
        } else {
            // Unregistered ids fail with the id in the message instead of returning null, so
            // callers never get a null result from here.
            throw new UnknownResultTypeException("No mapper for result type: " + id);
        }
    }

    /**
     * Parse the given element as result.
     *
     * @param element the element
     * @return the result
     * @throws JsonException if an error occurs during parsing
     */
    public static ExpressionResult parseResultNode(Element2 element) throws JsonException {
        // Wraps the node so the id can be read through JsonObject; parseResult then takes the
        // Element2 back out for the mapper.
        return parseResult(new JsonObject(element));
    }

    /**
     * Parse the given JSON text as result.
     *
     * @param element the JSON text
     * @return the result
     * @throws JsonException if an error occurs during parsing
     */
    public static ExpressionResult parseResultJson(String element) throws JsonException {
        return parseResult(new JsonObject(element));
    }

    /**
     * Parse the given elements as results.
     *
     * @param elements the elements to parse
     * @return the results
     * @throws JsonException if an error occurs during parsing
     */
    public static List<ExpressionResult> parseResultList(List<Element2> elements) throws JsonException {
        // Order is kept and an empty input gives an empty list; the first element that fails
        // aborts the whole call, so no partial list is returned.
        List<ExpressionResult> results = new ArrayList<>();

        for (Element2 element : elements) {
            results.add(parseResultNode(element));
        }

        return results;
    }

    private static ExpressionResult createBaseNumberResult(Element2 element) throws JsonException {
        // The factories add no checks of their own; all reading of fields happens in the
        // constructor each one calls.
        return new BaseNumberResult(element);
    }

    private static ExpressionResult createDecimalComplexResult(Element2 element) throws JsonException {
        return new DecimalComplexResult(element);
    }

    private static ExpressionResult createNumericResult(Element2 element) throws JsonException {
        return new NumericResult(element);
    }

    private static ExpressionResult createSimpleResult(Element2 element) throws JsonException {
        return new SimpleResult(element);
    }

    private static ExpressionResult createPolarResult(Element2 element) throws JsonException {
        return new PolarResult(element);
    }

    private static ExpressionResult createPrimeFactorResult(Element2 element) throws JsonException {
        return new PrimeFactorResult(element);
    }

    private static ExpressionResult createVectorResult(Element2 element) throws JsonException {
        return new VectorResult(element);
    }

    private static ExpressionResult createPreCalculatedResult(Element2 element) throws JsonException {
        return new PreCalculatedResult(element);
    }

    private static ExpressionResult createNonInterchangeResult(Element2 element) throws JsonException {
        return new NonInterchangeResult(element);
    }

    private static ExpressionResult createRepeatDecimalResult(Element2 element) throws JsonException {
        return new RepeatDecimalResult(element);
    }

    private static ExpressionResult createPolynomialRootsResult(Element2 element) throws JsonException {
        return new PolynomialRootsResult(element);
    }

    private static ExpressionResult createQuadraticPolynomialRootsResult(Element2 element) throws JsonException {
        return new QuadraticPolynomialRootsResult(element);
    }

    private static ExpressionResult createDivModResult(Element2 element) throws JsonException {
        return new DivModResult(element);
    }

    private static ExpressionResult createRootsResult(Element2 element) throws JsonException {
        return new RootsResult(element);
    }

    private static ExpressionResult createGeneralEquationRootsResult(Element2 element) throws JsonException {
        // Reached through the "GeneralEquationRootsResult" id.
        return new EquationRootsResult(element);
    }

    /* ----------------------------------------------------------- statistics */

    private static ExpressionResult createStatisticsOneVarResult(Element2 element) throws JsonException {
        return new StatisticsOneVarResult(element);
    }

    private static ExpressionResult createTiOneVarStatsResult(Element2 element) throws JsonException {
        // Reached through "TiOneVarStatsResult", building OneVarStatsResult from the result
        // package.
        return new OneVarStatsResult(element);
    }

    /**
     * The "TiRegressionResult" id builds RegressionResult. The "RegressionResult" id builds
     * statistics2.RegressionResult instead.
     */
    private static ExpressionResult createTiRegressionResult(Element2 element) throws JsonException {
        return new RegressionResult(element);
    }

    private static ExpressionResult createTiTwoVarStatsResult(Element2 element) throws JsonException {
        return new TwoVarStatsResult(element);
    }

    /* ---------------------------------------------------------- conversions */

    private static ExpressionResult createRectToPolFuncResult(Element2 element) throws JsonException {
        return new RectToPolarResult(element);
    }

    private static ExpressionResult createPolToRecFuncResult(Element2 element) throws JsonException {
        return new PolToRecFuncResult(element);
    }

    private static ExpressionResult createTi84TableResult(Element2 element) throws JsonException {
        return new TiTableResult(element);
    }

    private static ExpressionResult createSystemEquationsResult(Element2 element) throws JsonException {
        return new SystemEquationsResult(element);
    }

    private static ExpressionResult createDmsResult(Element2 element) throws JsonException {
        return new DmsResult(element);
    }

    private static ExpressionResult createRegressionResult(Element2 element) throws JsonException {
        // Fully qualified because the imported RegressionResult belongs to the result package and
        // serves the other regression id.
        return new qualatra.statistics2.RegressionResult(element);
    }

    private static ExpressionResult createStatisticsTwoVarResult(Element2 element) throws JsonException {
        // Fully qualified; this class comes from the statistics package, unlike
        // StatisticsOneVarResult from statistics2.
        return new qualatra.statistics.StatisticsTwoVarResult(element);
    }

    private static ExpressionResult createDoubleNumberResult(Element2 element) throws JsonException {
        return new DoubleResult(element);
    }

    private static ExpressionResult createFractionResult(Element2 element) throws JsonException {
        return new EvaluatedResult(element);
    }

    private static ExpressionResult createImmutableResult(Element2 element) throws JsonException {
        return new ImmutableResult(element);
    }

    private static ExpressionResult createInequalityResult(Element2 element) throws JsonException {
        return new InequalityResult(element);
    }

    private static ExpressionResult createMatrixResult(Element2 element) throws JsonException {
        return new MatrixResult(element);
    }

    private static ExpressionResult createMixedFractionResult(Element2 element) throws JsonException {
        return new MixedFractionResult(element);
    }

    public static JsonArray buildResultDocument(List<ExpressionResult> results) throws JsonException {
        // Order is kept and an empty list gives an empty array; a failing serialize aborts the
        // whole build.
        JsonArray doc = new JsonArray();
        for (ExpressionResult result : results) {
            doc.add(toXmlElement(result));
        }

        return doc;
    }

    public static JsonObject toXmlElement(ExpressionResult result) throws JsonException {
        JsonObject element = new JsonObject();
        // The result fills the empty object itself; parseResult can read it back only if serialize
        // writes an "id" that is a key of resultMappers.
        result.serialize(element);
        return element;
    }

    public NotActiveException getStatus() {
        return null;
    }
}
