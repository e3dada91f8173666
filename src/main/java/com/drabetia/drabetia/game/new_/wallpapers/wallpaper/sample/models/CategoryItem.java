/*
 * Holds one gallery category and carries it between activities as a Parcelable. writeToParcel
 * writes the title, icon resource, text, number and image list in that order, and CREATOR reads
 * them back in the same order, so a field added to one must be added at the same place in the
 * other.
 */
package com.drabetia.drabetia.game.new_.wallpapers.wallpaper.sample.models;

import android.os.Parcel;

import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.model.Category;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.model.Image;

import java.util.ArrayList;

/**
 * A built-in category: its title, icon, a text and a number that it keeps, and its images.
 */
public class CategoryItem implements Category {
	private final String title;
	private final int iconRes;
	private final String text;
	private final int number;
	/**
	 * getImages gives this list itself, not a copy, so changes to it show in the category.
	 */
	private final ArrayList<Image> images;

	public CategoryItem(String title, int iconRes, String text, int number, ArrayList<Image> images) {
		this.title = title;
		this.iconRes = iconRes;
		this.text = text;
		this.number = number;
		this.images = images;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public int getIconRes() {
		return iconRes;
	}

	@Override
	public ArrayList<Image> getImages() {
		return images;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(title);
		out.writeInt(iconRes);
		out.writeString(text);
		out.writeInt(number);
		out.writeList(images);
	}

	public static final Creator<CategoryItem> CREATOR = new Creator<CategoryItem>() {
		@Override
		public CategoryItem createFromParcel(Parcel in) {
			String title = in.readString();
			int iconRes = in.readInt();
			String text = in.readString();
			int number = in.readInt();
			ArrayList<Image> images = new ArrayList<Image>();
			// Each image was written with its class name, so the reader needs a class loader that
			// can find the concrete class, such as ImageItem.
			in.readList(images, Image.class.getClassLoader());
			return new CategoryItem(title, iconRes, text, number, images);
		}

		@Override
		public CategoryItem[] newArray(int size) {
			return new CategoryItem[size];
		}
	};
}
