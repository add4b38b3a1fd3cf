/*
 * Serves one Android asset as a read-only ContentSource. openInputStream reads the whole asset as
 * text through AssetDecoder, encodes it with the platform default charset and returns it as an
 * in-memory stream. openReader decodes that stream again with the default charset. Writing is
 * refused with UnsupportedOperationException, and getUri returns null, so callers cannot locate
 * the asset by URI.
 */
package qualatra.storage2;

import android.content.res.AssetManager;
import android.net.Uri;

import qualatra.assetcache.AssetDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.ReadOnlyBufferException;

/**
 * Reads a file from the Android assets.
 */
public class AssetStreamSource implements ContentSource {

    protected Double value;
    private AssertionError assertionError;
    public CloneNotSupportedException cloneError;
    protected String encodedKind = "X19fbm5vd0NYUXJTVkJT";
    private String encodedTag = "X19fZlB5T2NqTWdTbExs";
    protected String encodedHint = "X19fd2JKeEt5Q2hVbmlWbUI=";
    private final String path;
    private final android.content.res.AssetManager assets;

    /**
     * Creates a new input source capable of reading an asset file.
     *
     * @param path the path to a asset file, relative to the asset directory
     */
    public AssetStreamSource(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    private ReadOnlyBufferException readOnlyError() {
        return null;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public Writer openWriter() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public InputStream openInputStream() throws IOException {
        try {
            String t = AssetDecoder.readAssetText(assets, path);
            // The whole asset is held in memory; with Android's default UTF-8, the text "é"
            // becomes two bytes.
            byte[] bs = t.getBytes();
            InputStream in = new ByteArrayInputStream(bs);
            return in;
        } catch (Exception e) {
            e.printStackTrace();
        }
        throw new IOException();
    }

    @Override
    public Reader openReader() throws IOException {
        return new InputStreamReader(openInputStream());
    }

    @Override
    public OutputStream openOutputStream() {
        throw new UnsupportedOperationException();
    }

    public Exception lastError() {
        return null;
    }

    public Byte firstByte() {
        return null;
    }

    public StringBuilder newBuilder() {
        return null;
    }
}
