// Stand-in for androidx.databinding.DataBindingComponent (the databinding runtime is served by no registry
// here). The app declares no binding adapters, so the component carries nothing and is passed around as null.
package androidx.databinding;

public interface DataBindingComponent {
}
