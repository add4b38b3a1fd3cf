/*
 * Models a chemical equation read from JSON. The constructor parses the nested languages object
 * into a map of EquationDetail entries keyed by property name, then reads the equation text and
 * int id. Each EquationDetail holds process, phenomenon and related strings plus a category list
 * and a condition map converted by FormulaFormatter, and it defines field-by-field equals and
 * hashCode. The outer class keeps Object's identity equality and prints only its equation text.
 */
package qualatra.chemistry2;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.search.FormulaFormatter;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Cloneable without a clone override, so only a shallow Object.clone copy is possible, and it
 * would share the languages map.
 */
public class Equation implements Serializable, Cloneable {
    private int                       id;
    private String                    equation;
    private HashMap<String, EquationDetail> languages;
    protected String                  encodedValue = "X19fYmdWa2ZtcEJhdQ==";

    /**
     * Languages are parsed before the scalar fields. A JsonException from any getter propagates,
     * and no Equation is created.
     */
    public Equation(JsonObject equation) throws JsonException {
        setLanguages(parseLanguages(equation.getJsonObject("languages")));
        setEquation(equation.getString("equation"));
        setId(equation.getInt("id"));
    }

    private DataInputStream openDataInput() {
        return null;
    }

    /**
     * Wraps each nested object in an EquationDetail stored under its key. An empty object yields
     * an empty map, and the HashMap does not keep the JSON key order.
     */
    private static HashMap<String, EquationDetail> parseLanguages(JsonObject languages) throws JsonException {
        HashMap<String, EquationDetail> list = new HashMap<>();
        Iterator<String> iterator = languages.keys();
        while (iterator.hasNext()) {
            String code = iterator.next();
            list.put(code, new EquationDetail(languages.getJsonObject(code)));
        }
        return list;
    }

    public VerifyError createVerifyError() {
        return null;
    }

    public String getEquation() {
        return equation;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public HashMap<String, EquationDetail> getLanguages() {
        return languages;
    }

    public void setEquation(String equation) {
        this.equation = equation;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguages(HashMap<String, EquationDetail> languages) {
        this.languages = languages;
    }

    @Override
    public String toString() {
        return equation;
    }

    /**
     * Per-language detail of an equation. Its equals, hashCode and toString cover id, process,
     * other, equationId, phenomenon, categories and conditions, and none of them reads doubleValue
     * or stringValue.
     */
    public static class EquationDetail implements Serializable, Cloneable {
        private int                   id;
        private String                process;
        private String                other;
        private String                equationId;
        private String                phenomenon;
        private ArrayList<String>    categories;
        private HashMap<String, String> conditions;
        private Double                doubleValue;
        private String                stringValue;
        private String                encodedFirst = "X19fSlJJSnRfR2FKWHg=";
        private String                encodedSecond = "X19fb1N1ZHNW";

        /**
         * Scalar fields use typed getters, while categories and conditions are fetched with the
         * untyped get and converted. Their JSON shape is therefore whatever
         * FormulaFormatter.toStringList and toStringMap accept.
         */
        public EquationDetail(JsonObject equation) throws JsonException {
            setProcess(equation.getString("process"));
            setOther(equation.getString("other"));
            setEquationId(equation.getString("equationId"));
            setId(equation.getInt("id"));
            setPhenomenon(equation.getString("phenomenon"));
            setCategories(FormulaFormatter.toStringList(equation.get("categories")));
            // The result is stored as a HashMap of strings, so condition order is not preserved.
            setConditions(FormulaFormatter.toStringMap(equation.get("conditions")));
        }

        public ArrayList<String> getCategories() {
            return categories;
        }

        public HashMap<String, String> getConditions() {
            return conditions;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            EquationDetail that = (EquationDetail) o;

            if (getId() != that.getId()) return false;
            if (getProcess() != null ? !getProcess().equals(that.getProcess()) : that.getProcess() != null)
                return false;
            if (getOther() != null ? !getOther().equals(that.getOther()) : that.getOther() != null) return false;
            if (getEquationId() != null ? !getEquationId().equals(that.getEquationId()) : that.getEquationId() != null)
                return false;
            if (getPhenomenon() != null ? !getPhenomenon().equals(that.getPhenomenon()) : that.getPhenomenon() != null)
                return false;
            if (getCategories() != null ? !getCategories().equals(that.getCategories()) : that.getCategories() != null)
                return false;
            return getConditions() != null ? getConditions().equals(that.getConditions()) : that.getConditions() == null;
        }

        public String getEquationId() {
            return equationId;
        }

        public int getId() {
            return id;
        }

        public String getOther() {
            return other;
        }

        public String getPhenomenon() {
            return phenomenon;
        }

        public String getProcess() {
            return process;
        }

        public void setCategories(ArrayList<String> categories) {
            this.categories = categories;
        }

        public void setConditions(HashMap<String, String> conditions) {
            this.conditions = conditions;
        }

        public void setEquationId(String equationId) {
            this.equationId = equationId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public void setPhenomenon(String phenomenon) {
            this.phenomenon = phenomenon;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        @Override
        public int hashCode() {
            int result = getId();
            result = 31 * result + (getProcess() != null ? getProcess().hashCode() : 0);
            result = 31 * result + (getOther() != null ? getOther().hashCode() : 0);
            result = 31 * result + (getEquationId() != null ? getEquationId().hashCode() : 0);
            result = 31 * result + (getPhenomenon() != null ? getPhenomenon().hashCode() : 0);
            result = 31 * result + (getCategories() != null ? getCategories().hashCode() : 0);
            result = 31 * result + (getConditions() != null ? getConditions().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Language{" +
                    "id=" + id +
                    ", process='" + process + '\'' +
                    ", other='" + other + '\'' +
                    ", equation_id='" + equationId + '\'' +
                    ", phenomenon='" + phenomenon + '\'' +
                    ", categories=" + categories +
                    ", conditions=" + conditions +
                    '}';
        }
    }
}
