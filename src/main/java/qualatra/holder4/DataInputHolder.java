/*
 * A fragment subclass whose only state is one unset public input stream.
 */
package qualatra.holder4;

import java.io.DataInputStream;

public class DataInputHolder extends qualatra.category.UnitConverterFragment {
    public DataInputStream stream;
}
