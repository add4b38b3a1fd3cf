package qualatra.topics;

import android.content.Context;

public abstract class TopicsProvider {
	public static final Factory Companion = new Factory(null);

	/**
	 * Fetches topics for the given request.
	 */
	public abstract Object fetchTopics(TopicsRequest topicsRequest, kotlin.coroutines.Continuation<? super TopicsResponse> continuation);

	public static final class Factory {
		public Factory() {
		}

		public /* synthetic */ Factory(qualatra.Vi.j defaultConstructorMarker) {
			this();
		}

		/**
		 * Creates a provider matching the ad services version of this device,
		 * or returns null if no implementation is available.
		 */
		public final TopicsProvider create(Context context) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
			qualatra.p1.a_2 sdkVersion = qualatra.p1.a_2.a;
			// A value of 5 or more gives V5 and exactly 4 gives V4; anything lower returns null,
			// which callers must handle.
			return sdkVersion.a() >= 5 ? new TopicsProviderV5(context) : sdkVersion.a() == 4 ? new TopicsProviderV4(context) : null;
		}
	}
}
