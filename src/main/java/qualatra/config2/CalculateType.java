/*
 * Two calculation modes, each tagged with a short label that fromLabel maps back to a mode.
 */
package qualatra.config2;

public enum CalculateType {
  /**
   * Shows all results in decimal
   */
  NUMERIC("DECI"),
  /**
   * Fractions and symbolic results
   */
  SYMBOLIC("FRAC");

  private final String label;

  CalculateType(String label) {
    this.label = label;
  }

  /**
   * The label match is exact and case-sensitive. "FRAC" gives SYMBOLIC, while "frac" or a null
   * label falls through and returns defaultModel.
   */
  public static CalculateType fromLabel(String label, CalculateType defaultModel) {
    for (CalculateType model : CalculateType.values()) {
      if (model.getName().equals(label)) {
        return model;
      }
    }

    return defaultModel;
  }

  public String getName() {
    return label;
  }
}
