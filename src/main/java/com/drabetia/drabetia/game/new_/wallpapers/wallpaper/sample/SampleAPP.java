/*
 * Builds four fixed image categories when the screen is created, then shows two buttons in custom
 * fonts and a banner ad. initData fills the shared categories field during onCreate, so the list
 * is complete before any click can send it. The first button passes that list, a theme constant
 * and a title to GalleryCategoryActivity as Intent extras. The second button opens the app's store
 * page, trying a market: link first and a web link if that fails. The back key is caught so that
 * quitting needs a confirmation dialog.
 */
package com.drabetia.drabetia.game.new_.wallpapers.wallpaper.sample;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.GalleryCategoryActivity;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.R;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.model.Image;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.sample.models.CategoryItem;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.sample.models.ImageItem;
import com.drabetia.drabetia.game.new_.wallpapers.wallpaper.themes.Themes;

import java.util.ArrayList;

public class SampleAPP extends Activity {
	public boolean needads = true;
	public boolean iresumed = true;
	private RelativeLayout _layout;
	private WebView webView;
	private AdView adView;
	/**
	 * Built once per activity instance by initData. Its type is a concrete ArrayList because
	 * putParcelableArrayListExtra accepts only an ArrayList of Parcelable elements.
	 */
	ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sample);
        
		// findViewById returns the generic type that is asked for, so a TextView here works even
		// if the layout's button1 is a Button subclass.
		TextView b1=findViewById(R.id.button1);
		// Themes.getFont takes an index and returns an asset path. createFromAsset throws at
		// runtime if that font asset cannot be loaded, so the index must map to a font that ships
		// in assets.
		b1.setTypeface(Typeface.createFromAsset(this.getAssets(), Themes.getFont(0)));
		
		TextView b3=findViewById(R.id.button3);
		b3.setTypeface(Typeface.createFromAsset(this.getAssets(), Themes.getFont(2)));
		
		// Must run before the first click. The listeners below read categories when they fire, not
		// when they are set, so they always see the filled list.
		initData();
		
		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(SampleAPP.this,GalleryCategoryActivity.class);
				// Every extra key is a string resource, so the receiving activity must read the
				// extras with the same R.string keys or it gets null.
				i.putParcelableArrayListExtra(getString(R.string.categories), categories);
				i.putExtra(getString(R.string.THEME), Themes.THEME1);
				i.putExtra(getString(R.string.TITLE_NAME), getString(R.string.theme1));
				startActivity(i);
			}
		});
		
		b3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The market: scheme is handled only by an installed store app. Without one,
					// startActivity throws ActivityNotFoundException, and the catch block retries
					// with the https form of the same listing.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"com.drabetia.drabetia.game.new.wallpapers.wallpaper")));
				} 
				catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+"com.drabetia.drabetia.game.new.wallpapers.wallpaper")));
				}
			}
		});
        
		// The local variable hides the adView field, so the field itself stays null. The emulator
		// test-device entry makes emulator runs receive test ads.
		AdView adView= findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
	}
	
	
	
	/**
	 * Appends four CategoryItem objects, titled "Category 1" to "Category 4". Each holds ten
	 * ImageItem entries, named Photo1 to Photo10, whose paths point to "Page N/Screenshot_k.png"
	 * under the images asset folder. Nothing clears categories first, so a second call would add
	 * four duplicate categories.
	 */
	private void initData(){
		//ALL IMAGES PHOTOS
				ArrayList<Image> Photo1 = new ArrayList<Image>();
				ImageItem k1 = new ImageItem();
				k1.setName("Photo1");
				k1.setPath("assets://images/Page 1/Screenshot_1.png");
				Photo1.add(k1);
				
				// k1 is reassigned to a new ImageItem before each add. Reusing the old instance
				// would put one object in the list ten times, each holding the last name and path
				// set.
				k1 = new ImageItem();
				k1.setName("Photo2");
				k1.setPath("assets://images/Page 1/Screenshot_2.png");
				Photo1.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo3");
				k1.setPath("assets://images/Page 1/Screenshot_3.png");
				Photo1.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo4");
				k1.setPath("assets://images/Page 1/Screenshot_4.png");
				Photo1.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo5");
				k1.setPath("assets://images/Page 1/Screenshot_5.png");
				Photo1.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo6");
				k1.setPath("assets://images/Page 1/Screenshot_6.png");
				Photo1.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo7");
				k1.setPath("assets://images/Page 1/Screenshot_7.png");
				Photo1.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo8");
				k1.setPath("assets://images/Page 1/Screenshot_8.png");
				Photo1.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo9");
				k1.setPath("assets://images/Page 1/Screenshot_9.png");
				Photo1.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo10");
				k1.setPath("assets://images/Page 1/Screenshot_10.png");
				Photo1.add(k1);
				
				// The constructor takes the title, the image list and three other values. Here
				// those other values are the same in every category: 0, "dsc1" and 0.
				categories.add(new CategoryItem("Category 1", 0, "dsc1", 0, Photo1));
				//ALL IMAGES PHOTOS
				ArrayList<Image> Photo2 = new ArrayList<Image>();
				// The same ten-image pattern repeats for Page 2. Only the folder number and the
				// target list change.
				k1 = new ImageItem();
				k1.setName("Photo1");
				k1.setPath("assets://images/Page 2/Screenshot_1.png");
				Photo2.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo2");
				k1.setPath("assets://images/Page 2/Screenshot_2.png");
				Photo2.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo3");
				k1.setPath("assets://images/Page 2/Screenshot_3.png");
				Photo2.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo4");
				k1.setPath("assets://images/Page 2/Screenshot_4.png");
				Photo2.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo5");
				k1.setPath("assets://images/Page 2/Screenshot_5.png");
				Photo2.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo6");
				k1.setPath("assets://images/Page 2/Screenshot_6.png");
				Photo2.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo7");
				k1.setPath("assets://images/Page 2/Screenshot_7.png");
				Photo2.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo8");
				k1.setPath("assets://images/Page 2/Screenshot_8.png");
				Photo2.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo9");
				k1.setPath("assets://images/Page 2/Screenshot_9.png");
				Photo2.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo10");
				k1.setPath("assets://images/Page 2/Screenshot_10.png");
				Photo2.add(k1);
				
				categories.add(new CategoryItem("Category 2", 0, "dsc1", 0, Photo2));
				//ALL IMAGES PHOTOS
				ArrayList<Image> Photo3 = new ArrayList<Image>();
				// Page 3 images fill Photo3.
				k1 = new ImageItem();
				k1.setName("Photo1");
				k1.setPath("assets://images/Page 3/Screenshot_1.png");
				Photo3.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo2");
				k1.setPath("assets://images/Page 3/Screenshot_2.png");
				Photo3.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo3");
				k1.setPath("assets://images/Page 3/Screenshot_3.png");
				Photo3.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo4");
				k1.setPath("assets://images/Page 3/Screenshot_4.png");
				Photo3.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo5");
				k1.setPath("assets://images/Page 3/Screenshot_5.png");
				Photo3.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo6");
				k1.setPath("assets://images/Page 3/Screenshot_6.png");
				Photo3.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo7");
				k1.setPath("assets://images/Page 3/Screenshot_7.png");
				Photo3.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo8");
				k1.setPath("assets://images/Page 3/Screenshot_8.png");
				Photo3.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo9");
				k1.setPath("assets://images/Page 3/Screenshot_9.png");
				Photo3.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo10");
				k1.setPath("assets://images/Page 3/Screenshot_10.png");
				Photo3.add(k1);
				
				categories.add(new CategoryItem("Category 3", 0, "dsc1", 0, Photo3));
				//ALL IMAGES PHOTOS
				ArrayList<Image> Photo4 = new ArrayList<Image>();
				// Page 4 images fill Photo4, the last category added.
				k1 = new ImageItem();
				k1.setName("Photo1");
				k1.setPath("assets://images/Page 4/Screenshot_1.png");
				Photo4.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo2");
				k1.setPath("assets://images/Page 4/Screenshot_2.png");
				Photo4.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo3");
				k1.setPath("assets://images/Page 4/Screenshot_3.png");
				Photo4.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo4");
				k1.setPath("assets://images/Page 4/Screenshot_4.png");
				Photo4.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo5");
				k1.setPath("assets://images/Page 4/Screenshot_5.png");
				Photo4.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo6");
				k1.setPath("assets://images/Page 4/Screenshot_6.png");
				Photo4.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo7");
				k1.setPath("assets://images/Page 4/Screenshot_7.png");
				Photo4.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo8");
				k1.setPath("assets://images/Page 4/Screenshot_8.png");
				Photo4.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo9");
				k1.setPath("assets://images/Page 4/Screenshot_9.png");
				Photo4.add(k1);
				
				k1 = new ImageItem();
				k1.setName("Photo10");
				k1.setPath("assets://images/Page 4/Screenshot_10.png");
				Photo4.add(k1);
				
				categories.add(new CategoryItem("Category 4", 0, "dsc1", 0, Photo4));
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Only the back key is intercepted. Returning true below consumes it, so the default back
	    // action (finishing the activity) does not happen until the user confirms.
	    if(keyCode==KeyEvent.KEYCODE_BACK){
	    	AlertDialog.Builder altdial = new AlertDialog.Builder(this);
			 
	        altdial.setMessage("Are you sure you want to quit?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) { 
	                   // The activity finishes only when the user picks the positive button.
	                   finish();
	                }
	            })
	            .setNegativeButton("NO", new DialogInterface.OnClickListener() {
			   // The handler is empty because an AlertDialog button dismisses the dialog by
			   // itself, which leaves the activity open.
			   public void onClick(DialogInterface dialog, int which) {	                       	    }
			});
			altdial.show();
	    	return true;
	    	}
	    else {
	        // Every other key goes to the default Activity handling.
	        return super.onKeyDown(keyCode, event);
	    	}
	}
}
