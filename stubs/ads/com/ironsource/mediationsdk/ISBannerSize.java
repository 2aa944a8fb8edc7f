// Stand-in for the IronSource ad SDK, which no registry here serves: it serves no ads.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
