/*
 * Builds a Choco EnvironmentTrailing by placing five trail objects (int, bool, double, long and
 * operation) into a new environment. A trail can be supplied through the chaining setters, or
 * created all at once by useDefaults. Any trail still null when build() runs is created from the
 * current minSize, maxSize and growthFactor. Those size fields are read only when a trail is
 * constructed, so change them before calling useDefaults or build.
 */
package qualatra.bits;

import org.chocosolver.memory.trailing.EnvironmentTrailing;
import org.chocosolver.memory.trailing.trail.IOperationTrail;
import org.chocosolver.memory.trailing.trail.IStoredBoolTrail;
import org.chocosolver.memory.trailing.trail.IStoredDoubleTrail;
import org.chocosolver.memory.trailing.trail.IStoredIntTrail;
import org.chocosolver.memory.trailing.trail.IStoredLongTrail;
import org.chocosolver.memory.trailing.trail.flatten.OperationTrail;
import org.chocosolver.memory.trailing.trail.flatten.StoredBoolTrail;
import org.chocosolver.memory.trailing.trail.flatten.StoredDoubleTrail;
import org.chocosolver.memory.trailing.trail.flatten.StoredIntTrail;
import org.chocosolver.memory.trailing.trail.flatten.StoredLongTrail;

public class ConfigBuilder {

    /** Minimum size passed to the factories. */
    public int minSize = 128;
    /** Maximum size passed to the factories. */
    public int maxSize = 256;
    /** Growth multiplier passed to the factories. */
    public double growthFactor = 2.0;

    /**
     * Each field holds one trail. The names do not follow the types: bitStorageFactory holds the
     * double trail, intStorageFactory holds the long trail and boolStorageFactory holds the
     * operation trail.
     */
    public IStoredIntTrail intNodeArrayFactory;
    public IStoredBoolTrail boolNodeArrayFactory;
    public IStoredDoubleTrail bitStorageFactory;
    public IStoredLongTrail intStorageFactory;
    public IOperationTrail boolStorageFactory;

    /**
     * Builds the configuration, creating default factories for any that are not set.
     */
    public EnvironmentTrailing build() {

        // A new environment is made on each call, but the trails stay in the fields. Calling
        // build() twice hands the same trail objects to both environments.
        EnvironmentTrailing arrayConfig = new EnvironmentTrailing();

        // Only null fields are filled, so trails set earlier are kept. The defaults are written
        // back into the fields, so they are reused by later builds.
        if(intNodeArrayFactory==null) {
            intNodeArrayFactory = new StoredIntTrail(maxSize, minSize, growthFactor);
        }
        if(boolNodeArrayFactory==null) {
            boolNodeArrayFactory = new StoredBoolTrail(maxSize, minSize, growthFactor);
        }
        if(bitStorageFactory==null) {
            bitStorageFactory = new StoredDoubleTrail(maxSize, minSize, growthFactor);
        }
        if(intStorageFactory==null) {
            intStorageFactory = new StoredLongTrail(maxSize, minSize, growthFactor);
        }
        if(boolStorageFactory==null) {
            boolStorageFactory = new OperationTrail(maxSize, minSize, growthFactor);
        }
        // Each trail goes to the setter of its own type. The long trail comes from
        // intStorageFactory and the double trail from bitStorageFactory.
        arrayConfig.setIntTrail(intNodeArrayFactory);
        arrayConfig.setBoolTrail(boolNodeArrayFactory);
        arrayConfig.setDoubleTrail(bitStorageFactory);
        arrayConfig.setOperationTrail(boolStorageFactory);
        arrayConfig.setLongTrail(intStorageFactory);
        return arrayConfig;
    }

    /**
     * Initializes default factories for all storage types.
     *
     * @return this builder instance for chaining
     */
    public ConfigBuilder useDefaults() {
        // Overwrites every trail set before, so custom setters must be called after this to take
        // effect.
        setIntNodeArrayFactory(new StoredIntTrail(maxSize, minSize, growthFactor));
        setBoolNodeArrayFactory(new StoredBoolTrail(maxSize, minSize, growthFactor));
        setBitStorageFactory(new StoredDoubleTrail(maxSize, minSize, growthFactor));
        setIntStorageFactory(new StoredLongTrail(maxSize, minSize, growthFactor));
        setBoolStorageFactory(new OperationTrail(maxSize, minSize, growthFactor));
        return this;
    }

    /**
     * Stores the argument as given; passing null makes the next build() create a default again.
     */
    public ConfigBuilder setBoolStorageFactory(IOperationTrail boolStorageFactory) {
        this.boolStorageFactory = boolStorageFactory;
        return this;
    }

    public ConfigBuilder setIntNodeArrayFactory(IStoredIntTrail intNodeArrayFactory) {
        this.intNodeArrayFactory = intNodeArrayFactory;
        return this;
    }

    public ConfigBuilder setBitStorageFactory(IStoredDoubleTrail bitStorageFactory) {
        this.bitStorageFactory = bitStorageFactory;
        return this;
    }

    public ConfigBuilder setBoolNodeArrayFactory(IStoredBoolTrail boolNodeArrayFactory) {
        this.boolNodeArrayFactory = boolNodeArrayFactory;
        return this;
    }

    public ConfigBuilder setIntStorageFactory(IStoredLongTrail intStorageFactory) {
        this.intStorageFactory = intStorageFactory;
        return this;
    }
}
