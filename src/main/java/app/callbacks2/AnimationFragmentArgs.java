/*
 * Carries a single int animation argument for the animation screen and restores it from a
 * navigation Bundle, falling back to 0 when the "anim" key is absent. equals and hashCode rest on
 * that int alone.
 */
package app.callbacks2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringBuilders;

import app.util.ToStringHelper2;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationFragmentArgs implements NavArgs {
    /**
     * 0 for the no-argument constructor or for a bundle without "anim".
     */
    public final int anim;

    public AnimationFragmentArgs() {
        this.anim = 0;
    }

    @NonNull
    public static AnimationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        int anim;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(AnimationFragmentArgs.class.getClassLoader());
        // An absent key keeps anim at 0; Bundle.getInt would also return 0 for a missing key, so
        // both paths agree.
        if (bundle.containsKey("anim")) {
            anim = bundle.getInt("anim");
        } else {
            anim = 0;
        }
        return new AnimationFragmentArgs(anim);
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationFragmentArgs)) {
            return false;
        }
        return this.anim == ((AnimationFragmentArgs) obj).anim;
    }

    public final int hashCode() {
        // Returns the int itself, so equal args hash equally.
        return this.anim;
    }

    @NonNull
    public final String toString() {
        StringBuilder builder = StringBuilders.createBuilder("AnimationFragmentArgs(anim=");
        return ToStringHelper2.finish(builder, this.anim, ')');
    }

    public AnimationFragmentArgs(int anim) {
        this.anim = anim;
    }
}
