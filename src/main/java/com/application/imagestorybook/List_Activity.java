/*
 * Shows the asset images of one folder in a grid and opens the tapped one in ViewPager_Activity.
 * The folder name arrives as the "Folder" extra. Its file names are listed from assets, wrapped in
 * List_Item objects and handed to ListView_Adapter along with the folder. On a tap, the grid
 * position and the same folder are passed on, so the pager lists the folder again and opens at
 * that index. A banner ad loads on create, and an interstitial is shown as soon as it loads.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.sellerio.howtodrawallbleach.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class List_Activity extends Activity {
	
	GridView gridView;
	ListView_Adapter objAdapter;
	ArrayList<List_Item> arritem;
	private InterstitialAd mInterstitial;
	private AdView mAdView;
	String Foldername;
	 private String[] arrImagesStrings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Hide the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		// Load ads into Banner Ad.
		mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		// initInters must run before reqInters, because it creates the interstitial that reqInters
		// loads.
		initInters();
		reqInters();
		gridView = findViewById(R.id.home_gridview);
		arritem=new ArrayList<List_Item>();
	
		
		 Foldername = getIntent().getStringExtra("Folder") ;
	     // The grid position sent on a tap indexes this listing, and the pager rebuilds the same
	     // listing from the same folder.
	     arrImagesStrings = listAssetFiles(Foldername);
	     	     
	       for (int i = 0; i <arrImagesStrings.length; i++) {
	    	   List_Item itemobj = new List_Item();
	            itemobj.setimg(arrImagesStrings[i]);
	            arritem.add(itemobj);
	        }
	       
	objAdapter = new ListView_Adapter(this, R.layout.list_item, arritem,Foldername);
	gridView.setAdapter(objAdapter);
	
	gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
			Intent intentdraw = new Intent(getApplicationContext(),ViewPager_Activity.class);
			intentdraw.putExtra("position", position);
			intentdraw.putExtra("Folder", Foldername);
			Log.e("id", ""+Foldername);
			startActivity(intentdraw);
			
		}
	});

	}

	private void reqInters() {
		mInterstitial.loadAd(new AdRequest.Builder().build());
	}

	private void initInters() {
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
		 mInterstitial.setAdListener(new AdListener() {
		        @Override
		        public void onAdLoaded() {
		            super.onAdLoaded();
		            // The interstitial is shown the moment it loads, so it appears as soon as the
		            // request made in onCreate succeeds.
		            mInterstitial.show();
		        }
		    });
	}
	/**
	 * Returns the names directly under path in the assets. An empty listing and an IOException
	 * both give null rather than an empty array.
	 */
	private String[] listAssetFiles(String path)
	 {
		
		  String [] list;
		  try
		  {
		   list = getAssets().list(path);
		   if (list.length > 0)
		   {
		    // This is a folder
			   System.out.println(list.length);
		    return list;
		   }
		   else
		    {
		    // This is a file
		    return null;
		    }
		  }
		  catch (IOException e)
		  {
		   return null;
		  }
		}
}
