/*
 * Extends a history entry with a list of graph elements, which travel in the same JSON object as
 * the base fields. The JSON constructor lets the superclass read time, input and output, then
 * rebuilds the elements from the "graphObjects" string with a DocumentReader. toJson writes them
 * back with a GraphWriter after tagging the object with type "graph".
 */
package qualatra.history;

import qualatra.calc.settings.Cell;
import qualatra.assets.AssetPath;
import qualatra.graph4.GraphElement;
import qualatra.graphio.DocumentReader;
import qualatra.graphio.GraphWriter;
import qualatra.json.Element2;
import qualatra.util2.Logger;

import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class GraphHistoryEntry extends HistoryEntry {
    private static final AssetPath LOG_TAG = new AssetPath(new byte[]{75, 82, 69, 65, 72, 65, 115, 109, 67, 104, 73, 89, 68, 66, 119, 97, 74, 65, 73, 88, 72, 66, 111, 61, 10});
    public static final String TYPE = "graph";
    private String encodedText = "X19fYkdhcHJVRk5kakRzR0k=";
    protected String encodedValue = "X19fRVJXVm9HVEg=";
    private InputStreamReader reader;
    private List<GraphElement> objects;

    /**
     * The same cell is passed as both input and output. The list reference is stored as given, so
     * later changes the caller makes to it show in this entry.
     */
    public GraphHistoryEntry(final Cell input, final List<GraphElement> objects) {
        super(input, input);
        this.objects = objects;
    }

    public GraphHistoryEntry(final Element2 json) throws Exception {
        super(json);
        objects = new ArrayList<>();
        // A missing key or a null string leaves the list empty rather than failing. Errors thrown
        // by the reader propagate out of this constructor.
        if (json.has("graphObjects")) {
            DocumentReader DocumentReader = new DocumentReader();
            String string = json.getString("graphObjects");
            if (string != null) {
                DocumentReader.read(objects, string);
            }

        }
    }

    @Override
    public void toJson(Element2 json) {
        super.toJson(json);
        // JsonHistoryFileManager.readEntry checks this type value to rebuild a GraphHistoryEntry
        // instead of a plain HistoryEntry.
        json.put("type", TYPE);
        try {
            GraphWriter GraphWriter = new GraphWriter();
            json.put("graphObjects", GraphWriter.write(objects));
        } catch (Exception e) {
            // A writer failure is logged and swallowed. The entry is then saved without
            // graphObjects and reads back with an empty list.
            Logger.errorThrowableLazy(LOG_TAG, e);
            Logger.traceThrowable(e);
        }
    }

    public PrintStream createPrinter() {
        return null;
    }

    public List<GraphElement> getObjects() {
        return objects;
    }
}
