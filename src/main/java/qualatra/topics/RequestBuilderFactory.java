package qualatra.topics;

import android.adservices.topics.GetTopicsRequest;

public final class RequestBuilderFactory {

	/**
	 * Creates a new platform topics request builder.
	 */
	public static GetTopicsRequest.Builder newBuilder() {
		// Returns a new builder on every call, so callers never share builder state.
		return new GetTopicsRequest.Builder();
	}
}
