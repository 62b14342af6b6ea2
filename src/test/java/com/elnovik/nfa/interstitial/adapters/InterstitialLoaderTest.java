/*
 * Checks interstitial loading under Robolectric for both network names. A loaded ad is shown and
 * its dismiss listener runs, a second show after reloading is refused, an empty AdMob placement
 * leaves nothing to show, and a DFP item takes its unit from a stored preference ahead of the
 * string resource.
 */
package com.elnovik.nfa.interstitial.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.elnovik.extras.ElnoVikApplication;
import com.elnovik.nfa.CapLimit;
import com.elnovik.nfa.Network;
import com.elnovik.nfa.interstitial.InterstitialLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private int dismissed;

    private static Network network(String name) {
        Network network = new Network();
        network.setNetworkName(name);
        return network;
    }

    @Test
    public void admobInterstitialIsShownDismissedAndCapped() {
        Network admob = network("Admob");
        admob.getCustomFields().setPlacementID("admob-unit");
        // A cap of one impression in 60 minutes, so the second show in this test is expected to be
        // refused.
        admob.setCapLimit(new CapLimit(1, 60));
        InterstitialLoader loader = new InterstitialLoader(app, Collections.singletonList(admob));
        loader.loadAds();
        assertTrue(loader.showAd(() -> dismissed++));
        // The dismiss listener has already run by the time showAd returns.
        assertEquals(1, dismissed);
        loader.loadAds();
        // Reloading does not lift the cap, because the one allowed impression is already used.
        assertFalse(loader.showAd(() -> dismissed++));

        admob.getCustomFields().setPlacementID("");
        // A new loader builds a new item with a fresh cap limiter, so a refusal here comes from
        // the load with an empty placement ID, not from the cap, and the dismiss count stays at 1.
        InterstitialLoader failing = new InterstitialLoader(app, Collections.singletonList(admob));
        failing.loadAds();
        assertFalse(failing.showAd(() -> dismissed++));
        assertEquals(1, dismissed);
    }

    @Test
    public void dfpInterstitialUsesPreferredUnitIsDismissedAndCapped() {
        // A null loader is enough to read the adapter's network; with no stored preference its
        // unit equals the string resource behind getDFPInterstitialUnitID.
        assertEquals(ElnoVikApplication.getDFPInterstitialUnitID(), new InterstitialDFPAdapter(app, null).mNetwork.getAdUnit());
        // commit writes synchronously, so the next adapter that is built reads the stored unit.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IOS_CONFIG_NTERSTITIAL", "/pref/unit").commit();
        assertEquals("/pref/unit", new InterstitialDFPAdapter(app, null).mNetwork.getAdUnit());

        // A bare DFP network with no ad unit or cap, since the DFP item does not take its unit
        // from this Network.
        InterstitialLoader loader = new InterstitialLoader(app, Collections.singletonList(network("DFP")));
        loader.loadAds();
        assertTrue(loader.showAd(() -> dismissed++));
        assertEquals(1, dismissed);
        loader.loadAds();
        // As with AdMob, a second show after reloading is expected to be refused, leaving one
        // dismissal.
        assertFalse(loader.showAd(() -> dismissed++));
        assertEquals(1, dismissed);
    }
}
