// Stand-in for Firebase Installations' persisted installation entry (firebase-installations is not served here):
// the stored state of one installation as the token2 listeners read it.
package qualatra.persistence;

public interface InstallationEntry {
    String getInstallationId();

    boolean isRegistered();

    boolean isUnregistered();

    boolean isErrored();

    String getAuthToken();

    long getExpiresInSecs();

    long getTokenCreationTime();
}
