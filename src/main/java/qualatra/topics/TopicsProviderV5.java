/*
 * Topics provider built on the system TopicsManager that, unlike TopicsProviderV4, overrides
 * buildRequest. The override copies both the SDK name and the record-observation flag from a
 * TopicsRequest into the platform GetTopicsRequest.
 */
package qualatra.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

public final class TopicsProviderV5 extends BaseTopicsProvider {
	public TopicsProviderV5(Context context) {
		super(getTopicsManager(context));
	}

	// Looks up the system TopicsManager before the superclass constructor runs
	private static TopicsManager getTopicsManager(Context context) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		// Looks up the platform service by its class; the check on the next line throws if the
		// service is unavailable.
		Object systemService = context.getSystemService(TopicsManager.class);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
		return (TopicsManager) systemService;
	}

	@Override
	public GetTopicsRequest buildRequest(TopicsRequest request) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
		// Both values are copied on every call, so a false observation flag in the TopicsRequest
		// reaches the platform request unchanged.
		GetTopicsRequest build = RequestBuilderFactory.newBuilder()
				.setAdsSdkName(request.getAdsSdkName())
				.setShouldRecordObservation(request.getShouldRecordObservation())
				.build();
		// Throws if the platform builder returns null, so callers always receive a request object.
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s\u2026ion)\n            .build()");
		return build;
	}
}
