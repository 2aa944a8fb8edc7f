/*
 * Builds a remote-control screen as an androidx Fragment. It inflates the layout and looks up the
 * ConsumerIrManager system service. It then hands the view, the host activity's simple class name,
 * this fragment and the activity to Redundant, which wires the "working" and "notworking" buttons
 * to the "remotes" database table and to navigation. Last, each control button gets its own
 * ClickListener carrying the application context, its view id, the fixed integer 36697, a
 * comma-separated pattern string, the IR manager, the activity and the mShowChecking flag. The
 * flag must be set before those listeners are built.
 */
package com.talsaren.panasonicblurayremote.control;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talsaren.panasonicblurayremote.R;

/**
 * Everything happens in onCreateView. The fields are filled there and handed on, so there is
 * nothing to call first except the standard fragment lifecycle.
 */
public class PanasonicBluray7 extends Fragment {

    /**
     * Holds the inflated layout. All findViewById lookups, both here and inside Redundant, search
     * this view, and onCreateView returns it.
     */
    View view;
    /**
     * Holds the application context reached through the host activity, not the activity itself.
     * Every ClickListener receives this same object.
     */
    Context context;
    /**
     * Holds a reference to this fragment so it can be passed to Redundant. Redundant checks stored
     * rows against this object's getClass().getSimpleName(). When saving or deleting, it uses the
     * text before the first "{" of this object's toString() as the "name" value.
     */
    Fragment fragment = this;
    int x = 0;
    /**
     * Holds the host activity's simple class name. This method compares it with
     * "ActivityFragment". Redundant compares it with "SavedActivity" (which hides controls) and
     * with "ActivityFragment" (an empty branch).
     */
    String activityName;
    /**
     * Starts false and becomes true only in onCreateView, when the host is named
     * "ActivityFragment". Every listener is given the value held at the moment it is built.
     */
    Boolean mShowChecking =false;
    /**
     * Fetched anew on each onCreateView and passed unchanged to every ClickListener. This class
     * never calls it directly.
     */
    private ConsumerIrManager irManager;


    /**
     * Runs in a fixed order: inflate the layout, read the service and context from the host, let
     * Redundant wire its two buttons, set the flag, then attach one listener per control button.
     * It calls getActivity() repeatedly, so it relies on the fragment being attached to an
     * activity when the view is created.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates with attachToRoot false because the fragment framework adds the returned view
        // to the container itself. The container is passed only so the layout parameters resolve.
        view = inflater.inflate(R.layout.fragment_panasonicblurayremote, container, false);



        // Obtains the IR service through the host activity. The cast follows from
        // CONSUMER_IR_SERVICE mapping to ConsumerIrManager.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // Uses getApplicationContext(), so the stored context is tied to the application process
        // and not to this activity's lifetime. The getBaseContext() step only changes which object
        // the application context is requested from.
        context = getActivity().getBaseContext().getApplicationContext();

        // getSimpleName drops the package, so a host class
        // com.talsaren.panasonicblurayremote.control.ActivityFragment yields "ActivityFragment". A
        // subclass would report its own name and fail every string comparison that follows.
        activityName = getActivity().getClass().getSimpleName();
        // The same activity object goes to Redundant and to each ClickListener.
        FragmentActivity fragmentActivity = getActivity();

        // Must run after inflation, because multiUsage looks up the working, notworking and text1
        // views inside this view. When the host is "SavedActivity", it hides all three. A click on
        // "working" runs the following steps. It reads every "remotes" row. For each row whose
        // name equals this fragment's simple class name, it shows a toast and calls remove(). It
        // then inserts the toString prefix as a new row and starts SavedActivity. A click on
        // "notworking" casts the host to ActivityFragment and calls setCurrentItem(1, true), so
        // that click expects an ActivityFragment host.
        new Redundant(view,activityName,fragment,fragmentActivity).multiUsage();
        // This check must stay ahead of the listener setup. Each ClickListener receives
        // mShowChecking's value when it is built, and Boolean is immutable, so a later assignment
        // would not reach listeners already created.
        if(activityName.equals("ActivityFragment")){
            // The comparison is exact and case-sensitive. For example, a host named
            // "SavedActivity" leaves the flag false, and each listener below then receives false.
            mShowChecking= true;
        }
        (view.findViewById(R.id.Pause)).setOnClickListener
                (new ClickListener(view,context,R.id.Pause,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));






        (view.findViewById(R.id.Fast_Forward)).setOnClickListener
                (new ClickListener(view,context,R.id.Fast_Forward,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 73899",irManager,fragmentActivity, mShowChecking));


        (view.findViewById(R.id.Stop)).setOnClickListener
                (new ClickListener(view,context,R.id.Stop,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));






        (view.findViewById(R.id.Navigate_Up)).setOnClickListener
                (new ClickListener(view,context,R.id.Navigate_Up,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 73899",irManager,fragmentActivity,mShowChecking));





        (view.findViewById(R.id.DVD)).setOnClickListener
                (new ClickListener(view,context,R.id.DVD,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 73899",irManager,fragmentActivity,mShowChecking));




        (view.findViewById(R.id.Navigate_Down)).setOnClickListener
                (new ClickListener(view,context,R.id.Navigate_Down,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 73899",irManager,fragmentActivity,mShowChecking));




        (view.findViewById(R.id.Menu)).setOnClickListener
                (new ClickListener(view,context,R.id.Menu,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));




        (view.findViewById(R.id.Navigate_Right)).setOnClickListener
                (new ClickListener(view,context,R.id.Navigate_Right,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 73899",irManager,fragmentActivity,mShowChecking));




        (view.findViewById(R.id.Rewind)).setOnClickListener
                (new ClickListener(view,context,R.id.Rewind,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));


        (view.findViewById(R.id.Play)).setOnClickListener
                (new ClickListener(view,context,R.id.Play,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));




        (view.findViewById(R.id.Select)).setOnClickListener
                (new ClickListener(view,context,R.id.Select,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 73899",irManager,fragmentActivity,mShowChecking));




        (view.findViewById(R.id.Previous)).setOnClickListener
                (new ClickListener(view,context,R.id.Previous,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));





        (view.findViewById(R.id.Power)).setOnClickListener
                (new ClickListener(view,context,R.id.Power,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));





        (view.findViewById(R.id.Navigate_Left)).setOnClickListener
                (new ClickListener(view,context,R.id.Navigate_Left,
                        36697,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 73899",irManager,fragmentActivity,mShowChecking));




        // Returns the layout with Redundant's two handlers and every control button's
        // ClickListener already attached. The fragment framework then places it in the container.
        return view;
    }
}
