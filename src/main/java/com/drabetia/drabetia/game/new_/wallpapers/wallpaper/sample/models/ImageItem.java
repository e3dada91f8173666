/*
 * Holds one gallery image, filled through its setters, and parcels its name and path in that
 * order. The path is returned both as the picture and as its thumbnail, and the description is
 * always null.
 */
package com.drabetia.drabetia.game.new_.wallpapers.wallpaper.sample.models;

import android.os.Parcel;

import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.model.Image;

/**
 * A built-in image: a name and the path of the picture, which serves as its own thumbnail.
 */
public class ImageItem implements Image {
	private String name;
	private String path;

	public void setName(String name) {
		this.name = name;
	}

	public void setPath(String path) {
		this.path = path;
	}

	@Override
	public String getTitle() {
		return name;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public String getThumbPath() {
		return path;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(name);
		out.writeString(path);
	}

	public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
		@Override
		public ImageItem createFromParcel(Parcel in) {
			ImageItem item = new ImageItem();
			// Fields are set directly in the order writeToParcel wrote them, and a null name or
			// path comes back as null.
			item.name = in.readString();
			item.path = in.readString();
			return item;
		}

		@Override
		public ImageItem[] newArray(int size) {
			return new ImageItem[size];
		}
	};
}
