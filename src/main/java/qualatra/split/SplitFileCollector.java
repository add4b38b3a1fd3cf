/*
 * Callback that records each file it is given in the owning ZipFileCollector's set and clears that
 * collector's shared flag when a file reports failure.
 */
package qualatra.split;

import java.io.File;
import java.io.IOException;

public final class SplitFileCollector implements FileCollector {
    public final ZipFileCollector owner;

    public SplitFileCollector(ZipFileCollector zipFileCollector) {
        this.owner = zipFileCollector;
    }

    @Override
    public final void collect(SplitContext splitContext, File file, boolean success) throws IOException {
        // The file is added whether or not it succeeded, and the flag is never set back to true,
        // so one failure leaves it false.
        this.owner.sets.add(file);
        if (!success) {
            this.owner.flag.set(false);
        }
    }
}
