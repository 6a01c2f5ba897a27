package android.databinding;

/**
 * Stand-in for the DataBindingComponent interface that the databinding compiler normally
 * generates. The app declares no binding adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
