package com.drabetia.drabetia.game.new_.wallpapers.wallpaper.model;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Common interface for Categories in this library.
 */
public interface Category extends Parcelable{

    /**
     * Extends Parcelable so a category can travel inside an Intent extra.
     */
    String getTitle();
    int getIconRes();
    ArrayList<Image> getImages();

}
