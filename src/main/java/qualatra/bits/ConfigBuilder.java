package qualatra.bits;

import qualatra.arrays.ArrayConfig;
import qualatra.defaults.DefaultBitStorageFactory;
import qualatra.defaults.DefaultBoolNodeArrayFactory;
import qualatra.defaults.DefaultBoolStorageFactory;
import qualatra.defaults.DefaultIntNodeArrayFactory;
import qualatra.defaults.DefaultIntStorageFactory;
import qualatra.factories.BitStorageFactory;
import qualatra.factories.BoolNodeArrayFactory;
import qualatra.factories.BoolStorageFactory;
import qualatra.factories.IntNodeArrayFactory;
import qualatra.factories.IntStorageFactory;

/**
 * Size settings are read only when a default factory is created, so set minSize, maxSize and
 * growthFactor before build or useDefaults.
 */
public class ConfigBuilder {

    /** Minimum size passed to the factories. */
    public int minSize = 128;
    /** Maximum size passed to the factories. */
    public int maxSize = 256;
    /** Growth multiplier passed to the factories. */
    public double growthFactor = 2.0;

    /**
     * A null factory is replaced by a default in build; a non-null one is used as set.
     */
    public IntNodeArrayFactory intNodeArrayFactory;
    public BoolNodeArrayFactory boolNodeArrayFactory;
    public BitStorageFactory bitStorageFactory;
    public IntStorageFactory intStorageFactory;
    public BoolStorageFactory boolStorageFactory;

    /**
     * Builds the configuration, creating default factories for any that are not set.
     */
    public ArrayConfig build() {

        // build writes the defaults it creates back into this builder, so later builds reuse the
        // same factory instances.
        ArrayConfig arrayConfig = new ArrayConfig();

        if(intNodeArrayFactory==null) {
            // The default factories take maxSize before minSize.
            intNodeArrayFactory = new DefaultIntNodeArrayFactory(maxSize, minSize, growthFactor);
        }
        if(boolNodeArrayFactory==null) {
            boolNodeArrayFactory = new DefaultBoolNodeArrayFactory(maxSize, minSize, growthFactor);
        }
        if(bitStorageFactory==null) {
            bitStorageFactory = new DefaultBitStorageFactory(maxSize, minSize, growthFactor);
        }
        if(intStorageFactory==null) {
            intStorageFactory = new DefaultIntStorageFactory(maxSize, minSize, growthFactor);
        }
        if(boolStorageFactory==null) {
            boolStorageFactory = new DefaultBoolStorageFactory(maxSize, minSize, growthFactor);
        }
        // Every config built from this builder shares these factory instances.
        arrayConfig.setIntNodeArrayFactory(intNodeArrayFactory);
        arrayConfig.setBoolNodeArrayFactory(boolNodeArrayFactory);
        arrayConfig.setBitStorageFactory(bitStorageFactory);
        arrayConfig.setBoolStorageFactory(boolStorageFactory);
        arrayConfig.setIntStorageFactory(intStorageFactory);
        return arrayConfig;
    }

    /**
     * Initializes default factories for all storage types.
     *
     * @return this builder instance for chaining
     */
    public ConfigBuilder useDefaults() {
        // Replaces every factory already set, including custom ones. Call the setters after this
        // call to override a default.
        setIntNodeArrayFactory(new DefaultIntNodeArrayFactory(maxSize, minSize, growthFactor));
        setBoolNodeArrayFactory(new DefaultBoolNodeArrayFactory(maxSize, minSize, growthFactor));
        setBitStorageFactory(new DefaultBitStorageFactory(maxSize, minSize, growthFactor));
        setIntStorageFactory(new DefaultIntStorageFactory(maxSize, minSize, growthFactor));
        setBoolStorageFactory(new DefaultBoolStorageFactory(maxSize, minSize, growthFactor));
        return this;
    }

    public ConfigBuilder setBoolStorageFactory(BoolStorageFactory boolStorageFactory) {
        this.boolStorageFactory = boolStorageFactory;
        return this;
    }

    public ConfigBuilder setIntNodeArrayFactory(IntNodeArrayFactory intNodeArrayFactory) {
        this.intNodeArrayFactory = intNodeArrayFactory;
        return this;
    }

    public ConfigBuilder setBitStorageFactory(BitStorageFactory bitStorageFactory) {
        this.bitStorageFactory = bitStorageFactory;
        return this;
    }

    public ConfigBuilder setBoolNodeArrayFactory(BoolNodeArrayFactory boolNodeArrayFactory) {
        this.boolNodeArrayFactory = boolNodeArrayFactory;
        return this;
    }

    public ConfigBuilder setIntStorageFactory(IntStorageFactory intStorageFactory) {
        this.intStorageFactory = intStorageFactory;
        return this;
    }
}
