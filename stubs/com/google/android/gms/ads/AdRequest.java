/*
 * Stand-in for the Google Mobile Ads service, which is not rebuilt here: a plain ad request
 * with only the members that the app calls.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {
        /**
         * This stub drops the device id, and build() gives an empty request, whereas the real
         * builder records test devices in the request it builds.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
