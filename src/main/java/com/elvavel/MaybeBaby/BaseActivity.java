/*
 * Base for screens that show a banner in the view with id ad_layout, filled during onResume
 * whenever that layout is missing or empty. It tries a Facebook banner first unless the locale
 * country is "CN" or FacebookAdHelper refuses. Otherwise, or when that setup throws, it falls back
 * to the shared AdMob banner from AdActivity. onDestroy destroys this screen's Facebook banner,
 * and clears AdActivity's shared banner only when this screen still hosts it.
 */
package com.elvavel.MaybeBaby;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public abstract class BaseActivity extends Activity {
	protected AdView adView;
	protected LinearLayout adLayout;
	com.facebook.ads.AdView facebookAdView;
	@Override
	public void onResume() {
		// A layout that already holds a child is left alone, so coming back to the screen does not
		// request a new ad.
		if(adLayout==null || (adLayout!=null && adLayout.getChildCount()<=0) )
		{
			Log.e("checkAd", "checkAd");
			String country = getResources().getConfiguration().locale.getCountry();
			if(country==null || !country.equals("CN"))
			{
				if(FacebookAdHelper.canShowAds(this))
				{
					facebookAdView = FacebookAdHelper.createAdView(this, "997171870296671_1011585918855266");
					if(facebookAdView!=null)
					{
						try{
							    // A view can have only one parent, so it is taken off any earlier
							    // screen before being added here.
							    ViewGroup vGroup=(ViewGroup) facebookAdView.getParent();
							    if(vGroup!=null)
							    	vGroup.removeAllViews();
							    facebookAdView.setAdListener(new AdLoadListener(this));
								
								adLayout = findViewById(R.id.ad_layout);
								adLayout.removeAllViews();
								adLayout.addView(facebookAdView);
								facebookAdView.loadAd();
								
								// On success super.onResume runs here and the method returns
								// early, so the AdMob fallback below is reached only when this
								// block throws.
								super.onResume();
								return;
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
						catch(Error e)
						{
							e.printStackTrace();
						}
		    	}
					
					showAdMobBanner();
				}
				else
					showAdMobBanner();
			}
			else
				showAdMobBanner();
	    }
		super.onResume();
	}
	void showAdMobBanner()
    {
    	if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD)
        {
            adLayout = findViewById(R.id.ad_layout);
            if(adLayout!=null)
            	adLayout.setVisibility(View.GONE);
            return;
        }
    	try{
    		// With no AdActivity yet there is no context for the shared banner, so AdActivity is
    		// started to build it, and this screen stays empty until a later onResume.
    		if(AdActivity.instance==null)
    		{
    			AdActivity.restartActivity(this);
    		}
    		else
    		{
    		    		    
				adView = AdActivity.getAdView();
			    if(adView!=null)
			    {
					ViewGroup vGroup=(ViewGroup) adView.getParent();
				    if(vGroup!=null)
				    	vGroup.removeAllViews();
					adLayout = findViewById(R.id.ad_layout);
					if(adLayout!=null)
					{
						adLayout.removeAllViews();
						adView.loadAd(new AdRequest.Builder().build());
						
						adLayout.addView(adView);						
					}
			    }
    		}
		}
		catch(VerifyError e)
		{
			if(adView!=null)
		    	adView=null;
			e.printStackTrace();
		}
		catch(Exception e)
		{
		    e.printStackTrace();
		    if(adView!=null)
		    	adView=null;
		}
    }
	@Override
	public void onDestroy()
	{
		if(facebookAdView!=null)
			facebookAdView.destroy();
		
    	// Only the screen still hosting the shared banner destroys it and clears the static field,
    	// so getAdView builds a fresh one for the next screen.
    	if(adView!=null && adView.getParent()==adLayout)
		{
			adView.destroy();
			AdActivity.adView=null;
		}

		super.onDestroy();
	}
}
