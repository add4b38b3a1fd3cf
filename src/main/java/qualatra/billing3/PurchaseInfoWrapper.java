/*
 * Adapts a LatexResult to PurchaseInfo by delegating every getter and toString to the wrapped
 * result.
 */
package qualatra.billing3;

import qualatra.Pj.LatexResult;

import java.util.List;

public class PurchaseInfoWrapper implements PurchaseInfo {
    public String description = "";
    public String detail = "";
    public LatexResult result;

    public PurchaseInfoWrapper(LatexResult latexResult) {
        // The result is not null-checked, so a null one fails only on the first getter or toString
        // call.
        this.result = latexResult;
    }

    @Override
    public List<String> getLatexBlocks() {
        return this.result.getLatexBlocks();
    }

    @Override
    public String getErrorCode() {
        return this.result.getErrorCode();
    }

    @Override
    public String getLatex() {
        return this.result.getLatex();
    }

    @Override
    public String toString() {
        return this.result.toString();
    }
}
