package qualatra.graph4;

/**
 * Implemented by elements that can suggest plot bounds. Callers must handle a null result.
 */
public interface BoundsProvider {
    /**
     * Computes bounds for this element.
     * @param existing the current {@link Bounds}
     * @return the computed {@link Bounds}, or {@code null} if no bounds apply
     */
    Bounds fitBounds(Bounds existing);
}
