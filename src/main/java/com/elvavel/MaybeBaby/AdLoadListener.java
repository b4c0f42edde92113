package com.elvavel.MaybeBaby;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

// A Facebook banner that fails to load gives way to AdMob.
public class AdLoadListener implements AdListener {
	BaseActivity activity;
	public AdLoadListener(BaseActivity activity){
		this.activity = activity;
	}
	@Override
	public void onError(Ad ad, AdError error) {
		activity.showAdMobBanner();
	}
	@Override
	public void onAdLoaded(Ad ad) {
	}
}
