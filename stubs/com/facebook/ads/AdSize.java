// Stand-in for the Audience Network SDK, not served here.
package com.facebook.ads;

public enum AdSize {
	BANNER_HEIGHT_50
}
