/*
 * Custom banner event that serves an AdMob native express ad through the mediation banner
 * interface. requestBannerAd fails at once when the server parameter is empty or the list mode is
 * 1. Otherwise it loads a NativeExpressAdView for that unit. On load it hands the listener a
 * NativeAdCarrier, whose provider moves the single ad view into whichever view holder binds it.
 * onDestroy releases the view.
 */
package com.elnovik.viewadapters.v2.ads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.elnovik.utilities.LogUtils;
import com.elnovik.utilities.UIUtils;

public class NativeAdmobAdsAdapter implements CustomEventBanner {
    /**
     * Holds one ad view per adapter; a later request replaces it, and onDestroy destroys only the
     * current one.
     */
    NativeExpressAdView adView;

    @Override
    public void requestBannerAd(final Context context, final CustomEventBannerListener listener, String serverParameter,
                                AdSize adSize, MediationAdRequest mediationAdRequest, final Bundle bundle) {
        if (!TextUtils.isEmpty(serverParameter)) {
            // List mode 1 is rejected with error code 0 before any view is created.
            if (UIUtils.getListMode(context) == 1) {
                listener.onAdFailedToLoad(0);
                return;
            }
            adView = new NativeExpressAdView(context);
            // The size is fixed at 320 by 300 whatever adSize the mediation layer passes in.
            AdSize customAdSize = new AdSize(320, 300);
            adView.setAdSize(customAdSize);
            adView.setAdUnitId(serverParameter);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    listener.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    NativeAdCarrier carrier = new NativeAdCarrier(context);

                    carrier.setRealAdProvider(new NativeAdCarrier.RealAdViewProvider() {
                        @Override
                        public void onBindViewHolder(int position, NativeAdViewHolder holder) {
                            // The same adView instance moves between holders. It is detached from
                            // its current parent first, and then the holder's container is emptied
                            // and the view is added, because an Android view can have only one
                            // parent.
                            applyItemViewChanges(bundle, holder);
                            try {
                                ((ViewGroup) adView.getParent()).removeView(adView);
                            } catch (Exception e) {
                                // the ad view may not be attached to a parent yet
                            }
                            // If onDestroy has already cleared adView, the detach step above
                            // throws and the catch swallows it, and here only a warning is logged.
                            if (adView != null) {
                                holder.container.removeAllViews();
                                holder.container.addView(adView);
                            } else LogUtils.LOGW("Admob", "AdView is null");
                        }

                        @Override
                        public int getItemViewType() {
                            return 108;
                        }

                        @Override
                        public String getProviderName() {
                            return "Admob";
                        }

                        @Override
                        public Object getRealNativeAd() {
                            return null;
                        }

                        @Override
                        public String priorityString() {
                            return null;
                        }
                    });
                    listener.onAdLoaded(carrier);
                }
            });
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        } else {
            // An empty unit ID fails at once with error code 0, the same code used in the
            // list-mode case.
            listener.onAdFailedToLoad(0);
        }
    }


    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public void onPause() {
        // no implementation required
    }

    @Override
    public void onResume() {
        // no implementation required
    }

} // end of class
