package qualatra.overlays;

/**
 * An overlay driven by a slider: it follows a curve's parameter (an angle, t) as the slider moves.
 */
public interface GraphListener {
    void onValueChanged(double value);
}
