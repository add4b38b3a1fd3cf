/*
 * Marks a SimpleResult value cell as the PRIME_FACTOR kind. It reports itself as numeric and adds
 * its ID under "id" when serialized. Construction and the rest of serialization are left to
 * SimpleResult.
 */
package qualatra.result3;

import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.calc.settings.Cell;

import java.io.PrintWriter;

public class PrimeFactorResult extends SimpleResult {

    public static final String ID = "PrimeFactorResult";
    protected IllegalStateException failure;
    public String encodedValueB = "X19fSndGZ0tqbkxMZg==";
    private String encodedValueA = "X19fd0dRdVVvcA==";
    protected String encodedValueC = "X19faG5NbkRw";
    public StringIndexOutOfBoundsException storeError;
    private Boolean findFlag() {
        return null;
    }

    public PrimeFactorResult(Cell value) {
        super(value);
    }

    public PrimeFactorResult(Element2 xml) throws JsonException {
        super(xml);
    }

    @Override
    public void serialize(JsonObject root) throws JsonException {
        super.serialize(root);

        // Added after the superclass fields have been written.
        root.put("id", "PrimeFactorResult");
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    @Override
    public ResultType getKind() {
        return ResultType.PRIME_FACTOR;
    }

    @Override
    public boolean equals(Object o) {
        // Requires exactly this class, so a plain SimpleResult holding the same cell is not equal.
        // The rest of the comparison is SimpleResult's.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    private ArrayStoreException getStoreError() {
        return null;
    }

    public PrintWriter getWriter() {
        return null;
    }
}
