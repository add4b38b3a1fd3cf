package qualatra.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

public final class TopicsProviderV5 extends BaseTopicsProvider {
	public TopicsProviderV5(Context context) {
		// Static lookup, because no statement may run before super().
		super(getTopicsManager(context));
	}

	// Looks up the system TopicsManager before the superclass constructor runs
	private static TopicsManager getTopicsManager(Context context) {
		qualatra.Vi.s.e(context, "context");
		Object systemService = context.getSystemService(TopicsManager.class);
		qualatra.Vi.s.d(systemService, "context.getSystemService\u2026opicsManager::class.java)");
		return (TopicsManager) systemService;
	}

	@Override
	public GetTopicsRequest buildRequest(TopicsRequest request) {
		qualatra.Vi.s.e(request, "request");
		// Both fields are copied, so the observation flag chosen in TopicsRequest carries into the
		// platform request.
		GetTopicsRequest build = RequestBuilderFactory.newBuilder()
				.setAdsSdkName(request.getAdsSdkName())
				.setShouldRecordObservation(request.getShouldRecordObservation())
				.build();
		qualatra.Vi.s.d(build, "Builder()\n            .s\u2026ion)\n            .build()");
		return build;
	}
}
