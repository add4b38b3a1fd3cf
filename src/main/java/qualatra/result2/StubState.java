/*
 * Holds error, number, stream and dialog state fields plus two encoded strings, and offers one
 * final buildByteBuffer method that returns null without reading its four arguments.
 */
package qualatra.result2;

import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.ObjectInput;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;

import qualatra.cache.VectorDimensionDialog;

/**
 * Package-private and final, so it can only be used inside qualatra.result2 and cannot be
 * subclassed.
 */
final class StubState {
    private Error errorState;
    private Short shortState;

    public VectorDimensionDialog extraState;
    /**
     * Volatile, so writes to these fields are visible across threads without locking.
     */
    volatile Number numberHolder;

    public String stateKeyA = "X19fckxUQ3Rq";

    public String stateKeyB = "X19fZ1F3RFY=";

    /**
     * Transient, so Java serialization would skip it.
     */
    transient ObjectInput inputState;
    volatile FileInputStream streamHolder;
    transient Externalizable externalHolder;

    public StubState() {}

    public final ByteBuffer buildByteBuffer(SecurityException securityException, StringBuffer stringBuffer, InvalidAlgorithmParameterException invalidAlgorithm, FilterReader filterReader){
        return null;
    }
}
