// Stand-in for the ad service's SDK: what the app calls, no network.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends Ad {
    /**
     * The context is ignored here; the real NativeAd uses it to load and render the ad.
     */
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }
}
