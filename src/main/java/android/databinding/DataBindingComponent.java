package android.databinding;

/**
 * The data-binding plugin would generate this interface with a getter per binding adapter class.
 * The app's layouts use no binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
