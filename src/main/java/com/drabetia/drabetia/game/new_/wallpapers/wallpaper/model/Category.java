package com.drabetia.drabetia.game.new_.wallpapers.wallpaper.model;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Common interface for Categories in this library.
 * Extends Parcelable so a category can travel inside an Intent extra.
 */
public interface Category extends Parcelable{

    String getTitle();
    int getIconRes();
    ArrayList<Image> getImages();

}
