package qualatra.analytics;

/**
 * Base of the classes that hold analytics event names.
 */
public class AnalyticsKeys {
}
