/*
 * Holds a file input stream field and two protected string literals visible to subclasses and
 * package peers.
 */
package qualatra.holder4;

import qualatra.category.UnitConverterFragment;
import java.io.FileInputStream;

public class StreamHolder2 extends UnitConverterFragment {
    protected String aliasName = "X19fQUFsSU1BVg==";

    private FileInputStream stream;

    protected String queueKey = "X19fQUZRaUxrYQ==";

}
