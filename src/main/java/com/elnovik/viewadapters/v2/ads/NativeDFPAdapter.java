/*
 * Custom banner event that loads a DFP unified native ad with AdLoader and returns it wrapped in a
 * NativeAdCarrier. The unit path comes from the server parameter, or from the Network's custom
 * fields when the parameter is empty; with neither, the request fails with code 0. The carrier's
 * provider later binds the ad's headline, body, call to action, advertiser and icon into a
 * DFPViewHolder whose container is a UnifiedNativeAdView. It also registers each asset view so the
 * SDK can attribute clicks on them. The most recent ad is kept so that onDestroy can destroy it.
 */
package com.elnovik.viewadapters.v2.ads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.elnovik.R;
import com.elnovik.nfa.Network;

public class NativeDFPAdapter implements CustomEventBanner{
    /**
     * Optional and may be null; it is read only when the server parameter is empty.
     */
    Network network;
    UnifiedNativeAd unifiedNativeAd;

    public NativeDFPAdapter(Network network){
        this.network=network;
    }

    @Override
    public void requestBannerAd(final Context context, final CustomEventBannerListener listener, String serverParameter,
                                AdSize adSize, MediationAdRequest mediationAdRequest, final Bundle bundle) {
        // The fallback applies only when network is set; otherwise the empty parameter falls
        // through to the failure branch.
        if(TextUtils.isEmpty(serverParameter))
            if(network!=null) serverParameter = network.getCustomFields().getDfpPath();
        if(!TextUtils.isEmpty(serverParameter)) {
            AdLoader.Builder builder = new AdLoader.Builder(context, serverParameter);
            // Each ad the loader returns triggers this callback and gets its own carrier.
            builder.forUnifiedNativeAd(ad -> {
                NativeAdCarrier carrier = createContentAdCarrier(context,bundle,ad);
                listener.onAdLoaded(carrier);
            });
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    listener.onAdFailedToLoad(errorCode);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .build()).build();

            PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
            adRequestBuilder.addTestDevice("26C3CAACA9EB4DBAE7CF9DA516B442EF");
            adRequestBuilder.addTestDevice("21EDA39BDBE26426F6A52AB4EFC5CACB");
            adRequestBuilder.addTestDevice("858F0ABF4D664F5AE1026431415EC3F5");
            adLoader.loadAd(adRequestBuilder.build());

        }else{
            listener.onAdFailedToLoad(0);
        }
    }


    private NativeAdCarrier createContentAdCarrier(final Context context, final Bundle bundle,UnifiedNativeAd unifiedNativeAd) {
        // New Adloaders should create a new Carrier for each adloader
        NativeAdCarrier carrier = new NativeAdCarrier(context);
        // Replaces any earlier reference, so onDestroy reaches only the most recent ad.
        this.unifiedNativeAd = unifiedNativeAd;
        carrier.setRealAdProvider(new NativeAdCarrier.RealAdViewProvider() {
            @Override
            public void onBindViewHolder(int position, NativeAdViewHolder holder) {
                // The holder must be a DFPViewHolder whose container is a UnifiedNativeAdView, and
                // its cover must be a MediaView, or these casts throw ClassCastException.
                DFPViewHolder viewHolder = (DFPViewHolder) holder;
                UnifiedNativeAdView adView = (UnifiedNativeAdView) viewHolder.container;

                applyItemViewChanges(bundle,viewHolder);

                // Register the view used for each individual asset.
                adView.setBodyView(viewHolder.description);
                adView.setCallToActionView(viewHolder.action);
                adView.setHeadlineView(viewHolder.title);
                adView.setImageView(viewHolder.cover);
                adView.setMediaView((MediaView)viewHolder.cover);

                viewHolder.title.setText(unifiedNativeAd.getHeadline());
                viewHolder.description.setText(unifiedNativeAd.getBody());
                viewHolder.action.setText(unifiedNativeAd.getCallToAction());

                // The advertiser view is optional in the layout. findViewById returns null when
                // ad_advertiser is absent, and then the view is neither registered nor filled.
                if(viewHolder.advertiseView!=null){
                    adView.setAdvertiserView( viewHolder.advertiseView);
                    viewHolder.advertiseView.setText(unifiedNativeAd.getAdvertiser());
                }

                // The icon is loaded with Glide only when both the logo view and an icon exist.
                if(viewHolder.brandLogo!=null&&unifiedNativeAd.getIcon()!=null){
                    Glide.with(context).load(unifiedNativeAd.getIcon().getUri()).fitCenter().into(viewHolder.brandLogo);
                }

                // setNativeAd runs after every asset view has been registered and filled, which
                // binds the ad to this layout.
                adView.setNativeAd(unifiedNativeAd);
            }

            @Override
            public int getItemViewType() {
                if( isCollapsed(context,bundle)) return 114;
                else return 113;
            }

            @Override
            String getProviderName() {
                return "DFP_UNIFIED";
            }

            @Override
            public Object getRealNativeAd() {
                return null;
            }
        });

        return carrier;
    }

    @Override
    public void onDestroy() {
        // Clearing the reference after destroying it makes a second onDestroy do nothing.
        if(unifiedNativeAd!=null) {
            unifiedNativeAd.destroy();
            unifiedNativeAd=null;
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {

    }

    public static class DFPViewHolder extends NativeAdViewHolder{
        TextView advertiseView;
        public DFPViewHolder(View view) {
             super(view);
            advertiseView = view.findViewById(R.id.ad_advertiser);
        }
    }

}
