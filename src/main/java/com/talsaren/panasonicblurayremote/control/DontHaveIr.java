/*
 * Lets the user email a model name typed into the modelNo field to an address from the string
 * resources, while IronSourceAds shows a banner and preloads an interstitial. The back key routes
 * to MainActivity through IronSourceAds and also arms a two-press exit, which a Handler disarms
 * after 20 seconds.
 */
package com.talsaren.panasonicblurayremote.control;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talsaren.panasonicblurayremote.R;


public class DontHaveIr extends AppCompatActivity {

    Intent intent;
    IronSourceAds ironSourceAds;

    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ir_activity);

        view = findViewById(R.id.parent);

        // The banner setup calls IronSource.init, so it runs before the interstitial load that
        // needs the SDK started.
        ironSourceAds = new IronSourceAds(this,this);
        // IronSource banner
        ironSourceAds.createIronsourceBannerads();
        // IronSource interstitial
        ironSourceAds.createIronsourceIntersitialads();

        findViewById(R.id.email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The field is read at click time. An empty field still sends "Device Name : "
                // with nothing after it.
                EditText deviceName = findViewById(R.id.modelNo);
                String deviceNamestring = deviceName.getText().toString();
                    Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.donothaveiremail), null));
                    email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_title));
                    email.putExtra(Intent.EXTRA_TEXT,"Device Name : " + deviceNamestring);
                    startActivity(Intent.createChooser(email, "Send email..."));

                    // The check runs after the chooser has already been started, so a null result
                    // only adds the toast.
                    if (email.resolveActivity(getPackageManager()) == null) {
                        Toast.makeText(DontHaveIr.this,"You do not have any Email Configured",Toast.LENGTH_SHORT).show();
                    }

            }
        });

   }

    /**
     * Follows the same mailto flow as the button, but uses R.string.email and the given text as
     * the whole body.
     */
    public void sendEmail(final String deviceNamestring, final Context context) {
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", context.getString(R.string.email), null));
        email.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_title));
        email.putExtra(Intent.EXTRA_TEXT,deviceNamestring);
        context.startActivity(Intent.createChooser(email, "Send email..."));

        if (email.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context,"You do not have any Email Configured",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The case-sensitive prefix check decides the output. "maker" with "Z-10" gives "Maker Z-10",
     * while "maker" with "maker one" gives "Maker One".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * The first letter of each whitespace-separated word is uppercased, and null or empty input
     * comes back unchanged. A digit does not clear the flag, so "1st" becomes "1St".
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    boolean doubleBackToExitPressedOnce = false;

    /**
     * Every press first starts MainActivity through IronSourceAds, either at once or after the ad
     * closes. Only a second press within 20000 ms reaches super.onBackPressed.
     */
    @Override
    public void onBackPressed() {

       ironSourceAds.showIronsourceIntersitialadsMain();

        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 20000);
    }

    @Override
    protected void onStart() {
       super.onStart();

    }
}
