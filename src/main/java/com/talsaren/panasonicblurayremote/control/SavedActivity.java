/*
 * Shows every saved remote as a tab of a pager. It reads each name from the "remotes" table and
 * creates the page class of that name in this package. The page is added to the adapter with the
 * name as its tab title, in the order the query returns rows. A name with no matching class throws
 * and ends the activity's creation.
 */
package com.talsaren.panasonicblurayremote.control;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talsaren.panasonicblurayremote.R;
import com.talsaren.panasonicblurayremote.db.RemoteDbHelper;

/**
 * Shows every saved remote page as a tab. Each row of "remotes" names a page class of this
 * package; under this activity the pages hide their save prompt.
 */
public class SavedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        TabLayout tabLayout = findViewById(R.id.tablayout_id);
        ViewPager viewPager = findViewById(R.id.viewpager_id);

        CustomFragmentAdapter adapter = new CustomFragmentAdapter(getSupportFragmentManager());
        SQLiteDatabase db = new RemoteDbHelper(this).getReadableDatabase();
        // With no selection or order arguments, every row is returned, in the order SQLite yields
        // them.
        Cursor cursor = db.query("remotes", new String[]{"name"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            String name = cursor.getString(0);
            try {
                // The name must be a simple class name of this package with a no-argument
                // constructor. For example, "PanasonicBluray1" becomes
                // com.talsaren.panasonicblurayremote.control.PanasonicBluray1.
                Fragment page = (Fragment) Class.forName(getClass().getPackage().getName() + "." + name)
                        .getDeclaredConstructor().newInstance();
                adapter.AddFragment(page, name);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No remote page " + name, e);
            }
        }
        // Every page has already been created, so the cursor and database are closed before the
        // pager needs the adapter.
        cursor.close();
        db.close();

        viewPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs take their titles from the adapter's names.
        tabLayout.setupWithViewPager(viewPager);
    }
}
