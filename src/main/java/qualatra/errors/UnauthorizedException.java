package qualatra.errors;

/**
 * The API refused the request's credentials (401 or 403).
 */
public class UnauthorizedException extends Exception {

    public UnauthorizedException() {
        super("Unauthorized");
    }
}
