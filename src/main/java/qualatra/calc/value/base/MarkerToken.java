package qualatra.calc.value.base;

/**
 * Interface for special tokens
 */
public interface MarkerToken {
}
