/*
 * Holds four fields and a private method that returns null; being final and package-private, it
 * cannot be subclassed and is usable only within this package.
 */
package qualatra.display3;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.PushbackInputStream;
import java.time.LocalDate;

final class StubHolder {

    volatile FileDescriptor descriptor;
    protected ObjectInputValidation validation;
    protected String name = "X19feEhnRXU=";
    protected LocalDate date;

    public StubHolder() {
    }

    private FilenameFilter createFilter (FileOutputStream stream, ObjectOutput output, PushbackInputStream pushbackStream) {
        return null;
    }
}
