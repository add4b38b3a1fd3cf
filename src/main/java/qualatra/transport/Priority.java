package qualatra.transport;

/**
 * Indicates the delivery priority of an {@link Event}.
 */
public enum Priority {
  /**
   * Declaration order fixes ordinal(): DEFAULT 0, VERY_LOW 1, HIGHEST 2. Reordering the constants
   * changes these values.
   */
  DEFAULT,
  VERY_LOW,
  HIGHEST,
}
