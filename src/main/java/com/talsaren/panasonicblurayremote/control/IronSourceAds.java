/*
 * Drives the AdMob and IronSource SDKs for one activity: the constructor starts MobileAds, the
 * banner method starts IronSource and fills ad_container, and the interstitial method loads an ad
 * and registers its listener. Each show method stores the next screen in mIntent, then either
 * shows a ready interstitial or starts mIntent at once. When the interstitial closes or fails to
 * show, the listener reads mIntent, so the latest show call decides the target. The listener must
 * be registered before any interstitial is shown.
 */
package com.talsaren.panasonicblurayremote.control;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.talsaren.panasonicblurayremote.R;

public class IronSourceAds {

    /**
     * dismissAtStop casts mContext to LifecycleOwner, so mContext has to be an activity such as an
     * AppCompatActivity.
     */
    Context mContext;
    Activity mActivity;
    FrameLayout mBannerParentLayout;
    IronSourceBannerLayout mIronSourceBannerLayout;
    /**
     * Holds the target of the next ad-driven navigation. Every show method sets it before calling
     * showInterstitial.
     */
    private Intent mIntent;
    private Boolean mCheckError = false;
    String mTv, mModel;
    Class mClass;

    public IronSourceAds(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;

        Log.v(">>>>IronSourceAds", ">>>>>check IronSourceAds");
        MobileAds.initialize(this.mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.v(">>>>>Admob Init", "Initialized");
            }
        });
    }

    // Loads the interstitial; when it is closed, the pending intent is started
    public void createIronsourceIntersitialads() {
        // The load starts before the listener is attached. The listener goes to the static
        // IronSource API and captures this instance's mContext and mIntent.
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }


            @Override
            public void onInterstitialAdClosed() {


                    // showInterstitial is called only after a show method has set mIntent, so the
                    // intent is set here.
                    mContext.startActivity(mIntent);
                    dismissAtStop(mContext, ProgressDialog.show(mContext, "", "Setting Up Your Remote...", true));

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                // A failed show still navigates, but without the progress dialog that the close
                // path adds.
                mContext.startActivity(mIntent);
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });

    }

    /**
     * Model and tv travel as the extras "STRING_I_NEED" and "STRING_I_NEED_FOR_DEVICES". When no
     * ad is ready, the screen opens at once under an indeterminate progress dialog.
     */
    public void showIronsourceIntersitialads(Class cls, Boolean checkerror, String model, String tv) {
        mClass = cls;
        mTv = tv;
        mModel = model;

        mIntent = new Intent(mContext, mClass);
        mIntent.putExtra("STRING_I_NEED",mModel);
        mIntent.putExtra("STRING_I_NEED_FOR_DEVICES",mTv);

        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        } else {
            mContext.startActivity(mIntent);
            dismissAtStop(mContext, ProgressDialog.show(mContext,"","Setting Up Your Remote...",true));
        }
    }

    // The dialog stays only until the opened screen covers this one, so it is gone when the user
    // comes back.
    static void dismissAtStop(Context context, final ProgressDialog dialog) {
        ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // ON_STOP comes once the new screen hides this one. Removing the observer keeps a
                // later stop from dismissing the dialog again.
                if (event == Lifecycle.Event.ON_STOP) {
                    dialog.dismiss();
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    // Shows the interstitial, or opens DontHaveIr directly
    public void showIronsourceIntersitialadsDont() {
        // This path carries no extras and shows no dialog when it opens the screen directly. The
        // ad-close path still adds one.
        mIntent = new Intent(mContext, DontHaveIr.class);
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        } else {
            mContext.startActivity(mIntent);
        }
    }

    // Shows the interstitial, or opens MainActivity directly
    public void showIronsourceIntersitialadsMain() {
        mIntent = new Intent(mContext, MainActivity.class);
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        } else {
            mContext.startActivity(mIntent);
        }
    }


    // IronSource banner ad
    public void createIronsourceBannerads() {
        // IronSource is started for the banner unit only. The method then looks up ad_container as
        // a FrameLayout, so it must run after setContentView.
        IronSource.init(mActivity, mActivity.getString(R.string.ironsource_appkey), IronSource.AD_UNIT.BANNER);
        final FrameLayout bannerContainer = mActivity.findViewById(R.id.ad_container);
        IronSourceBannerLayout ironSourceBannerLayout = IronSource.createBanner(mActivity, ISBannerSize.BANNER);
        bannerContainer.addView(ironSourceBannerLayout, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        ironSourceBannerLayout.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {

            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                Log.v(">>>>>IronB", ">>>>+" + ironSourceError);
                // The failure callback may arrive off the main thread, so the banner is removed
                // from the container through runOnUiThread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerContainer.removeAllViews();
                    }
                });
            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {

            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });
        // Loading starts after setBannerListener, so a load failure still reaches the listener.
        IronSource.loadBanner(ironSourceBannerLayout);
    }

}
