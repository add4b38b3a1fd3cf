/*
 * Lists the kinds a result can report through getKind, each with a display name returned by
 * getName; for example, DEGREE_MINUTE_SECOND gives "DMS" and UNDEFINED gives "Result".
 */
package qualatra.result3;

public enum ResultType {

  FRACTION("Fraction"),
  UNDEFINED("Result"),
  DECIMAL("Decimal"),
  OCTAL("Octal"),
  BINARY("Binary"),
  HEXADECIMAL("Hexadecimal"),
  COMPLEX_NUMERIC("Complex Numeric"),
  NUMERIC("Numeric"),
  DEGREE_MINUTE_SECOND("DMS"),
  POLAR("Polar"),
  MIXED_FRACTION("Mixed Fraction"),
  SYMBOLIC("Symbolic"),
  REPEATED_DECIMAL("Repeated Decimal"),
  SYMBOLIC_ROOTS("Symbolic Roots"),
  NUMERIC_ROOTS("Numeric Roots"),
  PRIME_FACTOR("Prime Factor");

  private final String displayName;

  ResultType(String displayName) {
    this.displayName = displayName;
  }

  public String getName(){
    return displayName;
  }
}
