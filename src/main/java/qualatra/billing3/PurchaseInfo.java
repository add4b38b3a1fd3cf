/*
 * Read-only view of a recognized LaTeX result; hasBearerToken is true exactly when an error code
 * is present.
 */
package qualatra.billing3;

import java.util.List;

public interface PurchaseInfo {
    List<String> getLatexBlocks();

    String getErrorCode();

    String getLatex();

    default boolean hasBearerToken() {
        return getErrorCode() != null;
    }
}
