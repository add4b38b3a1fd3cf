package qualatra.format5;

/**
 * Exposes a minimum and a total, both as int.
 */
public interface Range {
    int getMinimum();

    int getTotal();
}
