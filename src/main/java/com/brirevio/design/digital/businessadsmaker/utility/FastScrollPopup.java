/*
 * Holds an alpha value behind accessors that @Keep shields from removal or renaming by code
 * shrinking.
 */
package com.brirevio.design.digital.businessadsmaker.utility;

import androidx.annotation.Keep;

public final class FastScrollPopup {
    public float alpha;

    @Keep
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
        throw null;
    }

    @Keep
    public final float getAlpha() {
        return alpha;
    }
}
