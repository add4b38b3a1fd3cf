package qualatra.res.text;

/**
 * Label pieces of the chemistry records' toString (", field='" like the labels around them).
 */
public final class Constants {
    public static final String TO_STRING_PART = ", more='";

    private Constants() {
    }
}
