/*
 * Tests the app's starting activity under Robolectric: its two buttons and their fonts, the store
 * button's choice between the market link and the web listing, and the confirmation asked before
 * back quits. The start helper is also used by the gallery test to reach the gallery the way a
 * user would.
 */
package com.drabetia.drabetia.game.new_.wallpapers.wallpaper.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.R;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.themes.Themes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SampleAPPTest {
	private static final String LISTING = "details?id=com.drabetia.drabetia.game.new.wallpapers.wallpaper";

	/** Starts the activity that the manifest's launcher entry names, as the host does. */
	public static Activity start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's launcher entry, so the test follows
		// whichever activity that entry names rather than a fixed class.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(main, launch).setup().get();
	}

	@Test
	public void startShowsBothButtonsInTheirFonts() throws Exception {
		Activity activity = start();
		assertTrue(activity instanceof SampleAPP);
		TextView b1 = activity.findViewById(R.id.button1);
		TextView b3 = activity.findViewById(R.id.button3);
		assertEquals("Gallery", b1.getText().toString());
		assertEquals("Store", b3.getText().toString());
		assertEquals(Themes.getFont(0), shadowOf(b1.getTypeface()).getFontDescription().getFamilyName());
		assertEquals(Themes.getFont(2), shadowOf(b3.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void storeOpensTheMarketElseTheWebListing() throws Exception {
		Activity activity = start();
		activity.findViewById(R.id.button3).performClick();
		// With activity checks off, Robolectric records the market intent as started even though
		// nothing handles it.
		assertEquals("market://" + LISTING, shadowOf(activity).getNextStartedActivity().getDataString());

		// Once checks are on, an intent that no activity resolves throws, so the market link
		// fails. The test then expects the app to fall back to the web listing, which the browser
		// registered below can handle.
		shadowOf(activity.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("browser", "browser.Main");
		IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
		https.addCategory(Intent.CATEGORY_DEFAULT);
		https.addDataScheme("https");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, https);
		activity.findViewById(R.id.button3).performClick();
		assertEquals("https://play.google.com/store/apps/" + LISTING, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void backAsksBeforeQuitting() throws Exception {
		Activity activity = start();
		// Only the down event is sent, because the dialog already appears on it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Are you sure you want to quit?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs any work the button click posted before the finishing state
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
