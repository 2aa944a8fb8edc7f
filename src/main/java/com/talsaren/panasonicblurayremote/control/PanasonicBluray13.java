package com.talsaren.panasonicblurayremote.control;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// The last Blu-ray page: PanasonicBluray12's buttons, with "not working" leading to DontHaveIr.
public class PanasonicBluray13 extends PanasonicBluray12 {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        new Redundant2(view, activityName, fragment, getActivity()).multiUsage();
        return view;
    }
}
