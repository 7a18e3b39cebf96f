// Stand-in for the ad service's SDK: what the app calls, no network.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    public enum Type {
        HEIGHT_300
    }

    /**
     * Returns a plain TextView naming the placement and ignores the type, whereas the real render
     * builds a templated ad view of that height.
     */
    public static View render(Context context, NativeAd ad, Type type) {
        TextView view = new TextView(context);
        view.setText("Ad: " + ad.placementId);
        return view;
    }
}
