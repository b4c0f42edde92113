// Stand-in for the Audience Network SDK, not served here.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
	String placementId;
	AdListener listener;
	public boolean destroyed;
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		this.placementId = placementId;
	}
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	/**
	 * Succeeds instantly here; the SDK loads over the network.
	 */
	public void loadAd() {
		setText("Facebook " + placementId);
		listener.onAdLoaded(this);
	}
	public void destroy() {
		destroyed = true;
	}
}
