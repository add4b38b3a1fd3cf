/*
 * Describes one selectable theme: its style resource, display name and whether it is light.
 */
package qualatra.theme;

public interface ThemeOption {
    boolean isLight();

    int getStyleRes();

    String getName();
}
