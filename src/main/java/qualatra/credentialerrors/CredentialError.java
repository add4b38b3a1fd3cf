/*
 * Base for error kinds that carry one type string, set once at construction.
 */
package qualatra.credentialerrors;

public abstract class CredentialError {

    public final String type;

    public CredentialError(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
