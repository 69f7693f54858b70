/*
 * Wraps the User Messaging Platform consent information fetched for a context at construction. The
 * static instance field is volatile, so a write to it is seen by every thread. The Lock class has
 * no members.
 */
package app.ads;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    public static volatile ConsentManager instance;
    public static final Lock lock;
    public final ConsentInformation consentInformation;

    static {
        lock = new Lock();
    }

    public ConsentManager(Context context) {
        super();
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(context);
        this.consentInformation = info;
    }

    public static final class Lock {
    }
}
