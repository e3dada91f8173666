package com.drabetia.drabetia.game.new_.wallpapers.wallpaper.model;

import android.os.Parcelable;

/**
 * Common interface for Images in this library.
 */
public interface Image extends Parcelable{

    String getTitle();
    String getDescription();
    String getPath();
    String getThumbPath();

}
