package qualatra.config4;

/**
 * Interface for on/off configuration features.
 */
public interface ConfigFeature
{
    /**
     * @return Bit mask for the feature
     */
    public int getMask();

    /**
     * Convenience method for checking whether feature is enabled by default
     */
    public boolean isEnabledByDefault();
}
