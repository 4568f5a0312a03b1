package androidx.databinding;

/** The app has no binding adapters, so the component the build would generate is empty. */
public interface DataBindingComponent {
}
