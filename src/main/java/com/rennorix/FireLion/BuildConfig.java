package com.rennorix.FireLion;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
