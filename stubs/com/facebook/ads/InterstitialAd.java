// Stand-in for the ad service's SDK: what the app calls, no network.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd extends Ad {
    /**
     * The context is ignored here, unlike the real SDK, which uses it.
     */
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Only logs the placement id, which the tests count; the real show() displays a full-screen
     * ad.
     */
    public void show() {
        Log.i("InterstitialAd", "shown: " + placementId);
    }
}
