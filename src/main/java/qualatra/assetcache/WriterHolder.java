package qualatra.assetcache;

import java.io.PrintWriter;

/**
 * Holds a writer and two text fields; no methods use them in this class.
 */
public class WriterHolder {
	protected PrintWriter writer;

	protected String encodedText = "X19fZFJQSFlsVg==";

	protected String otherEncodedText = "X19fSUd2Q1NUaUVyc1RfV2U=";
}
