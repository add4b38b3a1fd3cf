/*
 * Immutable value type holding two long versions and an int code; its equality, hash and text form
 * are all derived from exactly those three fields.
 */
package qualatra.topics;

/**
 * A topic, identified by its taxonomy version, model version and topic code.
 */
public final class Topic {
	public final long taxonomyVersion;
	public final long modelVersion;
	public final int topicCode;

	public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
		this.taxonomyVersion = taxonomyVersion;
		this.modelVersion = modelVersion;
		this.topicCode = topicCode;
	}

	public final long getModelVersion() {
		return this.modelVersion;
	}

	public final long getTaxonomyVersion() {
		return this.taxonomyVersion;
	}

	public final int getTopicCode() {
		return this.topicCode;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false before any cast is
		// attempted.
		if (!(obj instanceof Topic)) {
			return false;
		}
		Topic topic = (Topic) obj;
		return this.taxonomyVersion == topic.taxonomyVersion && this.modelVersion == topic.modelVersion && this.topicCode == topic.topicCode;
	}

	@Override
	public int hashCode() {
		// Example: taxonomy 1, model 2 and code 3 give (1*31+2)*31+3 = 1026, because Long.hashCode
		// of a small non-negative long equals its value.
		return (((Long.hashCode(this.taxonomyVersion) * 31) + Long.hashCode(this.modelVersion)) * 31) + Integer.hashCode(this.topicCode);
	}

	@Override
	public String toString() {
		String str = "TaxonomyVersion=" + this.taxonomyVersion + ", ModelVersion=" + this.modelVersion + ", TopicCode=" + this.topicCode + " }";
		return "Topic { " + str;
	}
}
