package qualatra.errors;

/**
 * The API answered with a server error (5xx).
 */
public class ServerException extends Exception {

    public ServerException() {
        super("Server error");
    }
}
