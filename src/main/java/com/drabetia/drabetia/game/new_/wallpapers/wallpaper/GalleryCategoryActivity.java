/*
 * Shows a three-level gallery in one activity by rebuilding its content view for each level: the
 * category rows, then the thumbnails of one category, then one image filling the screen. The
 * fields category and whole record the level, and the back key reads them to rebuild the level
 * above. The categories, theme index and title are read from the starting intent once, in
 * onCreate, and every picture is decoded from assets each time it is shown.
 */
package com.drabetia.drabetia.game.new_.wallpapers.wallpaper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.model.Category;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.model.Image;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.themes.Themes;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The gallery: the list of categories, the images of the chosen category, then one image whole.
 * Back steps back one level, and from the list leaves.
 */
public class GalleryCategoryActivity extends Activity {
	private static final String ASSETS = "assets://";
	private ArrayList<Category> categories;
	private Typeface font;
	private CharSequence title;
	/** The category whose images are shown, or null while the list is shown. */
	private Category category;
	/**
	 * True while one image fills the screen, and only read while category is set.
	 */
	private boolean whole;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		categories = getIntent().getParcelableArrayListExtra(getString(R.string.categories));
		// With no theme extra the index is THEME1, which Themes maps to the second entry of its
		// font table.
		int theme = getIntent().getIntExtra(getString(R.string.THEME), Themes.THEME1);
		font = Typeface.createFromAsset(getAssets(), Themes.getFont(theme));
		// Kept so that showRows can restore it after showImage has replaced the title with an
		// image's own title.
		title = getIntent().getStringExtra(getString(R.string.TITLE_NAME));
		showCategories();
	}

	private void showCategories() {
		// Clearing the category first makes the next back key fall through to the default
		// handling, which leaves the activity.
		category = null;
		LinearLayout rows = showRows();
		for (final Category c : categories) {
			TextView row = new TextView(this);
			row.setText(c.getTitle());
			row.setTypeface(font);
			row.setTextSize(24);
			row.setPadding(16, 16, 16, 16);
			row.setCompoundDrawablesWithIntrinsicBounds(c.getIconRes(), 0, 0, 0);
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showImages(c);
				}
			});
			rows.addView(row);
		}
	}

	private void showImages(Category c) {
		category = c;
		whole = false;
		LinearLayout rows = showRows();
		for (final Image image : c.getImages()) {
			ImageView row = new ImageView(this);
			// Thumbnails are decoded again each time this level is built, including on back from a
			// whole image, and an unreadable one leaves its row empty.
			row.setImageBitmap(open(image.getThumbPath()));
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showImage(image);
				}
			});
			rows.addView(row);
		}
	}

	private void showImage(Image image) {
		whole = true;
		ImageView view = new ImageView(this);
		view.setImageBitmap(open(image.getPath()));
		setTitle(image.getTitle());
		setContentView(view);
	}

	/** Shows an empty scrolling column under the gallery's title and gives it. */
	private LinearLayout showRows() {
		LinearLayout rows = new LinearLayout(this);
		rows.setOrientation(LinearLayout.VERTICAL);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(rows);
		setTitle(title);
		setContentView(scroll);
		return rows;
	}

	/** Decodes an image from an assets:// path, or gives null when it cannot be read. */
	private Bitmap open(String path) {
		try (InputStream in = getAssets().open(path.substring(ASSETS.length()))) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back at a whole image goes to its category and back at a category goes to the list, and
		// returning true consumes the key so the activity stays.
		if (keyCode == KeyEvent.KEYCODE_BACK && category != null) {
			if (whole) {
				showImages(category);
			} else {
				showCategories();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
