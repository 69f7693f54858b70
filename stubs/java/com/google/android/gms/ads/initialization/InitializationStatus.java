/* Stand-in for Google Mobile Ads (not served by the registry): loads nothing, shows nothing. */
package com.google.android.gms.ads.initialization;

/** The stand-in has no mediation adapters, so the status carries nothing. */
public interface InitializationStatus {
}
