package com.drabetia.drabetia.game.new_.wallpapers.wallpaper;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
