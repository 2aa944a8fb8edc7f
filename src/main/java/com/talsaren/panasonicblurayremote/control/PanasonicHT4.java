package com.talsaren.panasonicblurayremote.control;

// The last home theater page: the same as PanasonicBluray13.
public class PanasonicHT4 extends PanasonicBluray13 {
}
