/*
 * Saves calculator variables as one file per variable in a vars folder under a root directory, and
 * loads them back into the same tokens. saveAll and loadAll walk fixed groups: scope entries or
 * placeholder names, registered variables, matrices, vectors, the two stat tokens, and the
 * TiVariableFactory and ButtonType lists. Each file name is built from a prefix, the symbol name
 * and a suffix. encodeTo and decodeStream choose the format by type: Cell and Matrix pass through
 * ExpressionConverter as text, String is raw text, and anything else uses Java object
 * serialization.
 */
package qualatra.database;

import android.content.Context;

import qualatra.util2.FileUtils;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.expr.factory.DistributionVariables;
import qualatra.calc.mode.ButtonType;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Scope;
import qualatra.calc.value.Symbols;
import qualatra.expression2.ExpressionConverter;
import qualatra.stats3.VarStat;
import qualatra.ti.TiVariableFactory;
import qualatra.util2.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * A database class for saving and loading app variables to files in the vars directory.
 */
public class JavaSerialDatabase {
    private static final String TAG = "JavaSerialDatabase";
    /**
     * Every read and write through resolveFile lands in the vars subfolder of this directory.
     */
    private final File rootDir;

    // --- File Names ---
    private static final String MATRIX_A_FILE="mat_a.ncalc",MATRIX_B_FILE="mat_b.ncalc",MATRIX_C_FILE="mat_c.ncalc",MATRIX_D_FILE="mat_d.ncalc",MATRIX_ANS_FILE="mat_ans.ncalc";
    private static final String VECTOR_A_FILE="vec_a.ncalc",VECTOR_B_FILE="vec_b.ncalc",VECTOR_C_FILE="vec_c.ncalc",VECTOR_D_FILE="vec_d.class";
    private static final String VECTOR_ANS_FILE="vec_ans.ncalc";
    private static final String STAT_1_FILE="stat_1.class",STAT_2_FILE="stat_2.class",CLASS_SUFFIX=".class",JSON_SUFFIX=".json",VAR_PREFIX="var_";
    /**
     * The trailing separator is dropped by File's path normalization, so new File(rootDir,
     * VARS_DIR_NAME) names the folder itself.
     */
    private static final String VARS_DIR_NAME="vars"+File.separator;

    public JavaSerialDatabase(Context context) {
        this(context.getFilesDir());
    }

    public JavaSerialDatabase(File rootDir) {
        this.rootDir = rootDir;
    }

    /**
     * Creates the vars folder on every call so that the first write can find it. When the folder
     * already exists, mkdirs returns false, and that result is ignored.
     */
    private File resolveFile(String name) {
        File varsDir = new File(rootDir, VARS_DIR_NAME);
        varsDir.mkdirs();
        return new File(varsDir, name);
    }
 

    @SuppressWarnings("unchecked")
    public static <T> T readFile(File file, Class<T> clazz) throws Exception {
        FileInputStream fis = new FileInputStream(file);
        T result = decodeStream(fis, clazz);
        fis.close();
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T> T decodeStream(InputStream stream, Class<T> clazz) throws Exception {
        // The format is chosen by the requested class, not by the file content. Every class other
        // than Cell, Matrix and String is read as a serialized object and cast unchecked, so a
        // wrong type shows up only where the caller uses the result.
        if (clazz.equals(Cell.class)) {
            String str = FileUtils.readText(stream);
            if (str.isEmpty()) { throw new ClassCastException(); } // Throwing an exception if the string is empty
            // An empty Cell file therefore fails like any other read, and the load loops catch the
            // exception and leave the variable unchanged.
            return (T) ExpressionConverter.parseString(str);
        } else if (clazz.equals(Matrix.class)) {
            String raw = FileUtils.readText(stream);
            return (T) ExpressionConverter.parseToArray(raw);
        } else if (clazz.equals(String.class)) {
            return (T) FileUtils.readText(stream);
        } else {
            // MEDIUM RISK - Unsafe Deserialization
            ObjectInputStream ois = new ObjectInputStream(stream);
            Object readObject = ois.readObject();
            ois.close();
            return (T) readObject;
        }
    }

    /**
     * Each variable has its own try, so a missing or bad file skips only that variable and logs
     * the message. Distribution functions load as Cell and stat variables as Matrix.
     */
    private void loadRegisteredVars() {
        for (Expression var : DistributionVariables.allDistFunctions()) {
            try {
                Cell object = readText(VAR_PREFIX + var.symbolName() + CLASS_SUFFIX);
                var.setValue(object);
            } catch (Exception e) {
                Logger.debug(TAG, e.getMessage());
            }
        }
        for (MatrixTokenBase token : DistributionVariables.statVariables()) {
             try {
                Matrix object = readJson(VAR_PREFIX + token.symbolName() + CLASS_SUFFIX);
                token.setValue(object);
            } catch (Exception e) {
                Logger.debug(TAG, e.getMessage());
            }
        }
    }

    private void loadNamedVars() {
        // For a name n, a fresh variable is filled from var_n.class when that file can be read.
        // Every failure here is dropped without logging.
        for (String name : Symbols.PLACEHOLDER_LIST) {
            Expression expr = Symbols.createBlankVariable(name);
            try {
                Cell object = readText(VAR_PREFIX + name + CLASS_SUFFIX);
                expr.setValue(object);
            } catch (Exception e) {}
        }
    }

    private void loadStatVars() {
        // Each stat token is read on its own, so a missing stat_1.class does not stop stat_2.class
        // from loading.
        try { VarStat.newSingleVarToken().setValue(readJson(STAT_1_FILE)); } catch (Exception e) {}
        try { VarStat.newPairedVarToken().setValue(readJson(STAT_2_FILE)); } catch (Exception e) {}
    }

   private void loadJsonVars() {
        // These reads use the .json suffix, while the named and registered variables use .class.
        // The same symbol therefore maps to two separate files, var_x.json and var_x.class.
        for (String name : TiVariableFactory.labelNames()) { try { MatrixTokenBase token = TiVariableFactory.createVectorVariable(name); Matrix object = readJson(VAR_PREFIX + token.symbolName() + JSON_SUFFIX); token.setValue(object); } catch (Exception e) { Logger.debug(TAG, e.getMessage()); } }
        for (String name : TiVariableFactory.matrixNamesFull()) { try { MatrixTokenBase token = TiVariableFactory.matrixVariable(name); Matrix object = readJson(VAR_PREFIX + token.symbolName() + JSON_SUFFIX); token.setValue(object); } catch (Exception e) { Logger.debug(TAG, e.getMessage()); } }
        for (String name : TiVariableFactory.vectorNames()) { try { MatrixTokenBase token = VectorTokenFactory.ofSymbol(name); Matrix object = readJson(VAR_PREFIX + token.symbolName() + JSON_SUFFIX); token.setValue(object); } catch (Exception e) { Logger.debug(TAG, e.getMessage()); } }
        // The try wraps the whole inner loop, so the first variable of a button type that fails to
        // load skips the rest of that type. Other button types still load.
        for (ButtonType buttonType : ButtonType.values()) { try { for (Expression expr : (List<Expression>) buttonType.getFunctionVariables()) { Cell object = readText(VAR_PREFIX + expr.symbolName() + JSON_SUFFIX); expr.setValue(object); } } catch (Exception e) { Logger.debug(TAG, e.getMessage()); } }
        for (String name : TiVariableFactory.tvmAndStatNames()) { try { Expression expr = Symbols.createBlankVariable(name); Cell object = readText(VAR_PREFIX + expr.symbolName() + JSON_SUFFIX); expr.setValue(object); } catch (Exception e) { Logger.debug(TAG, e.getMessage()); } }
        for (String name : TiVariableFactory.manualTableNames()) { try { MatrixTokenBase token = TiVariableFactory.createVectorVariable(name); Matrix object = readJson(VAR_PREFIX + token.symbolName() + JSON_SUFFIX); token.setValue(object); } catch (Exception e) { Logger.debug(TAG, e.getMessage()); } }
    }

    private void loadVectors() {
        try { VectorTokenFactory.newVectorA().setValue(readJson(VECTOR_A_FILE)); } catch (Exception e) {}
        try { VectorTokenFactory.newVectorB().setValue(readJson(VECTOR_B_FILE)); } catch (Exception e) {}
        try { VectorTokenFactory.newVectorC().setValue(readJson(VECTOR_C_FILE)); } catch (Exception e) {}
        try { VectorTokenFactory.newVectorD().setValue(readJson(VECTOR_D_FILE)); } catch (Exception e) {}
        try { VectorTokenFactory.newAnswerVector().setValue(readJson(VECTOR_ANS_FILE)); } catch (Exception e) {}
    }

    /**
     * readJson returns a Matrix parsed with parseToArray, and readText returns a Cell parsed with
     * parseString. Both look the name up inside the vars folder.
     */
    public Matrix readJson(String fileName) throws Exception { return readValue(fileName, Matrix.class); }
    public Cell readText(String fileName) throws Exception { return readValue(fileName, Cell.class); }

    public <T> T readValue(String fileName, Class<T> tClass) throws Exception {
        // For a variable that was never saved, opening the file throws FileNotFoundException. The
        // load methods rely on that exception to leave the variable untouched.
        FileInputStream fis = new FileInputStream(resolveFile(fileName));
        T result = decodeStream(fis, tClass);
        fis.close();
        return result;
    }

    /**
     * Each matrix is guarded on its own, so a missing mat_b.ncalc does not keep C, D or Ans from
     * loading.
     */
    public void loadMatrices() {
        try { MatrixUtils.matrixA().setValue(readJson(MATRIX_A_FILE)); } catch (Exception e) {}
        try { MatrixUtils.matrixB().setValue(readJson(MATRIX_B_FILE)); } catch (Exception e) {}
        try { MatrixUtils.matrixC().setValue(readJson(MATRIX_C_FILE)); } catch (Exception e) {}
        try { MatrixUtils.matrixD().setValue(readJson(MATRIX_D_FILE)); } catch (Exception e) {}
        try { MatrixUtils.matrixAns().setValue(readJson(MATRIX_ANS_FILE)); } catch (Exception e) {}
    }

    /**
     * Groups load in this order. If two groups restore the same token, the file read by the later
     * group wins. Being synchronized keeps a load and a save through this instance from running at
     * the same time.
     */
    public synchronized void loadAll() {
        loadNamedVars();
        loadRegisteredVars();
        loadMatrices();
        loadVectors();
        loadStatVars();
        loadJsonVars();
    }

    private void saveRegisteredVars() {
        // Uses the same var_<symbol>.class names that loadRegisteredVars reads, so a value written
        // here is the one that is restored.
        for (Expression var : DistributionVariables.allDistFunctions()) { writeValue(VAR_PREFIX + var.symbolName() + CLASS_SUFFIX, var.getValue()); }
        for (MatrixTokenBase token : DistributionVariables.statVariables()) { writeValue(VAR_PREFIX + token.symbolName() + CLASS_SUFFIX, token.getValue()); }
    }

    private void saveVarMap() {
        // Writes every entry of the global scope as var_<key>.class. On load, only the names in
        // Symbols.PLACEHOLDER_LIST are read back.
        for (Map.Entry<String, Cell> mapEntry : Scope.GLOBAL.entries()) { writeValue(VAR_PREFIX + mapEntry.getKey() + CLASS_SUFFIX, mapEntry.getValue()); }
    }

    private void saveStats() {
        writeValue(STAT_1_FILE, VarStat.newSingleVarToken().getValue());
        writeValue(STAT_2_FILE, VarStat.newPairedVarToken().getValue());
    }

     private void saveJsonVars() {
        for (String name : TiVariableFactory.labelNames()) { MatrixTokenBase token = TiVariableFactory.createVectorVariable(name); writeValue(VAR_PREFIX + token.symbolName() + JSON_SUFFIX, token.getValue()); }
        for (String name : TiVariableFactory.matrixNamesFull()) { MatrixTokenBase token = TiVariableFactory.matrixVariable(name); writeValue(VAR_PREFIX + token.symbolName() + JSON_SUFFIX, token.getValue()); }
        for (String name : TiVariableFactory.vectorNames()) { MatrixTokenBase token = VectorTokenFactory.ofSymbol(name); writeValue(VAR_PREFIX + token.symbolName() + JSON_SUFFIX, token.getValue()); }
        for (ButtonType buttonType : ButtonType.values()) { for (Expression expr : (List<Expression>) buttonType.getFunctionVariables()) { writeValue(VAR_PREFIX + expr.symbolName() + JSON_SUFFIX, expr.getValue()); } }
        for (String name : TiVariableFactory.tvmAndStatNames()) { Expression expr = Symbols.createBlankVariable(name); writeValue(VAR_PREFIX + expr.symbolName() + JSON_SUFFIX, expr.getValue()); }
        for (String name : TiVariableFactory.manualTableNames()) { MatrixTokenBase token = TiVariableFactory.createVectorVariable(name); writeValue(VAR_PREFIX + token.symbolName() + JSON_SUFFIX, token.getValue()); }
    }

    /**
     * The format is chosen from the runtime type. A null value matches none of the instanceof
     * checks and is written by Java serialization as a null reference. Text is turned into bytes
     * with String.getBytes in the platform default charset.
     */
    private static void encodeTo(OutputStream stream, Object object) throws Exception {
        if (object instanceof Cell) {
            stream.write(ExpressionConverter.toJsonString((Cell) object).getBytes());
        } else if (object instanceof Matrix) {
            stream.write(ExpressionConverter.toJsonString((Matrix) object).getBytes());
        } else if (object instanceof String) {
            stream.write(((String) object).getBytes());
        } else {
            // Fall back to Java serialization
            ObjectOutputStream oos = new ObjectOutputStream(stream);
            oos.writeObject(object);
            oos.flush();
            oos.close();
        }
    }

    /**
     * Unlike writeValue, this reports failure: it logs the exception and returns false when
     * opening, encoding or closing fails.
     */
    public static boolean writeFile(File file, Object object) {
        try {
            FileOutputStream fos = new FileOutputStream(file);
            encodeTo(fos, object);
            fos.close();
            return true;
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
        return false;
    }

    /**
     * Returns the folder path without creating the folder, unlike resolveFile.
     */
    public File getVarsDir() {
        return new File(rootDir, VARS_DIR_NAME);
    }

    /**
     * The order follows loadAll, except that the global scope map takes the place of the
     * placeholder list.
     */
    public synchronized void saveAll() {
        saveVarMap();
        saveRegisteredVars();
        saveMatrices();
        saveVectors();
        saveStats();
        saveJsonVars();
    }

    public void saveMatrices() {
        writeValue(MATRIX_A_FILE, MatrixUtils.matrixA().getValue());
        writeValue(MATRIX_B_FILE, MatrixUtils.matrixB().getValue());
        writeValue(MATRIX_C_FILE, MatrixUtils.matrixC().getValue());
        writeValue(MATRIX_D_FILE, MatrixUtils.matrixD().getValue());
        writeValue(MATRIX_ANS_FILE, MatrixUtils.matrixAns().getValue());
    }

    public void saveVectors() {
        writeValue(VECTOR_A_FILE, VectorTokenFactory.newVectorA().getValue());
        writeValue(VECTOR_B_FILE, VectorTokenFactory.newVectorB().getValue());
        writeValue(VECTOR_C_FILE, VectorTokenFactory.newVectorC().getValue());
        writeValue(VECTOR_D_FILE, VectorTokenFactory.newVectorD().getValue());
        writeValue(VECTOR_ANS_FILE, VectorTokenFactory.newAnswerVector().getValue());
    }

    /**
     * Swallows every exception, so a failed write leaves no trace and saveAll goes on to the next
     * file.
     */
    public void writeValue(String fileName, Object object) {
        try {
            FileOutputStream fos = new FileOutputStream(resolveFile(fileName));
            encodeTo(fos, object);
            fos.close();
        } catch (Exception e) {
        }
    }
}
