// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth): there is no auth server here, so no user is
// ever signed in and every sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Always null: no one can sign in here. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED",
                "Sign-in is not available in this build."));
    }

    public void signOut() {
    }
}
