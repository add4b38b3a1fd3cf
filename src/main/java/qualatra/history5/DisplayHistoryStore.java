/*
 * Saves a list of DisplayEntry rows as one JSON file in the displayHistory folder under the app
 * files directory, and reads it back. Each row is stored under a "data" array with its two cells
 * as converter strings and an optional "result" object. Loading first moves a file of the same
 * name out of the older "history" folder, then rebuilds rows whose view input is null. Neither
 * method throws: failures are logged and reported, and loading returns whatever rows were built
 * before the failure.
 */
package qualatra.history5;

import android.content.Context;

import qualatra.expression2.ExpressionConverter;
import qualatra.util2.Logger;
import qualatra.json.JsonArray;
import qualatra.json.JsonObject;
import qualatra.result3.ExpressionResult;
import qualatra.resultfactory.ResultFactory;

import qualatra.reporting.ErrorReporter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DisplayHistoryStore {
    private static final String HISTORY_DIR = "displayHistory";
    private static final String ENTRY_TYPE = "DisplayEntryDto";

    /**
     * fileName must be the same value that saveHistory received as historyHashCode, because both
     * resolve to displayHistory/<name>.
     */
    public static List<DisplayEntry> loadHistory(final Context activityContext, final String fileName) {
        // files from the old "history" folder are moved to the current one
        try {
            // The renameTo result is ignored. If the move fails, the old file stays where it is
            // and the read below finds nothing, so an empty list is returned.
            File historyFile = new File(activityContext.getFilesDir(), "history/" + fileName);
            if (historyFile.exists()) {
                historyFile.renameTo(new File(activityContext.getFilesDir(), HISTORY_DIR + "/" + fileName));
            }
        } catch (final Exception e) {
            Logger.debugThrowable(ENTRY_TYPE, e);
        }

        List<DisplayEntry> result = new ArrayList<DisplayEntry>();
        try {
            File historyFile = new File(activityContext.getFilesDir(), HISTORY_DIR + "/" + fileName);
            if (historyFile.exists()) {
                String s = kotlin.io.FilesKt.readText(historyFile, StandardCharsets.UTF_8);
                JsonObject historyJSON = new JsonObject(s);

                // The "data" key must match the key saveHistory writes.
                JsonArray jsonArray = historyJSON.getArray("data");

                for (int i = 0; i < jsonArray.length(); ++i) {
                    JsonObject node = jsonArray.getObject(i);
                    ExpressionResult resultNode = null;
                    // "result" is optional because saveHistory writes it only for rows whose
                    // result is non-null, so a missing key gives a null result.
                    if (node.has("result")) {
                        resultNode = ResultFactory.parseResult(node.getJsonObject("result"));
                    }
                    // No view input is stored in the file, so the caller must supply one through
                    // setInput.
                    result.add(new DisplayEntry(
                            null,
                            ExpressionConverter.parseString(
                                    node.getString("displayingInput")),
                            ExpressionConverter.parseString(
                                    node.getString("displayingResult")),
                            resultNode));
                }
            }
        } catch (Exception e) {
            // Rows parsed before the exception stay in the returned list.
            Logger.errorThrowable(ENTRY_TYPE, e);
            ErrorReporter.report(e);
        }
        return result;
    }

    public static void saveHistory(final Context activityContext, final String historyHashCode, final List<DisplayEntry> model) {
        try {
            // Despite its name, this is the target file. Only its parent folder, displayHistory,
            // is created below.
            File dataDirectory = new File(activityContext.getFilesDir(), HISTORY_DIR + "/" + historyHashCode);
            // The mkdirs result is ignored. If the folder is missing, writeText fails and the
            // outer catch logs and reports it.
            dataDirectory.getParentFile().mkdirs();

            JsonObject writer = new JsonObject();
            JsonArray dataNode = new JsonArray();
            for (final DisplayEntry entry : model) {
                // A row that fails to convert is logged and left out while the others are still
                // written, so the saved list can be shorter than model.
                try {
                    JsonObject node = new JsonObject();

                    node.put("displayingInput", ExpressionConverter.toJsonString(entry.getDisplayingInput()));
                    node.put("displayingResult", ExpressionConverter.toJsonString(entry.getDisplayingResult()));

                    if (entry.getResult() != null) {
                        node.put("result", ResultFactory.toXmlElement(entry.getResult()));
                    }

                    dataNode.add(node);
                } catch (final Exception e) {
                    Logger.errorThrowable(ENTRY_TYPE, e);
                }
            }
            writer.put("data", dataNode);
            // The whole file is replaced on every save. Nothing is appended.
            kotlin.io.FilesKt.writeText(dataDirectory, writer.toIndentedString(0), StandardCharsets.UTF_8);
        } catch (final Exception e) {
            Logger.errorThrowable(ENTRY_TYPE, e);
            ErrorReporter.report(e);
        }
    }

    private StringBuffer createStringBuffer() {
        return null;
    }

    private BufferedWriter createBufferedWriter() {
        return null;
    }

    public Runnable getTask() {
        return null;
    }

    public NoSuchFieldError getError() {
        return null;
    }

    private String header = "X19fTl94b0lpcQ==";
    protected String marker = "X19fd0V0QWR4dHRZ";
    protected String caption = "X19fY2VOYmdFYXk=";
    private FileWriter writer;
}
