package com.talsaren.panasonicblurayremote.control;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.talsaren.panasonicblurayremote.R;
import com.talsaren.panasonicblurayremote.db.RemoteDbHelper;

import java.util.StringTokenizer;

/**
 * Wires the two save buttons of a remote's view. "working" records the fragment in the "remotes"
 * table and opens SavedActivity. "notworking" calls setCurrentItem(1, true) on the host.
 */
public class Redundant {
    String first;
    View mView;
    String mActivityName;
    Fragment mFragment;
    Activity mGetActivity;
    int x = 0;
    ClickListener clickListener;
    private RemoteDbHelper mDbHelper;
    SQLiteDatabase db;
    Cursor cursor;
    LinearLayout mLinearLayout;
    public Redundant(View view, String activityName, Fragment fragment, Activity activity) {
        this.mGetActivity = activity;
        this.mView= view;
        this.mActivityName=activityName;
        this.mFragment=fragment;
    }

    public void multiUsage(){

        // Under SavedActivity both buttons and text1 are hidden, which also keeps the
        // ActivityFragment cast below from being reached there.
        if ("SavedActivity".equals(mActivityName)) {
            mView.findViewById(R.id.notworking).setVisibility(View.GONE);
            mView.findViewById(R.id.working).setVisibility(View.GONE);
            mView.findViewById(R.id.text1).setVisibility(View.GONE);
        } else if ("ActivityFragment".equals(mActivityName)){

        }

        // Reads every row and deletes any whose name matches this fragment, then inserts a fresh
        // row and opens SavedActivity. store() runs whether or not a match was found.
        mView.findViewById(R.id.working).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dataBase() fills the cursor field this loop reads, so it must be called first.
                dataBase();

                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    first = mFragment.getClass().getSimpleName();
                    // The match uses getSimpleName(), but store() and remove() use the text before
                    // "{" in toString(). A saved row is recognised only while these two agree.
                    if(name.equals(first)){
                        Toast.makeText(mGetActivity, "Already store: ", Toast.LENGTH_LONG).show();
                        remove();
                    }
                }
                cursor.close();
                db.close();
                store();
                Intent intent = new Intent(mGetActivity,SavedActivity.class);
                mGetActivity.startActivity(intent);

            }
        });

        // The cast requires the host to be ActivityFragment; any other visible host throws
        // ClassCastException on click.
        mView.findViewById(R.id.notworking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActivityFragment)mGetActivity).setCurrentItem(1, true);
            }
        });
    }


    public void dataBase(){
        mDbHelper = new RemoteDbHelper(mGetActivity);
        db = mDbHelper.getReadableDatabase();


        String[] projection = {
                BaseColumns._ID,
                "name",
        };


        // The WHERE clause is the bare column _ID, which SQLite treats as true for any nonzero id,
        // so every row with a nonzero id is returned.
        cursor = db.query(
                "remotes",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                "_ID",              // The WHERE clause
                null,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );

    }

    public void store(){
        mDbHelper = new RemoteDbHelper(mGetActivity);
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        String[] projection = {
                BaseColumns._ID,
                "name",
        };

        cursor = db.query(
                "remotes",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                "_ID",              // The WHERE clause
                null,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order

        );


        ContentValues values = new ContentValues();
        // The stored name is the text before the first "{". If toString() contains none, the whole
        // string is used.
        StringTokenizer token = new StringTokenizer(mFragment.toString(), "{");
        first = token.nextToken();
        values.put("name", first);
        db.insert("remotes", null, values);
        cursor.close();
        db.close();



        SharedPreferences prefs = mGetActivity.getSharedPreferences("Activity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit=prefs.edit();
        edit.putString("","0");

        // apply() writes to disk in the background and reports no failure to the caller.
        edit.apply();



    }


    public void remove() {
        mDbHelper = new RemoteDbHelper(mGetActivity);
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        StringTokenizer token = new StringTokenizer(mFragment.toString(), "{");
        first = token.nextToken();
        String[] projection = {
                BaseColumns._ID,
                "name",
        };

        Cursor cursor = db.query(
                "remotes",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                "_ID",              // The WHERE clause
                null,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        // The name is bound as the ? argument, and every row carrying it is deleted, not just one.
        String selection = "name = ?";
        String[] selectionArgs = { first };
        // Issue SQL statement.
        db.delete("remotes", selection, selectionArgs);
        cursor.close();
        db.close();



        SharedPreferences prefs = mGetActivity.getSharedPreferences("Activity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit=prefs.edit();
        edit.putString("","0");

        edit.apply();



        Intent intent = new Intent(mGetActivity, MainActivity.class);
        mGetActivity.startActivity(intent);


    }

}
