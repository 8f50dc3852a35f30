// Stand-in for the ad SDK's AdSize (com.google.android.gms.ads): only the banner size that the app names.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Has no dimensions, unlike the SDK's 320 by 50 dp BANNER.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
