// Stand-in for Firebase Analytics, which is not part of this project. The served
// firebase-analytics (17.0.0 and later) needs play-services-basement 17 and cannot share a class
// path with play-services-ads 8.4.0, and its backend cannot be reached here. Only the member that
// MainActivity calls is present; it hands out one instance and records nothing.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
