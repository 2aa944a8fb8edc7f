/*
 * Wraps AppLovin MAX ads. A banner is loaded into the activity's banner_ad_view, and an
 * interstitial is shown before opening another activity. ApplovinMaxCreateInterstitial must run
 * before ApplovinMaxShowInterstitial, since the show call reads the interstitial it creates. The
 * show call stores the target intent in mIntent. If the ad is ready, the listener callbacks start
 * that intent when the ad is hidden or fails to display; otherwise the intent starts at once.
 */
package com.talsaren.panasonicblurayremote.control;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.talsaren.panasonicblurayremote.R;

public class ApplovinMax implements MaxAdListener {

    private MaxInterstitialAd interstitialAd ;

    private Boolean mCheckError = false;

    /**
     * Set by ApplovinMaxShowInterstitial and read later by onAdHidden and onAdDisplayFailed, so it
     * must be set before any ad is shown.
     */
    private Intent mIntent;

    private Context mContext;

    public Activity mActivity;


    //Applovin
    public ApplovinMax(Context context){
        mContext = context;
    }
    public ApplovinMax(Context context, Activity activity){
        mContext = context;
        this.mActivity = activity;
    }

    public void ApplovinMaxCreateInterstitial(Activity activity)
    {
        // The ad unit id comes from a string resource, and this object becomes the listener so
        // navigation happens in its callbacks.
        interstitialAd = new MaxInterstitialAd(mContext.getString(R.string.Applovin_Interstitial_id), activity);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    public void ApplovinMaxBannerAds(){
         MaxAdViewAdListener listener = new MaxAdViewAdListener()
        {
            @Override
            public void onAdExpanded(final MaxAd ad) {}

            @Override
            public void onAdCollapsed(final MaxAd ad)
            {

            }
            @Override
            public void onAdLoaded(final MaxAd ad) {}


            @Override
            public void onAdDisplayed(final MaxAd ad) {}

            @Override
            public void onAdHidden(final MaxAd ad) {}

            @Override
            public void onAdClicked(final MaxAd ad) {}

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {}

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}




        };

        // The activity's layout must contain banner_ad_view; the banner listener only receives
        // events and does nothing with them.
        MaxAdView adView = mActivity.findViewById( R.id.banner_ad_view );

        adView.setListener( listener );

        // Load the ad
        adView.loadAd();

    }

    public void ApplovinMaxShowInterstitial(Class className , Boolean checkError){
        mIntent = new Intent(mContext , className);
        // When ready, navigation is deferred to onAdHidden; otherwise the target activity starts
        // at once.
        if(  interstitialAd.isReady() )
        {
            interstitialAd.showAd();
        }
        else  {
            mContext.startActivity(mIntent);
        }

    }
    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.v(">>>>>>","onAdLoaded");

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.v(">>>>>>","onAdDisplayed");

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.v(">>>>>>","onAdHidden");

        mContext.startActivity(mIntent);
        // After the ad closes, the target starts and a progress dialog is shown, which is handed
        // to IronSourceAds.dismissAtStop along with the context.
        IronSourceAds.dismissAtStop(mContext, ProgressDialog.show(mContext, "",  "Setting Up Your Remote...", true));

    }

    @Override
    public void onAdClicked(MaxAd ad) {

        Log.v(">>>>>>","onAdClicked");

    }

    /**
     * A failed load is not retried here, so isReady stays false and later shows fall back to
     * starting the activity directly.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display still navigates, so the user is not left on the calling screen.
        mContext.startActivity(mIntent);
    }


}
