package qualatra.result3;

import qualatra.data.DataException;
import qualatra.data.DataObject;
import qualatra.data.DataWriter;
import qualatra.expression.TokenList;

import java.io.File;
import java.io.FileReader;

/**
 * A SimpleResult that differs only in its "id" and in reporting itself as non-numeric.
 */
public class NonInterchangeResult extends SimpleResult {
    public static final String TYPE_NAME = "NonInterchangeResult";
    protected File file;
    private Class type;

    public NonInterchangeResult(TokenList input, TokenList result) {
        super(input, result);
    }

    public NonInterchangeResult(DataObject node) throws DataException {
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
    public void serialize(DataWriter output) throws DataException {
        super.serialize(output);
        // Written after the parent's fields, in the same order the other result types use.
        output.put("id", TYPE_NAME);
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        // No fields of its own, so equality is exactly that of SimpleResult.
        return super.equals(o);
    }
}
