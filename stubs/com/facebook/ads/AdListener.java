// Stand-in for the Audience Network SDK, not served here.
package com.facebook.ads;

public interface AdListener {
	void onError(Ad ad, AdError error);
	void onAdLoaded(Ad ad);
}
