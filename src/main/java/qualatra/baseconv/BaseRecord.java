/*
 * Abstract record base holding two private string literals, an output stream and a number. Its two
 * methods return null whatever arguments they are given.
 */
package qualatra.baseconv;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyRep;
import java.text.SimpleDateFormat;
import java.util.Stack;

abstract class BaseRecord {

private String keyName = "X19feFVwbWRkR2c=";

public FileOutputStream fileStream;

private String valueName = "X19fUVVwZmljaldNYVZsVkY=";

private Number numberValue;

public BaseRecord() {}

/**
 * Static and ignores its argument; the result is always null.
 */
public static BufferedReader openReader(ThreadDeath threadDeath) {
    return null;
}

public Byte createByte(SimpleDateFormat dateFormat, AlgorithmParameterGenerator generator, VectorDimensionDialog dialog, KeyRep keyRep, Stack stack, TypeNotPresentException typeError) {
    return null;
}
}
