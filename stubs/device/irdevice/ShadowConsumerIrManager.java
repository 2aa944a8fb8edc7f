// Stand-in for the phone's IR emitter, a device that Robolectric does not provide: a shadow of
// ConsumerIrManager that has an emitter and keeps the last frequency and pattern sent.
package irdevice;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    private int lastFrequency;
    private int[] lastPattern;

    /** Skips the lookup of the system's IR service, which Robolectric does not have. */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        lastFrequency = carrierFrequency;
        lastPattern = pattern.clone();
    }

    public int getLastFrequency() {
        return lastFrequency;
    }

    public int[] getLastPattern() {
        return lastPattern;
    }
}
