package com.tz.dln.hft;

/** The app module's build constants, as a release build has them. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
