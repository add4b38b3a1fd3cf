/*
 * Public holder for a KeyRep field and a label string; its two accessor methods return null
 * instead of a stream or buffer.
 */
package qualatra.wrapper;

import java.io.InputStream;
import java.nio.LongBuffer;
import java.security.KeyRep;

public class KeyHolder {
    public KeyHolder(){
    }

    public String labelB = "X19fdEx4eUNCT0h4WEFESlM=";

    public KeyRep keyRep;

    public InputStream streamOf(){return null;}

    public LongBuffer longViewOf(){return null;}

}
