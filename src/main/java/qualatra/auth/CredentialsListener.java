/*
 * Reports a credentials request's result: username and password, or an error.
 */
package qualatra.auth;

public interface CredentialsListener {
    void onCredentialsRequestSuccess(String username, String password);

    void onCredentialsRequestFailed(String error);
}
