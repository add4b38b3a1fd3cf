/*
 * Topics provider built on the system TopicsManager; it defines no methods of its own and relies
 * on BaseTopicsProvider for request building and fetching.
 */
package qualatra.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;

public final class TopicsProviderV4 extends BaseTopicsProvider {
	public TopicsProviderV4(Context context) {
		super(getTopicsManager(context));
	}

	// Looks up the system TopicsManager before the superclass constructor runs
	private static TopicsManager getTopicsManager(Context context) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		Object systemService = context.getSystemService(TopicsManager.class);
		// Throws if the device returns no TopicsManager, so null never reaches the superclass
		// constructor.
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
		return (TopicsManager) systemService;
	}
}
