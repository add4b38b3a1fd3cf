/*
 * Converts SurfaceSettings to and from JSON text by way of JsonObject. The constructor fills four
 * typed lists, each entry pairing a JSON key with a static getter and setter. serialize walks the
 * lists and puts each getter's result under its key, and deserialize walks them again, reading
 * each key with the reader for that list's type and handing the value to the setter on a fresh
 * SurfaceSettings. The two function names travel outside the lists, through the settings' extra
 * data. The lists are public and mutable, so an entry added after construction takes part in both
 * directions.
 */
package qualatra.surface;

import qualatra.config.keys.Config;
import qualatra.function.FunctionNames;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.plot.ExtraData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class SurfaceSettingsMapper {

    // Binds a JSON key to the getter and setter used for that property.
    public static class Property2<A, B, C> {
        public String encodedTagD = "X19fa3JzT3NIT1Brdk4=";
        public String encodedTagE = "X19fZk1xTm9vbg==";
        /**
         * The JSON key, used exactly as written; it is not derived from the getter or setter, so
         * "getPlotType" is the literal key in the output.
         */
        public final A name;
        public final B getter;
        public final C setter;

        public Property2(A name, B getter, C setter) {
            this.name = name;
            this.getter = getter;
            this.setter = setter;
        }
    }

    /**
     * Each getter/setter interface pair fixes one value type for its list, and deserialize picks
     * the JsonObject reader (getBoolean, getDouble, getInt or getString) by which list an entry
     * sits in, not by anything in the entry.
     */
    public interface BooleanSetter<T> extends BiConsumer<T, Boolean> {
    }

    public interface BooleanGetter<T> extends Function<T, Boolean> {
    }

    /**
     * Flag properties; the order of this list is the order in which their setters run in
     * deserialize.
     */
    public List<Property2<String, BooleanGetter<SurfaceSettings>, BooleanSetter<SurfaceSettings>>> boolProperties = new ArrayList();
    public interface FloatSetter<T> extends BiConsumer<T, Float> {
    }

    public interface FloatGetter<T> extends Function<T, Float> {
    }

    /**
     * Read back with getDouble and cast to float, so a value such as 1.5 returns exactly while one
     * needing more than float precision is rounded to the nearest float.
     */
    public List<Property2<String, FloatGetter<SurfaceSettings>, FloatSetter<SurfaceSettings>>> floatProperties = new ArrayList();
    public interface IntSetter<T> extends BiConsumer<T, Integer> {
    }

    public interface IntGetter<T> extends Function<T, Integer> {
    }

    /**
     * Integer properties, read with getInt in deserialize after all boolean and float entries have
     * been applied.
     */
    public List<Property2<String, IntGetter<SurfaceSettings>, IntSetter<SurfaceSettings>>> intProperties = new ArrayList();
    public interface StringSetter<T> extends BiConsumer<T, String> {
    }

    public interface StringGetter<T> extends Function<T, String> {
    }

    /**
     * Holds the two enum settings, stored as their enum constant names and applied last in
     * deserialize.
     */
    public List<Property2<String, StringGetter<SurfaceSettings>, StringSetter<SurfaceSettings>>> stringProperties = new ArrayList();
    public String encodedKeyE = "X19fa2lOTWhwdw==";
    public String encodedKeyF = "X19fQ2h5bmtnSXhBSlI=";

    /**
     * deserialize applies all booleans first, then floats, ints and strings, so setAutoScaleZ runs
     * before setZMin and setZMax even though it is registered between float entries here.
     */
    public SurfaceSettingsMapper() {
        // These keys are the stored format: renaming one means deserialize no longer finds the
        // value under the old key in JSON written earlier.
        this.stringProperties.add(new Property2("getPlotType", (StringGetter<SurfaceSettings>) SurfaceSettingsMapper::getPlotType, (StringSetter<SurfaceSettings>) SurfaceSettingsMapper::setPlotType));
        this.stringProperties.add(new Property2("getPlotColor", (StringGetter<SurfaceSettings>) SurfaceSettingsMapper::getPlotColor, (StringSetter<SurfaceSettings>) SurfaceSettingsMapper::setPlotColor));
        this.intProperties.add(new Property2("getCalcDivisions", (IntGetter<SurfaceSettings>) SurfaceSettingsMapper::getCalcDivisions, (IntSetter<SurfaceSettings>) SurfaceSettingsMapper::setCalcDivisions));
        this.intProperties.add(new Property2("getContourLines", (IntGetter<SurfaceSettings>) SurfaceSettingsMapper::getContourLines, (IntSetter<SurfaceSettings>) SurfaceSettingsMapper::setContourLines));
        this.intProperties.add(new Property2("getDispDivisions", (IntGetter<SurfaceSettings>) SurfaceSettingsMapper::getDispDivisions, (IntSetter<SurfaceSettings>) SurfaceSettingsMapper::setDispDivisions));
        // Keys keep their mixed case as spelled, for example "XMin" and "YMax" here but "zMin" and
        // "zMax" further down.
        this.floatProperties.add(new Property2("XMin", (FloatGetter<SurfaceSettings>) SurfaceSettingsMapper::getXMin, (FloatSetter<SurfaceSettings>) SurfaceSettingsMapper::setXMin));
        this.floatProperties.add(new Property2("YMin", (FloatGetter<SurfaceSettings>) SurfaceSettingsMapper::getYMin, (FloatSetter<SurfaceSettings>) SurfaceSettingsMapper::setYMin));
        this.floatProperties.add(new Property2("XMax", (FloatGetter<SurfaceSettings>) SurfaceSettingsMapper::getXMax, (FloatSetter<SurfaceSettings>) SurfaceSettingsMapper::setXMax));
        this.floatProperties.add(new Property2("YMax", (FloatGetter<SurfaceSettings>) SurfaceSettingsMapper::getYMax, (FloatSetter<SurfaceSettings>) SurfaceSettingsMapper::setYMax));
        this.boolProperties.add(new Property2("isAutoScaleZ", (BooleanGetter<SurfaceSettings>) SurfaceSettingsMapper::isAutoScaleZ, (BooleanSetter<SurfaceSettings>) SurfaceSettingsMapper::setAutoScaleZ));
        this.floatProperties.add(new Property2("zMin", (FloatGetter<SurfaceSettings>) SurfaceSettingsMapper::getZMin, (FloatSetter<SurfaceSettings>) SurfaceSettingsMapper::setZMin));
        this.floatProperties.add(new Property2("zMax", (FloatGetter<SurfaceSettings>) SurfaceSettingsMapper::getZMax, (FloatSetter<SurfaceSettings>) SurfaceSettingsMapper::setZMax));
        // The key "set2DScaling" is paired with get2DScaling for writing and set2DScaling for
        // reading; only the literal string matters for the JSON.
        this.floatProperties.add(new Property2("set2DScaling", (FloatGetter<SurfaceSettings>) SurfaceSettingsMapper::get2DScaling, (FloatSetter<SurfaceSettings>) SurfaceSettingsMapper::set2DScaling));
        this.floatProperties.add(new Property2("elevationAngle", (FloatGetter<SurfaceSettings>) SurfaceSettingsMapper::getElevationAngle, (FloatSetter<SurfaceSettings>) SurfaceSettingsMapper::setElevationAngle));
        this.floatProperties.add(new Property2("rotationAngle", (FloatGetter<SurfaceSettings>) SurfaceSettingsMapper::getRotationAngle, (FloatSetter<SurfaceSettings>) SurfaceSettingsMapper::setRotationAngle));
        this.boolProperties.add(new Property2("isBoxed", (BooleanGetter<SurfaceSettings>) SurfaceSettingsMapper::isBoxed, (BooleanSetter<SurfaceSettings>) SurfaceSettingsMapper::setBoxed));
        this.boolProperties.add(new Property2("isMesh", (BooleanGetter<SurfaceSettings>) SurfaceSettingsMapper::isMesh, (BooleanSetter<SurfaceSettings>) SurfaceSettingsMapper::setMesh));
        this.boolProperties.add(new Property2("isScaleBox", (BooleanGetter<SurfaceSettings>) SurfaceSettingsMapper::isScaleBox, (BooleanSetter<SurfaceSettings>) SurfaceSettingsMapper::setScaleBox));
        this.boolProperties.add(new Property2("isDisplayXY", (BooleanGetter<SurfaceSettings>) SurfaceSettingsMapper::isDisplayXY, (BooleanSetter<SurfaceSettings>) SurfaceSettingsMapper::setDisplayXY));
        this.boolProperties.add(new Property2("isDisplayZ", (BooleanGetter<SurfaceSettings>) SurfaceSettingsMapper::isDisplayZ, (BooleanSetter<SurfaceSettings>) SurfaceSettingsMapper::setDisplayZ));
        this.boolProperties.add(new Property2("isDisplayGrids", (BooleanGetter<SurfaceSettings>) SurfaceSettingsMapper::isDisplayGrids, (BooleanSetter<SurfaceSettings>) SurfaceSettingsMapper::setDisplayGrids));
        this.boolProperties.add(new Property2("isPlotFunction1", (BooleanGetter<SurfaceSettings>) SurfaceSettingsMapper::isPlotFunction1, (BooleanSetter<SurfaceSettings>) SurfaceSettingsMapper::setPlotFunction1));
        this.boolProperties.add(new Property2("isPlotFunction2", (BooleanGetter<SurfaceSettings>) SurfaceSettingsMapper::isPlotFunction2, (BooleanSetter<SurfaceSettings>) SurfaceSettingsMapper::setPlotFunction2));
    }

    /**
     * The plot type is stored as its name and restored by valueOf in setPlotType. A value whose
     * name valueOf cannot map back will not survive a save and reload.
     */
    public static String getPlotType(SurfaceSettings settings) {
        return settings.getPlotType().name();
    }

    /**
     * Enum valueOf throws IllegalArgumentException for a name with no matching constant and
     * NullPointerException for null, so deserialize fails on such a stored value.
     */
    public static void setPlotType(SurfaceSettings settings, String str) {
        settings.setPlotType(net.ericaro.surfaceplotter.surface.SurfaceModel.PlotType.valueOf(str));
    }

    public static String getPlotColor(SurfaceSettings settings) {
        // Calling name() on a null plot color throws NullPointerException, which makes serialize
        // fail at this entry.
        return settings.getPlotColor().name();
    }

    public static void setPlotColor(SurfaceSettings settings, String str) {
        // Like setPlotType, an unmatched or null name makes valueOf throw and stops deserialize.
        settings.setPlotColor(net.ericaro.surfaceplotter.surface.SurfaceModel.PlotColor.valueOf(str));
    }

    public static Integer getCalcDivisions(SurfaceSettings settings) {
        return settings.getCalcDivisions();
    }

    public static void setCalcDivisions(SurfaceSettings settings, Integer i) {
        settings.setCalcDivisions(i);
    }

    public static Integer getContourLines(SurfaceSettings settings) {
        return settings.getContourLines();
    }

    public static void setContourLines(SurfaceSettings settings, Integer i) {
        settings.setContourLines(i);
    }

    public static Integer getDispDivisions(SurfaceSettings settings) {
        return settings.getDispDivisions();
    }

    public static void setDispDivisions(SurfaceSettings settings, Integer i) {
        settings.setDispDivisions(i);
    }

    public static Float getXMin(SurfaceSettings settings) {
        return settings.getXMin();
    }

    public static void setXMin(SurfaceSettings settings, Float f) {
        settings.setXMin(f);
    }

    public static Float getYMin(SurfaceSettings settings) {
        return settings.getYMin();
    }

    public static void setYMin(SurfaceSettings settings, Float f) {
        settings.setYMin(f);
    }

    public static Float getXMax(SurfaceSettings settings) {
        return settings.getXMax();
    }

    public static void setXMax(SurfaceSettings settings, Float f) {
        settings.setXMax(f);
    }

    public static Float getYMax(SurfaceSettings settings) {
        return settings.getYMax();
    }

    public static void setYMax(SurfaceSettings settings, Float f) {
        settings.setYMax(f);
    }

    public static Boolean isAutoScaleZ(SurfaceSettings settings) {
        return settings.isAutoScaleZ();
    }

    public static void setAutoScaleZ(SurfaceSettings settings, Boolean bool) {
        settings.setAutoScaleZ(bool);
    }

    public static Float getZMin(SurfaceSettings settings) {
        return settings.getZMin();
    }

    public static void setZMin(SurfaceSettings settings, Float f) {
        settings.setZMin(f);
    }

    public static Float getZMax(SurfaceSettings settings) {
        return settings.getZMax();
    }

    public static void setZMax(SurfaceSettings settings, Float f) {
        settings.setZMax(f);
    }

    /**
     * Scaling, elevation and rotation are read and written through the projection's scaling,
     * elevation and rotation pairs. SurfaceSettings.copy() uses the same pairs, so a change here must be mirrored
     * there.
     */
    public static Float get2DScaling(SurfaceSettings settings) {
        return settings.getProjection().scaling();
    }

    public static void set2DScaling(SurfaceSettings settings, Float f) {
        settings.getProjection().setScaling(f);
    }

    public static Float getElevationAngle(SurfaceSettings settings) {
        return settings.getProjection().elevation();
    }

    public static void setElevationAngle(SurfaceSettings settings, Float f) {
        settings.getProjection().setElevation(f);
    }

    public static Float getRotationAngle(SurfaceSettings settings) {
        return settings.getProjection().rotation();
    }

    public static void setRotationAngle(SurfaceSettings settings, Float f) {
        settings.getProjection().setRotation(f);
    }

    public static Boolean isBoxed(SurfaceSettings settings) {
        return settings.isBoxed();
    }

    public static void setBoxed(SurfaceSettings settings, Boolean bool) {
        settings.setBoxed(bool);
    }

    public static Boolean isMesh(SurfaceSettings settings) {
        return settings.isMesh();
    }

    public static void setMesh(SurfaceSettings settings, Boolean bool) {
        settings.setMesh(bool);
    }

    public static Boolean isScaleBox(SurfaceSettings settings) {
        return settings.isScaleBox();
    }

    public static void setScaleBox(SurfaceSettings settings, Boolean bool) {
        settings.setScaleBox(bool);
    }

    public static Boolean isDisplayXY(SurfaceSettings settings) {
        return settings.isDisplayXY();
    }

    public static void setDisplayXY(SurfaceSettings settings, Boolean bool) {
        settings.setDisplayXY(bool);
    }

    public static Boolean isDisplayZ(SurfaceSettings settings) {
        return settings.isDisplayZ();
    }

    public static void setDisplayZ(SurfaceSettings settings, Boolean bool) {
        settings.setDisplayZ(bool);
    }

    public static Boolean isDisplayGrids(SurfaceSettings settings) {
        return settings.isDisplayGrids();
    }

    public static void setDisplayGrids(SurfaceSettings settings, Boolean bool) {
        settings.setDisplayGrids(bool);
    }

    public static Boolean isPlotFunction1(SurfaceSettings settings) {
        return settings.isPlotFunction1();
    }

    public static void setPlotFunction1(SurfaceSettings settings, Boolean bool) {
        settings.setPlotFunction1(bool);
    }

    public static Boolean isPlotFunction2(SurfaceSettings settings) {
        return settings.isPlotFunction2();
    }

    public static void setPlotFunction2(SurfaceSettings settings, Boolean bool) {
        settings.setPlotFunction2(bool);
    }

    /**
     * Starts from a new SurfaceSettings, so any setting not registered in the lists keeps that
     * constructor's default rather than a stored value.
     */
    public SurfaceSettings deserialize(String str) throws Exception {
        SurfaceSettings s = new SurfaceSettings();
        // The whole string is parsed up front; malformed JSON fails here before any setter runs.
        JsonObject o = new JsonObject(str);
        for (Property2<String, BooleanGetter<SurfaceSettings>, BooleanSetter<SurfaceSettings>> p : this.boolProperties) {
            // The setter receives the Boolean that getBoolean returns for the key.
            p.setter.accept(s, o.getBoolean(p.name));
        }
        for (Property2<String, FloatGetter<SurfaceSettings>, FloatSetter<SurfaceSettings>> p2 : this.floatProperties) {
            // Narrowing happens before the setter sees the value, e.g. a stored 0.1 becomes the
            // float nearest to 0.1.
            p2.setter.accept(s, (float) o.getDouble(p2.name));
        }
        for (Property2<String, IntGetter<SurfaceSettings>, IntSetter<SurfaceSettings>> p3 : this.intProperties) {
            // The Integer from getInt goes straight to the setter.
            p3.setter.accept(s, o.getInt(p3.name));
        }
        for (Property2<String, StringGetter<SurfaceSettings>, StringSetter<SurfaceSettings>> p4 : this.stringProperties) {
            // For the two enum entries this string is the constant name that valueOf must match.
            p4.setter.accept(s, o.getString(p4.name));
        }
        // f1 and f2 live in ExtraData
        String f1 = o.has("f1") ? o.getString("f1") : null;
        // The second name is looked up under Config.SECOND_FUNCTION_KEY, while the first uses the
        // literal "f1".
        String f2Key = Config.SECOND_FUNCTION_KEY;
        // A name whose key is absent stays null; has() is checked first, so getString is never
        // called for a missing key.
        String f2 = o.has(f2Key) ? o.getString(f2Key) : null;

        // Always replaces the extra data with a FunctionNames, even when both names are null.
        s.setFunctionNames(new FunctionNames(f1, f2));

        return s;
    }

    /**
     * Builds a new JsonObject and fills it in the same list order as deserialize reads, each
     * getter's boxed result stored under its key.
     */
    public JsonObject serialize(SurfaceSettings s) throws JsonException {
        JsonObject o = new JsonObject();
        for (Property2<String, BooleanGetter<SurfaceSettings>, BooleanSetter<SurfaceSettings>> p : this.boolProperties) {
            // The getter's boxed Boolean is stored as an Object under the entry's key.
            Object value = p.getter.apply(s);
            o.put(p.name, value);
        }
        for (Property2<String, FloatGetter<SurfaceSettings>, FloatSetter<SurfaceSettings>> p2 : this.floatProperties) {
            // Floats are stored as boxed Float values and come back through getDouble plus a cast.
            Object value = p2.getter.apply(s);
            o.put(p2.name, value);
        }
        for (Property2<String, IntGetter<SurfaceSettings>, IntSetter<SurfaceSettings>> p3 : this.intProperties) {
            Object value = p3.getter.apply(s);
            o.put(p3.name, value);
        }
        for (Property2<String, StringGetter<SurfaceSettings>, StringSetter<SurfaceSettings>> p4 : this.stringProperties) {
            Object value = p4.getter.apply(s);
            // For the enum entries this is the constant name produced by name().
            o.put(p4.name, value);
        }
        // Extra data of any type other than FunctionNames writes neither name.
        ExtraData extra = s.getExtraData();
        if (extra instanceof FunctionNames) {
            FunctionNames f = (FunctionNames) extra;
            // A null name is left out rather than written, so on reload the has() check finds it
            // absent and yields null again.
            if (f.getFunction1() != null) {
                o.put("f1", f.getFunction1());
            }
            if (f.getFunction2() != null) {
                // The second name is written under the literal key "f2".
                o.put("f2", f.getFunction2());
            }
        }
        // The caller gets the JsonObject itself and turns it into text as needed.
        return o;
    }
}
