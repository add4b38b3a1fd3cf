/*
 * Loads chemistry records from JSON. Input is read fully as text and parsed into a JsonObject, and
 * the object under the atomic or equations key becomes a list with one ChemistryAtomic or Equation
 * per property. The file methods open a FileInputStream and pass it to the stream methods, which
 * pass the parsed object to the parse methods. Callers can therefore enter at whichever stage
 * matches what they hold.
 */
package qualatra.chemistry2;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.util2.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public class DataLoader {
    private Runtime runtime;

    private LinkageError createLinkageError() {
        return null;
    }

    /**
     * Property names are dropped and only the values become list entries, in the JsonObject's key
     * iteration order. An empty object yields an empty list.
     */
    public static ArrayList<ChemistryAtomic> parseAtomics(JsonObject atomics) throws JsonException {
        ArrayList<ChemistryAtomic> list = new ArrayList<>();
        Iterator<String> iterator = atomics.keys();
        while (iterator.hasNext()) {
            String code = iterator.next();
            JsonObject atomic = atomics.getJsonObject(code);
            list.add(new ChemistryAtomic(atomic));
        }
        return list;
    }

    /**
     * A missing or unreadable file fails in the FileInputStream constructor with
     * FileNotFoundException, which is an IOException.
     */
    public static ArrayList<ChemistryAtomic> loadAtomicsFromFile(File mJsonFile) throws IOException, JsonException {
        InputStream in = new FileInputStream(mJsonFile);
        ArrayList<ChemistryAtomic> atomicArrayList = loadAtomics(in);
        in.close();
        return atomicArrayList;
    }

    /**
     * Reads the whole stream into one string before parsing, then expects a top-level atomic
     * object.
     */
    public static ArrayList<ChemistryAtomic> loadAtomics(InputStream inputStream) throws IOException, JsonException {
        String content = FileUtils.readText(inputStream);
        JsonObject jsonObject = new JsonObject(content);
        return parseAtomics(jsonObject.getJsonObject("atomic"));
    }

    public static ArrayList<Equation> parseEquations(JsonObject equations) throws JsonException {
        ArrayList<Equation> list = new ArrayList<>();
        Iterator<String> iterator = equations.keys();
        while (iterator.hasNext()) {
            String code = iterator.next();
            JsonObject equation = equations.getJsonObject(code);
            list.add(new Equation(equation));
        }
        return list;
    }

    public static ArrayList<Equation> loadEquationsFromFile(File mJsonFile) throws IOException, JsonException {
        InputStream in = new FileInputStream(mJsonFile);
        ArrayList<Equation> equations = loadEquations(in);
        in.close();
        return equations;
    }

    /**
     * Same pipeline as loadAtomics, reading the top-level equations object instead of atomic.
     */
    public static ArrayList<Equation> loadEquations(InputStream inputStream) throws IOException, JsonException {
        String content = FileUtils.readText(inputStream);
        JsonObject jsonObject = new JsonObject(content);
        return parseEquations(jsonObject.getJsonObject("equations"));
    }

    public IllegalAccessError createAccessError() {
        return null;
    }

    public IllegalAccessException createAccessException() {
        return null;
    }
}
