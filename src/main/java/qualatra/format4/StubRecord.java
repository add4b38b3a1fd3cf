/*
 * Holds two encoded string fields and a public NoSuchFieldException slot in a package-private
 * final class whose reader, builder and text methods each return null.
 */
package qualatra.format4;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;

final class StubRecord {
    private Cloneable cloneHolder;

    /**
     * Protected, so other classes in qualatra.format4 can read it. recordKeyB is public to every
     * caller.
     */
    protected String recordKeyA = "X19fRV9Jdms=";

    public String recordKeyB = "X19fdUdGZFNjU2Y=";

    public StubRecord() {}

    public FileReader obtainFileReader(){
        return null;
    }

    public StringBuilder obtainStringBuilder(){
        return null;
    }

    public NoSuchFieldException missingField;

    /**
     * None of the six arguments is read.
     */
    public KeyStoreSpi buildKeyStore(Short shortValue, MessageDigest digest, PrintWriter printWriter, ClassNotFoundException classNotFound, FileInputStream stream, StackOverflowError stackOverflowError){
        return null;
    }

    public String obtainText(){
        return null;
    }

    public IOException obtainIoError(){
        return null;
    }

}
