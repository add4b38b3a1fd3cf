package qualatra.billing;

/**
 * The edition a build is, by its label in AppConfig.edition.
 */
public enum LicenseType {
    FREE("free"),
    PREMIUM("premium");

    private final String label;

    LicenseType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The type with this label, ignoring case; null for none.
     */
    public static LicenseType fromLabel(String label) {
        for (LicenseType type : values()) {
            if (type.label.equalsIgnoreCase(label)) {
                return type;
            }
        }
        return null;
    }
}
