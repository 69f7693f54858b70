/* Stand-in for Google Mobile Ads (not served by the registry): loads nothing, shows nothing. */
package com.google.android.gms.ads;

/** Media of a native ad; never made by the stand-in. */
public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();
}
