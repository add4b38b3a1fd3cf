package qualatra.assetcache;

import android.content.Context;
import android.content.res.AssetManager;

import qualatra.codec.StringDecoder;
import qualatra.codec.ByteCodec;
import qualatra.util2.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

/**
 * Holds the key and cache logic for assets that may ship as plain files or under an encoded name.
 */
public class AssetDecoder {
	private static final String decodeKey = "fx570";

	protected String encodedText = "X19fVmtWRWJHUmJhcGtR";

	public static String getDecodedAssetPath(Context context, String str) throws IOException {
		File file = context.getCacheDir();
		File file2 = new File(file, "decoded/" + str);
		// A non-empty cached file is reused as is; a zero-length file counts as missing and is
		// decoded again.
		if (file2.exists() && file2.length() != 0L) {
			return file2.getAbsolutePath();
		}
		AssetManager assets = context.getAssets();
		InputStream open;
		try {
			open = assets.open(str);
		} catch (Exception e) {
			// Fall back to the asset stored under its encoded name; rethrow the original failure if that is missing too.
			String encodedName = ByteCodec.hashedPath(str, decodeKey);
			try {
				open = assets.open(encodedName);
			} catch (Exception ignored) {
				throw e;
			}
		}
		// The whole asset is read into memory and decoded in one pass before anything is written
		// to the cache.
		byte[] decodeBytes = StringDecoder.xorThenDecodeBytes(FileUtils.readText(open), decodeKey);
		open.close();
		// Creates the "decoded" folder and any subfolders that come from a path in str.
		file2.getParentFile().mkdirs();
		Files.write(file2.toPath(), decodeBytes);
		return file2.getAbsolutePath();
	}

	/**
	 * Same lookup order as getDecodedAssetPath, but the decoded text is returned directly and
	 * never cached.
	 */
	public static String readAssetText(AssetManager assetManager, String str) throws Exception {
		InputStream open;
		try {
			open = assetManager.open(str);
		} catch (Exception e) {
			String encodedName = ByteCodec.hashedPath(str, decodeKey);
			try {
				open = assetManager.open(encodedName);
			} catch (Exception ignored) {
				throw e;
			}
		}
		String unmaskThenDecodeToString = StringDecoder.unmaskThenDecodeToString(FileUtils.readText(open), decodeKey);
		open.close();
		return unmaskThenDecodeToString;
	}

	/**
	 * Always returns null.
	 */
	public ByteBuffer toByteBuffer() {
		return null;
	}

	private InterruptedIOException interruptedStub() {
		return null;
	}

	private ArithmeticException arithmeticStub() {
		return null;
	}

	private Appendable appendableStub() {
		return null;
	}
}
