/*
 * Immutable request that carries an SDK name and a record-observation flag. It can be created
 * directly, through the no-argument constructor, or through the nested Builder, and its equality,
 * hash and text form use both fields.
 */
package qualatra.topics;

/**
 * Request data for fetching topics: the ads SDK name and whether the call's observation
 * should be recorded.
 */
public final class TopicsRequest {
	public final String adsSdkName;
	public final boolean shouldRecordObservation;

	public TopicsRequest() {
		// Mask 3 sets bits 1 and 2, so the synthetic constructor substitutes an empty name and
		// false for the flag.
		this(null, false, 3, null);
	}

	public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
		this.adsSdkName = adsSdkName;
		this.shouldRecordObservation = shouldRecordObservation;
	}

	public /* synthetic */ TopicsRequest(String str, boolean z, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
		// Bit 1 of the mask replaces str with an empty string and bit 2 replaces z with false.
		this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z);
	}

	public final String getAdsSdkName() {
		return this.adsSdkName;
	}

	public final boolean getShouldRecordObservation() {
		return this.shouldRecordObservation;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TopicsRequest)) {
			return false;
		}
		TopicsRequest topicsRequest = (TopicsRequest) obj;
		return kotlin.jvm.internal.Intrinsics.areEqual(this.adsSdkName, topicsRequest.adsSdkName) && this.shouldRecordObservation == topicsRequest.shouldRecordObservation;
	}

	@Override
	public int hashCode() {
		// Example: an empty name hashes to 0 and Boolean.hashCode(false) is 1237, so the result is
		// 1237.
		return (this.adsSdkName.hashCode() * 31) + Boolean.hashCode(this.shouldRecordObservation);
	}

	@Override
	public String toString() {
		return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
	}

	public static final class Builder {
		public String adsSdkName = "";
		/**
		 * Defaults to true here, whereas the no-argument TopicsRequest constructor yields false.
		 */
		public boolean shouldRecordObservation = true;

		public final TopicsRequest build() {
			// An empty name fails the build, so setAdsSdkName must first be given a non-empty
			// value; the direct constructor makes no such check.
			if (!(this.adsSdkName.length() > 0)) {
				throw new IllegalStateException("adsSdkName must be set".toString());
			}
			return new TopicsRequest(this.adsSdkName, this.shouldRecordObservation);
		}

		public final Builder setAdsSdkName(String adsSdkName) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
			this.adsSdkName = adsSdkName;
			return this;
		}

		public final Builder setShouldRecordObservation(boolean shouldRecordObservation) {
			this.shouldRecordObservation = shouldRecordObservation;
			return this;
		}
	}
}
