package com.melvero.mmsg;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
