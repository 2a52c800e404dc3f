// Stand-in for Google's ads SDK, which is not served here: the stand-in loads no ad, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
