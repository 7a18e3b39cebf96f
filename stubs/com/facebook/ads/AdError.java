// Stand-in for the ad service's SDK: what the app calls, no network.
package com.facebook.ads;

/**
 * Empty here; the real AdError carries an error code and message.
 */
public class AdError {
}
