package qualatra.function;

/**
 * A real function of its arguments (a curve's function takes one: x).
 */
public interface RealFunction {
    double value(double... variables);
}
