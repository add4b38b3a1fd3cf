/*
 * ZipCollector callback that passes its stored extractor and split info to
 * SplitExtractor.collectEntries for each zip file it receives, adding everything returned to one
 * shared results set.
 */
package qualatra.split;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

public final class ZipEntryCollector implements ZipCollector {
    public final SplitExtractor owner;
    public final Set results;
    public final SplitInfo splitInfo;

    public ZipEntryCollector(SplitExtractor splitExtractor, Set set, SplitInfo splitInfo) {
        this.owner = splitExtractor;
        this.results = set;
        this.splitInfo = splitInfo;
    }

    @Override
    public final void collect(ZipFile zipFile, Set set) throws IOException {
        // Results build up across calls, since addAll never clears the set supplied at
        // construction.
        this.results.addAll(SplitExtractor.collectEntries(this.owner, set, this.splitInfo, zipFile));
    }
}
