/*
 * Handles a button press that sends one infrared code. It can reveal the checking view, vibrates
 * for 20 ms, parses the comma-separated pattern text into integers and transmits it at the given
 * frequency through ConsumerIrManager. A missing manager, a missing emitter or an exception during
 * transmit ends in end(), which has no body. So these cases pass without any message to the user.
 */
package com.talsaren.panasonicblurayremote.control;

import android.app.Activity;
import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import com.talsaren.panasonicblurayremote.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClickListener implements android.view.View.OnClickListener {
    private ConsumerIrManager mIrManager;
    private int mResource;
    private int mFrequancy;
    private int[] mPattern;
    private Context mContext;
    private String mPatternText;
    Boolean mShowChecking;
    View mView;
    private Activity mActivity;

    /**
     * patternText holds comma-separated integers, with optional spaces; it is parsed again on
     * every click.
     */
    public ClickListener(View view, Context context, int resource, int frequancy,String patternText, ConsumerIrManager irManager, Activity activity,Boolean showChecking)
    {
        mFrequancy = frequancy;
        mIrManager = irManager;
        mResource = resource;
        mActivity = activity;
        mShowChecking = showChecking;
        mPatternText=patternText;
        mView = view;
        mContext = context;
    }

    @Override
    public void onClick(View view) {
        // When mShowChecking is true, the "checking" view inside mView becomes visible.
        if(mShowChecking){
            mView.findViewById(R.id.checking).setVisibility(View.VISIBLE);
        }
        Vibrator v = (Vibrator)mActivity.getSystemService(Context.VIBRATOR_SERVICE);

        if(v != null && v.hasVibrator()) {
            // Vibrate for 20 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(20);
            }
        }

        //Remove whitespaces from string
        mPatternText=mPatternText.replace(" ","");
        //Create List and split string contents by delimiter
        List<String> mList = new ArrayList<>(Arrays.asList(mPatternText.split(",")));
        //Initialize array with size of list
        mPattern= new int[mList.size()];
        //Fill array by converting each string to int
        for (int i =0 ;i<mList.size();i++){
            // Parsing happens outside the try block, so non-numeric text throws here, after the
            // vibration and before any transmit.
            mPattern[i] = Integer.parseInt(mList.get(i));

        }

        try{

            if(mIrManager != null) {

                if(mIrManager.hasIrEmitter()) {

                    // Per ConsumerIrManager, the frequency is in hertz and the pattern alternates
                    // on and off durations in microseconds.
                    mIrManager.transmit(mFrequancy, mPattern);

                } else {

                    end();
                }
            } else {

                end();
            }

        } catch(Exception ex) {
             end();

        }


    }
    private void end() {

    }
}
