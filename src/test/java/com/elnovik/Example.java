/*
 * Runs the app's ad paths once under Robolectric and prints what each one gives. It covers
 * interstitials over an AdMob and a DFP network, a NativeAd built from the context alone, and one
 * NativeAd per network that share a NativeAdsManager, each bound into an inflated native ad item.
 */
package com.elnovik;

import android.app.Application;
import android.view.LayoutInflater;

import com.elnovik.nfa.CapLimit;
import com.elnovik.nfa.Network;
import com.elnovik.nfa.interstitial.InterstitialLoader;
import com.elnovik.viewadapters.v2.ads.NativeAd;
import com.elnovik.viewadapters.v2.ads.NativeAdCarrier;
import com.elnovik.viewadapters.v2.ads.NativeAdsManager;
import com.elnovik.viewadapters.v2.ads.NativeDFPAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The app's part: run with mvn -B test -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        Network admob = new Network();
        admob.setNetworkName("Admob");
        admob.setPriority(2);
        // Only AdMob is capped, at 3 impressions in 60 minutes.
        admob.setCapLimit(new CapLimit(3, 60));
        admob.getCustomFields().setPlacementID("admob-example-unit");
        Network dfp = new Network();
        dfp.setNetworkName("DFP");
        // DFP gets the lower priority value, so it ranks ahead of AdMob wherever priority decides.
        dfp.setPriority(1);
        dfp.setAdUnit("/example/native");
        List<Network> networks = Arrays.asList(admob, dfp);

        // Both names are known, so the loader holds an AdMob item and then a DFP item.
        InterstitialLoader interstitials = new InterstitialLoader(app, networks);
        interstitials.loadAds();
        // showAd tries the AdMob item first, because list order decides here and priority does
        // not.
        boolean shown = interstitials.showAd(() -> System.out.println("interstitial dismissed"));
        System.out.println("interstitial shown: " + shown);
        interstitials.destroy();

        // Built from the context only, with no manager or network.
        NativeAd dfpAd = new NativeAd(app);
        dfpAd.loadAd();
        System.out.println("DFP loader ad loaded: " + dfpAd.isLoaded() + ", network " + dfpAd.getNetworkName());

        NativeAdsManager manager = new NativeAdsManager(app, networks);
        for (Network network : networks) {
            // Each ad is given its network explicitly along with the shared manager.
            NativeAd ad = new NativeAd(app, manager, network);
            ad.loadAd();
            NativeAdCarrier.RealAdViewProvider provider = ad.getProvider();
            // The same DFPViewHolder type is used to bind the providers of both networks.
            NativeDFPAdapter.DFPViewHolder holder =
                    new NativeDFPAdapter.DFPViewHolder(LayoutInflater.from(app).inflate(R.layout.native_ad_item, null));
            provider.onBindViewHolder(0, holder);
            ad.recordImpression(0);
            System.out.println("native ad: network " + ad.getNetworkName() + ", provider " + provider.getClass().getName()
                    + ", view type " + provider.getItemViewType() + ", headline " + holder.title.getText());
        }
    }
}
