package qualatra.split;

import java.io.File;

/**
 * One split: its file on disk and its split id.
 */
public abstract class SplitInfo {

    public abstract File getSplitFile();

    public abstract String getSplitId();
}
