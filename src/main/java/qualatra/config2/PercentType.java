/*
 * Two ways to interpret a trailing percent sign, each with an integer code.
 */
package qualatra.config2;

public enum PercentType {
  /**
   * <code>4+3%-&gt;4.03</code>
   */
  PERCENT_TYPE_DIVIDE_100(0),
  /**
   * or <code>4+3%-&gt;4.12</code>
   */
  PERCENT_TYPE_MULTIPLY_TERM(1);

  private final int value;

  PercentType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
