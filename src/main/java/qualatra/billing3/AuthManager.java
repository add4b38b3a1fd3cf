/*
 * Keeps the signed-in AuthUser in memory and mirrors it as JSON under the "auth_user" key of the
 * default SharedPreferences. The constructor restores the stored user, setAuthUser and logout
 * rewrite or remove it, and getInstance lazily creates one shared instance that BillingService
 * reads for its bearer token.
 */
package qualatra.billing3;

import android.content.Context;
import android.content.SharedPreferences;

import qualatra.json.JsonObject;
import qualatra.auth.AuthUser;
import qualatra.assets.AssetPath;
import qualatra.util2.Logger;

import androidx.preference.PreferenceManager;

import zenvalor.brigde.ContextProvider;

public class AuthManager {
    public static final AssetPath logTag = new AssetPath(new byte[0]);
    public static AuthManager instance;
    public AuthUser authUser;
    public final Context context;

    public AuthManager(Context context) {
        // Holding the application context rather than the one passed in keeps this long-lived
        // singleton from pinning an Activity.
        this.context = context.getApplicationContext();
        String string = PreferenceManager.getDefaultSharedPreferences(this.context).getString("auth_user", null);
        if (string != null) {
            try {
                this.authUser = AuthUser.fromJson(new JsonObject(string));
            } catch (Exception e) {
                // Unparseable stored JSON is only logged, leaving authUser null so the app starts
                // logged out.
                Logger.errorThrowableLazy(logTag, e);
            }
        }
    }

    public static AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager(ContextProvider.getContext());
        }
        return instance;
    }

    public AuthUser getAuthUser() {
        return this.authUser;
    }

    public boolean isLoggedIn() {
        return this.authUser != null;
    }

    public void setAuthUser(AuthUser authUser) {
        // The field is set before the preference write and apply() saves in the background, so
        // isLoggedIn reflects the change at once even if the disk write lags.
        this.authUser = authUser;
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
        if (authUser != null) {
            edit.putString("auth_user", this.authUser.toJson().toString());
        } else {
            edit.remove("auth_user");
        }
        edit.apply();
    }

    public void logout() {
        setAuthUser(null);
    }
}
