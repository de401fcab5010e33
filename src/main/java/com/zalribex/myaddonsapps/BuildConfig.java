package com.zalribex.myaddonsapps;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.zalribex.myaddonsapps";
}
