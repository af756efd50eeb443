// Stand-in for the AndroidX data binding runtime (its AAR is not served here): the component that
// supplies instance binding adapters; this app's adapters are static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
