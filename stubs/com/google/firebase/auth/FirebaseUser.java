// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseUser): no instance exists here, as no one signs in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
