/*
 * Builds a remote-control screen inside its hosting activity: it inflates
 * fragment_panasonicblurayremote, passes the view to Redundant for shared setup, then attaches a
 * ClickListener to each of fourteen buttons. Each listener receives the view, the application
 * context, its own view id, the constant 36364, a comma-separated pattern string, the
 * ConsumerIrManager, the hosting activity and a flag. The flag is true only when the host's simple
 * class name is "ActivityFragment". All of these values are gathered in onCreateView and handed
 * over when each listener is constructed.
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

public class PanasonicBluray12 extends Fragment {
    /**
     * Root of the inflated layout. It is kept here and also returned as this fragment's view.
     */
    View view;
    String activityName;
    /**
     * Same object as this, handed to Redundant as its fragment argument.
     */
    Fragment fragment = this;

    int x = 0;
    /**
     * Starts false and is set to true only for an "ActivityFragment" host. Nothing in this class
     * sets it back to false.
     */
    Boolean mShowChecking = false;

    /**
     * Fetched again on every onCreateView call and shared by all fourteen listeners.
     */
    private ConsumerIrManager irManager;
    /**
     * Holds the application context, which lives as long as the process. The activity itself
     * reaches the listeners separately, through fragmentActivity.
     */
    Context context;

    /**
     * Runs on every view creation, for example when the fragment returns from the back stack, so
     * all fourteen listeners are rebuilt each time with fresh arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_panasonicblurayremote,container,false);


        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        context = getActivity().getBaseContext().getApplicationContext();

        // The simple class name serves as a string key. It is compared with the literal
        // "ActivityFragment" below, so renaming that activity class silently leaves mShowChecking
        // false.
        activityName= getActivity().getClass().getSimpleName();



        // Same object as getActivity(), held in a local so every constructor below receives the
        // same reference.
        FragmentActivity fragmentActivity= getActivity();

        // shared setup of the remote screen
        // Runs before any button is bound, on the same inflated view the listeners use.
        new Redundant(view,activityName,fragment,fragmentActivity).multiUsage();



        // mShowChecking must be settled before the listeners are built. Each ClickListener receives
        // the Boolean value at construction, so a later change to this field would not reach
        // listeners already created.
        if (activityName.equals("ActivityFragment")){
            mShowChecking= true;
        }

        // All listeners share the same irManager, the value 36364, the hosting activity and
        // mShowChecking. Only the view id and the pattern string differ from button to button.
        // Every id below must exist in fragment_panasonicblurayremote, otherwise findViewById
        // returns null and onCreateView throws. The pattern is passed as one comma-separated
        // string, and ClickListener receives it exactly as written here.
        view.findViewById(R.id.Stop).setOnClickListener(new ClickListener(view,context,R.id.Stop,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));
        // Each line names the view id twice, once for findViewById and once for ClickListener. A
        // copied line for a new button has to change both.
        view.findViewById(R.id.Navigate_Up).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Up,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 73899",irManager,fragmentActivity,mShowChecking));
        view.findViewById(R.id.Navigate_Down).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Down,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 73899",irManager,fragmentActivity,mShowChecking));
        // setOnClickListener keeps one listener per view, so each binding here replaces any
        // listener set on that id earlier, including during multiUsage.
        view.findViewById(R.id.Next).setOnClickListener(new ClickListener(view,context,R.id.Next,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));
        // All bindings finish before the view is returned, so no button can be clicked while this
        // method is still wiring the rest.
        view.findViewById(R.id.Navigate_Left).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Left,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 73899",irManager,fragmentActivity,mShowChecking));
        view.findViewById(R.id.Pause).setOnClickListener(new ClickListener(view,context,R.id.Pause,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));
        view.findViewById(R.id.Fast_Forward).setOnClickListener(new ClickListener(view,context,R.id.Fast_Forward,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));
        view.findViewById(R.id.Menu).setOnClickListener(new ClickListener(view,context,R.id.Menu,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));
        // 36364 is repeated on every line. Changing it for all buttons means editing all fourteen.
        view.findViewById(R.id.Navigate_Right).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Right,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 73899",irManager,fragmentActivity,mShowChecking));
        view.findViewById(R.id.Rewind).setOnClickListener(new ClickListener(view,context,R.id.Rewind,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));
        view.findViewById(R.id.Play).setOnClickListener(new ClickListener(view,context,R.id.Play,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));
        // Every pattern string opens with the same two values and closes with 73899. Only the
        // values in between differ from button to button.
        view.findViewById(R.id.Select).setOnClickListener(new ClickListener(view,context,R.id.Select,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 73899",irManager,fragmentActivity,mShowChecking));
        view.findViewById(R.id.Previous).setOnClickListener(new ClickListener(view,context,R.id.Previous,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));
        // Power is bound last and gets the same irManager, activity and mShowChecking as every
        // other button.
        view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view,context,R.id.Power,36364,"3483, 1701, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 1296, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 459, 459, 1296, 459, 1296, 459, 1296, 459, 459, 459, 459, 459, 1296, 459, 73899",irManager,fragmentActivity,mShowChecking));

        // The framework uses this returned view as the fragment's UI. The listeners bound above
        // keep a reference to it as well.
        return view;
    }
}
