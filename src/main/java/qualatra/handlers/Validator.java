/*
 * Public class holding a signer field and three string keys that its constructor sets to fixed
 * literals, with one private render method that returns null for any input.
 */
package qualatra.handlers;

import java.io.FileReader;
import java.io.FilterOutputStream;
import java.nio.IntBuffer;
import java.security.CodeSigner;
import java.security.Signer;
import java.time.LocalDate;

public class Validator {
    transient Signer signer;
    public String nameKey;
    protected String titleKey;
    protected String valueKey;

    public Validator() {
        this.nameKey = "X19fZEtWZ2c=";
        this.titleKey = "X19fQktGSHk=";
        this.valueKey = "X19fRUd5a1RrZlRVbVhs";
    }

    private CharSequence render(final FilterOutputStream filterOutputStream, final IntBuffer intBuffer, final FileReader fileReader, final CodeSigner codeSigner, final StrictMath math, final LocalDate localDate) {
        return null;
    }
}
