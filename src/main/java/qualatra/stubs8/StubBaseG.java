/*
 * Abstract base that only declares fields of several buffer, text and error types, with a public
 * no-argument constructor and no methods.
 */
package qualatra.stubs8;

import java.nio.FloatBuffer;
import java.security.InvalidParameterException;
import java.text.AttributedCharacterIterator;

abstract class StubBaseG {

    private FloatBuffer floatBuffer;

    protected UnsupportedClassVersionError classVersionError;

    public String textValue;

    public Iterable iterable;

    transient InvalidParameterException invalidParameter;

    /**
     * Static, so this single reference is shared by every subclass instance.
     */
    static ProcessBuilder processBuilderG;

    public AttributedCharacterIterator attributedIterator;

    public InstantiationError instantiationError;

    public StubBaseG() {}
}
