/*
 * Counts launches in the "apprater" preferences and shows a hand-built rating dialog until the
 * user taps the rate button. LAUNCHES_UNTIL_PROMPT is 0, so the count check always passes. The
 * stored first-launch time is never later than now unless the clock moved back. As a result the
 * dialog appears on every app_launched call until dontshowagain is set. The constructor must run
 * first, because the dialog uses the context, title and store URL it saves. The same editor goes
 * to the dialog, so the rate button can record dontshowagain later.
 */
package com.talsaren.panasonicblurayremote.control;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.talsaren.panasonicblurayremote.R;

class AppRater {
    ReviewManager manager;
    private ReviewInfo reviewInfo;

    private static final int LAUNCHES_UNTIL_PROMPT = 0;
    private String APP_PNAME;
    private Context mContext1;
    private String APP_TITLE;

    /**
     * The mContext argument is used only for preferences; the dialog is built on the context given
     * to the constructor.
     */
    void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(
                "apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // 0 marks an unset first launch, so the first call stores the current time.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Show the dialog once the launch count and first-launch time allow it
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            if (System.currentTimeMillis() >= date_firstLaunch) {
                showRateDialog(editor);
            }
        }

        // apply runs while the dialog is still open; the rate button's later commit on this editor
        // writes dontshowagain separately.
        editor.apply();

    }

    AppRater(Context mContext) {
        mContext1 = mContext;
        // Title and store URL are read once from string resources and reused in the dialog text
        // and the view intent.
        APP_TITLE = mContext1.getString(R.string.app_name);
        APP_PNAME = mContext1.getString(R.string.play_store_url);
    }

    private void showRateDialog(final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(mContext1);
        dialog.setTitle("Rate " + APP_TITLE);
        LinearLayout ll = new LinearLayout(mContext1);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(mContext1);
        tv.setText("If you enjoyed using " + APP_TITLE + ", please take a moment to rate it. Thanks for your support!");
        tv.setPadding(70, 60, 50, 30);
        ll.addView(tv);

        Button button1 = new Button(mContext1);
        button1.setText("Rate Us 5 Star!!");
        // The color resources are read as text and then parsed by Color.parseColor.
        button1.setBackgroundColor(Color.parseColor(mContext1.getString(R.color.product2)));
        button1.setTextColor(Color.parseColor(mContext1.getString(R.color.product_list_item_bg)));

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    // Only this button sets dontshowagain. The other two just close the dialog, so
                    // it returns on the next app_launched call.
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                    mContext1.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(APP_PNAME)));
                }
                dialog.dismiss();
            }
        });
        ll.addView(button1);
        Button button2 = new Button(mContext1);
        button2.setText("Worst, Need Imporvement");
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback is sent through a fresh DontHaveIr instance with an empty string and
                // the constructor's context.
                new DontHaveIr().sendEmail("",mContext1);

                dialog.dismiss();
            }
        });
        ll.addView(button2);

        Button button3 = new Button(mContext1);
        button3.setText("Remind me later");

        button3.setBackgroundColor(Color.parseColor(mContext1.getString(R.color.product)));
        button3.setTextColor(Color.parseColor(mContext1.getString(R.color.product_list_item_bg)));
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissing without touching preferences is what makes this "remind later".
                dialog.dismiss();
            }
        });
        ll.addView(button3);

        dialog.setContentView(ll);
        dialog.show();
    }

}
