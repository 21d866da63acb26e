// Stand-in for IronSource's banner size (com.ironsource.mediationsdk.ISBannerSize); plain stand-in, not rebuilt.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize SMART = new ISBannerSize();

    private ISBannerSize() {
    }
}
