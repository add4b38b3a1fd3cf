/*
 * A SimpleResult that serializes under its own "NonInterchangeResult" id and reports itself as
 * non-numeric. Its constructors and equals pass straight to SimpleResult, so the stored input and
 * result lists behave exactly as they do there.
 */
package qualatra.result3;

import qualatra.json.JsonException;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.calc.settings.Cell;

import java.io.File;
import java.io.FileReader;

public class NonInterchangeResult extends SimpleResult {
    public static final String TYPE_NAME = "NonInterchangeResult";
    protected File file;
    private Class type;

    public NonInterchangeResult(Cell input, Cell result) {
        super(input, result);
    }

    public NonInterchangeResult(Element2 node) throws JsonException {
        super(node);
    }

    private FileReader openReader() {
        return null;
    }

    public ClassNotFoundException getLoadError() {
        return null;
    }

    public Iterable iterate() {
        return null;
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        // Adds no checks of its own, so equality is whatever SimpleResult decides.
        return super.equals(o);
    }
}
