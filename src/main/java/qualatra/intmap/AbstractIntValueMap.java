package qualatra.intmap;

import java.io.Serializable;

/**
 * Base class of IntValueMap implementations such as DefaultIntValueMap; the interface's defaults
 * do the work.
 */
public abstract class AbstractIntValueMap<V> implements IntValueMap<V>, Serializable {
}
