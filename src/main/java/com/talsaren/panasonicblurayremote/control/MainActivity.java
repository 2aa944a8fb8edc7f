/*
 * Builds the launcher screen, a searchable list of two device types, and starts SavedActivity
 * first when a remote has been saved. On create it prepares an interstitial ad and lets AppRater
 * decide whether to show the rating prompt. Tapping a row stores the row's model number in the
 * static field. It then gives the row's page class, the model and the name to IronSourceAds, which
 * goes on to the remote pages. ActivityFragment reads that model back through returnmodel().
 * Typing in the search field only narrows the adapter, never the full list that model numbers are
 * counted from.
 */
package com.talsaren.panasonicblurayremote.control;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.talsaren.panasonicblurayremote.R;

import java.util.ArrayList;

/**
 * Launcher: the searchable device list. Picking a device sets the model that ActivityFragment
 * reads through returnmodel() and opens the device's remote pages.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static, so the value outlives this activity and is shared with every reader of
     * returnmodel(). It stays 0 until a row is tapped in this process.
     */
    private static int model = 0;

    IronSourceAds ironSourceAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The interstitial is created here, before any row click calls
        // showIronsourceIntersitialads on the same helper.
        ironSourceAds = new IronSourceAds(this, this);
        ironSourceAds.createIronsourceIntersitialads();

        new AppRater(this).app_launched(this);

        // Redundant writes "0" once a remote is saved; ActivityFragment.ActivityNull clears it.
        if ("0".equals(getSharedPreferences("Activity", Context.MODE_PRIVATE).getString("", null))) {
            // onCreate carries on after this call, so the device list is still built and stays
            // beneath the saved remote.
            startActivity(new Intent(this, SavedActivity.class));
        }

        // The model of an item is its place in this full list, plus one.
        final ArrayList<CustomDType> devices = new ArrayList<>();
        devices.add(new CustomDType("Blu-ray Player", R.drawable.bluray, ActivityFragment.class));
        devices.add(new CustomDType("Home Theater", R.drawable.home_theater, ActivityFragment.class));
        final CustomDAdapter adapter = new CustomDAdapter(this, devices, R.layout.list_item);

        ListView listView = findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is asked, not the full list, because after a search the position
                // counts rows of the narrowed list.
                CustomDType device = adapter.getItem(position);
                // Looks the device up in the full list, so a search cannot shift the number.
                // Searching "home" leaves Home Theater at position 0, yet indexOf gives 1, so
                // model becomes 2.
                model = devices.indexOf(device) + 1;
                ironSourceAds.showIronsourceIntersitialads(device.getClassName(), false, String.valueOf(model), device.getName());
            }
        });

        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change filters from the full list again. The filter delivers its result
                // later, not before this call returns.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Returns the model of the last row tapped, or 0 if none has been tapped since the process
     * started.
     */
    public static int returnmodel() {
        return model;
    }
}
