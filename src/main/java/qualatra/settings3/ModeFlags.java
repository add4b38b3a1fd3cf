package qualatra.settings3;

/**
 * Read-only flags; this interface has no setters.
 */
public interface ModeFlags {
    boolean isSplit();

    boolean isExpandedMode();

    boolean isGrouped();

    boolean isDark();

    boolean isCompact();

    int getModeIndex();

    boolean isFullscreen();

    boolean isAnimated();
}
