package qualatra.mode;

/**
 * Settings for writing an expression back as LaTeX in one ExpressionMode; the name is the decimal separator text.
 */
public class ExpressionSettings {
    private final String name;

    public ExpressionSettings(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
