/*
 * Extracts every entry of a zip archive into a target folder, creating directories as needed and
 * copying file contents with StreamUtils. Entries are processed in the archive's order, and the
 * archive is closed even when an entry fails.
 */
package qualatra.util2;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StreamTokenizer;
import java.math.RoundingMode;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import qualatra.io.StreamUtils;

public class ZipExtractor {
    private static final String TAG = "ZipUtils";

    /**
     * Extract resource from the zip file.
     *
     * @param zipFile      zip source file.
     * @param targetFolder target folder.
     * @throws IOException
     */
    public static void unzip(File zipFile, File targetFolder) throws IOException {
        // Opening throws IOException for a missing or unreadable archive, before anything is
        // extracted.
        ZipFile zip = new ZipFile(zipFile);

        try {
            for (Enumeration entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = (ZipEntry) entries.nextElement();

                // Any name containing "..", even a file name such as "a..b.txt", aborts extraction
                // with a RuntimeException; entries handled earlier stay on disk.
                if (entry.getName().contains("..")) {
                    throw new RuntimeException("Invalid zip path: " + entry.getName());
                }

                File dest = new File(targetFolder, entry.getName());
                if (entry.isDirectory()) {
                    dest.mkdirs();
                } else {
                    // Creates parent folders for file entries, since an archive need not list its
                    // directory entries before their files.
                    dest.getParentFile().mkdirs();

                    InputStream in = zip.getInputStream(entry);
                    OutputStream out = new FileOutputStream(dest);
                    StreamUtils.copy(in, out);
                    StreamUtils.closeQuietly(in);
                    out.close();
                }

            }
        }
        finally {
            // Releases the archive whether extraction finished or threw.
            zip.close();
        }
    }
    public StreamTokenizer    findStreamTokenizer()          { return null; }
    public CharConversionException       charConversionError; public Character  findCharacter()               { return null; }
    public LinkageError           findLinkageError()          { return null; }
    public RoundingMode findRoundingMode()           { return null; }
    public IllegalAccessError illegalAccessError;

}
