package qualatra.surfaceprefs;

import qualatra.surface.SurfaceSettings;

/**
 * The 3D plot settings a new plot starts from (callers take a copy).
 */
public final class SurfaceDefaults {
    public static final SurfaceSettings defaultValue = new SurfaceSettings();

    private SurfaceDefaults() {
    }
}
