/*
 * Two-method callback contract for back navigation and display refresh, implemented by
 * ConverterController.
 */
package qualatra.converter2;

public interface BackHandler {
    boolean handleBack();

    void handleRefresh();
}
