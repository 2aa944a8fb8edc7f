/*
 * Robolectric tests that drive the real flow from MainActivity's device list into
 * ActivityFragment's pager of remote pages. They check page counts per device, the IR pattern a
 * button sends, saving a working page, moving on when a page fails, and back navigation. pick()
 * taps a row and opens ActivityFragment with the exact intent the tap started, so the model
 * travels as it does on a phone. page() selects a tab and runs the main looper so the fragment's
 * view exists before buttons are clicked.
 */
package com.talsaren.panasonicblurayremote.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.ConsumerIrManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talsaren.panasonicblurayremote.R;
import com.talsaren.panasonicblurayremote.db.RemoteDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import irdevice.ShadowConsumerIrManager;

@RunWith(RobolectricTestRunner.class)
public class ActivityFragmentTest {

    /** Picks the device at this place of MainActivity's list, narrowed by the search text, and opens the remote that it starts. */
    private static ActivityFragment pick(String search, int position) {
        // setup() takes the activity through create, start and resume, as a launch does.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.search(main, search);
        ListView list = main.findViewById(R.id.list);
        // Both position and id are the row's place in the list as it stands after the search.
        list.performItemClick(list.getChildAt(position), position, position);
        // The click must have started ActivityFragment; the assertion stops the test early if it
        // started anything else.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityFragment.class.getName(), intent.getComponent().getClassName());
        // Building from the started intent carries over whatever the click put in it.
        return Robolectric.buildActivity(ActivityFragment.class, intent).setup().get();
    }

    private static ActivityFragment pick(int position) {
        return pick("", position);
    }

    private static View page(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewpager_id);
        // Moves without smooth scrolling. The following idle runs the pending fragment work,
        // without which getView() would still be null.
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((CustomFragmentAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static List<String> savedNames() {
        // Opens the same "remotes.db" the app writes, so the test sees what a "working" press
        // stored.
        Cursor cursor = new RemoteDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .query("remotes", new String[]{"name"}, null, null, null, null, null);
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }

    private static String nextStarted(Activity activity) {
        // Each call takes the next intent off the activity's queue, so two calls in a row see two
        // different starts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachDeviceOpensItsRemotePages() {
        // Blu-ray Player has 13 pages, and the last tab is titled by its class name.
        TabLayout bluray = pick(0).findViewById(R.id.tablayout_id);
        assertEquals(13, bluray.getTabCount());
        assertEquals("PanasonicBluray13", bluray.getTabAt(12).getText());

        // Home Theater has 4 pages.
        assertEquals(4, ((TabLayout) pick(1).findViewById(R.id.tablayout_id)).getTabCount());
    }

    @Test
    public void theSettingUpDialogIsGoneOnceTheRemoteCoversTheList() {
        // The dialog that appears when a row is tapped must close once MainActivity is paused and
        // stopped.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ListView list = main.get().findViewById(R.id.list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Dialog settingUp = ShadowDialog.getLatestDialog();
        assertTrue(settingUp.isShowing());

        main.pause().stop();
        assertFalse(settingUp.isShowing());
    }

    @Test
    public void theModelComesFromThePickedItemNotItsPlaceInTheNarrowedList() {
        // "home" puts Home Theater at position 0. Four tabs prove the model came from the full
        // list (model 2), not the position.
        assertEquals(4, ((TabLayout) pick("home", 0).findViewById(R.id.tablayout_id)).getTabCount());
    }

    @Test
    public void aButtonSendsThePagesPatternAndAsksWhetherItWorks() {
        ActivityFragment activity = pick(0);
        View page = page(activity, 0);
        // The "does it work" prompt stays hidden until a button is pressed.
        assertEquals(View.GONE, page.findViewById(R.id.checking).getVisibility());

        page.findViewById(R.id.Power).performClick();

        ShadowConsumerIrManager ir = Shadow.extract(activity.getSystemService(ConsumerIrManager.class));
        // The frequency, pattern length and first and last entries pinned here are what page 0's
        // Power button must send.
        assertEquals(36697, ir.getLastFrequency());
        int[] pattern = ir.getLastPattern();
        assertEquals(100, pattern.length);
        assertArrayEquals(new int[]{3483, 1701, 459}, new int[]{pattern[0], pattern[1], pattern[2]});
        assertEquals(73899, pattern[99]);
        assertEquals(View.VISIBLE, page.findViewById(R.id.checking).getVisibility());
        // A press also vibrates for 20 ms.
        assertEquals(20, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void workingSavesThePageOnceAndOpensTheSavedRemote() {
        ActivityFragment activity = pick(0);
        // Page 0 of Blu-ray Player is PanasonicBluray1, so that is the name saved.
        page(activity, 0).findViewById(R.id.working).performClick();

        assertEquals(List.of("PanasonicBluray1"), savedNames());
        Intent saved = shadowOf(activity).getNextStartedActivity();
        assertEquals(SavedActivity.class.getName(), saved.getComponent().getClassName());

        SavedActivity savedActivity = Robolectric.buildActivity(SavedActivity.class, saved).setup().get();
        TabLayout tabs = savedActivity.findViewById(R.id.tablayout_id);
        assertEquals(1, tabs.getTabCount());
        assertEquals("PanasonicBluray1", tabs.getTabAt(0).getText());
        View savedPage = page(savedActivity, 0);
        // Under SavedActivity the save prompt and its text stay hidden, and a button press shows
        // no "checking" prompt.
        assertEquals(View.GONE, savedPage.findViewById(R.id.working).getVisibility());
        assertEquals(View.GONE, savedPage.findViewById(R.id.text1).getVisibility());
        savedPage.findViewById(R.id.Power).performClick();
        assertEquals(View.GONE, savedPage.findViewById(R.id.checking).getVisibility());

        // A second "working" press on the same page adds no second row.
        page(activity, 0).findViewById(R.id.working).performClick();
        assertEquals(List.of("PanasonicBluray1"), savedNames());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once a remote is saved, the next launch goes straight to SavedActivity.
        assertEquals(SavedActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void notWorkingMovesToTheNextPageAndFromTheLastToTheModelForm() {
        ActivityFragment activity = pick(0);
        ViewPager pager = activity.findViewById(R.id.viewpager_id);

        // "Not working" on page 0 moves the pager to page 1.
        page(activity, 0).findViewById(R.id.notworking).performClick();
        assertEquals(1, pager.getCurrentItem());

        // On the last page (index 12) it opens DontHaveIr instead and the pager stays put.
        page(activity, 12).findViewById(R.id.notworking).performClick();
        assertEquals(DontHaveIr.class.getName(), nextStarted(activity));
        assertEquals(12, pager.getCurrentItem());
    }

    @Test
    public void backOpensTheDeviceListAndForgetsTheSavedRemote() {
        ActivityFragment activity = pick(0);
        // Sets the saved-remote flag directly, so the test checks that back clears it.
        activity.getSharedPreferences("Activity", 0).edit().putString("", "0").commit();

        activity.onBackPressed();

        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        assertFalse(activity.getSharedPreferences("Activity", 0).contains(""));
        // Back starts MainActivity but does not finish ActivityFragment.
        assertFalse(activity.isFinishing());
    }

    /** A phone whose IR manager reports no emitter. */
    @Implements(ConsumerIrManager.class)
    public static class ShadowNoEmitter extends ShadowConsumerIrManager {
        @Implementation
        @Override
        protected boolean hasIrEmitter() {
            // Reports no emitter, so no button may transmit.
            return false;
        }
    }

    @Test
    @Config(shadows = ShadowNoEmitter.class)
    public void withoutAnEmitterOrManagerNothingIsSentAndNothingFails() {
        ActivityFragment activity = pick(0);
        View page = page(activity, 0);

        page.findViewById(R.id.Power).performClick();
        // A second sending path, through a ClickListener built by hand, must also send nothing.
        new ClickListener(page, activity, R.id.Play, 38000, "9000, 4500, 560", null, activity, false)
                .onClick(page.findViewById(R.id.Play));

        ShadowConsumerIrManager ir = Shadow.extract(activity.getSystemService(ConsumerIrManager.class));
        assertTrue(ir instanceof ShadowNoEmitter);
        // A null last pattern means nothing was transmitted at all.
        assertNull(ir.getLastPattern());
    }
}
