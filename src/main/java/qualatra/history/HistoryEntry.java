/*
 * A single calculation record made of input and output cells, an optional extra-info cell, an
 * evaluation mode that starts as COMPUTE, and a timestamp in milliseconds. It round-trips through
 * an Element2 object with the keys mode, time, input, output and extraInfo, and subclasses add
 * keys of their own. Equality looks at input and output only, while ordering looks at time only.
 */
package qualatra.history;

import qualatra.calc.keymap.EvaluationModes;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.settings.Cell;
import qualatra.calc5.CalcMode;
import qualatra.json.Element2;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;

import java.io.Serializable;
import java.math.BigInteger;

public class HistoryEntry implements Serializable, Cloneable, Comparable<HistoryEntry> {
    private Cell extraInfo;
    private Cell input;
    private Evaluation mode;
    private Cell output;
    private Long time;
    public ClassNotFoundException loadError;
    public Boolean flagged;
    protected BigInteger bigValue;
    protected Number numberValue;

    /**
     * Stores new Cell objects built from the arguments and stamps the current time.
     */
    public HistoryEntry(final Cell input, final Cell output) {
        mode = CalcMode.COMPUTE;
        this.input = new Cell(input);
        this.output = new Cell(output);
        this.time = System.currentTimeMillis();
    }

    /**
     * Unlike the two-argument constructor, the cells are stored as given, so later edits by the
     * caller affect this entry. The COMPUTE default is replaced by mode, which may be null; toJson
     * then leaves the mode key out.
     */
    public HistoryEntry(final Cell input, final Cell output, final Evaluation mode) {
        this.mode = CalcMode.COMPUTE;
        this.input = input;
        this.output = output;
        this.mode = mode;
        this.time = System.currentTimeMillis();
    }

    /**
     * requireKeys is checked for time, input and output before anything is parsed. mode falls back
     * to COMPUTE when absent, and extraInfo stays null when absent.
     */
    public HistoryEntry(final Element2 json) {
        this.mode = CalcMode.COMPUTE;
        json.requireKeys("time", "input", "output");

        if (json.has("mode")) {
            this.mode = EvaluationModes.fromKey(json.getString("mode"));
        }
        this.time = json.getLong("time");
        this.input = JsonParser.parseTokens(json.getObject("input"));
        this.output = JsonParser.parseTokens(json.getObject("output"));

        if (json.has("extraInfo")) {
            this.extraInfo = JsonParser.parseTokens(json.getObject("extraInfo"));
        }
    }

    private NoSuchFieldError getNoSuchFieldError() {
        return null;
    }

    public void setInput(final Cell input) {
        this.input = input;
    }

    public void setMode(final Evaluation mode) {
        this.mode = mode;
    }

    public void setOutput(final Cell output) {
        this.output = output;
    }

    public void setTime(final long time) {
        this.time = time;
    }

    /**
     * mode is written by its key, which EvaluationModes.fromKey reads back. input and output are
     * each written into a fresh object with writeTokens, and extraInfo goes through toJsonObject.
     */
    public void toJson(final Element2 json) {
        if (this.mode != null) {
            json.put("mode", this.mode.key());
        }
        json.put("time", this.time);
        Element2 inputJson = new Element2();
        JsonSerializer.writeTokens(input, inputJson);
        json.put("input", inputJson);

        Element2 outputJson = new Element2();
        JsonSerializer.writeTokens(output, outputJson);
        json.put("output", outputJson);

        if (extraInfo != null) {
            json.put("extraInfo", JsonSerializer.toJsonObject(extraInfo));
        }
    }

    /**
     * Two entries of the same class are equal when their inputs and outputs each compare as 0,
     * whatever their time or mode. HistoryFileManager.add uses this to skip repeating the newest
     * entry.
     */
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            HistoryEntry entry = (HistoryEntry) obj;
            return getInput().compareTo(entry.getInput()) == 0 && getOutput().compareTo(entry.getOutput()) == 0;
        }
        return false;
    }

    public ArrayStoreException getArrayStoreException() {
        return null;
    }

    /**
     * Orders entries oldest first by timestamp.
     */
    @Override
    public int compareTo(HistoryEntry o) {
        return this.time.compareTo(o.getTime());
    }

    public Cell getExtraInfo() {
        return extraInfo;
    }

    public Cell getInput() {
        return input.copy();
    }

    public Evaluation getMode() {
        return mode;
    }

    public Cell getOutput() {
        return output.copy();
    }

    public Long getTime() {
        return this.time;
    }

    public String toString() {
        return "HistoryEntry{input=" + this.input + ", output=" + this.output + ", mode=" + this.mode + ", time=" + this.time + '}';
    }

    public void setExtraInfo(Cell extraInfo) {
        this.extraInfo = extraInfo;
    }
}
