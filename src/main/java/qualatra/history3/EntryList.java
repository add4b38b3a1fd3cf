/*
 * Holds a named, ordered list of ProgrammingEntry records that can be built from a JSON element
 * and written back out as JSON. The element constructor reads the "name" and "data" keys and turns
 * each object in the data array into an entry, and writeTo emits the same keys plus a version. The
 * nested JsonKeys constants tie the two directions together, so a key renamed there changes what
 * both of them use, except where a literal is written in place of a constant.
 */
package qualatra.history3;

import qualatra.json.Element2;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonSerializable;

import java.io.PrintWriter;
import java.util.ArrayList;

public class EntryList extends ArrayList<ProgrammingEntry> implements JsonSerializable {
    /**
     * Only "name" and "data" are demanded up front; each item's own keys are checked inside the
     * loop.
     */
    public EntryList(final Element2 data) {
        data.requireKeys("name", "data");
        this.name = data.getString("name");
        // Items in the data array that are not Element2 objects are skipped silently, so the list
        // may hold fewer entries than the array.
        for (final Object listObj : data.getArray("data")) {
            if (listObj instanceof Element2) {
                final Element2 elem = (Element2) listObj;
                // Only "input" is demanded per item; infix, latex, error and html are read whether
                // present or not.
                elem.requireKeys("input");
                // Argument order matters: the fourth constructor parameter is stdErr, so the JSON
                // "error" key becomes the entry's stdErr.
                final ProgrammingEntry progEntry = new ProgrammingEntry(elem.getString("input"), elem.getString("infix"), elem.getString(JsonKeys.KEY_LATEX), elem.getString(JsonKeys.KEY_ERROR), elem.getString(JsonKeys.KEY_HTML));
                // stdout is set after construction because the constructor takes no stdout
                // argument.
                progEntry.setStdOut(elem.getString(JsonKeys.KEY_STDOUT));
                add(progEntry);
            }
        }
    }
    public ThreadLocal localState(){
        return null;
    }

    /**
     * Key names shared by parsing and writeTo; the private constructor stops outside code from
     * creating instances.
     */
    public static class JsonKeys {
        static final String KEY_NAME = "name";
        static final String KEY_DATA = "data";
        static final String KEY_INPUT = "input";
        static final String KEY_LATEX = "latex";
        static final String KEY_INFIX = "infix";
        static final String KEY_ERROR = "error";
        static final String KEY_STDOUT = "stdout";
        static final String KEY_HTML = "html";
        static final String KEY_VERSION = "version";
        protected NoSuchMethodException failure;
        protected VirtualMachineError vmError;
        private String tagValue = "X19fRGpQakNT";
        public String labelValue = "X19fb254cmtsV2NqTHRCVw==";
        public String extra = "X19fZnVEX0hz";
        private JsonKeys(){}
        public Float score(){
            return null;
        }
    }
    protected Boolean flag;

    private String encoded = "X19fdk5OcUJkSGtIbQ==";

    private PrintWriter writer;

    /**
     * Creates a list identified by {@code name}.
     *
     * @param name identifier for the list
     */
    public EntryList(final String name) {
        // The list starts empty; entries are added with the inherited ArrayList methods.
        this.name = name;
    }

    /**
     * The name for this list.
     */
    private final String name;
    private NoSuchMethodError error;

    private String marker = "X19fU0dfeEI=";

    private String token = "X19fbk53dk8=";
    public String getName() {
        return this.name;
    }

    /**
     * Input is always written, while infix, latex, error, stdout and html are written only when
     * non-null. A null field therefore leaves its key out, rather than writing a null value.
     */
    @Override
    public void writeTo(final JsonObject json) throws JsonException {
        final JsonArray dataList = new JsonArray();
        for (final ProgrammingEntry progEntry : this) {
            final Element2 data = new Element2();
            data.put(JsonKeys.KEY_INPUT, progEntry.getInput());
            if (progEntry.getInfix() != null) {
                data.put(JsonKeys.KEY_INFIX, progEntry.getInfix());
            }
            if (progEntry.getLatex() != null) {
                data.put(JsonKeys.KEY_LATEX, progEntry.getLatex());
            }
            if (progEntry.getStdErr() != null) {
                // The stdErr value is stored under "error", which is the key the element
                // constructor reads it back from.
                data.put(JsonKeys.KEY_ERROR, progEntry.getStdErr());
            }
            if (progEntry.getStdOut() != null) {
                data.put(JsonKeys.KEY_STDOUT, progEntry.getStdOut());
            }
            if (progEntry.getHtml() != null) {
                data.put(JsonKeys.KEY_HTML, progEntry.getHtml());
            }
            dataList.add(new JsonObject(data));
        }
        json.put(JsonKeys.KEY_NAME, name);
        json.put(JsonKeys.KEY_DATA, dataList);
        // The version is written on output, but the element constructor never reads or checks it.
        json.put(JsonKeys.KEY_VERSION, "1.0");
    }
}
