/*
 * Carries process, file-output and byte-input references as fields with no methods; the two label
 * strings start as fixed literals and the other fields as null.
 */
package qualatra.holder4;

import qualatra.category.UnitConverterFragment;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;

public class ProcessHolder2 extends UnitConverterFragment {
    protected ExceptionInInitializerError initFault;

    public ProcessBuilder builder;

    protected FileOutputStream outStream;

    public ByteArrayInputStream byteInput;

    public String labelC = "X19fR1NHWW5fZ3JvWWpLeA==";

    private String labelD = "X19fcFlVbG5yT1BnaVdz";

}
