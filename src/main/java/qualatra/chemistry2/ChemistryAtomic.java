/*
 * Turns one JSON object into an in-memory chemical substance record and back into text. The
 * constructor reads each property through its setter. It converts the nested languages object into
 * a map of AtomicLanguage entries via parseLanguages, and the productsIds and reactantsIds arrays
 * into string lists via FormulaFormatter. Apart from the int id, every scalar is stored as the
 * string received, so temperatures, mass and weight are not parsed as numbers. equals and hashCode
 * cover the same sixteen fields, including the nested map and lists, and AtomicLanguage follows
 * the same pattern for its own seven fields.
 */
package qualatra.chemistry2;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.res.keys.KeySeparators;
import qualatra.res.text.Constants;
import qualatra.search.FormulaFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Implements Cloneable without overriding clone, so only Object.clone's shallow copy is available.
 * Such a copy would share the languages map and both id lists with the original.
 */
public class ChemistryAtomic implements Serializable, Cloneable {
    /**
     * Compared first in equals and used as the starting value of hashCode.
     */
    private int        id;
    /**
     * Keyed by the property names of the JSON languages object, as filled by parseLanguages.
     */
    private HashMap<String, AtomicLanguage> languages;
    /**
     * Like the other property strings, kept exactly as read from JSON with no unit handling or
     * numeric parsing.
     */
    private String meltingTemp;
    private String     color;
    private String     more;
    private String     mass;
    private String weight;
    private String     boilingTemp;
    private String     enName;
    private String     ionPower;
    private String electronegativity;
    private String     formula;
    private String     viName;
    private String     status;
    /**
     * Filled from the JSON array under the key productsIds.
     */
    private ArrayList<String> productIds;
    /**
     * Filled from the JSON array under reactantsIds, not under a key matching the field name.
     */
    private ArrayList<String> equationIds;

    /**
     * Reads every property from the given object. Each getter declares JsonException, which
     * propagates out, so a failure on any key means no object is created. The setters are
     * independent of each other, so the read order carries no dependency.
     */
    public ChemistryAtomic(JsonObject json) throws JsonException {
        setMeltingTemp(json.getString("meltingTemp"));
        // The color key is taken from KeySeparators.COLOR_KEY, while every other key here is a
        // literal.
        setColor(json.getString(KeySeparators.COLOR_KEY));
        // The languages value must itself be an object whose properties are language entries;
        // parseLanguages turns each one into an AtomicLanguage.
        setLanguages(parseLanguages(json.getJsonObject("languages")));
        setMore(json.getString("more"));
        setMass(json.getString("mass"));
        setWeight(json.getString("weight"));
        setBoilingTemp(json.getString("boilingTemp"));
        setEnName(json.getString("enName"));
        setIonPower(json.getString("ionPower"));
        setElectronegativity(json.getString("electronegativity"));
        setFormula(json.getString("formula"));
        setViName(json.getString("viName"));
        // id is the only value read with getInt; all others stay strings or string collections.
        setId(json.getInt("id"));
        // toStringList converts the JSON array into the ArrayList of strings that the setter
        // stores.
        setProductIds(FormulaFormatter.toStringList(json.getArray("productsIds")));
        setEquationIds(FormulaFormatter.toStringList(json.getArray("reactantsIds")));
        setStatus(json.getString("status"));
    }

    /**
     * Walks the object's keys and wraps each nested object in an AtomicLanguage stored under that
     * key, so keys k1 and k2 give a two-entry map. An empty object gives an empty map. The result
     * is a HashMap, so the JSON key order is not kept. Being public and static, it can parse a
     * languages object without building a whole record.
     */
    public static HashMap<String, AtomicLanguage> parseLanguages(JsonObject jsonLanguages) throws JsonException {
        HashMap<String, AtomicLanguage> list = new HashMap<>();
        Iterator<String> iterator = jsonLanguages.keys();
        while (iterator.hasNext()) {
            String code = iterator.next();
            list.put(code, new AtomicLanguage(jsonLanguages.getJsonObject(code)));
        }
        return list;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setElectronegativity(String electronegativity) {
        this.electronegativity = electronegativity;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIonPower(String ionPower) {
        this.ionPower = ionPower;
    }

    /**
     * Stores the caller's map reference as is, so later changes to that map show through this
     * object and its equals and hashCode.
     */
    public void setLanguages(HashMap<String, AtomicLanguage> languages) {
        this.languages = languages;
    }

    public void setMass(String mass) {
        this.mass = mass;
    }

    public void setMeltingTemp(String meltingTemp) {
        this.meltingTemp = meltingTemp;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setProductIds(ArrayList<String> productIds) {
        this.productIds = productIds;
    }

    public void setEquationIds(ArrayList<String> equationIds) {
        this.equationIds = equationIds;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setViName(String viName) {
        this.viName = viName;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setBoilingTemp(String boilingTemp) {
        this.boilingTemp = boilingTemp;
    }

    /**
     * Short-circuits left to right and calls isEmpty on each value, so a null viName, enName or
     * formula throws NullPointerException rather than returning false. Example: viName "A", enName
     * "", formula "B" returns false at the second test without reading formula.
     */
    public boolean isComplete() {
        return !this.getViName().isEmpty() && !this.getEnName().isEmpty() && !this.getFormula().isEmpty();
    }

    public String getBoilingTemp() {
        return boilingTemp;
    }

    public String getColor() {
        return color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChemistryAtomic that = (ChemistryAtomic) o;

        if (getId() != that.getId()) return false;
        if (getMeltingTemp() != null ? !getMeltingTemp().equals(that.getMeltingTemp()) : that.getMeltingTemp() != null)
            return false;
        if (getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null) return false;
        if (getMore() != null ? !getMore().equals(that.getMore()) : that.getMore() != null) return false;
        if (getMass() != null ? !getMass().equals(that.getMass()) : that.getMass() != null) return false;
        if (getWeight() != null ? !getWeight().equals(that.getWeight()) : that.getWeight() != null) return false;
        if (getBoilingTemp() != null ? !getBoilingTemp().equals(that.getBoilingTemp()) : that.getBoilingTemp() != null)
            return false;
        if (getEnName() != null ? !getEnName().equals(that.getEnName()) : that.getEnName() != null) return false;
        if (getIonPower() != null ? !getIonPower().equals(that.getIonPower()) : that.getIonPower() != null)
            return false;
        if (getFormula() != null ? !getFormula().equals(that.getFormula()) : that.getFormula() != null) return false;
        if (getElectronegativity() != null ? !getElectronegativity().equals(that.getElectronegativity()) : that.getElectronegativity() != null)
            return false;
        if (getViName() != null ? !getViName().equals(that.getViName()) : that.getViName() != null) return false;
        if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) return false;
        if (getProductIds() != null ? !getProductIds().equals(that.getProductIds()) : that.getProductIds() != null)
            return false;
        if (getLanguages() != null ? !getLanguages().equals(that.getLanguages()) : that.getLanguages() != null)
            return false;
        return getEquationIds() != null ? getEquationIds().equals(that.getEquationIds()) : that.getEquationIds() == null;
    }

    public String getElectronegativity() {
        return electronegativity;
    }

    public String getEnName() {
        return enName;
    }

    @Override
    public int hashCode() {
        int result = getId();
        result = 31 * result + (getMeltingTemp() != null ? getMeltingTemp().hashCode() : 0);
        result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
        result = 31 * result + (getMore() != null ? getMore().hashCode() : 0);
        result = 31 * result + (getMass() != null ? getMass().hashCode() : 0);
        result = 31 * result + (getWeight() != null ? getWeight().hashCode() : 0);
        result = 31 * result + (getBoilingTemp() != null ? getBoilingTemp().hashCode() : 0);
        result = 31 * result + (getEnName() != null ? getEnName().hashCode() : 0);
        result = 31 * result + (getIonPower() != null ? getIonPower().hashCode() : 0);
        result = 31 * result + (getElectronegativity() != null ? getElectronegativity().hashCode() : 0);
        result = 31 * result + (getFormula() != null ? getFormula().hashCode() : 0);
        result = 31 * result + (getViName() != null ? getViName().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + (getProductIds() != null ? getProductIds().hashCode() : 0);
        result = 31 * result + (getLanguages() != null ? getLanguages().hashCode() : 0);
        result = 31 * result + (getEquationIds() != null ? getEquationIds().hashCode() : 0);
        return result;
    }

    public String getIonPower() {
        return ionPower;
    }

    public int getId() {
        return id;
    }

    public String getFormula() {
        return formula;
    }

    /**
     * Returns the stored map itself, so edits through it change this record's equality and hash.
     */
    public HashMap<String, AtomicLanguage> getLanguages() {
        return languages;
    }

    public String getMass() {
        return mass;
    }

    public String getMeltingTemp() {
        return meltingTemp;
    }

    public String getMore() {
        return more;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<String> getProductIds() {
        return productIds;
    }

    public ArrayList<String> getEquationIds() {
        return equationIds;
    }

    public String getStatus() {
        return status;
    }

    public String getViName() {
        return viName;
    }

    @Override
    public String toString() {
        return "ChemistryAtomic{" +
                "id=" + id +
                ", meltingTemp='" + meltingTemp + '\'' +
                ", color='" + color + '\'' +
                ", more='" + more + '\'' +
                ", mass='" + mass + '\'' +
                ", weight='" + weight + '\'' +
                ", boilingTemp='" + boilingTemp + '\'' +
                ", enName='" + enName + '\'' +
                ", ionPower='" + ionPower + '\'' +
                ", electronegativity='" + electronegativity + '\'' +
                ", formula='" + formula + '\'' +
                ", viName='" + viName + '\'' +
                ", status='" + status + '\'' +
                ", productIds=" + productIds +
                ", languages=" + languages +
                ", equationIds=" + equationIds +
                '}';
    }

    public String getWeight() {
        return weight;
    }

    /**
     * One language entry of a ChemistryAtomic.
     */
    public static class AtomicLanguage implements Serializable {
        /**
         * Read from the entry's own atomicId key and kept as a String, while the outer record's id
         * is an int.
         */
        private String atomicId;
        private int    id;
        private String color;
        private String more;
        private String viName;
        private String enName;
        private String status;

        /**
         * Reads the seven entry properties by literal keys, including color, and reads id via
         * getInt. A JsonException from any getter stops construction.
         */
        public AtomicLanguage(JsonObject jsonLanguage) throws JsonException {
            setColor(jsonLanguage.getString("color"));
            setMore(jsonLanguage.getString("more"));
            setViName(jsonLanguage.getString("viName"));
            setId(jsonLanguage.getInt("id"));
            setEnName(jsonLanguage.getString("enName"));
            setAtomicId(jsonLanguage.getString("atomicId"));
            setStatus(jsonLanguage.getString("status"));
        }

        public String getAtomicId() {
            return atomicId;
        }

        public String getColor() {
            return color;
        }

        public String getEnName() {
            return enName;
        }

        public int getId() {
            return id;
        }

        public String getMore() {
            return more;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            AtomicLanguage that = (AtomicLanguage) o;

            if (getId() != that.getId()) return false;
            if (getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null) return false;
            if (getMore() != null ? !getMore().equals(that.getMore()) : that.getMore() != null) return false;
            if (getViName() != null ? !getViName().equals(that.getViName()) : that.getViName() != null) return false;
            if (getEnName() != null ? !getEnName().equals(that.getEnName()) : that.getEnName() != null) return false;
            if (getAtomicId() != null ? !getAtomicId().equals(that.getAtomicId()) : that.getAtomicId() != null)
                return false;
            return getStatus() != null ? getStatus().equals(that.getStatus()) : that.getStatus() == null;
        }

        public String getStatus() {
            return status;
        }

        public String getViName() {
            return viName;
        }

        public void setAtomicId(String atomicId) {
            this.atomicId = atomicId;
        }

        @Override
        public int hashCode() {
            int result = getId();
            result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
            result = 31 * result + (getMore() != null ? getMore().hashCode() : 0);
            result = 31 * result + (getViName() != null ? getViName().hashCode() : 0);
            result = 31 * result + (getEnName() != null ? getEnName().hashCode() : 0);
            result = 31 * result + (getAtomicId() != null ? getAtomicId().hashCode() : 0);
            result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
            return result;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setViName(String viName) {
            this.viName = viName;
        }

        @Override
        public String toString() {
            return "Language{" +
                    "id=" + id +
                    ", color='" + color + '\'' +
                    Constants.TO_STRING_PART + more + '\'' +
                    ", viName='" + viName + '\'' +
                    ", enName='" + enName + '\'' +
                    ", atomicId='" + atomicId + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
