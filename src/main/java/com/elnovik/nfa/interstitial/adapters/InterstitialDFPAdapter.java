/*
 * Interstitial item for DFP that sets itself up in the constructor instead of taking a Network. It
 * picks the unit ID from shared preferences and falls back to the application's default. It then
 * builds a Network named DFP with a CapLimit and a CapLimiter around it, and attaches the listener
 * that forwards load results to the loader. requestAd then only issues a new request on the same
 * ad object, and showAd shows the ad once it has loaded and records the impression.
 */
package com.elnovik.nfa.interstitial.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.elnovik.extras.ElnoVikApplication;
import com.elnovik.nfa.CapLimit;
import com.elnovik.nfa.CapLimiter;
import com.elnovik.nfa.Network;
import com.elnovik.nfa.interstitial.InterstitialLoader;
import com.elnovik.utilities.DFPUtility;
import com.elnovik.utilities.SharedPreference;

public class InterstitialDFPAdapter extends InterstitialItem<PublisherInterstitialAd> {


	public InterstitialDFPAdapter(Context context, InterstitialLoader loader) {
		super(loader);
		ad = new PublisherInterstitialAd(context);
		// An empty stored value, including the empty default returned when the key is absent,
		// selects the application's unit ID instead.
		String unitID = SharedPreference.readString("IOS_CONFIG_NTERSTITIAL", "");
		if (TextUtils.isEmpty(unitID))
			unitID = ElnoVikApplication.getDFPInterstitialUnitID();

		mNetwork = new Network();
		mNetwork.setNetworkName("DFP");
		mNetwork.setAdUnit(unitID);

		CapLimit limit = new CapLimit(1, 1);
		mNetwork.setCapLimit(limit);

		mNetworkCapLimiter = new CapLimiter(mNetwork);
		ad.setAdUnitId(unitID);
		ad.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				mLoader.onAdRequestLoaded(InterstitialDFPAdapter.this);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				mLoader.onAdRequestFailed(InterstitialDFPAdapter.this);
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				if (dismissListener != null)
					dismissListener.onDismissed();
			}
		});
	}

	@Override
	public void requestAd() {
		PublisherAdRequest.Builder request = DFPUtility.configureRequest();
		request.addTestDevice("26C3CAACA9EB4DBAE7CF9DA516B442EF");
		ad.loadAd(request.build());
	}

	@Override
	public boolean showAd(OnInterstitialDismissedListener listener) {
		dismissListener = listener;
		// ad is assigned in the constructor and destroy only clears its listener, so ad is never
		// null here.
		if (ad.isLoaded()) {
			ad.show();
			mNetworkCapLimiter.recordImpression();
			return true;
		}

		return false;
	}

	@Override
	public void start() {
		// no implementation
	}

	@Override
	public void stop() {
		// no implementation
	}

	@Override
	public void destroy() {
		if (ad != null)
			ad.setAdListener(null);
	}
}
