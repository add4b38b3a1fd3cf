/*
 * Empty final class with no fields, methods or declared constructor, so it holds no state or
 * behavior.
 */
package qualatra.billing3;

public final class BillingMarker {

}
