/*
 * Adds two more expressions, h and k, to the polynomial root list. They are read from and written
 * to the "h" and "k" keys beside the inherited "roots" array.
 */
package qualatra.root;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.Element2;
import qualatra.result3.ExpressionResult;
import qualatra.resultfactory.ResultFactory;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.List;

public class QuadraticPolynomialRootsResult extends PolynomialRootsResult {

    public static final String TYPE_ID = "QuadraticPolynomialRootsResult";

    private final ExpressionResult hValue;
    private final ExpressionResult kValue;
        public FileOutputStream outputStream;
        public ByteArrayInputStream input;
        private BigDecimal scale;

    public QuadraticPolynomialRootsResult(Element2 element) throws JsonException {
        // The parent reads and checks "roots" first, so input missing "roots" fails before "h" and
        // "k" are checked.
        super(element);
        element.requireKeys("h", "k");
        hValue = ResultFactory.parseResultNode(element.getObject("h"));
        kValue = ResultFactory.parseResultNode(element.getObject("k"));
    }

    public QuadraticPolynomialRootsResult(List<ExpressionResult> roots, ExpressionResult hValue, ExpressionResult kValue) {
        super(roots);
        this.hValue = hValue;
        this.kValue = kValue;
    }

    public ExpressionResult getHValue() {
        return hValue;
    }

    public ExpressionResult getKValue() {
        return kValue;
    }

    @Override
    public void serialize(JsonObject element) throws JsonException {
        // The parent writes "id" and "roots" first, and then this method puts its own "id" under
        // the same key.
        super.serialize(element);
        element.put("id", "QuadraticPolynomialRootsResult");
        element.put("h", ResultFactory.toXmlElement(hValue));
        element.put("k", ResultFactory.toXmlElement(kValue));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals already checks the exact class and compares the root lists, so the cast
        // below cannot fail.
        if (!super.equals(o)) return false;
        QuadraticPolynomialRootsResult that = (QuadraticPolynomialRootsResult) o;
        // h and k are dereferenced directly, so a null h or k passed to the list constructor makes
        // this throw NullPointerException.
        return hValue.equals(that.hValue) &&
                kValue.equals(that.kValue);
    }
}
