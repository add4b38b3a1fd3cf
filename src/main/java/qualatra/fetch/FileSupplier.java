/*
 * Single-method source of a File, so a lambda can implement it.
 */
package qualatra.fetch;

import java.io.File;

public interface FileSupplier {
    File getFile();
}
