/*
 * Anything that can report an ArgbColor through one getter.
 */
package qualatra.drawing;

public interface ColorSource {
    ArgbColor getColor();
}
