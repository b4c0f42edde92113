/*
 * Checks whether the Facebook app package is installed, and builds a 50-pixel-high Facebook
 * banner, giving null when building it throws.
 */
package com.elvavel.MaybeBaby;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

// Facebook fills banners only where its app is installed.
public class FacebookAdHelper {
	public static boolean canShowAds(Activity activity)
	{
		try{
			// getPackageInfo throws NameNotFoundException when the package is absent, so reaching
			// the return means it is installed.
			activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
			return true;
		}
		catch(PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}
	public static AdView createAdView(Activity activity, String placementId)
	{
		try{
			return new AdView(activity, placementId, AdSize.BANNER_HEIGHT_50);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		catch(Error e)
		{
			e.printStackTrace();
		}
		return null;
	}
}
