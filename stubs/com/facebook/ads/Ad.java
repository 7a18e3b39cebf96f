// Stand-in for the ad service's SDK: what the app calls, no network.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class Ad {
    final String placementId;
    AdListener listener;

    Ad(String placementId) {
        this.placementId = placementId;
    }

    // Loading is asynchronous: the listener hears of it on the main looper.
    public void loadAd() {
        // Always reports success on the next main-looper pass and never calls onError, unlike the
        // real SDK, which fetches over the network and can fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }
}
