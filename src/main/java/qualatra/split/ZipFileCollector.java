/*
 * ZipCollector callback that hands its split info and a SplitFileCollector wrapping itself to
 * SplitExtractor.collectFiles. Collected files land in sets, and any failure clears flag.
 */
package qualatra.split;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipFile;

public final class ZipFileCollector implements ZipCollector {
    public final SplitExtractor owner;
    public final SplitInfo splitInfo;
    public final Set sets;
    /**
     * This flag is shared with the caller, and SplitFileCollector only ever sets it to false, so a
     * caller that starts it at true can read it afterwards to see whether any file failed.
     */
    public final AtomicBoolean flag;

    public ZipFileCollector(SplitExtractor splitExtractor, SplitInfo splitInfo, Set set, AtomicBoolean atomicBoolean) {
        this.owner = splitExtractor;
        this.splitInfo = splitInfo;
        this.sets = set;
        this.flag = atomicBoolean;
    }

    @Override
    public final void collect(ZipFile zipFile, Set set) throws IOException {
        SplitExtractor extractor = this.owner;
        // The zipFile argument is not passed on; only the set and the split info reach
        // collectFiles.
        SplitExtractor.collectFiles(extractor, this.splitInfo, set, new SplitFileCollector(this));
    }
}
