// Stand-in for the AppLovin MAX ad SDK, which no registry here serves: it serves no ads.
package com.applovin.mediation;

public interface MaxAd {
}
