package com.drasatro.best.slide.to.unlock;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
