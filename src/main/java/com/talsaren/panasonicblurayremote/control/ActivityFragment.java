/*
 * Shows a tabbed pager of remote-control pages, chosen by the model value
 * MainActivity.returnmodel() reports: 1 gives thirteen Bluray pages and 2 gives four HT pages.
 * onCreate fills the adapter first, then attaches it to the ViewPager and the TabLayout, and
 * starts the interstitial and banner ads. The public static slide field holds the last selected or
 * reselected tab position and is shared by every instance. setCurrentItem moves the pager forward
 * and opens DontHaveIr once the last page is reached. Back navigation clears an entry in the
 * "Activity" preferences and starts MainActivity.
 */
package com.talsaren.panasonicblurayremote.control;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talsaren.panasonicblurayremote.R;

public class ActivityFragment extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CustomFragmentAdapter adapter;
    private Context mcontext;

    IronSourceAds ironSourceAds;

    public static int slide = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        tabLayout = findViewById(R.id.tablayout_id);
        viewPager = findViewById(R.id.viewpager_id);

        // Pages are added to this adapter before setAdapter is called. Any model value other than
        // 1 or 2 leaves the adapter empty, so the pager has no pages.
        adapter = new CustomFragmentAdapter(this.getSupportFragmentManager());

        // The interstitial is requested here so it can be loaded by the time openadd asks
        // IronSourceAds to show it.
        ironSourceAds = new IronSourceAds(this, this);
        ironSourceAds.createIronsourceIntersitialads();

        //Applovin Banner Ads
        new ApplovinMax(this, this).ApplovinMaxBannerAds();


        if(MainActivity.returnmodel()==1)
        {
            adapter.AddFragment(new PanasonicBluray1(),"PanasonicBluray1");
            adapter.AddFragment(new PanasonicBluray2(),"PanasonicBluray2");
            adapter.AddFragment(new PanasonicBluray3(),"PanasonicBluray3");
            adapter.AddFragment(new PanasonicBluray4(),"PanasonicBluray4");
            adapter.AddFragment(new PanasonicBluray5(),"PanasonicBluray5");
            adapter.AddFragment(new PanasonicBluray6(),"PanasonicBluray6");
            adapter.AddFragment(new PanasonicBluray7(),"PanasonicBluray7");
            adapter.AddFragment(new PanasonicBluray8(),"PanasonicBluray8");
            adapter.AddFragment(new PanasonicBluray9(),"PanasonicBluray9");
            adapter.AddFragment(new PanasonicBluray10(),"PanasonicBluray10");
            adapter.AddFragment(new PanasonicBluray11(),"PanasonicBluray11");
            adapter.AddFragment(new PanasonicBluray12(),"PanasonicBluray12");
            adapter.AddFragment(new PanasonicBluray13(),"PanasonicBluray13");
        }
        if(MainActivity.returnmodel()==2)
        {
            // The HT pages reuse the Bluray titles, so the tab labels do not tell the two models
            // apart.
            adapter.AddFragment(new PanasonicHT1(),"PanasonicBluray1");
            adapter.AddFragment(new PanasonicHT2(),"PanasonicBluray2");
            adapter.AddFragment(new PanasonicHT3(),"PanasonicBluray3");
            adapter.AddFragment(new PanasonicHT4(),"PanasonicBluray4");
        }
        viewPager.setAdapter(adapter);

        // setupWithViewPager builds one tab per adapter page, labelled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        // slide is static and is not reset in onCreate, so it keeps the previous instance's value
        // until a tab is selected here.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                slide = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                slide = tab.getPosition();
            }
        });
        mcontext = this;
    }
    public  void setCurrentItem (int item, boolean smoothScroll) {
        // On the last page the move is skipped and DontHaveIr opens. For example, with 13 pages
        // and page 12 current, DontHaveIr starts. On page 3 with item 1, the pager goes to page 4.
        if(adapter.getCount()-1==viewPager.getCurrentItem())
        {
            startActivity(new Intent(this,DontHaveIr.class));
        }
        else
        {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + item, smoothScroll);
        }

    }
    public void openadd()
    {
        Log.v(">>>>mopub", ">>>open");
        ironSourceAds.showIronsourceIntersitialadsDont();
    }
    public void ActivityNull()
    {
        SharedPreferences sharedPreferences = getSharedPreferences("Activity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Per SharedPreferences, putting null acts as a remove, so this removes whatever is stored
        // under the empty key.
        editor.putString("",null);
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish does not run here; MainActivity
        // is started on top instead.
        Intent i = new Intent(this, MainActivity.class);
        ActivityNull();
        startActivity(i);
    }
}
