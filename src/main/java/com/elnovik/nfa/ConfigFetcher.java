package com.elnovik.nfa;

public class ConfigFetcher {
    /** The native formats of the network config that the custom events serve. */
    public static final int AD_TYPE_NATIVE_EXPRESS = 1, AD_TYPE_UNIFIED_NATIVE = 2;

    public static String adTypeToString(int type) {
        switch (type) {
            case AD_TYPE_NATIVE_EXPRESS:
                return "native_express";
            case AD_TYPE_UNIFIED_NATIVE:
                return "unified_native";
            default:
                return "unknown";
        }
    }
}
