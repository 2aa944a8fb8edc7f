/*
 * Robolectric tests for DontHaveIr, the screen reached after every page has failed. They check the
 * mail that carries the typed model number, the two-press back exit, and how the phone's maker and
 * model are written. installMailApp() registers an activity for mailto: links so that a mail
 * intent can resolve, and MainActivityTest uses it too.
 */
package com.talsaren.panasonicblurayremote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talsaren.panasonicblurayremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DontHaveIrTest {

    private static DontHaveIr start() {
        return Robolectric.buildActivity(DontHaveIr.class).setup().get();
    }

    /** Installs an app that answers mailto: links, as a phone with a mail app has. */
    static void installMailApp(Activity activity) {
        // Any component name works; only the filter matters for resolving a mailto: SENDTO intent.
        ComponentName mailApp = new ComponentName("mail.app", "mail.app.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mailApp, filter);
    }

    @Test
    public void emailSendsTheTypedModelNumber() {
        DontHaveIr activity = start();
        // No ad view is added to the container.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ad_container)).getChildCount());

        ((EditText) activity.findViewById(R.id.modelNo)).setText("DMP-BD84");
        activity.findViewById(R.id.email).performClick();

        // Even with no mail app, a chooser wrapping the SENDTO intent is started. Its address,
        // subject and body come from resources and the typed text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(activity.getString(R.string.donothaveiremail), mail.getData().getSchemeSpecificPart());
        assertEquals(activity.getString(R.string.email_title), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Device Name : DMP-BD84", mail.getStringExtra(Intent.EXTRA_TEXT));
        // With no mail app installed, a toast tells the user.
        assertEquals("You do not have any Email Configured", ShadowToast.getTextOfLatestToast());

        // Once a mail app can take the intent, a press starts exactly one activity, the chooser,
        // as the null next start confirms.
        installMailApp(activity);
        activity.findViewById(R.id.email).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backOpensTheDeviceListAndExitsOnlyOnTheSecondPress() {
        DontHaveIr activity = start();

        // The first back press starts MainActivity and shows a toast but keeps this activity open.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The second press finishes it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceNameCapitalisesTheMakerAndModel() {
        // Each word starts with a capital. The maker is not repeated when the model already begins
        // with it ("samsung galaxy s10" gives "Samsung Galaxy S10").
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("samsung galaxy s10");
        assertEquals("Samsung Galaxy S10", DontHaveIr.getDeviceName());

        // When the model does not begin with the maker, the maker is put in front: "lge" and
        // "Nexus 5" give "Lge Nexus 5".
        ShadowBuild.setManufacturer("lge");
        ShadowBuild.setModel("Nexus 5");
        assertEquals("Lge Nexus 5", DontHaveIr.getDeviceName());
    }
}
