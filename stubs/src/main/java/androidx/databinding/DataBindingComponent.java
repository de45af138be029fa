package androidx.databinding;

/** Stand-in for the data-binding DataBindingComponent interface. */
public interface DataBindingComponent {
}
