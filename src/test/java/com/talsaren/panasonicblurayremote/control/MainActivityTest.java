/*
 * Robolectric tests for MainActivity's device list, its search field and the rating prompt shown
 * at start. search() types text and runs every looper so the adapter's filter result reaches the
 * list before assertions. button() finds a prompt button by the start of its label. The rating
 * tests check which choice stores "dontshowagain" and whether the prompt returns on the next
 * start, using ShadowDialog.reset() to tell a new prompt from the old one.
 */
package com.talsaren.panasonicblurayremote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talsaren.panasonicblurayremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads the label of the row at this place among the list's child views.
     */
    private static String row(ListView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.default_text_view)).getText().toString();
    }

    /** Types into the search field and waits for the adapter's filter, which runs on its own thread. */
    static void search(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.search)).setText(text);
        // The filter publishes its result through loopers other than the main one, so each is
        // idled. The main looper is idled last so the list updates.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Button button(Dialog dialog, String prefix) {
        // Buttons are looked for among the children of the first view inside the dialog's content.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View child = buttons.getChildAt(i);
            if (child instanceof Button && ((Button) child).getText().toString().startsWith(prefix)) {
                return (Button) child;
            }
        }
        // Fails the test when no button's label starts with the prefix.
        throw new AssertionError("no button " + prefix);
    }

    @Test
    public void startShowsTheDevicesAndTheRatePrompt() {
        ListView list = start().findViewById(R.id.list);

        // At start both devices are listed in order and the rating prompt is showing.
        assertEquals(2, list.getChildCount());
        assertEquals("Blu-ray Player", row(list, 0));
        assertEquals("Home Theater", row(list, 1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchNarrowsByPrefixAndEmptyingRestores() {
        MainActivity activity = start();
        ListView list = activity.findViewById(R.id.list);

        // Matching ignores case: "hOME" keeps only Home Theater.
        search(activity, "hOME");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Home Theater", ((CustomDType) list.getAdapter().getItem(0)).getName());

        // An empty search shows both devices again.
        search(activity, "");
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void aSecondSearchLooksThroughTheWholeList() {
        MainActivity activity = start();
        ListView list = activity.findViewById(R.id.list);

        // The second search runs on the full list, not on the rows "blu" left, so "home" still
        // finds Home Theater.
        search(activity, "blu");
        search(activity, "home");

        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Home Theater", ((CustomDType) list.getAdapter().getItem(0)).getName());
    }

    @Test
    public void rateStoresTheChoiceAndOpensTheStorePage() {
        MainActivity activity = start();
        // "Rate Us" stores "dontshowagain", opens the store URL from resources and closes the
        // prompt.
        button(ShadowDialog.getLatestDialog(), "Rate Us").performClick();

        assertTrue(activity.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(activity.getString(R.string.play_store_url), store.getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.reset();
        // After rating, a new start shows no prompt at all.
        start();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void remindMeLaterShowsThePromptAgainOnTheNextStart() {
        MainActivity activity = start();
        // "Remind" only closes the prompt; the flag stays false, so the next start shows it again.
        button(ShadowDialog.getLatestDialog(), "Remind").performClick();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
        ShadowDialog.reset();
        start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void worstMailsFeedback() {
        MainActivity activity = start();
        DontHaveIrTest.installMailApp(activity);
        // "Worst" opens a single mail chooser to the feedback address and does not set
        // "dontshowagain".
        button(ShadowDialog.getLatestDialog(), "Worst").performClick();

        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.email), mail.getData().getSchemeSpecificPart());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
    }
}
