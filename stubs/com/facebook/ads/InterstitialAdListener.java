// Stand-in for the ad service's SDK: what the app calls, no network.
package com.facebook.ads;

/**
 * The stub's show() never calls these callbacks, unlike the real SDK.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
