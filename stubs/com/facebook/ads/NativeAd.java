package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's native ad: no ad network is reached here, so an ad is never filled.
 */
public class NativeAd {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Asks for an ad; the stand-in has none to give. */
    public void loadAd() {
    }

    /**
     * Always false here; Audience Network's is true once an ad has loaded.
     */
    public boolean isAdLoaded() {
        return false;
    }
}
