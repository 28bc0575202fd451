/*
 * Stand-in for the Google Mobile Ads service, which is not rebuilt here: the listener that
 * InterstitialAd calls once an ad has loaded.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
}
