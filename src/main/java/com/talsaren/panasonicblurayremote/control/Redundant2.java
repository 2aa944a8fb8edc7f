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
 * Same wiring as Redundant, except that "notworking" calls openadd() on the host instead of
 * changing the page.
 */
public class Redundant2 {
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
    public Redundant2(View view, String activityName, Fragment fragment, Activity activity) {
        this.mGetActivity = activity;
        this.mView= view;
        this.mActivityName=activityName;
        this.mFragment=fragment;
    }

    public void multiUsage(){

        // Under SavedActivity both buttons and text1 are hidden, so the ActivityFragment cast
        // below is not reachable there.
        if ("SavedActivity".equals(mActivityName)) {
            mView.findViewById(R.id.notworking).setVisibility(View.GONE);
            mView.findViewById(R.id.working).setVisibility(View.GONE);
            mView.findViewById(R.id.text1).setVisibility(View.GONE);
        } else if ("ActivityFragment".equals(mActivityName)){

        }

        // Deletes any row already named after this fragment, then always inserts a new row and
        // opens SavedActivity.
        mView.findViewById(R.id.working).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dataBase() assigns the cursor field the loop below iterates, so it must come
                // first.
                dataBase();

                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    first = mFragment.getClass().getSimpleName();
                    // Rows are compared with getSimpleName(), while store() and remove() write and
                    // delete by the text before "{" in toString(). Matching depends on the two
                    // giving the same name.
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

        // Requires the host to be ActivityFragment; any other host throws ClassCastException when
        // this is clicked.
        mView.findViewById(R.id.notworking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActivityFragment)mGetActivity).openadd();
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


        // A bare "_ID" as WHERE clause is true for every nonzero id, so in effect all such rows
        // are read.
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
        // Name is the first "{"-delimited token of toString(), or the whole string when it has no
        // "{".
        StringTokenizer token = new StringTokenizer(mFragment.toString(), "{");
        first = token.nextToken();
        values.put("name", first);
        db.insert("remotes", null, values);
        cursor.close();
        db.close();



        SharedPreferences prefs = mGetActivity.getSharedPreferences("Activity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit=prefs.edit();
        edit.putString("","0");

        // apply() persists asynchronously and gives no failure result.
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
        // Bound argument; the delete removes every row with this name.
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
