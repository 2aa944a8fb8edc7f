package com.talsaren.panasonicblurayremote.control;

// Same buttons and IR codes as PanasonicBluray7; the class name is what Redundant saves.
public class PanasonicBluray10 extends PanasonicBluray7 {
}
