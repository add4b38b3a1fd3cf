/*
 * Evaluation options identified by integer codes, which fromValue maps back to constants.
 */
package qualatra.config2;

public enum EvaluationFeature {
  PROVIDE_NUMERIC_REPRESENTATION(1),
  DISABLE_RATIONALIZE_FUNCTION(2),
  ENABLE_STORE_VAR_OPERATOR(3),

  PARSER_IGNORE_INFIX_OPERATOR_AT_THE_END(40),
  ;

  private final int value;

  EvaluationFeature(int value) {
    this.value = value;
  }

  /**
   * Linear search by code. 40 gives PARSER_IGNORE_INFIX_OPERATOR_AT_THE_END, while an unknown code
   * such as 4 gives null.
   */
  public static EvaluationFeature fromValue(int value) {
    for (EvaluationFeature feature : EvaluationFeature.values()) {
      if (feature.getValue() == value) {
        return feature;
      }
    }
    return null;
  }

  public int getValue() {
    return value;
  }

}
