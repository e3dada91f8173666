/*
 * Drives the gallery under Robolectric as a user would, starting from the launcher activity, and
 * checks that a category travels through a Parcel intact. The first test walks down every level
 * and back up again. Its helpers dig the shown rows out of the content view and compare the
 * displayed bitmaps with the asset files they should come from.
 */
package com.drabetia.drabetia.game.new_.wallpapers.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.model.Category;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.model.Image;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.sample.SampleAPPTest;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.sample.models.CategoryItem;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.sample.models.ImageItem;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.themes.Themes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GalleryCategoryActivityTest {
	private static View content(Activity activity) {
		// The first child of the content frame is the view last given to setContentView.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The rows of the shown list: the categories or the images of one. */
	private static ViewGroup rows(Activity activity) {
		// At the list levels the content is a ScrollView whose only child is the column of rows.
		return (ViewGroup) ((ViewGroup) content(activity)).getChildAt(0);
	}

	/** Whether the image view shows that picture of images/Page 2/. */
	private static boolean showsPage2(View image, int number) throws Exception {
		Bitmap shown = ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
		try (InputStream in = image.getContext().getAssets().open("images/Page 2/Screenshot_" + number + ".png")) {
			// sameAs compares size, configuration and pixels, so the check holds only if the whole
			// asset was decoded into the view.
			return shown.sameAs(BitmapFactory.decodeStream(in));
		}
	}

	private static void back(Activity activity) {
		// The gallery acts on the down event. The up event is sent too because the framework's
		// default back handling, used at the list level, completes on key up and finishes the
		// activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void galleryListsCategoriesThenImagesThenOneWhole() throws Exception {
		Activity start = SampleAPPTest.start();
		start.findViewById(R.id.button1).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(GalleryCategoryActivity.class.getName(), intent.getComponent().getClassName());
		Activity gallery = Robolectric.buildActivity(GalleryCategoryActivity.class, intent).setup().get();

		assertEquals(start.getString(R.string.theme1), gallery.getTitle().toString());
		ViewGroup categories = rows(gallery);
		assertEquals(4, categories.getChildCount());
		for (int i = 0; i < 4; i++) {
			TextView row = (TextView) categories.getChildAt(i);
			assertEquals("Category " + (i + 1), row.getText().toString());
			// Robolectric's typeface shadow reports the asset path given to createFromAsset as the
			// family name, so this check compares font paths.
			assertEquals(Themes.getFont(Themes.THEME1), shadowOf(row.getTypeface()).getFontDescription().getFamilyName());
		}

		// Index 1 is the second category, whose ten images are Screenshot_1 to Screenshot_10 of
		// images/Page 2/.
		categories.getChildAt(1).performClick();
		ViewGroup images = rows(gallery);
		assertEquals(10, images.getChildCount());
		for (int i = 0; i < 10; i++) {
			assertTrue(showsPage2(images.getChildAt(i), i + 1));
		}
		// Index 2 opens the third image, so the title and picture must be Photo3 and Screenshot_3.
		images.getChildAt(2).performClick();
		assertEquals("Photo3", gallery.getTitle().toString());
		assertTrue(showsPage2(content(gallery), 3));

		back(gallery);
		assertEquals(10, rows(gallery).getChildCount());
		back(gallery);
		assertEquals(4, rows(gallery).getChildCount());
		assertEquals(start.getString(R.string.theme1), gallery.getTitle().toString());
		back(gallery);
		assertTrue(gallery.isFinishing());
	}

	@Test
	public void categoryTravelsInAParcelWithItsImages() {
		ArrayList<Image> images = new ArrayList<Image>();
		for (int i = 1; i <= 2; i++) {
			ImageItem image = new ImageItem();
			image.setName("Photo" + i);
			image.setPath("assets://images/Page 1/Screenshot_" + i + ".png");
			images.add(image);
		}
		Parcel parcel = Parcel.obtain();
		new CategoryItem("Category 1", android.R.drawable.star_on, "dsc1", 0, images).writeToParcel(parcel, 0);
		// Writing leaves the position at the end, so it is reset before reading.
		parcel.setDataPosition(0);
		Category read = CategoryItem.CREATOR.createFromParcel(parcel);

		assertEquals("Category 1", read.getTitle());
		assertEquals(android.R.drawable.star_on, read.getIconRes());
		assertEquals(2, read.getImages().size());
		for (int i = 0; i < 2; i++) {
			assertEquals(images.get(i).getTitle(), read.getImages().get(i).getTitle());
			assertEquals(images.get(i).getPath(), read.getImages().get(i).getPath());
		}
	}
}
