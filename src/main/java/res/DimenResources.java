/*
 * A single dimension resource id. Resolve it through Resources, such as getDimensionPixelSize, to
 * get pixels.
 */
package res;

import com.brirevio.design.digital.businessadsmaker.R;

/** Dimension ids the name screen reads (from the app R). */
public final class DimenResources {
    private DimenResources() {
    }

    public static final int _48sdp = R.dimen._48sdp;
}
