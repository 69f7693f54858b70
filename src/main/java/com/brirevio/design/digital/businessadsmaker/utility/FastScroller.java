/*
 * Declares offsetX accessors marked @Keep, so code shrinking neither removes nor renames them.
 */
package com.brirevio.design.digital.businessadsmaker.utility;

import androidx.annotation.Keep;

public final class FastScroller
{
    @Keep
    public final int getOffsetX() {
        throw null;
    }

    @Keep
    public final void setOffsetX(int offsetX) {
        throw null;
    }
}
