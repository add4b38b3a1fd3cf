package qualatra.format5;

/**
 * The kernel limits from the settings: the calculation timeout in seconds and the digits after the
 * point of base-N fractions.
 */
public interface Range {
    int getCalculationTimeout();

    int getBaseDigits();
}
