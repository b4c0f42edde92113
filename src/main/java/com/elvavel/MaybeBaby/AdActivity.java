/*
 * Keeps one AdMob banner view in static fields so every screen can reuse it, with the latest
 * AdActivity instance as its context. A normal launch builds the banner in onCreate, then opens
 * MyPeroid and finishes. A launch carrying the "restart" extra only builds the banner and
 * finishes.
 */
package com.elvavel.MaybeBaby;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdActivity extends Activity {
	public static AdActivity instance;
	public AdActivity(){
		instance = this;
	}
	public static AdView adView;
	public static AdView  getAdView()
	{
		try{
			// Shared, and built again after a screen destroys it.
			if(adView==null)
			{
				// Depends on instance already being set by the constructor or onCreate.
				adView = new AdView(instance);
				
				adView.setAdSize(AdSize.SMART_BANNER);	
				
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			}
			
		}
		catch(VerifyError e)
		{
		    e.printStackTrace();
		    
		}
		catch(Exception e)
		{
		    e.printStackTrace();
		}
		return adView;
	}
	// Starts this activity only to create the shared banner; it finishes right away.
	public static void restartActivity(Context context)
	{
		Intent intent = new Intent();
		intent.putExtra("restart", true);
		intent.setComponent(new ComponentName(context.getApplicationContext(), AdActivity.class));
		context.startActivity(intent);
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Below Gingerbread no banner is built, which matches BaseActivity hiding the ad layout on
        // those versions.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD)
        {
	        try{
	        	if(adView==null)
	        		adView = getAdView();
				
				
			}
			catch(VerifyError e)
			{
			    e.printStackTrace();
			    
			}
			catch(Exception e)
			{
			    e.printStackTrace();
			}
        }
        Intent intent = getIntent();
    	// The extra is set by restartActivity, so only that path skips opening MyPeroid.
    	if(intent!=null&&intent.getBooleanExtra("restart", false))
	    {
    		finish();
	    }
	    else
	    {
	    	
	    	startActivity(new Intent(this, MyPeroid.class));
	    	finish();
	    }
    }
}
