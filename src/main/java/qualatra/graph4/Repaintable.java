/*
 * Declares one no-argument repaint call for implementers to supply.
 */
package qualatra.graph4;

public interface Repaintable {
    void repaint();
}
