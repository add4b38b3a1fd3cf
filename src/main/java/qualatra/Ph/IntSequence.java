/*
 * Read-only view of indexed int values that reports both a size and a separate capacity.
 */
package qualatra.Ph;

public interface IntSequence {
    public int get(int i);

    public int getCapacity();

    public int size();
}
