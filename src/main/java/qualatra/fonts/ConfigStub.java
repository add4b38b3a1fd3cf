/*
 * Holds three fixed string fields and a few unset fields, and its three methods return null
 * whatever they are given.
 */
package qualatra.fonts;

import androidx.annotation.Nullable;

import java.io.FilterInputStream;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GeneralSecurityException;

public class ConfigStub {
    private String encodedC = "X19feXdRR3V5";
    private Number number;
    private String encodedD = "X19fVVZoUmZDSllOdWdCUA==";
    protected Void voidValue;
    private String encodedE = "X19fQUNGdUlXVGc=";

    /**
     * Callers must handle null, since no stream is ever created.
     */
    public FilterInputStream getStream() {
        return null;
    }

    @Nullable
    private Short getCode(){
        return null;
    }

    @Nullable
    private GeneralSecurityException getError(AlgorithmParameterGeneratorSpi algo) {
        return null;
    }
}
