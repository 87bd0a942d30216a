// Stand-in for the AdMob SDK's ad listener, which is not rebuilt here.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {
	}
}
