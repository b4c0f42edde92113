// Stand-in for the AdMob SDK, not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
	public AdSize adSize;
	public String adUnitId;
	public boolean destroyed;
	public AdView(Context context) {
		super(context);
	}
	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}
	/**
	 * Ignores request; the real SDK fetches an ad.
	 */
	public void loadAd(AdRequest request) {
		setText("AdMob " + adUnitId);
	}
	public void destroy() {
		destroyed = true;
	}
}
