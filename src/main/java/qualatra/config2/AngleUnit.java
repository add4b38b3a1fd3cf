package qualatra.config2;

/**
 * The unit the trigonometric functions take and give angles in.
 */
public enum AngleUnit {
    DEGREE("Degree"),
    RADIAN("Radian"),
    GRADIAN("Gradian");

    private final String name;

    AngleUnit(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
