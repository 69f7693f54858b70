/*
 * Declares four native string getters; the static block loads advance-native-lib when the class
 * initializes, so they resolve before first use.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.kotlin.helper;

public final class NativeHelper {

    public final native String getToken();

    public final native String getBaseUrl();

    public final native String getZipUrl();
    public final native String getAppBaseUrl();

    static {
        System.loadLibrary("advance-native-lib");
    }

}
