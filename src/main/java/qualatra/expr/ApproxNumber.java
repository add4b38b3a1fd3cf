/*
 * Represents a decimal literal as a mantissa string plus an integer exponent, computing its double
 * value and a digit-count precision once in the constructor. In exact mode
 * (EvalSettings.isExactMode()), arithmetic and most conversions first build an ExactReal through
 * toExactReal() and let it do the work. Series and Wrapper operands are combined instead with a
 * Series built from toNumberValue(). Outside exact mode, or for other operand types, each method
 * defers to NumberBase. The fields are public and mutable, but doubleValue and precision are not
 * recomputed if mantissa or exponent change later.
 */
package qualatra.expr;

import qualatra.precision.ApfloatPrecisionConfig;
import qualatra.eval.EvalSettings;
import qualatra.core.Evaluable;
import qualatra.core.Expression;
import qualatra.core.Rational;
import qualatra.core.Real2;

/**
 * This is a numerical approximation of a floating point number.
 */
public final class ApproxNumber extends NumberBase {
  public String mantissa;
  public long precision;
  public int exponent;

  /**
   * Passes exponent 0, so a number built here can only get an exponent from a "*^" inside the
   * string.
   */
  public ApproxNumber(String number) {
    this(number, 0);
  }

  public ApproxNumber(String mantissa, int exponent) {
    // "*^" separates the mantissa from an exponent given inside the string
    int asteriskExponent = mantissa.indexOf("*^");
    this.exponent = exponent;
    this.mantissa = mantissa;
    // The test is > 0 rather than >= 0, so a string that starts with "*^" is not split. An
    // embedded exponent replaces the argument: "1.5*^3" gives mantissa "1.5" and exponent 3,
    // whatever was passed in.
    if (asteriskExponent > 0) {
      this.mantissa = mantissa.substring(0, asteriskExponent);
      // Integer.parseInt throws NumberFormatException if the text after "*^" is not an integer.
      this.exponent = Integer.parseInt(mantissa.substring(asteriskExponent + 2));
    }
    if (this.exponent != 0) {
      // For mantissa "1.5" and exponent 3, this parses "1.5E3" to 1500.0.
      doubleValue = Double.parseDouble(this.mantissa + "E" + this.exponent);
    } else {
      doubleValue = Double.parseDouble(this.mantissa);
    }
    // the precision is the number of mantissa digits, but never below the configured minimum
    precision = this.mantissa.length();
    // For example, "0.0125" has length 6 minus 2, giving 4; "12.5" gives 3; "125" gives 3. A
    // leading "-" counts as a digit, so "-0.5" takes the second branch: 4 minus 1 gives 3.
    if (this.mantissa.startsWith("0.")) {
      precision -= 2;
    } else if (this.mantissa.indexOf(".") > 0) {
      precision -= 1;
    }
    if (precision < ApfloatPrecisionConfig.minPrecision) {
      precision = ApfloatPrecisionConfig.minPrecision;
    }
  }

  /**
   * Only called-for types are handled specially in exact mode: numeric operands are summed as
   * ExactReal values, and for Series or Wrapper the sum stays in series form.
   */
  @Override
  public Expression add(Expression right) {
    if (EvalSettings.isExactMode()) {
      if (right instanceof ExactReal) {
        return toExactReal().plus(((ExactReal) right).toExactReal());
      } else if (right instanceof NumberBase) {
        return toExactReal().plus(((Real2) right).toExactReal());
      } else if(right instanceof Series) {
        return Series.valueOf(toNumberValue()).plus((Series)right);
      } else if(right instanceof Wrapper) {
        Wrapper r = (Wrapper) right;
        return Series.valueOf(toNumberValue()).plus(r.unwrap());
      }
    }
    return super.add(right);
  }

  @Override
  public long precision() {
    return getPrecision();
  }

  /**
   * @return string mantissa
   */
  public String getMantissa() {
    return mantissa;
  }

  /**
   * @return  exponent
   */
  public int getExponent() {
    return exponent;
  }

  /**
   * @return number of significant digits of the mantissa, at least the configured minimum.
   */
  @Override
  public long getPrecision() {
    return precision;
  }

  /**
   * Uses the larger of the current working precision and this number's own precision. With working
   * precision 20 and own precision 30, the ExactReal gets 30.
   */
  @Override
  public ExactReal toExactReal() {
    long precision = EvalSettings.current().getWorkingPrecision();
    if (this.precision > precision) {
      precision = this.precision;
    }
    if (exponent == 0) {
      return ExactReal.valueOf(mantissa, precision);
    }
    // A non-zero exponent is appended in E notation, for example "1.5E3".
    return ExactReal.valueOf(mantissa + "E" + exponent, precision);
  }


  /**
   * The sign test reads the cached doubleValue, so "-0.0" is not below zero and takes the
   * ExactReal path.
   */
  @Override
  public Expression approximate() {
    if (EvalSettings.isExactMode()) {
      if (doubleValue < 0) {
        return generalForm().approximate();
      }
      return (toExactReal()).approximate();
    }
    return super.approximate();
  }

  /**
   * Unlike toExactReal, this takes its floor from the precision in e, not from the current working
   * precision, and applies only when e has one.
   */
  @Override
  public Evaluable toExactAtPrecision(EvalSettings e) {
    if (e.hasPrecision()) {
      long precision = this.precision;
      if (precision < e.getPrecision()) {
        precision = e.getPrecision();
      }
      if (exponent == 0) {
        return ExactReal.valueOf(mantissa, precision);
      }
      return ExactReal.valueOf(mantissa + "E" + exponent, precision);
    }
    return super.toExactAtPrecision(e);
  }


  @Override
  public Expression multiply(Expression right) {
    if (EvalSettings.isExactMode()) {
      if (right instanceof ExactReal) {
        return (toExactReal()).times(((ExactReal) right).toExactReal());
      } else if (right instanceof NumberBase) {
        return (toExactReal()).times(((Real2) right).toExactReal());
      } else if(right instanceof Series) {
        return Series.valueOf(toNumberValue()).times((Series)right);
      } else if(right instanceof Wrapper) {
        Wrapper r = (Wrapper) right;
        return Series.valueOf(toNumberValue()).times(r.unwrap());
      }
    }
    return super.multiply(right);
  }

  /**
   * Adds or strips a leading '-' and builds a new instance, so precision is recomputed. "2.5" has
   * 2 digits, but "-2.5" counts 3, unless the configured minimum raises both.
   */
  @Override
  public NumberBase negate() {
    if (mantissa.length() > 0 && mantissa.charAt(0) == '-') {
      return new ApproxNumber(mantissa.substring(1), exponent);
    }
    return new ApproxNumber("-" + mantissa, exponent);
  }

  @Override
  public Expression numerify() {
    if (EvalSettings.isExactMode()) {
      return (toExactReal()).numerify();
    }
    return super.numerify();
  }

  /**
   * Like the other toExact* and toRational* overrides below, it converts through toExactReal() in
   * exact mode and otherwise uses the NumberBase result.
   */
  @Override
  public Real2 toExactInteger() {
    if (EvalSettings.isExactMode()) {
      return (toExactReal()).toExactInteger();
    }
    return super.toExactInteger();
  }

  /**
   * Stricter than toExactAtPrecision: it also requires e.isNumeric(), and the precision floor
   * comes from e.
   */
  @Override
  public Expression toExactWithPrecision(EvalSettings e) {
    if (e.isNumeric() && e.hasPrecision()) {
      long precision = this.precision;
      if (precision < e.getPrecision()) {
        precision = e.getPrecision();
      }
      if (exponent == 0) {
        return ExactReal.valueOf(mantissa, precision);
      }
      return ExactReal.valueOf(mantissa + "E" + exponent, precision);
    }
    return super.toExactWithPrecision(e);
  }

  @Override
  public Real2 toExactFloat() {
    if (EvalSettings.isExactMode()) {
      return (toExactReal()).toExactFloat();
    }
    return super.toExactFloat();
  }

  @Override
  public Real2 toExactHigh() {
    if (EvalSettings.isExactMode()) {
      return (toExactReal()).toExactHigh();
    }
    return super.toExactHigh();
  }

  @Override
  public Real2 toExactLow() {
    if (EvalSettings.isExactMode()) {
      return (toExactReal()).toExactLow();
    }
    return super.toExactLow();
  }

  @Override
  public Real2 toExactNegated() {
    if (EvalSettings.isExactMode()) {
      return (toExactReal()).toExactNegated();
    }
    return super.toExactNegated();
  }

  @Override
  public Real2 toExactReciprocal() {
    if (EvalSettings.isExactMode()) {
      return (toExactReal()).toExactReciprocal();
    }
    return super.toExactReciprocal();
  }

  @Override
  public Real2 toExactRounded() {
    if (EvalSettings.isExactMode()) {
      return (toExactReal()).toExactRounded();
    }
    return super.toExactRounded();
  }

  @Override
  public Real2 toExactSqrt() {
    if (EvalSettings.isExactMode()) {
      return (toExactReal()).toExactSqrt();
    }
    return super.toExactSqrt();
  }

  @Override
  public Rational toRational() {
    if (EvalSettings.isExactMode()) {
      return (toExactReal()).toRational();
    }
    return super.toRational();
  }

  /**
   * Here the sign is checked with isNegative(), and negative values go through generalForm()
   * rather than toExactReal().
   */
  @Override
  public Rational toRationalExact() {
    if (EvalSettings.isExactMode()) {
      if (isNegative()) {
        return (generalForm()).toRationalExact();
      }
      return (toExactReal()).toRationalExact();
    }
    return super.toRationalExact();
  }

  @Override
  public Rational toRationalFloat() {
    if (EvalSettings.isExactMode()) {
      return (toExactReal()).toRationalFloat();
    }
    return super.toRationalFloat();
  }

  @Override
  public Rational toRationalRounded() {
    if (EvalSettings.isExactMode()) {
      return (toExactReal()).toRationalRounded();
    }
    return super.toRationalRounded();
  }

  /**
   * Applies the same precision rule as toExactReal(). add and multiply rely on this value when
   * they lift the number into a Series.
   */
  @Override
  public qualatra.numeric.NumberValue toNumberValue() {
    long prec = EvalSettings.current().getWorkingPrecision();
    if (this.precision > prec) {
      prec = this.precision;
    }
    if (this.exponent == 0) {
      return new qualatra.numeric.NumberValue(mantissa, prec);
    } else {
      return new qualatra.numeric.NumberValue(mantissa + "E" + exponent, prec);
    }
  }

}
