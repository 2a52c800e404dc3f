/*
 * Shows the images of one asset folder as swipeable pages, opening at the index passed in.
 * Previous and next buttons wrap around, and two more buttons save or share the page on screen.
 * The folder name and start index come from the "Folder" and "position" extras. The folder is
 * listed into a static array that both the page adapter and the wrap bounds read. Save and share
 * both go through SaveBackground, which writes a PNG of the pager's current drawing into an
 * app-named folder on external storage.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sellerio.howtodrawallbleach.R;
import com.example.util.ExtendedViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity {
		TextView tv;
		ImageView imgdown,imagprev,imagenext,imageshare;
		/**
		 * Static, so every instance of this activity shares one listing, and each newly created
		 * instance replaces it.
		 */
		private static String[] arrImagesStrings;
		static Dialog d;
		/**
		 * Equals arrImagesStrings.length - 1; for 5 images it is 4.
		 */
		private static int LAST_IMAGE_INDEX; // Index of the last image
		private int currentPosition = 0; // Initial viewPager position
		/**
		 * Holds the page view the adapter created most recently. That is not necessarily the page
		 * on screen, since the pager also builds neighbouring pages.
		 */
		TouchImage_Activity img;
		int pos; // 0 is first image from arrImagesStrings
		String Foldername;
		ExtendedViewPager mViewPager;
		private AdView mAdView;
		StringBuilder saveFolder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		 // Hide the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		// Folder on external storage where images are saved
		saveFolder = new StringBuilder();
		saveFolder.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator).append(getString(R.string.app_name));
		
        // Load ads into Banner Ad.
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());		
		mViewPager = findViewById(R.id.view_pager);
		
		imagprev = findViewById(R.id.prev_image);
		imageshare = findViewById(R.id.share_image);
		imagenext = findViewById(R.id.next_image);
		imgdown = findViewById(R.id.setwall_down);	

		Intent i = getIntent();
		pos = i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");
		// Must be filled before the adapter is set, because getCount and instantiateItem read this
		// array.
		arrImagesStrings = listAssetFiles(Foldername);

		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);
		LAST_IMAGE_INDEX = arrImagesStrings.length-1;
		Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/"+Foldername+"/"+mViewPager));
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {
				
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});

		imagprev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				
				positionToMoveTo--;
				
				// Going back from the first page wraps to the last: with 5 images, index 0 becomes
				// -1, which is replaced by 4.
				if (positionToMoveTo < 0) {
					positionToMoveTo = LAST_IMAGE_INDEX;
				}
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});

		imagenext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
								
				positionToMoveTo++;
				
				// Wrapping is decided from the old position: with 5 images, leaving index 4 sets
				// the target to 0 instead of 5.
				if (currentPosition == LAST_IMAGE_INDEX) {
					positionToMoveTo = 0;
				}
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});
		
		imageshare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sharing first saves the current page to a new file, so each successful share
				// also leaves a copy in the save folder. When saving fails, nothing is shared.
				String path = SaveBackground();
				if (path == null) return;
				File imageFileToShare = new File(path);
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/png");
				share.putExtra(Intent.EXTRA_STREAM,
						Uri.fromFile(imageFileToShare));

				startActivity(Intent.createChooser(share, "Share Image"));

			}
		});
		
		imgdown.setOnClickListener(new View.OnClickListener() {
			@Override	
			public void onClick(View v) {
				// Only success is toasted here; the failure toast comes from SaveBackground
				// itself.
				if (SaveBackground() != null) {
					Toast.makeText(ViewPager_Activity.this, "Image Save Sucessfull", Toast.LENGTH_SHORT).show();
				}
			}
		});				
	}		
	
	
    private String[] listAssetFiles(String path) 
    {			
		String [] list;
  		try {
  		list = getAssets().list(path);  		
  		if (list.length > 0) {   		
  		// This is a folder
  		System.out.println(list.length);
  		return list;
  			} 
  		else 
  		{
  		// This is a file
  			return null;
  		}	
  		} catch (IOException e) {
  		return null;
  		}
  		}
    
	/**
	 * Builds one zoomable page per asset name, decoding Foldername/name each time a page is
	 * instantiated. Pages are removed from the container when the pager discards them.
	 */
	public class TouchImageAdapter extends PagerAdapter {		

		@Override
		public int getCount() 
		{
			return arrImagesStrings.length;
		}
		@Override
		public View instantiateItem(ViewGroup container, int position) 
		{
			img = new TouchImage_Activity(container.getContext());
			InputStream ims = null;
			try {
				ims = getAssets().open(Foldername+"/"+arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();
			}
			Drawable d = Drawable.createFromStream(ims, null);
			try {
				// The stream is closed once the drawable has been decoded from it. A null stream
				// left by a failed open is skipped.
				if (ims != null) ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			img.setImageDrawable(d);
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);					
			return img;
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) 
		{
			container.removeView((View) object);	
		}

		@Override
		public boolean isViewFromObject(View view, Object object) 
		{
			// Pages are keyed by the view itself, since instantiateItem returns the same view it
			// added.
			return view == object;
		}
	}
	
	/**
	 * Captures the pager's drawing cache and scales it to the screen size in pixels. It writes the
	 * result as a PNG into the save folder, asks the media scanner to index it and returns the
	 * full path. When the file cannot be opened it says so in a toast and returns null.
	 */
	public String SaveBackground() {
		// The cache is built before it is read and disabled right after it is copied, so the
		// bitmap reflects the pager's current drawing.
		mViewPager.invalidate();
		mViewPager.setDrawingCacheEnabled(true);
		mViewPager.buildDrawingCache();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int height = metrics.heightPixels;
		int width = metrics.widthPixels;

		// The capture is copied and then stretched to the full display size in pixels, so the
		// saved image has the screen's dimensions rather than the pager's.
		Bitmap b = Bitmap
				.createScaledBitmap(
						Bitmap.createBitmap(mViewPager
								.getDrawingCache()),
						width, height, true);
		mViewPager.setDrawingCacheEnabled(false);
		File file = new File(saveFolder.toString());
		if (!file.isDirectory()) {
			// mkdir creates only the last folder level, directly under the external storage root.
			file.mkdir();
		}
		FileOutputStream fOut = null;

		// The millisecond timestamp gives each save a distinct name of the form
		// Story_Images_<millis>.png.
		String name = new StringBuilder("Story").append("_Images_")
				.append(System.currentTimeMillis()).append(".png").toString();

		try {
			fOut = new FileOutputStream(new File(file, name));
		} catch (FileNotFoundException e) {

			e.printStackTrace();
			Toast.makeText(this, "Image Save Failed", Toast.LENGTH_SHORT).show();
			return null;
		}
		// PNG is lossless, so the quality value 100 has no effect on the output.
		b.compress(Bitmap.CompressFormat.PNG, 100, fOut);
		StringBuilder fullPathBuilder = new StringBuilder();
		fullPathBuilder.append(saveFolder.toString()).append(File.separator)
				.append(name);

		try {

			fOut.flush();
			fOut.close();
		} catch (IOException e) {

			e.printStackTrace();
		}
		String[] arr = { fullPathBuilder.toString() };
		// Registering the file with the media scanner makes it visible to gallery apps. The
		// completion callback does nothing.
		MediaScannerConnection.scanFile(this, arr, null,
				new MediaScannerConnection.OnScanCompletedListener() {

					public void onScanCompleted(String path, Uri uri) {

					}
				});

		return fullPathBuilder.toString();
	}
}
