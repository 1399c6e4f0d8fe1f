/*
 * Keeps its state in static fields shared by every instance, which Robolectric restores through
 * reset between tests; transmit records the frame instead of emitting it.
 */
package com.syvonia.android.apps.tvremote.stubs;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the phone's IR emitter, which Robolectric lacks. Registered as a shadow of
 * ConsumerIrManager in robolectric.properties, it reports an emitter and prints each frame it is
 * given. A test can take the emitter away with setHasEmitter(false) and read the last frame sent.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    private static boolean hasEmitter = true;
    public static int lastFrequency;
    public static int[] lastPattern;

    /** Skips the real constructor, which looks up a system service that is not there. */
    @Implementation
    protected void __constructor__(Context context) {
    }

    public static void setHasEmitter(boolean has) {
        hasEmitter = has;
    }

    @Resetter
    public static void reset() {
        hasEmitter = true;
        lastFrequency = 0;
        lastPattern = null;
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        System.out.println("IR " + carrierFrequency + " Hz " + Arrays.toString(pattern));
        lastFrequency = carrierFrequency;
        lastPattern = pattern.clone();
    }
}
