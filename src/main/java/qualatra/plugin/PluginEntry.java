/*
 * Holds one user-defined function and converts it between JSON and kernel definition strings. The
 * JSON constructor reads what writeTo writes, using defaults for an absent id, description and
 * angle flag. getDefinitions builds one or three definitions through definition, sharing the
 * parameter list among them. Equality and hashing use the id alone, so calling setId on an entry
 * already in a HashSet or HashMap key leaves it filed under its old hash.
 */
package qualatra.plugin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import qualatra.config2.AngleUnit;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

/**
 * A user-defined function: name(parameters) := expression, with a description. An angle-dependent function keeps
 * one expression per angle unit (the radian one is the expression itself). Stored as JSON in the user function
 * store; the kernel learns it through getDefinitions.
 */
public class PluginEntry implements Serializable {
    private String id;
    private String name;
    private List<String> parameters;
    private String expression;
    private String description;
    private boolean angleDependent;
    /**
     * Being an EnumMap, it keeps units in AngleUnit declaration order, so writeTo emits them in
     * that order; getDefinitions reads only DEGREE and GRADIAN from it.
     */
    private Map<AngleUnit, String> expressionsByAngleUnit = new EnumMap<>(AngleUnit.class);

    public PluginEntry(String name, List<String> parameters, String expression, String description) {
        // A fresh random id, so two entries built with the same name and expression are still not
        // equal.
        this.id = UUID.randomUUID().toString();
        this.name = name;
        // Copied so that later changes to the caller's list do not reach this entry.
        this.parameters = new ArrayList<>(parameters);
        this.expression = expression;
        this.description = description;
    }

    /**
     * Reads the JSON text writeTo writes.
     */
    public PluginEntry(String json) throws JsonException {
        JsonObject o = new JsonObject(json);
        o.requireKeys("name", "parameters", "expression");
        // JSON without an id gets a new random id on every read, so reading the same text twice
        // gives two entries that are not equal.
        this.id = o.has("id") ? o.getString("id") : UUID.randomUUID().toString();
        this.name = o.getString("name");
        this.parameters = new ArrayList<>();
        JsonArray params = o.getArray("parameters");
        for (int i = 0; i < params.length(); i++) {
            parameters.add(params.getString(i));
        }
        this.expression = o.getString("expression");
        this.description = o.optString("description", "");
        this.angleDependent = o.optBoolean("angleDependent", false);
        if (o.has("expressionsByAngleUnit")) {
            JsonObject byUnit = o.getJsonObject("expressionsByAngleUnit");
            // Only keys spelled as an AngleUnit constant name are taken; any other key in the
            // object is ignored.
            for (AngleUnit unit : AngleUnit.values()) {
                if (byUnit.has(unit.name())) {
                    expressionsByAngleUnit.put(unit, byUnit.getString(unit.name()));
                }
            }
        }
    }

    public void writeTo(JsonObject o) throws JsonException {
        o.put("id", id);
        o.put("name", name);
        o.put("parameters", new JsonArray(parameters));
        o.put("expression", expression);
        o.put("description", description);
        o.put("angleDependent", angleDependent);
        JsonObject byUnit = new JsonObject();
        for (Map.Entry<AngleUnit, String> e : expressionsByAngleUnit.entrySet()) {
            byUnit.put(e.getKey().name(), e.getValue());
        }
        // The map is written even when empty, so reading this output back always finds the key.
        o.put("expressionsByAngleUnit", byUnit.getElement());
    }

    /**
     * The kernel definitions: "name(x_, y_) := expression"; an angle-dependent function also defines its
     * degree and gradian forms under nameDegree / nameGradian, as the kernel's SinDegree / SinGradian.
     */
    public List<String> getDefinitions() {
        List<String> definitions = new ArrayList<>();
        definitions.add(definition(name, expression));
        if (angleDependent) {
            // A missing per-unit expression falls back to the radian one: for f(x) with expression
            // "sin(x)" and only DEGREE mapped to "sin(x*pi/180)", the result is "f(x_):=sin(x)",
            // "fDegree(x_):=sin(x*pi/180)", "fGradian(x_):=sin(x)".
            definitions.add(definition(name + "Degree", expressionsByAngleUnit.getOrDefault(AngleUnit.DEGREE, expression)));
            definitions.add(definition(name + "Gradian", expressionsByAngleUnit.getOrDefault(AngleUnit.GRADIAN, expression)));
        }
        return definitions;
    }

    private String definition(String functionName, String body) {
        StringBuilder sb = new StringBuilder(functionName).append('(');
        for (int i = 0; i < parameters.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            // Each parameter gets a trailing underscore and they are joined by commas with no
            // spaces: [a, b] gives "name(a_,b_):=body", and no parameters give "name():=body".
            sb.append(parameters.get(i)).append('_');
        }
        return sb.append("):=").append(body).toString();
    }

    /**
     * A function with a name and an expression can be defined in the kernel.
     */
    public boolean isEnabled() {
        // The expression is trimmed before the empty check, so one of spaces only counts as empty;
        // the name is checked only for being empty.
        return name != null && !name.isEmpty() && expression != null && !expression.trim().isEmpty();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getParameters() {
        // Returns the entry's own list, so a caller's changes alter this entry.
        return parameters;
    }

    public void setParameters(List<String> parameters) {
        this.parameters = new ArrayList<>(parameters);
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isAngleDependent() {
        return angleDependent;
    }

    public void setAngleDependent(boolean angleDependent) {
        this.angleDependent = angleDependent;
    }

    public Map<AngleUnit, String> getExpressionsByAngleUnit() {
        // Returns the entry's own map, unlike the setter, which copies.
        return expressionsByAngleUnit;
    }

    public void setExpressionsByAngleUnit(Map<AngleUnit, String> expressionsByAngleUnit) {
        // Copied into a new EnumMap so the caller's map stays separate; a null argument makes
        // putAll throw.
        this.expressionsByAngleUnit = new EnumMap<>(AngleUnit.class);
        this.expressionsByAngleUnit.putAll(expressionsByAngleUnit);
    }

    /**
     * Two entries are the same function when their ids match (an edited copy replaces the original).
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PluginEntry && id.equals(((PluginEntry) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
