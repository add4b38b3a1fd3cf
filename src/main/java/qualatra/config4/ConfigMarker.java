package qualatra.config4;

/**
 * Abstract type with no members, accepted by {@link BaseSettings}.
 */
public abstract class ConfigMarker {}
