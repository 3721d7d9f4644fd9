/*
 * The static instance is set in onCreate, and both Companion getters return it, so they give null
 * until then.
 */
package com.landeza.gifconverter;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps itself reachable for code that has no context at hand.
 */
public final class GCApp extends Application {
    public static GCApp instance;
    public static final Companion Companion = new Companion();

    /** Cleared by the editor screen when it opens. */
    public boolean active = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so screens see this set.
        instance = this;
    }

    public static final class Companion {
        public final GCApp getApp() {
            return instance;
        }

        public final GCApp getInstance() {
            return instance;
        }
    }

    public static final class AppContextHolder {
        public static Context getContext() {
            // Throws NullPointerException if called before onCreate has set instance.
            return instance.getApplicationContext();
        }
    }
}
