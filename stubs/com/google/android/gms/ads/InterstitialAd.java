// Stand-in for Google's ads SDK, which is not served here: it takes the request and serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Shows nothing, while the real InterstitialAd displays a loaded ad full screen.
	 */
	public void show() {
	}
}
