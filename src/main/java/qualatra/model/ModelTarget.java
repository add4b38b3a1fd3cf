package qualatra.model;

/**
 * The type the currency helpers' factory methods declare (KeyManager, RateStub); they hand out no
 * instance of it.
 */
public class ModelTarget {
}
