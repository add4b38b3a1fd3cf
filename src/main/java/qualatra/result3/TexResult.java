/*
 * Marks results that also supply a list of TeX strings through getTexList.
 */
package qualatra.result3;

import java.util.List;

public interface TexResult extends ExpressionResult {
    List<String> getTexList();
}
