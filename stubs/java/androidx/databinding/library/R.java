// Stand-in for the resource class of the AndroidX data binding runtime library (its AAR is not
// served, so aapt makes no R for it). R.id.dataBinding: the view-tag key under which a root view
// holds its binding; the value is the app's own R.id.dataBinding (kept by public.xml).
package androidx.databinding.library;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int dataBinding = 0x7f0a01eb;

        private id() {
        }
    }
}
