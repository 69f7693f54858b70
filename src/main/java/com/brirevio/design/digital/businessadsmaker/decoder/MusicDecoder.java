/*
 * Holds a native decoder as one long handle: the constructor stores what the native create()
 * returns, and each other private native method takes a handle as its first argument.
 */
package com.brirevio.design.digital.businessadsmaker.decoder;

// Native methods for music decoding
public final class MusicDecoder {
    // The native decoder that create() made, for the methods below (release, destroyDecoder, ...).
    private final long handle;

    public MusicDecoder() {
        // create() runs in the constructor, so the native library must already be loaded or
        // construction fails with UnsatisfiedLinkError.
        handle = create();
    }

    private final native void initDecoder(long accumulator, float startTime, int paramInt3);

    private final native long create();

    private final native void start(long accumulator, String input);

    private final native int readSamples(long accumulator, short[] output, int size, int[] containsLeftChannel, int[] containsRightChannel);

    private final native void setVolume(long accumulator, float vol, float vol2);

    private final native void pause(long accumulator);

    private final native void resume(long accumulator);

    private final native void stop(long accumulator);

    private final native void release(long accumulator);

    private final native void destroyDecoder(long accumulator);
}
