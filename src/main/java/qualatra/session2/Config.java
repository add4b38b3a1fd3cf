/*
 * Final package-private holder of a period, a float buffer, streams, a matrix reference and three
 * encoded strings; openInput returns null rather than a stream.
 */
package qualatra.session2;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OptionalDataException;
import java.nio.FloatBuffer;
import java.time.Period;

final class Config {
    public String encodedValue = "X19fa1J0RGFFbGE=";
    private String encodedData = "X19fZkV2dkNJQ0hERHJlSg==";
    private Period period;
    protected FloatBuffer floatBuffer;
    protected String encodedText = "X19fdXBYa1hCU2o=";
    transient OptionalDataException optionalData;

    public Config() {}

    public InputStream openInput() {
        return null;
    }

    public DataOutputStream outputStream;
    transient InputStreamReader inputReader;
    private qualatra.calc.settings.Matrix recordRef;
    /**
     * Static, so a single error reference is shared across every Config.
     */
    static NoClassDefFoundError configError;
}
