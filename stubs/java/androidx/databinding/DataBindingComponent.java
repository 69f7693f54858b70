// Stand-in for the AndroidX data binding runtime (not served by the registry).
// DataBindingComponent: marker interface for the object that supplies binding adapters; the app
// has no instance adapters, so nothing is declared here.
package androidx.databinding;

public interface DataBindingComponent {
}
