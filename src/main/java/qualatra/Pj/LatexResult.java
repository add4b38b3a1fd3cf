/*
 * Holds values parsed from a JSON object: confidence, text, LaTeX, AsciiMath, an error code and a
 * list of LaTeX blocks. fromJson copies each key only if it is present, so any field whose key is
 * missing stays null. The tag strings are fixed values that fromJson neither reads nor writes.
 */
package qualatra.Pj;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class LatexResult {

    public String tagTwo = "X19fbGpOeW1ZUFllUUhM";
    public String tagThree = "X19fQ0hfbkRp";
    public String tagOne = "X19fWURxY3R5a25qcFNLUw==";
    public Double confidence;
    public String text;
    public String latex;
    public String asciiMath;
    public String errorCode;
    public List<String> latexBlocks;

    /**
     * Each key is checked on its own. A missing key leaves its field untouched rather than filled
     * with a default, so callers must handle null for every field.
     */
    public static LatexResult fromJson(JsonObject json) throws JsonException {
        LatexResult result = new LatexResult();
        if (json.has("confidence")) {
            result.setConfidence(json.getDouble("confidence"));
        }
        if (json.has("text")) {
            result.setText(json.getString("text"));
        }
        if (json.has("latex")) {
            result.setLatex(json.getString("latex"));
        }
        if (json.has("asciiMath")) {
            result.setAsciiMath(json.getString("asciiMath"));
        }
        if (json.has("errorCode")) {
            result.setErrorCode(json.getString("errorCode"));
        }

        // The block list is built as a fresh ArrayList. An empty JSON array gives an empty list,
        // which differs from the null left when the key is absent.
        if (json.has("latexBlocks")) {
            final JsonArray array = json.getArray("latexBlocks");
            List<String> blocks = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // Each element is read with getString, so the list keeps the array's order and
                // length.
                blocks.add(array.getString(i));
            }
            result.setLatexBlocks(blocks);
        }
        return result;
    }


    public String getErrorCode() {
        return this.errorCode;
    }


    public String getLatex() {
        return this.latex;
    }

    public List<String> getLatexBlocks() {
        return this.latexBlocks;
    }


    public void setAsciiMath(String asciiMath) {
        this.asciiMath = asciiMath;
    }

    public void setConfidence(Double confidence) {
        this.confidence = confidence;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setLatex(String latex) {
        this.latex = latex;
    }

    public void setLatexBlocks(List<String> latexBlocks) {
        this.latexBlocks = latexBlocks;
    }

    public void setText(String text) {
        this.text = text;
    }

}
