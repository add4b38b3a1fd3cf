/*
 * A public holder of stream and buffer fields that start null, plus two strings, label and title,
 * set to fixed literals; its methods return null.
 */
package qualatra.timing;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Writer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.GuardedObject;

public class Resource {

    public Number getNumber() {
        return null;
    }

    private Writer openWriter(GuardedObject guarded) {
        return null;
    }

    public DoubleBuffer buffer;

    protected FileInputStream input;

    protected FileOutputStream output;

    protected AlgorithmParametersSpi spi;

    protected String label = "X19fR3RVY3hESkpp";

    public String title = "X19fYkFFbUlUSw==";
}
