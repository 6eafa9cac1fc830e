// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served by the
// registry), written from the project's generated bindings and mappers.
package androidx.databinding;

/**
 * The object a binding takes its binding adapters from. The project's layouts use no binding
 * adapters, so a component carries nothing; the bindings only pass it along, and it is null unless
 * a caller hands one in.
 */
public interface DataBindingComponent {
}
