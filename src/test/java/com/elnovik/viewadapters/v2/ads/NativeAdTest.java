/*
 * Tests native ads under Robolectric at two levels: whole NativeAd objects built with or without a
 * NativeAdsManager, and the AdMob and DFP custom events called directly through a listener that
 * stores the loaded view or the failure code. request reads that result right after
 * requestBannerAd returns, so it relies on the custom events answering synchronously. Some tests
 * store list mode 1 in shared preferences, which isCollapsed and the DFP view type read.
 */
package com.elnovik.viewadapters.v2.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;

import com.elnovik.R;
import com.elnovik.grow.AnalyticsManager;
import com.elnovik.nfa.CapLimit;
import com.elnovik.nfa.Network;
import com.elnovik.utilities.UIUtils;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private View loadedView;
    /**
     * Boxed so that null can mean no failure was reported.
     */
    private Integer failure;
    private final CustomEventBannerListener listener = new CustomEventBannerListener() {
        @Override
        public void onAdLoaded(View view) {
            loadedView = view;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            failure = errorCode;
        }
    };

    private static Network network(String name, int priority) {
        Network network = new Network();
        network.setNetworkName(name);
        network.setPriority(priority);
        return network;
    }

    private NativeAdCarrier.RealAdViewProvider request(CustomEventBanner event, String unit, Bundle extras) {
        loadedView = null;
        failure = null;
        event.requestBannerAd(app, listener, unit, null, null, extras);
        // A loaded view is cast to NativeAdCarrier, whose provider does the binding; when nothing
        // loaded the result is null.
        return loadedView == null ? null : ((NativeAdCarrier) loadedView).getRealAdProvider();
    }

    private View item() {
        return LayoutInflater.from(app).inflate(R.layout.native_ad_item, null);
    }

    private void setListMode(int mode) {
        // The mode stays in the preferences for the rest of the test, so every later request and
        // view type sees it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(UIUtils.LIST_MODE, mode).commit();
    }

    @Test
    public void dfpLoaderLoadsCountsOneImpressionAndExpires() {
        NativeAd ad = new NativeAd(app);
        NativeAd[] told = new NativeAd[1];
        ad.setListener(loaded -> told[0] = loaded);
        ad.loadAd();
        assertTrue(ad.isLoaded());
        assertSame(ad, told[0]);
        int impressions = NativeAd.totalAdImpressions;
        ad.recordImpression(0);
        ad.recordImpression(1);
        // Two recordImpression calls at different positions raise the static total by only one.
        assertEquals(impressions + 1, NativeAd.totalAdImpressions);
        // A load time set 61 minutes back is expected to make the ad expired; the field is
        // reachable because the test shares the package.
        ad.loadTime = System.currentTimeMillis() - 61 * 60000L;
        assertTrue(ad.isExpired());

        NativeAd failing = new NativeAd(app);
        ((PublisherAdView) failing.getAdView()).setAdUnitId("");
        failing.loadAd();
        assertFalse(failing.isLoaded());
        assertFalse(failing.recyclable());
    }

    @Test
    public void nfaLoaderUsesBestNetworkCapsAndRecyclesInPriorityOrder() {
        Network admob = network("Admob", 2), dfp = network("DFP", 1);
        admob.getCustomFields().setPlacementID("admob-unit");
        admob.setCapLimit(new CapLimit(1, 60));
        dfp.setAdUnit("/dfp/unit");
        // DFP has the lower priority value, so it is the best network, while AdMob is capped at
        // one impression in 60 minutes.
        NativeAdsManager manager = new NativeAdsManager(app, Arrays.asList(admob, dfp));

        NativeAd best = new NativeAd(app, manager);
        best.loadAd();
        // With no network given, the loader picks DFP as the best network.
        assertSame(dfp, best.getNetwork());
        assertEquals("DFP_UNIFIED", best.getProvider().getProviderName());
        NativeAd second = new NativeAd(app, manager);
        // The test expects the argument 2 to skip DFP, whose priority 1 is below 2, and to use
        // AdMob.
        second.loadAd(2);
        assertEquals("Admob", second.getNetworkName());
        assertEquals("Admob", second.getProvider().getProviderName());

        NativeAd shown = new NativeAd(app, manager);
        shown.loadAd(2);
        // shown and second share the manager's one AdMob limiter, and neither has recorded an
        // impression yet.
        assertFalse(shown.hasReachedNetworkCapLimit());
        ShadowLog.clear();
        shown.recordImpression(0);
        // One impression writes one log line under the analytics tag.
        assertEquals(1, ShadowLog.getLogsForTag(AnalyticsManager.TAG).size());
        // A single impression reaches the cap of one, and the count is the manager's AdMob count,
        // not just this ad's.
        assertTrue(shown.hasReachedNetworkCapLimit());

        manager.recycle(second);
        manager.recycle(shown);
        manager.recycle(best);
        // getAd returns the lowest priority value first, so the DFP ad comes back although it was
        // recycled last.
        assertSame(best, manager.getAd());
        assertSame(second, manager.getAd());
        // Only two ads come back, so shown is expected not to be kept by recycle.
        assertNull(manager.getAd());
    }

    @Test
    public void admobCustomEventBindsAdViewIntoContainer() {
        NativeAdCarrier.RealAdViewProvider provider = request(new NativeAdmobAdsAdapter(), "admob-unit", new Bundle());
        NativeAdViewHolder holder = new NativeAdViewHolder(item());
        provider.onBindViewHolder(0, holder);
        // The AdMob provider puts its NativeExpressAdView in the container as the only child.
        assertEquals(1, holder.container.getChildCount());
        assertTrue(holder.container.getChildAt(0) instanceof NativeExpressAdView);

        // An empty unit is expected to fail with code 0.
        request(new NativeAdmobAdsAdapter(), "", new Bundle());
        assertEquals(Integer.valueOf(0), failure);
        setListMode(1);
        // In list mode 1 the AdMob custom event reports failure code 0 instead of a view.
        assertNull(request(new NativeAdmobAdsAdapter(), "admob-unit", new Bundle()));
        assertEquals(Integer.valueOf(0), failure);
    }

    @Test
    public void dfpCustomEventBindsAssetsAndFallsBackToDfpPath() {
        Network dfp = network("DFP", 1);
        dfp.getCustomFields().setDfpPath("/dfp/path");
        Bundle collapsed = new Bundle();
        collapsed.putBoolean("collapsed", true);
        // An empty unit still loads when the network has a DFP path, and the extras mark the item
        // collapsed.
        NativeAdCarrier.RealAdViewProvider provider = request(new NativeDFPAdapter(dfp), "", collapsed);
        NativeDFPAdapter.DFPViewHolder holder = new NativeDFPAdapter.DFPViewHolder(item());
        provider.onBindViewHolder(0, holder);
        // The expected texts are read from a new UnifiedNativeAd, so the test assumes every such
        // ad carries the same assets.
        UnifiedNativeAd ad = new UnifiedNativeAd();
        assertEquals(ad.getHeadline(), holder.title.getText().toString());
        assertEquals(ad.getBody(), holder.description.getText().toString());
        assertEquals(ad.getCallToAction(), holder.action.getText().toString());
        assertEquals(ad.getAdvertiser(), holder.advertiseView.getText().toString());
        // The collapsed extra hides the description even though list mode is still 0.
        assertEquals(View.GONE, holder.description.getVisibility());

        // A null network still loads when the unit is given directly.
        provider = request(new NativeDFPAdapter(null), "/dfp/unit", new Bundle());
        assertEquals(113, provider.getItemViewType());
        setListMode(1);
        // The view type is read on each call and changes from 113 to 114 once list mode 1 is
        // stored.
        assertEquals(114, provider.getItemViewType());
        request(new NativeDFPAdapter(network("DFP", 1)), "", new Bundle());
        // With an empty unit and no DFP path there is nothing to load, so failure code 0 is
        // expected.
        assertEquals(Integer.valueOf(0), failure);
    }
}
