package qualatra.surfacerender;

/**
 * Dark lines on a white background, for the light theme.
 */
public class LightSurfaceRenderer extends SurfaceRenderer {
}
