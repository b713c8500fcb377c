package com.zalmetra.android.mediaplayer.Dunluce;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
