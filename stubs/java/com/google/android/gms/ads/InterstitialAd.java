// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): only what the app calls.
// No ad network is reachable: a load reports, later on the main looper, that no ad was had,
// unless a test has set adAvailableForTest; show() then records that the ad was shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd
{
	/** Set by a test only: the next loads report a loaded ad. */
	public static boolean adAvailableForTest = false;
	private AdListener listener;
	private boolean shown;

	public InterstitialAd(Context context)
	{
	}

	/**
	 * Ignored here; Mobile Ads throws on loadAd without an id.
	 */
	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdListener(AdListener adListener)
	{
		listener = adListener;
	}

	public void loadAd(AdRequest adRequest)
	{
		final boolean loaded = adAvailableForTest;
		new Handler(Looper.getMainLooper()).post(() ->
		{
			if (loaded)
			{
				listener.onAdLoaded();
			}
			else
			{
				listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			}
		});
	}

	public void show()
	{
		shown = true;
	}

	public boolean isShown()
	{
		return shown;
	}
}
