/*
 * Holds one ad network entry as plain mutable fields: a name that loaders compare with "Admob" and
 * "DFP", an ad unit, a priority, an optional cap and custom fields with the AdMob placement ID and
 * a DFP path. It keeps Object equality, so maps keyed by Network, such as the cap limiters in
 * NativeAdsManager, go by instance.
 */
package com.elnovik.nfa;

/** A network of the ad config. A lower priority value ranks first. */
public class Network {
    private String networkName;
    private String adUnit;
    private int priority;
    /**
     * Null leaves the network uncapped, since CapLimiter then never reports the cap reached; a
     * CapLimiter reads this once when built.
     */
    private CapLimit capLimit;
    /**
     * Starts as an empty object so that a new Network's placement ID or DFP path can be set at
     * once without calling setCustomFields.
     */
    private CustomFields customFields = new CustomFields();

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public CapLimit getCapLimit() {
        return capLimit;
    }

    public void setCapLimit(CapLimit capLimit) {
        this.capLimit = capLimit;
    }

    public CustomFields getCustomFields() {
        return customFields;
    }

    public void setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
    }

    public static class CustomFields {
        private String placementID;
        private String dfpPath;

        /** The AdMob unit ID. */
        public String getPlacementID() {
            return placementID;
        }

        public void setPlacementID(String placementID) {
            this.placementID = placementID;
        }

        /** A DFP ad unit path. */
        public String getDfpPath() {
            return dfpPath;
        }

        public void setDfpPath(String dfpPath) {
            this.dfpPath = dfpPath;
        }
    }
}
