/*
 * Stand-in for the Google Mobile Ads service, which is not rebuilt here: every request loads a
 * test ad, answered later on the main thread's queue, and show() only logs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    /**
     * The context is dropped here, unlike the real ad, which keeps it to load and show ads.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is ignored and onAdLoaded always follows. The real ad fetches over the network
     * and can report a failed load instead.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /**
     * The real show() displays a full-screen ad and reports its opening and closing to the
     * listener. This stub only logs.
     */
    public void show() {
        Log.i("InterstitialAd", "stand-in ad shown for " + adUnitId);
    }
}
